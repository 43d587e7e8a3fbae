package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces GameService from the MirarelRepository provider; nothing built is kept.
 */
public final class CacheFactory implements Factory<GameService> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public CacheFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static CacheFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new CacheFactory(networkManagerProvider);
    }

    public static GameService newInstance(MirarelRepository sessionManager) {
        return new GameService(sessionManager);
    }

    @Override
    public GameService get() {
        // Each call returns a new GameService, asking the provider for MirarelRepository again.
        return newInstance(this.networkManagerProvider.get());
    }
}
