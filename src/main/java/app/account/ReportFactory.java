/*
 * Builds ReferralRepository objects for dependency injection: get pulls a MirarelRepository from
 * the stored provider and passes it to newInstance, which calls the ReferralRepository
 * constructor.
 */
package app.account;

import app.api.MirarelRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReportFactory implements Factory<ReferralRepository> {
    private final Provider<MirarelRepository> networkManagerProvider;

    public ReportFactory(Provider<MirarelRepository> networkManagerProvider) {
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ReportFactory create(Provider<MirarelRepository> networkManagerProvider) {
        return new ReportFactory(networkManagerProvider);
    }

    /**
     * Static, so a caller that already holds a MirarelRepository can build a ReferralRepository
     * directly, with no provider or factory object involved.
     */
    public static ReferralRepository newInstance(MirarelRepository networkManager) {
        return new ReferralRepository(networkManager);
    }

    @Override
    public ReferralRepository get() {
        // Every call returns a new ReferralRepository, fetching MirarelRepository from the provider
        // again.
        return newInstance(this.networkManagerProvider.get());
    }
}
