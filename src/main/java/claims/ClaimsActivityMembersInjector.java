package claims;

import androidx.lifecycle.ViewModelProvider;

import app.feedback.CustomTabsLauncher;

import app.injection.AndroidScreenInjector;

import app.injection.ScreenMembersInjector;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import app.analytics.AnalyticsTracker2;

import app.util.Logger2;

import cl.a_2;

import dagger.android.DispatchingAndroidInjector;

import oj.b_2;

import qj.f_2;

/**
 * Fills the injectable fields of a ClaimsFragment from seven providers. Every provider is queried
 * afresh on each injectMembers call, so nothing is cached between fragments.
 */
public final class ClaimsActivityMembersInjector implements b_2<ClaimsFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final a_2<TokenPrefs> tokenStorageProvider;
  private final a_2<CustomTabsLauncher> customTabHelperProvider;
  private final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
  private final a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
  private final a_2<Logger2> loggingProvider;

  public ClaimsActivityMembersInjector(final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, final a_2<ViewModelProvider.Factory> viewModelFactoryProvider, final a_2<TokenPrefs> tokenStorageProvider, final a_2<CustomTabsLauncher> customTabHelperProvider, final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, final a_2<AnalyticsTracker2> mirarelAnalyticsProvider, final a_2<Logger2> loggingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.loggingProvider = loggingProvider;
  }
  
  public static b_2<ClaimsFragment> create(final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, final a_2<ViewModelProvider.Factory> viewModelFactoryProvider, final a_2<TokenPrefs> tokenStorageProvider, final a_2<CustomTabsLauncher> customTabHelperProvider, final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, final a_2<AnalyticsTracker2> mirarelAnalyticsProvider, final a_2<Logger2> loggingProvider) {
    return new ClaimsActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, loggingProvider);
  }
  
  /**
   * Assigns the field directly and replaces any earlier value. Being static, it can run without an
   * injector instance.
   */
  public static void injectLoggingProvider(final ClaimsFragment claimsFragment, final Logger2 loggingProvider) {
    claimsFragment.loggingProvider = loggingProvider;
  }
  
  @Override
  public void injectMembers(final ClaimsFragment claimsFragment) {
    f_2.injectAndroidInjector(claimsFragment, this.androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(claimsFragment, this.viewModelFactoryProvider.get());
    ScreenMembersInjector.injectTokenStorage(claimsFragment, this.tokenStorageProvider.get());
    ScreenMembersInjector.injectCustomTabHelper(claimsFragment, this.customTabHelperProvider.get());
    ScreenMembersInjector.injectMirarelCrashlytics(claimsFragment, this.mirarelCrashlyticsProvider.get());
    ScreenMembersInjector.injectMirarelAnalytics(claimsFragment, this.mirarelAnalyticsProvider.get());
    injectLoggingProvider(claimsFragment, this.loggingProvider.get());
  }
}
