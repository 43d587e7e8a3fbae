/*
 * Builds MerchantService objects for dependency injection: get pulls a MirarelRepository from the
 * stored provider and hands it to newInstance, which calls the MerchantService constructor.
 */
package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<MerchantService> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public ConfigFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ConfigFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new ConfigFactory(networkManagerProvider);
    }

    /**
     * Static, so a caller that already holds a MirarelRepository can build a MerchantService
     * without any provider or factory instance.
     */
    public static MerchantService newInstance(MirarelRepository sessionManager) {
        return new MerchantService(sessionManager);
    }

    @Override
    public MerchantService get() {
        // Every call returns a new MerchantService, fetching MirarelRepository from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
