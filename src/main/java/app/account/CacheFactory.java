package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Produces GameService from the NetworkManager provider; nothing built is kept.
 */
public final class CacheFactory implements Factory<GameService> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public CacheFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static CacheFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new CacheFactory(networkManagerProvider);
    }

    public static GameService newInstance(NetworkManager sessionManager) {
        return new GameService(sessionManager);
    }

    @Override
    public GameService get() {
        // Each call returns a new GameService, asking the provider for NetworkManager again.
        return newInstance(this.networkManagerProvider.get());
    }
}
