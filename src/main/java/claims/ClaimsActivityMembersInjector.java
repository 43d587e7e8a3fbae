/*
 * Dagger members injector that fills the injectable fields of a ClaimsFragment from seven
 * providers held since construction. injectMembers first sets the inherited android injector and
 * view model factory. It then sets the four shared screen fields through ScreenMembersInjector. It
 * sets the fragment's own Logger2 field last, through injectLoggingProvider. None of these fields
 * is assigned before injectMembers is called.
 */
package claims;

import androidx.lifecycle.ViewModelProvider;

import app.feedback.CustomTabsLauncher;

import app.injection.AndroidScreenInjector;

import app.injection.ScreenMembersInjector;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import app.analytics.AnalyticsTracker2;

import app.util.Logger2;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class ClaimsActivityMembersInjector implements MembersInjector<ClaimsFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether the fragment receives
   * a shared or a new instance depends on the binding behind it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<TokenPrefs> tokenStorageProvider;
  private final Provider<CustomTabsLauncher> customTabHelperProvider;
  private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
  private final Provider<Logger2> loggingProvider;

  public ClaimsActivityMembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<TokenPrefs> tokenStorageProvider, final Provider<CustomTabsLauncher> customTabHelperProvider, final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, final Provider<AnalyticsTracker2> mirarelAnalyticsProvider, final Provider<Logger2> loggingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.loggingProvider = loggingProvider;
  }
  
  /**
   * Static factory that builds a new injector over the same seven providers, in constructor order.
   */
  public static MembersInjector<ClaimsFragment> create(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<TokenPrefs> tokenStorageProvider, final Provider<CustomTabsLauncher> customTabHelperProvider, final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, final Provider<AnalyticsTracker2> mirarelAnalyticsProvider, final Provider<Logger2> loggingProvider) {
    return new ClaimsActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, loggingProvider);
  }
  
  /**
   * Takes a Logger2 instance and assigns it straight into the fragment's loggingProvider field,
   * which must therefore be visible from this package; because it is static, it can be called
   * without an injector.
   */
  public static void injectLoggingProvider(final ClaimsFragment claimsFragment, final Logger2 loggingProvider) {
    claimsFragment.loggingProvider = loggingProvider;
  }
  
  @Override
  public void injectMembers(final ClaimsFragment claimsFragment) {
    DaggerFragment_MembersInjector.injectAndroidInjector(claimsFragment, this.androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(claimsFragment, this.viewModelFactoryProvider.get());
    ScreenMembersInjector.injectTokenStorage(claimsFragment, this.tokenStorageProvider.get());
    ScreenMembersInjector.injectCustomTabHelper(claimsFragment, this.customTabHelperProvider.get());
    ScreenMembersInjector.injectMirarelCrashlytics(claimsFragment, this.mirarelCrashlyticsProvider.get());
    ScreenMembersInjector.injectMirarelAnalytics(claimsFragment, this.mirarelAnalyticsProvider.get());
    injectLoggingProvider(claimsFragment, this.loggingProvider.get());
  }
}
