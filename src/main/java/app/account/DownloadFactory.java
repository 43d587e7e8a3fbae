package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Despite its name, this produces MembershipService and keeps no built instance between calls.
 */
public final class DownloadFactory implements Factory<MembershipService> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public DownloadFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static DownloadFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new DownloadFactory(networkManagerProvider);
    }

    public static MembershipService newInstance(NetworkManager sessionManager) {
        return new MembershipService(sessionManager);
    }

    @Override
    public MembershipService get() {
        // Every call returns a new MembershipService, fetching NetworkManager from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
