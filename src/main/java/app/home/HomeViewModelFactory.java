/*
 * Supplies HomeViewModel instances for Dagger from thirteen providers covering analytics, logging,
 * two preference stores and the home screen's use cases. The constructor and create only store the
 * providers. get resolves each provider and passes the results to newInstance, which forwards them
 * by position to the HomeViewModel constructor. Every step keeps one fixed parameter order, so
 * adding or removing a dependency means changing the fields, both factory signatures, newInstance
 * and get together.
 */
package app.home;

import app.analytics.AnalyticsTracker2;
import app.di.factories.EltaRelStatus;
import app.di.factories.EltaRelUseCase;
import app.braberio.GetLoyaltyBoostsUseCase;
import app.braberio.UpdateAcknowledgeNewRewardsUseCase;
import app.prefs.BannerPrefs;
import app.prefs.UserPrefsStore;
import app.util.Logger2;
import javax.inject.Provider;
import dagger.internal.Factory;
import usecase.AccountBalanceUseCase;
import usecase.CarouselOffersUseCase;
import usecase.GetReferralBonusUseCase;
import usecase.HomePromotionsUseCase;
import usecase.UserDetailsUseCase;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    /**
     * Fields follow the constructor's parameter order, from the analytics tracker first to the
     * referral bonus use case last.
     */
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    private final Provider<Logger2> loggerProvider;

    private final Provider<UserPrefsStore> userStorageProvider;

    private final Provider<BannerPrefs> bannerStorageProvider;

    private final Provider<CarouselOffersUseCase> getHomeCarouselOffersUseCaseProvider;

    private final Provider<HomePromotionsUseCase> getHomePromotionsUseCaseProvider;

    private final Provider<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;

    private final Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider;

    private final Provider<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider;

    private final Provider<UpdateAcknowledgeNewRewardsUseCase> updateAcknowledgeNewRewardsUseCaseProvider;

    private final Provider<EltaRelUseCase> getEltaRelUseCaseProvider;

    /**
     * Despite its name this provider is typed EltaRelStatus; its value reaches newInstance as the
     * twelfth argument, sbbUserPreferenceUseCase.
     */
    private final Provider<EltaRelStatus> sbbUserPreferenceUseCaseProvider;

    /**
     * Last provider and last argument; a dependency appended after it must also be appended in
     * create, newInstance and get.
     */
    private final Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider;

    public HomeViewModelFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            Provider<Logger2> loggerProvider, Provider<UserPrefsStore> userStorageProvider,
            Provider<BannerPrefs> bannerStorageProvider,
            Provider<CarouselOffersUseCase> getHomeCarouselOffersUseCaseProvider,
            Provider<HomePromotionsUseCase> getHomePromotionsUseCaseProvider,
            Provider<AccountBalanceUseCase> getAccountBalanceUseCaseProvider,
            Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider,
            Provider<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider,
            Provider<UpdateAcknowledgeNewRewardsUseCase> updateAcknowledgeNewRewardsUseCaseProvider,
            Provider<EltaRelUseCase> getEltaRelUseCaseProvider,
            Provider<EltaRelStatus> sbbUserPreferenceUseCaseProvider,
            Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider) {
        // Only references are stored and no provider is called here, so building the factory
        // creates none of the dependencies, and failures in them surface only when get runs.
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.loggerProvider = loggerProvider;
        this.userStorageProvider = userStorageProvider;
        this.bannerStorageProvider = bannerStorageProvider;
        this.getHomeCarouselOffersUseCaseProvider = getHomeCarouselOffersUseCaseProvider;
        this.getHomePromotionsUseCaseProvider = getHomePromotionsUseCaseProvider;
        this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
        this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
        this.getLoyaltyBoostsUseCaseProvider = getLoyaltyBoostsUseCaseProvider;
        this.updateAcknowledgeNewRewardsUseCaseProvider = updateAcknowledgeNewRewardsUseCaseProvider;
        this.getEltaRelUseCaseProvider = getEltaRelUseCaseProvider;
        this.sbbUserPreferenceUseCaseProvider = sbbUserPreferenceUseCaseProvider;
        this.getReferralBonusUseCaseProvider = getReferralBonusUseCaseProvider;
    }

    /**
     * Passes its thirteen arguments to the constructor in the same order and caches nothing, so
     * each call yields a distinct factory.
     */
    public static HomeViewModelFactory create(Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            Provider<Logger2> loggerProvider, Provider<UserPrefsStore> userStorageProvider,
            Provider<BannerPrefs> bannerStorageProvider,
            Provider<CarouselOffersUseCase> getHomeCarouselOffersUseCaseProvider,
            Provider<HomePromotionsUseCase> getHomePromotionsUseCaseProvider,
            Provider<AccountBalanceUseCase> getAccountBalanceUseCaseProvider,
            Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider,
            Provider<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider,
            Provider<UpdateAcknowledgeNewRewardsUseCase> updateAcknowledgeNewRewardsUseCaseProvider,
            Provider<EltaRelUseCase> getEltaRelUseCaseProvider,
            Provider<EltaRelStatus> sbbUserPreferenceUseCaseProvider,
            Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider) {
        return new HomeViewModelFactory(mirarelAnalyticsProvider, loggerProvider, userStorageProvider, bannerStorageProvider, getHomeCarouselOffersUseCaseProvider, getHomePromotionsUseCaseProvider, getAccountBalanceUseCaseProvider, getUserDetailsUseCaseProvider, getLoyaltyBoostsUseCaseProvider, updateAcknowledgeNewRewardsUseCaseProvider, getEltaRelUseCaseProvider, sbbUserPreferenceUseCaseProvider, getReferralBonusUseCaseProvider);
    }

    /**
     * Builds a view model from already-resolved dependencies, with no providers involved. The
     * argument order must match the HomeViewModel constructor, including sbbUserPreferenceUseCase
     * being a EltaRelStatus.
     */
    public static HomeViewModel newInstance(AnalyticsTracker2 mirarelAnalytics, Logger2 logger,
            UserPrefsStore userStorage, BannerPrefs bannerStorage,
            CarouselOffersUseCase getHomeCarouselOffersUseCase,
            HomePromotionsUseCase getHomePromotionsUseCase,
            AccountBalanceUseCase getAccountBalanceUseCase,
            UserDetailsUseCase getUserDetailsUseCase,
            GetLoyaltyBoostsUseCase getLoyaltyBoostsUseCase,
            UpdateAcknowledgeNewRewardsUseCase updateAcknowledgeNewRewardsUseCase,
            EltaRelUseCase getEltaRelUseCase,
            EltaRelStatus sbbUserPreferenceUseCase,
            GetReferralBonusUseCase getReferralBonusUseCase) {
        // No null checks are made here, so any null argument is handed to the HomeViewModel
        // constructor as is.
        return new HomeViewModel(mirarelAnalytics, logger, userStorage, bannerStorage, getHomeCarouselOffersUseCase, getHomePromotionsUseCase, getAccountBalanceUseCase, getUserDetailsUseCase, getLoyaltyBoostsUseCase, updateAcknowledgeNewRewardsUseCase, getEltaRelUseCase, sbbUserPreferenceUseCase, getReferralBonusUseCase);
    }

    @Override
    public HomeViewModel get() {
        // Java evaluates these arguments left to right, so the providers are resolved in argument
        // order and a new HomeViewModel is built per call; if one provider throws, the providers
        // after it are not called and no view model is made.
        return newInstance(mirarelAnalyticsProvider.get(), loggerProvider.get(), userStorageProvider.get(), bannerStorageProvider.get(), getHomeCarouselOffersUseCaseProvider.get(), getHomePromotionsUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get(), getUserDetailsUseCaseProvider.get(), getLoyaltyBoostsUseCaseProvider.get(), updateAcknowledgeNewRewardsUseCaseProvider.get(), getEltaRelUseCaseProvider.get(), sbbUserPreferenceUseCaseProvider.get(), getReferralBonusUseCaseProvider.get());
    }
}
