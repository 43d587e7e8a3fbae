/*
 * Dagger factory that builds a new DeactivateViewModel on every get call from three providers held
 * since construction.
 */
package app.injection2;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker2;
import app.dispatch.AuthManager;
import app.util.Logger2;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<DeactivateViewModel> {
    private final Provider<AuthManager> authDelegateProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<Logger2> loggingProvider;

    /**
     * Takes the auth provider first, analytics second and the logger third; create and newInstance
     * keep the same order.
     */
    public ServiceFactory(Provider<AuthManager> authDelegateProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<Logger2> loggingProvider) {
        this.authDelegateProvider = authDelegateProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.loggingProvider = loggingProvider;
    }

    public static ServiceFactory create(Provider<AuthManager> authDelegateProvider, Provider<AnalyticsTracker2> analyticsProvider, Provider<Logger2> loggingProvider) {
        return new ServiceFactory(authDelegateProvider, analyticsProvider, loggingProvider);
    }

    /**
     * Builds the view model from values already resolved; get uses this after resolving each
     * provider.
     */
    public static DeactivateViewModel newInstance(AuthManager authDelegate, AnalyticsTracker2 analytics, Logger2 logging) {
        return new DeactivateViewModel(authDelegate, analytics, logging);
    }

    @Override
    public DeactivateViewModel get() {
        // Each provider is asked once per call, in the order the constructor takes them.
        return newInstance(this.authDelegateProvider.get(), this.mirarelAnalyticsProvider.get(), this.loggingProvider.get());
    }
}
