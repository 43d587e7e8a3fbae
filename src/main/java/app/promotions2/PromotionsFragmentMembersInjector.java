package app.promotions2;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;

import app.feedback.CustomTabsLauncher;

import app.injection.AndroidScreenInjector;

import app.injection.ScreenMembersInjector;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import cl.a_2;

import dagger.android.DispatchingAndroidInjector;

import qj.f_2;

import oj.b_2;

/**
 * Fills the injectable fields of a PromotionsFragment from seven providers, querying each provider
 * afresh on every injectMembers call. Besides the shared screen fields, it sets a dedicated
 * PromotionsViewModelFactory, which is kept apart from the generic ViewModelProvider.Factory.
 */
public final class PromotionsFragmentMembersInjector implements b_2<PromotionsFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final a_2<TokenPrefs> tokenStorageProvider;
  private final a_2<CustomTabsLauncher> customTabHelperProvider;
  private final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
  private final a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
  private final a_2<PromotionsViewModelFactory> promotionsViewModelFactoryProvider;

  public PromotionsFragmentMembersInjector(final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, final a_2<ViewModelProvider.Factory> viewModelFactoryProvider, final a_2<TokenPrefs> tokenStorageProvider, final a_2<CustomTabsLauncher> customTabHelperProvider, final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, final a_2<AnalyticsTracker2> mirarelAnalyticsProvider, final a_2<PromotionsViewModelFactory> promotionsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.promotionsViewModelFactoryProvider = promotionsViewModelFactoryProvider;
  }
  
  public static b_2<PromotionsFragment> create(final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, final a_2<ViewModelProvider.Factory> viewModelFactoryProvider, final a_2<TokenPrefs> tokenStorageProvider, final a_2<CustomTabsLauncher> customTabHelperProvider, final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, final a_2<AnalyticsTracker2> mirarelAnalyticsProvider, final a_2<PromotionsViewModelFactory> promotionsViewModelFactoryProvider) {
    return new PromotionsFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, promotionsViewModelFactoryProvider);
  }
  
  /**
   * Assigns the dedicated factory field directly and replaces any earlier value. Being static, it
   * can run without an injector instance.
   */
  public static void injectPromotionsViewModelFactory(final PromotionsFragment promotionsFragment, final PromotionsViewModelFactory promotionsViewModelFactory) {
    promotionsFragment.promotionsViewModelFactory = promotionsViewModelFactory;
  }
  
  @Override
  public void injectMembers(final PromotionsFragment promotionsFragment) {
    f_2.injectAndroidInjector(promotionsFragment, this.androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(promotionsFragment, this.viewModelFactoryProvider.get());
    ScreenMembersInjector.injectTokenStorage(promotionsFragment, this.tokenStorageProvider.get());
    ScreenMembersInjector.injectCustomTabHelper(promotionsFragment, this.customTabHelperProvider.get());
    ScreenMembersInjector.injectMirarelCrashlytics(promotionsFragment, this.mirarelCrashlyticsProvider.get());
    ScreenMembersInjector.injectMirarelAnalytics(promotionsFragment, this.mirarelAnalyticsProvider.get());
    injectPromotionsViewModelFactory(promotionsFragment, this.promotionsViewModelFactoryProvider.get());
  }
}
