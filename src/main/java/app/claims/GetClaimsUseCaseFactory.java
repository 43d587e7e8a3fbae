/*
 * Dagger factory for GetClaimActivitiesUseCase: get asks the ClaimService provider for a service
 * and passes it to newInstance, which wraps it in a new use case, so nothing is cached between
 * calls.
 */
package app.claims;

import app.account.ClaimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClaimsUseCaseFactory implements Factory<GetClaimActivitiesUseCase> {

    private final Provider<ClaimService> claimsRepositoryProvider;

    public GetClaimsUseCaseFactory(Provider<ClaimService> claimsRepositoryProvider) {
        this.claimsRepositoryProvider = claimsRepositoryProvider;
    }

    public static GetClaimsUseCaseFactory create(Provider<ClaimService> claimsRepositoryProvider) {
        return new GetClaimsUseCaseFactory(claimsRepositoryProvider);
    }

    /**
     * Can be called with a ready ClaimService, bypassing the provider entirely.
     */
    public static GetClaimActivitiesUseCase newInstance(ClaimService claimService) {
        return new GetClaimActivitiesUseCase(claimService);
    }

    @Override
    public GetClaimActivitiesUseCase get() {
        return newInstance(claimsRepositoryProvider.get());
    }
}
