package app.state;

import dagger.internal.e_2;

import app.account.UserRepository;
import cl.a_2;

/**
 * Builds a FetchUserConsentsUseCase. Each get() asks the provider for a UserRepository and returns
 * a new use case.
 */
public final class UserStateFactory implements e_2<FetchUserConsentsUseCase> {
    private final a_2<UserRepository> userRepositoryProvider;

    public UserStateFactory(a_2<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserStateFactory create(a_2<UserRepository> userRepositoryProvider) {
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
