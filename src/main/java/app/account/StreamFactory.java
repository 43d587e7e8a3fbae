package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Despite its name, this produces PromotionsService and keeps no built instance between calls.
 */
public final class StreamFactory implements Factory<PromotionsService> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public StreamFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static StreamFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new StreamFactory(networkManagerProvider);
    }

    public static PromotionsService newInstance(NetworkManager sessionManager) {
        return new PromotionsService(sessionManager);
    }

    @Override
    public PromotionsService get() {
        // Every call returns a new PromotionsService, fetching NetworkManager from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
