/*
 * Dagger factory that, despite its name, yields a SetDesiredRewardUseCase whose only dependency is
 * a UserRepository.
 */
package app.braberio;

import app.account.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoyaltyBoostsLoaderFactory implements Factory<SetDesiredRewardUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    public LoyaltyBoostsLoaderFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static LoyaltyBoostsLoaderFactory create(
            Provider<UserRepository> userRepositoryProvider) {
        return new LoyaltyBoostsLoaderFactory(userRepositoryProvider);
    }

    public static SetDesiredRewardUseCase newInstance(UserRepository userRepository) {
        return new SetDesiredRewardUseCase(userRepository);
    }

    @Override
    public SetDesiredRewardUseCase get() {
        // Resolves the repository provider on every call and wraps the result in a new use case;
        // any sharing of the repository comes from how that provider is scoped.
        return newInstance(userRepositoryProvider.get());
    }
}
