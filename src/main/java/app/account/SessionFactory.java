package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Holds only the NetworkManager provider; no AuthService is stored, so nothing is shared between
 * calls.
 */
public final class SessionFactory implements Factory<AuthService> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public SessionFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static SessionFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new SessionFactory(networkManagerProvider);
    }

    public static AuthService newInstance(NetworkManager networkManager) {
        return new AuthService(networkManager);
    }

    @Override
    public AuthService get() {
        // Each call constructs a new AuthService with a freshly fetched NetworkManager.
        return newInstance(this.networkManagerProvider.get());
    }
}
