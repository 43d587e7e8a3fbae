/*
 * Dagger factory whose get() builds an UpdateAcknowledgeNewRewardsUseCase, not a storage object,
 * from a UserRepository and a BonusPrefs. create wraps the two providers. newInstance takes
 * already-resolved values, so a caller holding concrete instances can construct the use case
 * without providers.
 */
package app.braberio;

import app.account.UserRepository;

import app.prefs.BonusPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoyaltyBoostStorageFactory implements Factory<UpdateAcknowledgeNewRewardsUseCase> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<BonusPrefs> boostStorageProvider;

    public LoyaltyBoostStorageFactory(Provider<UserRepository> userRepositoryProvider,
            Provider<BonusPrefs> boostStorageProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.boostStorageProvider = boostStorageProvider;
    }

    public static LoyaltyBoostStorageFactory create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<BonusPrefs> boostStorageProvider) {
        return new LoyaltyBoostStorageFactory(userRepositoryProvider, boostStorageProvider);
    }

    public static UpdateAcknowledgeNewRewardsUseCase newInstance(UserRepository userRepository,
            BonusPrefs boostStorage) {
        return new UpdateAcknowledgeNewRewardsUseCase(userRepository, boostStorage);
    }

    @Override
    public UpdateAcknowledgeNewRewardsUseCase get() {
        // A new use case is constructed on every call, and each provider is asked once per call,
        // repository first.
        return newInstance(userRepositoryProvider.get(), boostStorageProvider.get());
    }
}
