package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Despite its name, this produces MerchantService and keeps no built instance between calls.
 */
public final class ConfigFactory implements Factory<MerchantService> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public ConfigFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ConfigFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new ConfigFactory(networkManagerProvider);
    }

    public static MerchantService newInstance(NetworkManager sessionManager) {
        return new MerchantService(sessionManager);
    }

    @Override
    public MerchantService get() {
        // Every call returns a new MerchantService, fetching NetworkManager from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
