/*
 * Builds CampaignDetailViewModel instances for Dagger from eight injected providers. The
 * constructor and create only store the providers, so no dependency is resolved until get() runs.
 * Each get() call asks every provider for one value, in the shared parameter order, and passes the
 * eight values to newInstance, which calls the view model constructor. Because newInstance is
 * static, code that already holds the dependencies can build a view model without any providers.
 * The provider fields are the only state; they are final and set once at construction.
 */
package app.incentives;

import app.analytics.AnalyticsTracker2;
import app.deeplink.DynamicLinkManager;
import app.dispatch.AuthManager;
import app.monitoring.CrashlyticsReporter;
import usecase.CampaignUseCase;
import usecase.CanParticipateUseCase;
import usecase.OptInPromotionUseCase;
import usecase.UserPromotionsUseCase;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so a Dagger component can call get() whenever it needs a
 * CampaignDetailViewModel, and every call yields a new object from newInstance.
 */
public final class CampaignViewModelFactory implements dagger.internal.Factory<CampaignDetailViewModel> {
    /**
     * The fields are declared in a different order from the parameters. The order that must match
     * the view model constructor is the one shared by the constructor, create, get and
     * newInstance.
     */
    private final Provider<AuthManager> authDelegateProvider;
    private final Provider<CanParticipateUseCase> canParticipateUseCaseProvider;
    private final Provider<CampaignUseCase> getCampaignUseCaseProvider;
    private final Provider<UserPromotionsUseCase> getUserPromotionsUseCaseProvider;
    private final Provider<OptInPromotionUseCase> optInPromotionUseCaseProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<DynamicLinkManager> mirarelDynamicLinkProvider;

    /**
     * No argument is checked for null, so a null provider fails only later, when get()
     * dereferences it.
     */
    public CampaignViewModelFactory(Provider<AuthManager> authDelegateProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<CampaignUseCase> getCampaignUseCaseProvider, Provider<CanParticipateUseCase> canParticipateUseCaseProvider, Provider<OptInPromotionUseCase> optInPromotionUseCaseProvider, Provider<UserPromotionsUseCase> getUserPromotionsUseCaseProvider, Provider<DynamicLinkManager> mirarelDynamicLinkProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        this.authDelegateProvider = authDelegateProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getCampaignUseCaseProvider = getCampaignUseCaseProvider;
        this.canParticipateUseCaseProvider = canParticipateUseCaseProvider;
        this.optInPromotionUseCaseProvider = optInPromotionUseCaseProvider;
        this.getUserPromotionsUseCaseProvider = getUserPromotionsUseCaseProvider;
        this.mirarelDynamicLinkProvider = mirarelDynamicLinkProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    }

    /**
     * A static equivalent of the constructor, taking the providers in the same order.
     */
    public static CampaignViewModelFactory create(Provider<AuthManager> authDelegateProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<CampaignUseCase> getCampaignUseCaseProvider, Provider<CanParticipateUseCase> canParticipateUseCaseProvider, Provider<OptInPromotionUseCase> optInPromotionUseCaseProvider, Provider<UserPromotionsUseCase> getUserPromotionsUseCaseProvider, Provider<DynamicLinkManager> mirarelDynamicLinkProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        return new CampaignViewModelFactory(authDelegateProvider, mirarelAnalyticsProvider, getCampaignUseCaseProvider, canParticipateUseCaseProvider, optInPromotionUseCaseProvider, getUserPromotionsUseCaseProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
    }

    @Override
    public CampaignDetailViewModel get() {
        // Providers are resolved left to right in argument order, once each per call. Any side
        // effects of a provider's get() therefore run in this sequence every time.
        return CampaignViewModelFactory.newInstance(this.authDelegateProvider.get(), this.mirarelAnalyticsProvider.get(), this.getCampaignUseCaseProvider.get(), this.canParticipateUseCaseProvider.get(), this.optInPromotionUseCaseProvider.get(), this.getUserPromotionsUseCaseProvider.get(), this.mirarelDynamicLinkProvider.get(), this.mirarelCrashlyticsProvider.get());
    }

    /**
     * Passes its eight arguments straight to the CampaignDetailViewModel constructor in the same
     * order, and get() relies on that order.
     */
    public static CampaignDetailViewModel newInstance(AuthManager authDelegate, AnalyticsTracker2 mirarelAnalytics, CampaignUseCase getCampaignUseCase, CanParticipateUseCase canParticipateUseCase, OptInPromotionUseCase optInPromotionUseCase, UserPromotionsUseCase getUserPromotionsUseCase, DynamicLinkManager mirarelDynamicLink, CrashlyticsReporter mirarelCrashlytics) {
        return new CampaignDetailViewModel(authDelegate, mirarelAnalytics, getCampaignUseCase, canParticipateUseCase, optInPromotionUseCase, getUserPromotionsUseCase, mirarelDynamicLink, mirarelCrashlytics);
    }
}
