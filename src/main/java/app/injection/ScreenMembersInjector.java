/*
 * Fills six fields of a BaseGameFragment for Dagger: the Android injector, a
 * ViewModelProvider.Factory, TokenPrefs, a CustomTabsLauncher, a CrashlyticsReporter and an
 * AnalyticsTracker2. injectMembers takes each from its provider and writes them in a fixed order.
 * The first uses the DaggerFragment helper, the second uses AndroidScreenInjector's static setter
 * shared with consent fragments, and the last four use setters declared here.
 */
package app.injection;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import dagger.android.DispatchingAndroidInjector;

/**
 * The ViewBinding type parameter only lets this match BaseGameFragment<T>; it has no effect on
 * injection.
 */
public final class ScreenMembersInjector<T extends ViewBinding> implements MembersInjector<BaseGameFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TokenPrefs> tokenStorageProvider;

  private final Provider<CustomTabsLauncher> customTabHelperProvider;

  private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  public ScreenMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider,
      Provider<CustomTabsLauncher> customTabHelperProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BaseGameFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider,
      Provider<CustomTabsLauncher> customTabHelperProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
    return new ScreenMembersInjector<>(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider);
  }

  /**
   * Each static setter writes one field directly, so those fields must be visible to this package.
   * The setters can also fill a single field without a full injectMembers.
   */
  public static <T extends ViewBinding> void injectCustomTabHelper(BaseGameFragment<T> instance,
      CustomTabsLauncher customTabHelper) {
    instance.customTabHelper = customTabHelper;
  }

  public static <T extends ViewBinding> void injectMirarelAnalytics(BaseGameFragment<T> instance,
      AnalyticsTracker2 mirarelAnalytics) {
    instance.mirarelAnalytics = mirarelAnalytics;
  }

  public static <T extends ViewBinding> void injectMirarelCrashlytics(BaseGameFragment<T> instance,
      CrashlyticsReporter mirarelCrashlytics) {
    instance.mirarelCrashlytics = mirarelCrashlytics;
  }

  public static <T extends ViewBinding> void injectTokenStorage(BaseGameFragment<T> instance,
      TokenPrefs tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  @Override
  public void injectMembers(BaseGameFragment<T> instance) {
    // The DaggerFragment field and the view model factory are filled first, in the same order
    // AndroidScreenInjector uses. The four fields with setters here follow.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Uses AndroidScreenInjector's setter, so consent and game fragments get viewModelFactory from
    // the same code.
    AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTokenStorage(instance, tokenStorageProvider.get());
    injectCustomTabHelper(instance, customTabHelperProvider.get());
    injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
    injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
  }
}
