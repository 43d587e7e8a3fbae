package app.claim;

import androidx.lifecycle.l0_2;

import app.feedback.CustomTabsLauncher;
import app.analytics.AnalyticsTracker2;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

import members.MembersInjector;

import androidinjection.AndroidInjectionHelper;

import inject.DataStore;

/**
 * Fills the fields of a ClaimSelectTypeFragment from the held providers. Each provider is queried
 * once per injectMembers call.
 */
public final class ClaimStep1MembersInjector implements MembersInjector<ClaimSelectTypeFragment> {
  private final DataStore<dagger.android.b_2<Object>> androidInjectorProvider;

  private final DataStore<l0_2.b_2> viewModelFactoryProvider;

  private final DataStore<TokenPrefs> tokenStorageProvider;

  private final DataStore<CustomTabsLauncher> customTabHelperProvider;

  private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

  private final DataStore<ClaimSelectTypeViewModelFactory> claimStep1ViewModelFactoryProvider;

  /**
   * All seven providers are stored as given, and none is read until injectMembers runs.
   */
  public ClaimStep1MembersInjector(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
      DataStore<l0_2.b_2> viewModelFactoryProvider,
      DataStore<TokenPrefs> tokenStorageProvider,
      DataStore<CustomTabsLauncher> customTabHelperProvider,
      DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
      DataStore<ClaimSelectTypeViewModelFactory> claimStep1ViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.claimStep1ViewModelFactoryProvider = claimStep1ViewModelFactoryProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector. The argument order
   * matches the constructor.
   */
  public static MembersInjector<ClaimSelectTypeFragment> create(
      DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
      DataStore<l0_2.b_2> viewModelFactoryProvider,
      DataStore<TokenPrefs> tokenStorageProvider,
      DataStore<CustomTabsLauncher> customTabHelperProvider,
      DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
      DataStore<ClaimSelectTypeViewModelFactory> claimStep1ViewModelFactoryProvider) {
    return new ClaimStep1MembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, claimStep1ViewModelFactoryProvider);
  }

  /**
   * Static, so this one field can be set without an injector instance. It overwrites any factory
   * already set.
   */
  public static void injectClaimStep1ViewModelFactory(ClaimSelectTypeFragment instance,
      ClaimSelectTypeViewModelFactory claimStep1ViewModelFactory) {
    instance.claimStep1ViewModelFactory = claimStep1ViewModelFactory;
  }

  /**
   * Shared screen fields are set first and this fragment's own view-model factory last. Each step
   * reads its provider anew, so a second call replaces every field.
   */
  @Override
  public void injectMembers(ClaimSelectTypeFragment instance) {
    AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
    ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
    ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    injectClaimStep1ViewModelFactory(instance, claimStep1ViewModelFactoryProvider.get());
  }
}
