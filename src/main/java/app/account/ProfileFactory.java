package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Despite its name, this produces UserRepository and keeps no built instance between calls.
 */
public final class ProfileFactory implements Factory<UserRepository> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public ProfileFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ProfileFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new ProfileFactory(networkManagerProvider);
    }

    public static UserRepository newInstance(NetworkManager sessionManager) {
        return new UserRepository(sessionManager);
    }

    @Override
    public UserRepository get() {
        // Every call returns a new UserRepository, fetching NetworkManager from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
