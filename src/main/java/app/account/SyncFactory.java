package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Produces ClaimService from the NetworkManager provider; nothing built is kept.
 */
public final class SyncFactory implements Factory<ClaimService> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public SyncFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static SyncFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new SyncFactory(networkManagerProvider);
    }

    public static ClaimService newInstance(NetworkManager sessionManager) {
        return new ClaimService(sessionManager);
    }

    @Override
    public ClaimService get() {
        // Each call returns a new ClaimService, asking the provider for NetworkManager again.
        return newInstance(this.networkManagerProvider.get());
    }
}
