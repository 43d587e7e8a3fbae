/*
 * Provider-based factory that waits until get is called to obtain the UserRepository, then wraps
 * it in a new EltaRelUseCase.
 */
package app.di.factories;

import dagger.internal.Factory;

import app.account.UserRepository;

import javax.inject.Provider;

/**
 * Builds a EltaRelUseCase, which takes the UserRepository as its only dependency.
 */
public final class UserRepositoryFactory implements Factory<EltaRelUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    public UserRepositoryFactory(
            final Provider<UserRepository> userRepositoryProvider)
    {
        super();

        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserRepositoryFactory create(
            final Provider<UserRepository> userRepositoryProvider) {
        return new UserRepositoryFactory(userRepositoryProvider);
    }

    /**
     * Skips the provider when a repository is already in hand. Every call constructs a separate
     * instance.
     */
    public static EltaRelUseCase newInstance(final UserRepository userRepository) {
        return new EltaRelUseCase(userRepository);
    }

    @Override
    public EltaRelUseCase get() {
        // Fetches the repository from the provider on every call, so any sharing depends on how
        // that provider is scoped.
        return newInstance(userRepositoryProvider.get());
    }
}
