package app.account;

import app.api.NetworkManager;
import app.inject.DataStore;
import dagger.internal.Factory;

/**
 * Despite its name, this produces CampaignService, built from the NetworkManager provider without
 * caching.
 */
public final class TokenFactory implements Factory<CampaignService> {
    private final DataStore<NetworkManager> networkManagerProvider;

    public TokenFactory(DataStore<NetworkManager> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static TokenFactory create(DataStore<NetworkManager> networkManagerProvider) {
        return new TokenFactory(networkManagerProvider);
    }

    public static CampaignService newInstance(NetworkManager sessionManager) {
        return new CampaignService(sessionManager);
    }

    @Override
    public CampaignService get() {
        // Every call yields a new CampaignService; the provider is consulted again each time.
        return newInstance(this.networkManagerProvider.get());
    }
}
