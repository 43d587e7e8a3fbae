package app.injection2;

import providers.DataStore;

import app.analytics.AnalyticsTracker2;
import app.dispatch.AuthManager;
import app.util.Logger2;

import dagger.internal.Factory;

/**
 * Dagger factory for DeactivateViewModel. It holds providers, not instances.
 */
public final class ServiceFactory implements Factory<DeactivateViewModel> {
    private final DataStore<AuthManager> authDelegateProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<Logger2> loggingProvider;

    public ServiceFactory(DataStore<AuthManager> authDelegateProvider, DataStore<AnalyticsTracker2> mirarelAnalyticsProvider, DataStore<Logger2> loggingProvider) {
        this.authDelegateProvider = authDelegateProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.loggingProvider = loggingProvider;
    }

    public static ServiceFactory create(DataStore<AuthManager> authDelegateProvider, DataStore<AnalyticsTracker2> analyticsProvider, DataStore<Logger2> loggingProvider) {
        return new ServiceFactory(authDelegateProvider, analyticsProvider, loggingProvider);
    }

    /**
     * Builds the view model directly from ready instances, skipping the providers. Argument order
     * follows the constructor.
     */
    public static DeactivateViewModel newInstance(AuthManager authDelegate, AnalyticsTracker2 analytics, Logger2 logging) {
        return new DeactivateViewModel(authDelegate, analytics, logging);
    }

    @Override
    public DeactivateViewModel get() {
        // Each call reads all three providers again and returns a new view model. This class does
        // no caching.
        return newInstance(this.authDelegateProvider.get(), this.mirarelAnalyticsProvider.get(), this.loggingProvider.get());
    }
}
