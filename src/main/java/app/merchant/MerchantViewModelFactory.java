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

import favourites.AddFavouriteUseCase;
import favourites.DeleteFavouriteMerchantsUseCase;

import usecase.PurchasePathUseCase;

import provider.DataStore;

/**
 * Builds MerchantViewModel instances from twelve providers, one per constructor argument.
 */
public final class MerchantViewModelFactory implements Factory<MerchantViewModel> {

    private final DataStore<TokenPrefs> tokenStorageProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<MerchantProfileUseCase> getMerchantProfileUseCaseProvider;
    private final DataStore<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider;
    private final DataStore<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider;
    private final DataStore<VoucherVisitUseCase> getVoucherVisitLinkUseCaseProvider;
    private final DataStore<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider;
    private final DataStore<AddFavouriteUseCase> addFavouriteUseCaseProvider;
    private final DataStore<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider;
    private final DataStore<PurchasePathUseCase> getButtonPurchasePathUseCaseProvider;
    private final DataStore<DynamicLinkManager> mirarelDynamicLinkProvider;
    private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;

    /**
     * Providers are only stored here. None is queried until get runs.
     */
    public MerchantViewModelFactory(
            DataStore<TokenPrefs> tokenStorageProvider,
            DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
            DataStore<MerchantProfileUseCase> getMerchantProfileUseCaseProvider,
            DataStore<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider,
            DataStore<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider,
            DataStore<VoucherVisitUseCase> getVoucherVisitLinkUseCaseProvider,
            DataStore<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider,
            DataStore<AddFavouriteUseCase> addFavouriteUseCaseProvider,
            DataStore<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider,
            DataStore<PurchasePathUseCase> getButtonPurchasePathUseCaseProvider,
            DataStore<DynamicLinkManager> mirarelDynamicLinkProvider,
            DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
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
     * Static entry point that is equivalent to the constructor.
     */
    public static MerchantViewModelFactory create(
            DataStore<TokenPrefs> tokenStorageProvider,
            DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
            DataStore<MerchantProfileUseCase> getMerchantProfileUseCaseProvider,
            DataStore<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider,
            DataStore<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider,
            DataStore<VoucherVisitUseCase> getVoucherVisitLinkUseCaseProvider,
            DataStore<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider,
            DataStore<AddFavouriteUseCase> addFavouriteUseCaseProvider,
            DataStore<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider,
            DataStore<PurchasePathUseCase> getButtonPurchasePathUseCaseProvider,
            DataStore<DynamicLinkManager> mirarelDynamicLinkProvider,
            DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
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
     * Argument order must match the MerchantViewModel constructor. All twelve types differ, so
     * swapping two arguments fails to compile unless one type is assignable to the other.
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
