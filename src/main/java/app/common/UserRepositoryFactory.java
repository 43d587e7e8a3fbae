/*
 * Supplies UserDetailsUseCase instances: get fetches a UserRepository from its Provider and
 * newInstance wraps it in a new use case, so each get call builds a fresh UserDetailsUseCase.
 * create is a static alias of the constructor.
 */
package app.common;

import javax.inject.Provider;

import app.account.UserRepository;
import usecase.UserDetailsUseCase;

import dagger.internal.Factory;


public final class UserRepositoryFactory implements Factory<UserDetailsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserRepositoryFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserDetailsUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UserRepositoryFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserRepositoryFactory(userRepositoryProvider);
  }

  /**
   * Usable directly by callers holding a repository rather than a Provider.
   */
  public static UserDetailsUseCase newInstance(UserRepository userRepository) {
    return new UserDetailsUseCase(userRepository);
  }
}
