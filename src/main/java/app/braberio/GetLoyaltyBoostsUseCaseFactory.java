/*
 * Dagger factory that builds a GetLoyaltyBoostsUseCase from a UserRepository and a BonusPrefs.
 * Each get() resolves both providers and passes the values through the static newInstance. Whether
 * repository or prefs instances are shared therefore depends on how those providers are scoped,
 * not on this class.
 */
package app.braberio;

import app.account.UserRepository;

import app.prefs.BonusPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetLoyaltyBoostsUseCaseFactory implements Factory<GetLoyaltyBoostsUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<BonusPrefs> boostStorageProvider;

    public GetLoyaltyBoostsUseCaseFactory(Provider<UserRepository> userRepositoryProvider,
            Provider<BonusPrefs> boostStorageProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.boostStorageProvider = boostStorageProvider;
    }

    public static GetLoyaltyBoostsUseCaseFactory create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<BonusPrefs> boostStorageProvider) {
        return new GetLoyaltyBoostsUseCaseFactory(userRepositoryProvider, boostStorageProvider);
    }

    public static GetLoyaltyBoostsUseCase newInstance(UserRepository userRepository,
            BonusPrefs boostStorage) {
        return new GetLoyaltyBoostsUseCase(userRepository, boostStorage);
    }

    @Override
    public GetLoyaltyBoostsUseCase get() {
        // Providers are resolved in constructor-argument order, repository first, then bonus
        // prefs, and a new use case is built on every call.
        return newInstance(userRepositoryProvider.get(), boostStorageProvider.get());
    }
}
