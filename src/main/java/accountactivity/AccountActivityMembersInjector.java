package accountactivity;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import app.util.Logger2;

import providers.DataStore;

import dagger.android.DispatchingAndroidInjector;

import injector.InstanceInjector;

import injectionsupport.AndroidInjectionHelper;

/**
 * Sets every injected field of AccountActivityFragment, taking one value from each provider on
 * every injectMembers call.
 */
public final class AccountActivityMembersInjector implements InstanceInjector<AccountActivityFragment> {
  private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final DataStore<AccountActivityViewModelFactory> accountActivityViewModelFactoryProvider;

  private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final DataStore<TokenPrefs> tokenStorageProvider;

  private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

  private final DataStore<CustomTabsLauncher> customTabHelperProvider;

  private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final DataStore<Logger2> loggingProvider;

  /**
   * The parameter order here does not match the field order. Logging comes before the view model
   * factory, and create must pass them in the same order.
   */
  public AccountActivityMembersInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
      DataStore<TokenPrefs> tokenStorageProvider, DataStore<CustomTabsLauncher> customTabHelperProvider,
      DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider, DataStore<Logger2> loggingProvider,
      DataStore<AccountActivityViewModelFactory> accountActivityViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.loggingProvider = loggingProvider;
    this.accountActivityViewModelFactoryProvider = accountActivityViewModelFactoryProvider;
  }

  public static InstanceInjector<AccountActivityFragment> create(
      DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
      DataStore<TokenPrefs> tokenStorageProvider, DataStore<CustomTabsLauncher> customTabHelperProvider,
      DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider, DataStore<Logger2> loggingProvider,
      DataStore<AccountActivityViewModelFactory> accountActivityViewModelFactoryProvider) {
    return new AccountActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, loggingProvider, accountActivityViewModelFactoryProvider);
  }

  /**
   * These static setters write the fields directly, with no null check, and need no injector
   * instance.
   */
  public static void injectAccountActivityViewModelFactory(AccountActivityFragment instance,
      AccountActivityViewModelFactory accountActivityViewModelFactory) {
    instance.accountActivityViewModelFactory = accountActivityViewModelFactory;
  }

  public static void injectLoggingProvider(AccountActivityFragment instance, Logger2 loggingProvider) {
    instance.loggingProvider = loggingProvider;
  }

  @Override
  public void injectMembers(AccountActivityFragment instance) {
    // Members of the shared base classes are set first, then the fragment's own loggingProvider
    // and accountActivityViewModelFactory. A provider that throws leaves the later fields unset.
    AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
    ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
    ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    injectLoggingProvider(instance, loggingProvider.get());
    injectAccountActivityViewModelFactory(instance, accountActivityViewModelFactoryProvider.get());
  }
}
