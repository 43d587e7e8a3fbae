/*
 * Builds AppLinkResolver instances for a Dagger graph from five providers: the category-merchants,
 * campaign, merchant-profile and promotion use cases, plus an analytics tracker. The constructor
 * and create() only store the providers, so no dependency is fetched until get() runs. Each get()
 * call reads one value from every provider and hands them to newInstance(), which passes them
 * unchanged to the AppLinkResolver constructor. newInstance() can also be called directly when the
 * dependencies are already at hand.
 */
package app.deeplink2;

import app.analytics.AnalyticsTracker2;
import app.category.factories.GetCategoryMerchantsUseCase;
import merchant.usecases.MerchantProfileUseCase;
import usecase.CampaignUseCase;
import usecase.GetPromotionUseCase;

/**
 * Each field is a provider, not the dependency itself, so a value is read only when a resolver is
 * actually built.
 */
public final class AppLinkProcessorFactory implements dagger.internal.Factory<AppLinkResolver> {
    private final javax.inject.Provider<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider;
    private final javax.inject.Provider<CampaignUseCase> getCampaignUseCaseProvider;
    private final javax.inject.Provider<MerchantProfileUseCase> getMerchantProfileUseCaseProvider;
    private final javax.inject.Provider<GetPromotionUseCase> getPromotionUseCaseProvider;
    private final javax.inject.Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    public AppLinkProcessorFactory(javax.inject.Provider<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider, javax.inject.Provider<CampaignUseCase> getCampaignUseCaseProvider, javax.inject.Provider<MerchantProfileUseCase> getMerchantProfileUseCaseProvider, javax.inject.Provider<GetPromotionUseCase> getPromotionUseCaseProvider, javax.inject.Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
        this.getCampaignUseCaseProvider = getCampaignUseCaseProvider;
        this.getMerchantProfileUseCaseProvider = getMerchantProfileUseCaseProvider;
        this.getPromotionUseCaseProvider = getPromotionUseCaseProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    /**
     * Static entry point that the graph uses instead of the constructor; it only wraps the
     * providers and resolves nothing.
     */
    public static AppLinkProcessorFactory create(javax.inject.Provider<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider, javax.inject.Provider<CampaignUseCase> getCampaignUseCaseProvider, javax.inject.Provider<MerchantProfileUseCase> getMerchantProfileUseCaseProvider, javax.inject.Provider<GetPromotionUseCase> getPromotionUseCaseProvider, javax.inject.Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new AppLinkProcessorFactory(getCategoryUseCaseProvider, getCampaignUseCaseProvider, getMerchantProfileUseCaseProvider, getPromotionUseCaseProvider, mirarelAnalyticsProvider);
    }

    /**
     * Parameter order mirrors the AppLinkResolver constructor; all five types differ, so a
     * mismatch shows up as a compile error rather than a wrong wiring.
     */
    public static AppLinkResolver newInstance(GetCategoryMerchantsUseCase getCategoryUseCase, CampaignUseCase getCampaignUseCase, MerchantProfileUseCase getMerchantProfileUseCase, GetPromotionUseCase getPromotionUseCase, AnalyticsTracker2 mirarelAnalytics) {
        return new AppLinkResolver(getCategoryUseCase, getCampaignUseCase, getMerchantProfileUseCase, getPromotionUseCase, mirarelAnalytics);
    }

    @Override
    public AppLinkResolver get() {
        // Builds a new resolver on every call; whether its dependencies are shared with other
        // objects depends on how each provider is scoped. A provider that throws stops the build,
        // and no resolver is returned.
        return newInstance(this.getCategoryUseCaseProvider.get(), this.getCampaignUseCaseProvider.get(), this.getMerchantProfileUseCaseProvider.get(), this.getPromotionUseCaseProvider.get(), this.mirarelAnalyticsProvider.get());
    }
}
