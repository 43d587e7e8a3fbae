/*
 * Builds CampaignService objects for dependency injection: get pulls a MirarelRepository from the
 * stored provider and passes it to newInstance, which calls the CampaignService constructor.
 */
package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Despite its name, this produces CampaignService, built from the MirarelRepository provider without
 * caching.
 */
public final class TokenFactory implements Factory<CampaignService> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public TokenFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static TokenFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new TokenFactory(networkManagerProvider);
    }

    public static CampaignService newInstance(MirarelRepository sessionManager) {
        return new CampaignService(sessionManager);
    }

    @Override
    public CampaignService get() {
        // Each call asks the provider again and constructs a new CampaignService, so two calls
        // never return the same object.
        return newInstance(this.networkManagerProvider.get());
    }
}
