package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Despite its name, this produces ReferralRepository and keeps no built instance between calls.
 */
public final class ReportFactory implements Factory<ReferralRepository> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public ReportFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ReportFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new ReportFactory(networkManagerProvider);
    }

    public static ReferralRepository newInstance(NetworkManager networkManager) {
        return new ReferralRepository(networkManager);
    }

    @Override
    public ReferralRepository get() {
        // Every call returns a new ReferralRepository, fetching NetworkManager from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
