package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import dagger.android.DispatchingAndroidInjector;

/**
 * Member injector for BaseGameFragment. It sets six members, reading each provider once per
 * injected instance.
 */
public final class ScreenMembersInjector<T extends f2.a_2> implements oj.b_2<BaseGameFragment<T>> {
  private final cl.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final cl.a_2<TokenPrefs> tokenStorageProvider;

  private final cl.a_2<CustomTabsLauncher> customTabHelperProvider;

  private final cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final cl.a_2<AnalyticsTracker2> mirarelAnalyticsProvider;

  public ScreenMembersInjector(cl.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider, cl.a_2<TokenPrefs> tokenStorageProvider,
      cl.a_2<CustomTabsLauncher> customTabHelperProvider,
      cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider,
      cl.a_2<AnalyticsTracker2> mirarelAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
  }

  public static <T extends f2.a_2> oj.b_2<BaseGameFragment<T>> create(
      cl.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider, cl.a_2<TokenPrefs> tokenStorageProvider,
      cl.a_2<CustomTabsLauncher> customTabHelperProvider,
      cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider,
      cl.a_2<AnalyticsTracker2> mirarelAnalyticsProvider) {
    return new ScreenMembersInjector<>(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider);
  }

  /**
   * The static setters write fields directly, overwrite any earlier value and perform no null
   * check.
   */
  public static <T extends f2.a_2> void injectCustomTabHelper(BaseGameFragment<T> instance,
      CustomTabsLauncher customTabHelper) {
    instance.customTabHelper = customTabHelper;
  }

  public static <T extends f2.a_2> void injectMirarelAnalytics(BaseGameFragment<T> instance,
      AnalyticsTracker2 mirarelAnalytics) {
    instance.mirarelAnalytics = mirarelAnalytics;
  }

  public static <T extends f2.a_2> void injectMirarelCrashlytics(BaseGameFragment<T> instance,
      CrashlyticsReporter mirarelCrashlytics) {
    instance.mirarelCrashlytics = mirarelCrashlytics;
  }

  public static <T extends f2.a_2> void injectTokenStorage(BaseGameFragment<T> instance,
      TokenPrefs tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  @Override
  public void injectMembers(BaseGameFragment<T> instance) {
    // The Android injector and view model factory come first, in the same order
    // AndroidScreenInjector uses. The game-specific members follow.
    qj.f_2.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is set through AndroidScreenInjector, whose setter accepts BaseConsentFragment.
    // BaseGameFragment must therefore remain a BaseConsentFragment for this call to compile.
    AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
    injectCustomTabHelper(instance, customTabHelperProvider.get());
    injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
    injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
  }
}
