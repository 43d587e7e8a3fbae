package app.braberio;

import app.account.UserRepository;

import cl.a_2;

import dagger.internal.Factory;

/**
 * Produces GetReceivedLoyaltyRewardsUseCase, whose only dependency is UserRepository. Each get()
 * returns a new instance.
 */
public final class LoyaltyUserLoaderFactory implements Factory<GetReceivedLoyaltyRewardsUseCase> {
    private final a_2<UserRepository> userRepositoryProvider;

    public LoyaltyUserLoaderFactory(a_2<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static LoyaltyUserLoaderFactory create(
            a_2<UserRepository> userRepositoryProvider) {
        return new LoyaltyUserLoaderFactory(userRepositoryProvider);
    }

    /**
     * Builds from an already resolved repository, without going through the provider.
     */
    public static GetReceivedLoyaltyRewardsUseCase newInstance(UserRepository userRepository) {
        return new GetReceivedLoyaltyRewardsUseCase(userRepository);
    }

    @Override
    public GetReceivedLoyaltyRewardsUseCase get() {
        return newInstance(userRepositoryProvider.get());
    }
}
