/*
 * Fills the injectable fields of an AccountActivityFragment from eight Dagger providers.
 * injectMembers reads one instance from each provider and hands it to a setter. The Android
 * injector, the shared ViewModelProvider.Factory and four screen services go through setter
 * helpers of other classes. The logger and the account activity view model factory are set by the
 * two static methods here. Providers are read again on every injectMembers call, so whether
 * instances are shared depends on the providers.
 */
package accountactivity;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import app.util.Logger2;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class AccountActivityMembersInjector implements MembersInjector<AccountActivityFragment> {
  /**
   * Fields are declared in a different order from the constructor parameters, so match by name,
   * not by position.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AccountActivityViewModelFactory> accountActivityViewModelFactoryProvider;

  private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final Provider<TokenPrefs> tokenStorageProvider;

  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  private final Provider<CustomTabsLauncher> customTabHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Logger2> loggingProvider;

  /**
   * create passes its arguments in this same order. Every Provider type here is distinct, so a
   * swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public AccountActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<Logger2> loggingProvider,
      Provider<AccountActivityViewModelFactory> accountActivityViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.loggingProvider = loggingProvider;
    this.accountActivityViewModelFactoryProvider = accountActivityViewModelFactoryProvider;
  }

  public static MembersInjector<AccountActivityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<Logger2> loggingProvider,
      Provider<AccountActivityViewModelFactory> accountActivityViewModelFactoryProvider) {
    return new AccountActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, loggingProvider, accountActivityViewModelFactoryProvider);
  }

  /**
   * Writes the field directly from this class, so the fragment's field must not be private.
   */
  public static void injectAccountActivityViewModelFactory(AccountActivityFragment instance,
      AccountActivityViewModelFactory accountActivityViewModelFactory) {
    instance.accountActivityViewModelFactory = accountActivityViewModelFactory;
  }

  /**
   * The fragment field is named loggingProvider but receives a Logger2 instance, not a Provider.
   */
  public static void injectLoggingProvider(AccountActivityFragment instance, Logger2 loggingProvider) {
    instance.loggingProvider = loggingProvider;
  }

  @Override
  public void injectMembers(AccountActivityFragment instance) {
    // Each provider's get() is called once per injectMembers call, and the Android injector is
    // handed over before the other dependencies.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
    ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
    ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    // These last two setters are the ones declared in this class, and the six before them come
    // from other injector classes.
    injectLoggingProvider(instance, loggingProvider.get());
    injectAccountActivityViewModelFactory(instance, accountActivityViewModelFactoryProvider.get());
  }
}
