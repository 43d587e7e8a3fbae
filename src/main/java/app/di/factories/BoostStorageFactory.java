package app.di.factories;

import dagger.internal.Factory;

import app.prefs.BonusPrefs;

import javax.inject.Provider;

/**
 * Builds a EltaRelStatus backed by the BonusPrefs dependency.
 */
public final class BoostStorageFactory implements Factory<EltaRelStatus> {
    private final Provider<BonusPrefs> boostStorageProvider;

    public BoostStorageFactory(
            final Provider<BonusPrefs> boostStorageProvider)
    {
        super();

        this.boostStorageProvider = boostStorageProvider;
    }

    public static BoostStorageFactory create(
            final Provider<BonusPrefs> boostStorageProvider) {
        return new BoostStorageFactory(boostStorageProvider);
    }

    public static EltaRelStatus newInstance(final BonusPrefs boostStorage) {
        return new EltaRelStatus(boostStorage);
    }

    /**
     * Each call resolves the prefs provider again and constructs a new EltaRelStatus.
     */
    @Override
    public EltaRelStatus get() {
        return newInstance(boostStorageProvider.get());
    }
}
