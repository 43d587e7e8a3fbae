/*
 * Builds MembershipService objects for dependency injection: get pulls a MirarelRepository from
 * the stored provider and passes it to newInstance, which calls the MembershipService constructor.
 */
package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DownloadFactory implements Factory<MembershipService> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public DownloadFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    /**
     * Does the same as the public constructor: it only stores the provider and does not call it,
     * so no repository is fetched until get runs.
     */
    public static DownloadFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new DownloadFactory(networkManagerProvider);
    }

    public static MembershipService newInstance(MirarelRepository sessionManager) {
        return new MembershipService(sessionManager);
    }

    @Override
    public MembershipService get() {
        // Every call returns a new MembershipService, fetching MirarelRepository from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
