package app.deeplink2;

import app.analytics.AnalyticsTracker2;
import app.category.factories.GetCategoryMerchantsUseCase;
import merchant.usecases.MerchantProfileUseCase;
import usecase.CampaignUseCase;
import usecase.GetPromotionUseCase;

/**
 * Produces AppLinkResolver from five sources. The argument order in newInstance must match the
 * resolver's constructor.
 */
public final class AppLinkProcessorFactory implements dagger.internal.e_2<AppLinkResolver> {
    private final cl.a_2<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider;
    private final cl.a_2<CampaignUseCase> getCampaignUseCaseProvider;
    private final cl.a_2<MerchantProfileUseCase> getMerchantProfileUseCaseProvider;
    private final cl.a_2<GetPromotionUseCase> getPromotionUseCaseProvider;
    private final cl.a_2<AnalyticsTracker2> mirarelAnalyticsProvider;

    /**
     * This only stores the sources. None is asked for a value until get() runs.
     */
    public AppLinkProcessorFactory(cl.a_2<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider, cl.a_2<CampaignUseCase> getCampaignUseCaseProvider, cl.a_2<MerchantProfileUseCase> getMerchantProfileUseCaseProvider, cl.a_2<GetPromotionUseCase> getPromotionUseCaseProvider, cl.a_2<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
        this.getCampaignUseCaseProvider = getCampaignUseCaseProvider;
        this.getMerchantProfileUseCaseProvider = getMerchantProfileUseCaseProvider;
        this.getPromotionUseCaseProvider = getPromotionUseCaseProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    public static AppLinkProcessorFactory create(cl.a_2<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider, cl.a_2<CampaignUseCase> getCampaignUseCaseProvider, cl.a_2<MerchantProfileUseCase> getMerchantProfileUseCaseProvider, cl.a_2<GetPromotionUseCase> getPromotionUseCaseProvider, cl.a_2<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new AppLinkProcessorFactory(getCategoryUseCaseProvider, getCampaignUseCaseProvider, getMerchantProfileUseCaseProvider, getPromotionUseCaseProvider, mirarelAnalyticsProvider);
    }

    /**
     * This takes ready values rather than sources. get() routes through here, so construction
     * changes belong in one place.
     */
    public static AppLinkResolver newInstance(GetCategoryMerchantsUseCase getCategoryUseCase, CampaignUseCase getCampaignUseCase, MerchantProfileUseCase getMerchantProfileUseCase, GetPromotionUseCase getPromotionUseCase, AnalyticsTracker2 mirarelAnalytics) {
        return new AppLinkResolver(getCategoryUseCase, getCampaignUseCase, getMerchantProfileUseCase, getPromotionUseCase, mirarelAnalytics);
    }

    @Override
    public AppLinkResolver get() {
        return newInstance(this.getCategoryUseCaseProvider.get(), this.getCampaignUseCaseProvider.get(), this.getMerchantProfileUseCaseProvider.get(), this.getPromotionUseCaseProvider.get(), this.mirarelAnalyticsProvider.get());
    }
}
