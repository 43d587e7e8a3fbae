package app.braberio;

import app.account.UserRepository;

import app.prefs.BonusPrefs;

import cl.a_2;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new GetLoyaltyBoostsUseCase on every get(). Nothing is cached here.
 */
public final class GetLoyaltyBoostsUseCaseFactory implements Factory<GetLoyaltyBoostsUseCase> {
    private final a_2<UserRepository> userRepositoryProvider;

    private final a_2<BonusPrefs> boostStorageProvider;

    public GetLoyaltyBoostsUseCaseFactory(a_2<UserRepository> userRepositoryProvider,
            a_2<BonusPrefs> boostStorageProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.boostStorageProvider = boostStorageProvider;
    }

    public static GetLoyaltyBoostsUseCaseFactory create(
            a_2<UserRepository> userRepositoryProvider,
            a_2<BonusPrefs> boostStorageProvider) {
        return new GetLoyaltyBoostsUseCaseFactory(userRepositoryProvider, boostStorageProvider);
    }

    /**
     * Builds the use case from dependencies that are already resolved, without going through the
     * providers. Arguments follow the constructor order.
     */
    public static GetLoyaltyBoostsUseCase newInstance(UserRepository userRepository,
            BonusPrefs boostStorage) {
        return new GetLoyaltyBoostsUseCase(userRepository, boostStorage);
    }

    @Override
    public GetLoyaltyBoostsUseCase get() {
        return newInstance(userRepositoryProvider.get(), boostStorageProvider.get());
    }
}
