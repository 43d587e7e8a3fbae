/*
 * Dagger factory that yields a GetReceivedLoyaltyRewardsUseCase, not a loader, built from a single
 * UserRepository.
 */
package app.braberio;

import app.account.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoyaltyUserLoaderFactory implements Factory<GetReceivedLoyaltyRewardsUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    public LoyaltyUserLoaderFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static LoyaltyUserLoaderFactory create(
            Provider<UserRepository> userRepositoryProvider) {
        return new LoyaltyUserLoaderFactory(userRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository; get() routes through it, so both
     * routes construct the use case the same way.
     */
    public static GetReceivedLoyaltyRewardsUseCase newInstance(UserRepository userRepository) {
        return new GetReceivedLoyaltyRewardsUseCase(userRepository);
    }

    @Override
    public GetReceivedLoyaltyRewardsUseCase get() {
        // The repository provider is consulted anew on every call.
        return newInstance(userRepositoryProvider.get());
    }
}
