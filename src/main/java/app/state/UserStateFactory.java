/*
 * Builds FetchUserConsentsUseCase instances for Dagger from a single UserRepository provider. Each
 * get call asks the provider again and passes the repository to newInstance, which calls the
 * constructor, so every get returns a new use case. newInstance on its own serves callers that
 * already hold a repository.
 */
package app.state;

import dagger.internal.Factory;

import app.account.UserRepository;
import javax.inject.Provider;

public final class UserStateFactory implements Factory<FetchUserConsentsUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    public UserStateFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserStateFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new UserStateFactory(userRepositoryProvider);
    }

    public static FetchUserConsentsUseCase newInstance(UserRepository userRepository) {
        return new FetchUserConsentsUseCase(userRepository);
    }

    @Override
    public FetchUserConsentsUseCase get() {
        return newInstance(this.userRepositoryProvider.get());
    }
}
