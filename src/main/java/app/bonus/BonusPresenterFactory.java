/*
 * Supplies EltaRelViewModel instances to dependency injection. create wraps four providers, and
 * get pulls one value from each and hands them to newInstance, which calls the view model
 * constructor. newInstance can also be called without providers when the dependencies are already
 * in hand.
 */
package app.bonus;

import app.analytics.AnalyticsTracker2;

import app.di.factories.EltaRelUseCase;

import app.util.Logger2;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.GetReferralBonusUseCase;

/**
 * Builds a new EltaRelViewModel on each get(); all four dependencies are fetched from their
 * providers at that moment.
 */
public final class BonusPresenterFactory implements Factory<EltaRelViewModel> {

    /**
     * The four providers are read in this order in get, matching newInstance's parameter order:
     * logger, analytics tracker, EltaRel use case, referral bonus use case.
     */
    private final Provider<Logger2> loggerProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<EltaRelUseCase> getEltaRelUseCaseProvider;
    private final Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider;

    public BonusPresenterFactory(Provider<Logger2> loggerProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<EltaRelUseCase> getEltaRelUseCaseProvider, Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider) {
        this.loggerProvider = loggerProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getEltaRelUseCaseProvider = getEltaRelUseCaseProvider;
        this.getReferralBonusUseCaseProvider = getReferralBonusUseCaseProvider;
    }

    /**
     * Static creator equivalent to the constructor; the factory keeps no state beyond the four
     * providers, so one factory can serve any number of get calls.
     */
    public static BonusPresenterFactory create(
            Provider<Logger2> loggerProvider,
            Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            Provider<EltaRelUseCase> getEltaRelUseCaseProvider,
            Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider) {
        return new BonusPresenterFactory(loggerProvider, mirarelAnalyticsProvider, getEltaRelUseCaseProvider, getReferralBonusUseCaseProvider);
    }

    /**
     * Passes its arguments straight to the constructor in the same order and does no null checks
     * of its own.
     */
    public static EltaRelViewModel newInstance(
            Logger2 logger,
            AnalyticsTracker2 analyticsTracker2,
            EltaRelUseCase eltaRelUseCase,
            GetReferralBonusUseCase getReferralBonusUseCase) {
        return new EltaRelViewModel(
                logger, analyticsTracker2,
                eltaRelUseCase, getReferralBonusUseCase);
    }

    @Override
    public EltaRelViewModel get() {
        return newInstance(
                loggerProvider.get(),
                mirarelAnalyticsProvider.get(),
                getEltaRelUseCaseProvider.get(),
                getReferralBonusUseCaseProvider.get());
    }
}
