/*
 * Dagger-style factory for ComparePromotionsViewModel, built from six dependencies: a promotion
 * use case, an auth link use case, analytics, token prefs, dynamic link handling and crash
 * reporting. The constructor only stores providers. get() resolves every one at call time and
 * passes the results to newInstance, which constructs a new view model on each call. create and
 * the constructor take the same arguments in the same order.
 */
package app.promotions3;

import usecase.GetPromotionUseCase;

import usecase.AuthLinkUseCase;

import app.analytics.AnalyticsTracker2;
import app.deeplink.DynamicLinkManager;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

import javax.inject.Provider;

public final class PromotionsPresenterFactory implements dagger.internal.Factory<ComparePromotionsViewModel> {
  private final Provider<GetPromotionUseCase> getPromotionUseCaseProvider;

  private final Provider<AuthLinkUseCase> getAuthLinkUseCaseProvider;

  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  private final Provider<TokenPrefs> tokenStorageProvider;

  private final Provider<DynamicLinkManager> mirarelDynamicLinkProvider;

  private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

  public PromotionsPresenterFactory(Provider<GetPromotionUseCase> getPromotionUseCaseProvider,
      Provider<AuthLinkUseCase> getAuthLinkUseCaseProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
      Provider<TokenPrefs> tokenStorageProvider,
      Provider<DynamicLinkManager> mirarelDynamicLinkProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    this.getPromotionUseCaseProvider = getPromotionUseCaseProvider;
    this.getAuthLinkUseCaseProvider = getAuthLinkUseCaseProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.mirarelDynamicLinkProvider = mirarelDynamicLinkProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
  }

  public static PromotionsPresenterFactory create(
      Provider<GetPromotionUseCase> getPromotionUseCaseProvider,
      Provider<AuthLinkUseCase> getAuthLinkUseCaseProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
      Provider<TokenPrefs> tokenStorageProvider,
      Provider<DynamicLinkManager> mirarelDynamicLinkProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    return new PromotionsPresenterFactory(getPromotionUseCaseProvider, getAuthLinkUseCaseProvider, mirarelAnalyticsProvider, tokenStorageProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
  }

  /**
   * Bypasses the providers and forwards its six arguments positionally to the
   * ComparePromotionsViewModel constructor. A change to that constructor's parameter list needs
   * the same change here, in create and in get.
   */
  public static ComparePromotionsViewModel newInstance(GetPromotionUseCase getPromotionUseCase,
      AuthLinkUseCase getAuthLinkUseCase, AnalyticsTracker2 mirarelAnalytics,
      TokenPrefs tokenStorage, DynamicLinkManager mirarelDynamicLink,
      CrashlyticsReporter mirarelCrashlytics) {
    return new ComparePromotionsViewModel(getPromotionUseCase, getAuthLinkUseCase, mirarelAnalytics, tokenStorage, mirarelDynamicLink, mirarelCrashlytics);
  }

  @Override
  public ComparePromotionsViewModel get() {
    // Each provider is called once per get(), in declaration order, so a provider that throws
    // stops construction before any view model exists.
    return newInstance(getPromotionUseCaseProvider.get(), getAuthLinkUseCaseProvider.get(), mirarelAnalyticsProvider.get(), tokenStorageProvider.get(), mirarelDynamicLinkProvider.get(), mirarelCrashlyticsProvider.get());
  }
}
