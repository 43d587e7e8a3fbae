/*
 * Builds JoinViewModel instances for Dagger from six providers. The factory stores the providers
 * when created and resolves them only in get. get calls each provider once and passes the six
 * values to newInstance, which calls the JoinViewModel constructor. Each get call therefore
 * creates a new view model; whether its dependencies are shared or fresh depends on how the
 * providers are bound.
 */
package app.consent;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker2;
import app.deeplink.DynamicLinkManager;
import app.dispatch.AuthManager;
import app.util.Logger2;

import dagger.internal.Factory;

import usecase.GetConsentTypesUseCase;

public final class ConsentPresenterFactory implements Factory<JoinViewModel> {
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<AuthManager> authDelegateProvider;
    private final Provider<GetConsentTypesUseCase> getConsentTypesUseCaseProvider;
    private final Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider;
    private final Provider<DynamicLinkManager> mirarelDynamicLinkProvider;
    private final Provider<Logger2> loggingProvider;

    /**
     * Stores the providers without resolving them, so no dependency is created until get is
     * called.
     */
    public ConsentPresenterFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<AuthManager> authDelegateProvider, Provider<GetConsentTypesUseCase> getConsentTypesUseCaseProvider, Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider, Provider<DynamicLinkManager> mirarelDynamicLinkProvider, Provider<Logger2> loggingProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.authDelegateProvider = authDelegateProvider;
        this.getConsentTypesUseCaseProvider = getConsentTypesUseCaseProvider;
        this.updateUserConsentUseCaseProvider = updateUserConsentUseCaseProvider;
        this.mirarelDynamicLinkProvider = mirarelDynamicLinkProvider;
        this.loggingProvider = loggingProvider;
    }

    /**
     * Same as calling the constructor; the six providers must be passed in the same order.
     */
    public static ConsentPresenterFactory create(Provider<AnalyticsTracker2> analyticsProvider, Provider<AuthManager> authDelegateProvider, Provider<GetConsentTypesUseCase> getConsentTypesUseCaseProvider, Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider, Provider<DynamicLinkManager> dynamicLinkProvider, Provider<Logger2> loggingProvider) {
        return new ConsentPresenterFactory(analyticsProvider, authDelegateProvider, getConsentTypesUseCaseProvider, updateUserConsentUseCaseProvider, dynamicLinkProvider, loggingProvider);
    }

    /**
     * Lets callers build the view model from values they already hold, bypassing the providers;
     * the arguments go to the constructor in the order given.
     */
    public static JoinViewModel newInstance(AnalyticsTracker2 analytics, AuthManager authDelegate, GetConsentTypesUseCase getConsentTypesUseCase, UpdateUserConsentUseCase updateUserConsentUseCase, DynamicLinkManager dynamicLink, Logger2 logging) {
        return new JoinViewModel(analytics, authDelegate, getConsentTypesUseCase, updateUserConsentUseCase, dynamicLink, logging);
    }

    @Override
    public JoinViewModel get() {
        // The six providers are resolved left to right, in the order the JoinViewModel constructor
        // expects them.
        return newInstance(this.mirarelAnalyticsProvider.get(), this.authDelegateProvider.get(), this.getConsentTypesUseCaseProvider.get(), this.updateUserConsentUseCaseProvider.get(), this.mirarelDynamicLinkProvider.get(), this.loggingProvider.get());
    }
}
