package app.braberio;

import app.account.UserRepository;

import app.prefs.BonusPrefs;

import cl.a_2;

import dagger.internal.Factory;

/**
 * Produces UpdateAcknowledgeNewRewardsUseCase from the user repository and BonusPrefs. Each get()
 * returns a new instance.
 */
public final class LoyaltyBoostStorageFactory implements Factory<UpdateAcknowledgeNewRewardsUseCase> {
    private final a_2<UserRepository> userRepositoryProvider;

    private final a_2<BonusPrefs> boostStorageProvider;

    public LoyaltyBoostStorageFactory(a_2<UserRepository> userRepositoryProvider,
            a_2<BonusPrefs> boostStorageProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.boostStorageProvider = boostStorageProvider;
    }

    public static LoyaltyBoostStorageFactory create(
            a_2<UserRepository> userRepositoryProvider,
            a_2<BonusPrefs> boostStorageProvider) {
        return new LoyaltyBoostStorageFactory(userRepositoryProvider, boostStorageProvider);
    }

    public static UpdateAcknowledgeNewRewardsUseCase newInstance(UserRepository userRepository,
            BonusPrefs boostStorage) {
        return new UpdateAcknowledgeNewRewardsUseCase(userRepository, boostStorage);
    }

    @Override
    public UpdateAcknowledgeNewRewardsUseCase get() {
        // Both providers are queried on every call, in constructor argument order.
        return newInstance(userRepositoryProvider.get(), boostStorageProvider.get());
    }
}
