package app.common;

import app.account.UserRepository;

import dagger.internal.Factory;

import provider.DataStore;

/**
 * Builds a new UserDetailsUseCase from the UserRepository that the DataStore supplies.
 */
public final class UserRepositoryFactory implements Factory<UserDetailsUseCase> {
  private final DataStore<UserRepository> userRepositoryProvider;

  public UserRepositoryFactory(DataStore<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserDetailsUseCase get() {
    // Each call reads the store again and returns a separate use case, with nothing cached here.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserRepositoryFactory create(DataStore<UserRepository> userRepositoryProvider) {
    return new UserRepositoryFactory(userRepositoryProvider);
  }

  public static UserDetailsUseCase newInstance(UserRepository userRepository) {
    return new UserDetailsUseCase(userRepository);
  }
}
