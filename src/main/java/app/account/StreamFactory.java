/*
 * Builds PromotionsService objects for dependency injection: get pulls a MirarelRepository from
 * the stored provider and hands it to newInstance, which calls the PromotionsService constructor.
 */
package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StreamFactory implements Factory<PromotionsService> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public StreamFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    /**
     * Does the same as the public constructor: it only stores the provider and does not call it,
     * so no repository is fetched until get runs.
     */
    public static StreamFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new StreamFactory(networkManagerProvider);
    }

    public static PromotionsService newInstance(MirarelRepository sessionManager) {
        return new PromotionsService(sessionManager);
    }

    @Override
    public PromotionsService get() {
        // Every call returns a new PromotionsService, fetching MirarelRepository from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
