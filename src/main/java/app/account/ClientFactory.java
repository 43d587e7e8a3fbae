package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Holds only the NetworkManager provider and never caches a built AccountRepository.
 */
public final class ClientFactory implements Factory<AccountRepository> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public ClientFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ClientFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new ClientFactory(networkManagerProvider);
    }

    public static AccountRepository newInstance(NetworkManager networkManager) {
        return new AccountRepository(networkManager);
    }

    @Override
    public AccountRepository get() {
        // Each call builds a new instance and asks the provider for NetworkManager again.
        return newInstance(this.networkManagerProvider.get());
    }
}
