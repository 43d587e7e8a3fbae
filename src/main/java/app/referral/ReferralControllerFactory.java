/*
 * Builds ReferralViewModel instances from five providers: analytics, the referral bonus and
 * referral details use cases, a dynamic-link manager and a crash reporter. create() and the
 * constructor only keep the providers. get() reads each provider once and passes the values to
 * newInstance(), which forwards them in the same order to the ReferralViewModel constructor.
 * newInstance() can be called directly when the dependencies are already at hand.
 */
package app.referral;

import app.analytics.AnalyticsTracker2;
import app.deeplink.DynamicLinkManager;
import app.monitoring.CrashlyticsReporter;
import usecase.GetReferralBonusUseCase;
import usecase.ReferralDetailsUseCase;

/**
 * Plugged into the graph as the factory for ReferralViewModel, so each get() produces a fresh view
 * model.
 */
public final class ReferralControllerFactory implements dagger.internal.Factory<ReferralViewModel> {
    private final javax.inject.Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final javax.inject.Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider;
    private final javax.inject.Provider<ReferralDetailsUseCase> getReferralDetailsUseCaseProvider;
    private final javax.inject.Provider<DynamicLinkManager> mirarelDynamicLinkProvider;
    private final javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

    public ReferralControllerFactory(javax.inject.Provider<AnalyticsTracker2> mirarelAnalyticsProvider, javax.inject.Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider, javax.inject.Provider<ReferralDetailsUseCase> getReferralDetailsUseCaseProvider, javax.inject.Provider<DynamicLinkManager> mirarelDynamicLinkProvider, javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getReferralBonusUseCaseProvider = getReferralBonusUseCaseProvider;
        this.getReferralDetailsUseCaseProvider = getReferralDetailsUseCaseProvider;
        this.mirarelDynamicLinkProvider = mirarelDynamicLinkProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    }

    /**
     * Only wraps the providers; nothing is fetched until get().
     */
    public static ReferralControllerFactory create(javax.inject.Provider<AnalyticsTracker2> mirarelAnalyticsProvider, javax.inject.Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider, javax.inject.Provider<ReferralDetailsUseCase> getReferralDetailsUseCaseProvider, javax.inject.Provider<DynamicLinkManager> mirarelDynamicLinkProvider, javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        return new ReferralControllerFactory(mirarelAnalyticsProvider, getReferralBonusUseCaseProvider, getReferralDetailsUseCaseProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
    }

    /**
     * Parameter order mirrors the ReferralViewModel constructor; all five types differ, so a
     * reordering shows up as a compile error.
     */
    public static ReferralViewModel newInstance(AnalyticsTracker2 mirarelAnalytics, GetReferralBonusUseCase getReferralBonusUseCase, ReferralDetailsUseCase getReferralDetailsUseCase, DynamicLinkManager mirarelDynamicLink, CrashlyticsReporter mirarelCrashlytics) {
        return new ReferralViewModel(mirarelAnalytics, getReferralBonusUseCase, getReferralDetailsUseCase, mirarelDynamicLink, mirarelCrashlytics);
    }

    @Override
    public ReferralViewModel get() {
        // Builds a new view model on every call; whether its dependencies are shared depends on
        // how each provider is scoped, and a provider that throws aborts the build.
        return newInstance(this.mirarelAnalyticsProvider.get(), this.getReferralBonusUseCaseProvider.get(), this.getReferralDetailsUseCaseProvider.get(), this.mirarelDynamicLinkProvider.get(), this.mirarelCrashlyticsProvider.get());
    }
}
