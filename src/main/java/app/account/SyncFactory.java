package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces ClaimService from the MirarelRepository provider; nothing built is kept.
 */
public final class SyncFactory implements Factory<ClaimService> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public SyncFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static SyncFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new SyncFactory(networkManagerProvider);
    }

    public static ClaimService newInstance(MirarelRepository sessionManager) {
        return new ClaimService(sessionManager);
    }

    @Override
    public ClaimService get() {
        // Each call returns a new ClaimService, asking the provider for MirarelRepository again.
        return newInstance(this.networkManagerProvider.get());
    }
}
