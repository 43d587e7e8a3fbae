/*
 * Dagger factory that makes a new ClaimViewModel on each get from the user-claims use case
 * provider; newInstance holds the single constructor call, so it also works when the use case is
 * already at hand.
 */
package app.claim3;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.UserClaimsUseCase;

public final class ClaimActivitiesFactory implements Factory<ClaimViewModel> {

    /**
     * Read once per get, so whether view models share a use case depends on this provider.
     */
    private final Provider<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider;

    public ClaimActivitiesFactory(Provider<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider) {
        this.getUserClaimActivitiesUseCaseProvider = getUserClaimActivitiesUseCaseProvider;
    }

    public static ClaimActivitiesFactory create(Provider<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider) {
        return new ClaimActivitiesFactory(getUserClaimActivitiesUseCaseProvider);
    }

    public static ClaimViewModel newInstance(UserClaimsUseCase userClaimsUseCase) {
        return new ClaimViewModel(userClaimsUseCase);
    }

    @Override
    public ClaimViewModel get() {
        return newInstance(getUserClaimActivitiesUseCaseProvider.get());
    }
}
