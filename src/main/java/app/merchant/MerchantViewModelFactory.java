/*
 * Builds MerchantViewModel instances from twelve providers. They are token preferences, analytics,
 * crash reporting, a dynamic link manager, and eight use cases: merchant profile, merchant, offer
 * and voucher visits, button post-click, purchase path, and adding or deleting favourites. The
 * factory only stores providers; get resolves all twelve and passes them through newInstance to
 * the view model constructor in one fixed order. The static create and newInstance build either
 * the factory or a view model without an existing instance.
 */
package app.merchant;

import app.analytics.AnalyticsTracker2;

import dagger.internal.Factory;

import app.deeplink.DynamicLinkManager;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import merchant.usecases.ButtonPostClickUseCase;
import merchant.usecases.MerchantProfileUseCase;
import merchant.usecases.MerchantVisitUseCase;
import merchant.usecases.OfferVisitUseCase;
import merchant.usecases.VoucherVisitUseCase;

import favourites.usecases.AddFavouriteUseCase;
import usecase.DeleteFavouriteMerchantsUseCase;

import usecase.PurchasePathUseCase;

import javax.inject.Provider;

public final class MerchantViewModelFactory implements Factory<MerchantViewModel> {

    /**
     * One provider per constructor argument of MerchantViewModel, kept in constructor order. The
     * provider is held rather than its value, so nothing is resolved until get runs.
     */
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<MerchantProfileUseCase> getMerchantProfileUseCaseProvider;
    private final Provider<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider;
    private final Provider<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider;
    private final Provider<VoucherVisitUseCase> getVoucherVisitLinkUseCaseProvider;
    private final Provider<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider;
    private final Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider;
    private final Provider<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider;
    private final Provider<PurchasePathUseCase> getButtonPurchasePathUseCaseProvider;
    private final Provider<DynamicLinkManager> mirarelDynamicLinkProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

    /**
     * Stores each provider as given, without null checks; a null provider throws
     * NullPointerException only later, when get calls it.
     */
    public MerchantViewModelFactory(
            Provider<TokenPrefs> tokenStorageProvider,
            Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            Provider<MerchantProfileUseCase> getMerchantProfileUseCaseProvider,
            Provider<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider,
            Provider<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider,
            Provider<VoucherVisitUseCase> getVoucherVisitLinkUseCaseProvider,
            Provider<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider,
            Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider,
            Provider<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider,
            Provider<PurchasePathUseCase> getButtonPurchasePathUseCaseProvider,
            Provider<DynamicLinkManager> mirarelDynamicLinkProvider,
            Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        // Assignment order mirrors the parameter list. No provider is called here, so constructing
        // the factory does nothing beyond storing references.
        this.tokenStorageProvider = tokenStorageProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.getMerchantProfileUseCaseProvider = getMerchantProfileUseCaseProvider;
        this.getMerchantVisitLinkUseCaseProvider = getMerchantVisitLinkUseCaseProvider;
        this.getOfferVisitLinkUseCaseProvider = getOfferVisitLinkUseCaseProvider;
        this.getVoucherVisitLinkUseCaseProvider = getVoucherVisitLinkUseCaseProvider;
        this.getButtonClickIdUseCaseProvider = getButtonClickIdUseCaseProvider;
        this.addFavouriteUseCaseProvider = addFavouriteUseCaseProvider;
        this.deleteFavouriteMerchantsUseCaseProvider = deleteFavouriteMerchantsUseCaseProvider;
        this.getButtonPurchasePathUseCaseProvider = getButtonPurchasePathUseCaseProvider;
        this.mirarelDynamicLinkProvider = mirarelDynamicLinkProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    }

    /**
     * Takes the same twelve providers in the same order as the constructor; static, so callers
     * need no existing factory to obtain one.
     */
    public static MerchantViewModelFactory create(
            Provider<TokenPrefs> tokenStorageProvider,
            Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            Provider<MerchantProfileUseCase> getMerchantProfileUseCaseProvider,
            Provider<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider,
            Provider<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider,
            Provider<VoucherVisitUseCase> getVoucherVisitLinkUseCaseProvider,
            Provider<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider,
            Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider,
            Provider<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider,
            Provider<PurchasePathUseCase> getButtonPurchasePathUseCaseProvider,
            Provider<DynamicLinkManager> mirarelDynamicLinkProvider,
            Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
        // Delegates straight to the constructor with no caching, so each create call yields a
        // separate factory holding the same provider references.
        return new MerchantViewModelFactory(
                tokenStorageProvider,
                mirarelAnalyticsProvider,
                getMerchantProfileUseCaseProvider,
                getMerchantVisitLinkUseCaseProvider,
                getOfferVisitLinkUseCaseProvider,
                getVoucherVisitLinkUseCaseProvider,
                getButtonClickIdUseCaseProvider,
                addFavouriteUseCaseProvider,
                deleteFavouriteMerchantsUseCaseProvider,
                getButtonPurchasePathUseCaseProvider,
                mirarelDynamicLinkProvider,
                mirarelCrashlyticsProvider);
    }

    /**
     * Static, so a view model can be built from dependencies that are already resolved, without
     * any providers; the argument order matches the MerchantViewModel constructor exactly.
     */
    public static MerchantViewModel newInstance(
                TokenPrefs tokenStorage,
                AnalyticsTracker2 mirarelAnalytics,
                MerchantProfileUseCase getMerchantProfileUseCase,
                MerchantVisitUseCase getMerchantVisitLinkUseCase,
                OfferVisitUseCase getOfferVisitLinkUseCase,
                VoucherVisitUseCase getVoucherVisitLinkUseCase,
                ButtonPostClickUseCase getButtonClickIdUseCase,
                AddFavouriteUseCase addFavouriteUseCase,
                DeleteFavouriteMerchantsUseCase deleteFavouriteMerchantsUseCase,
                PurchasePathUseCase getButtonPurchasePathUseCase,
                DynamicLinkManager mirarelDynamicLink,
                CrashlyticsReporter mirarelCrashlytics) {
        // Returns a new view model on every call. Nothing in the factory stores it, so any reuse
        // must be handled by the caller.
        return new MerchantViewModel(
                tokenStorage,
                mirarelAnalytics,
                getMerchantProfileUseCase,
                getMerchantVisitLinkUseCase,
                getOfferVisitLinkUseCase,
                getVoucherVisitLinkUseCase,
                getButtonClickIdUseCase,
                addFavouriteUseCase,
                deleteFavouriteMerchantsUseCase,
                getButtonPurchasePathUseCase,
                mirarelDynamicLink,
                mirarelCrashlytics);
    }

    @Override
    public MerchantViewModel get() {
        // Each call asks all twelve providers for a value, in field order, and builds a new
        // MerchantViewModel. Two calls therefore give two view models whose dependencies are
        // shared or separate according to each provider's binding.
        return newInstance(
                tokenStorageProvider.get(),
                mirarelAnalyticsProvider.get(),
                getMerchantProfileUseCaseProvider.get(),
                getMerchantVisitLinkUseCaseProvider.get(),
                getOfferVisitLinkUseCaseProvider.get(),
                getVoucherVisitLinkUseCaseProvider.get(),
                getButtonClickIdUseCaseProvider.get(),
                addFavouriteUseCaseProvider.get(),
                deleteFavouriteMerchantsUseCaseProvider.get(),
                getButtonPurchasePathUseCaseProvider.get(),
                mirarelDynamicLinkProvider.get(),
                mirarelCrashlyticsProvider.get());
    }
}
