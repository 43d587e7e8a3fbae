/*
 * Dagger members injector that fills the injectable fields of a ClaimSelectTypeFragment from seven
 * stored providers. injectMembers resolves each provider and hands the result to the static setter
 * of the helper responsible for that field: DaggerFragment_MembersInjector for the Android
 * injector, AndroidScreenInjector for the view model factory, and ScreenMembersInjector for token
 * prefs, custom tabs, crash reporting and analytics. The claim view model factory is set through
 * this class's own setter.
 */
package app.claim;

import androidx.lifecycle.ViewModelProvider;

import app.feedback.CustomTabsLauncher;
import app.analytics.AnalyticsTracker2;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

import dagger.MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClaimStep1MembersInjector implements MembersInjector<ClaimSelectTypeFragment> {
  private final Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TokenPrefs> tokenStorageProvider;

  private final Provider<CustomTabsLauncher> customTabHelperProvider;

  private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  /**
   * Supplies the screen-specific ClaimSelectTypeViewModelFactory. It is distinct from
   * viewModelFactoryProvider, which supplies the generic ViewModelProvider.Factory, and both end
   * up on the fragment.
   */
  private final Provider<ClaimSelectTypeViewModelFactory> claimStep1ViewModelFactoryProvider;

  public ClaimStep1MembersInjector(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenPrefs> tokenStorageProvider,
      Provider<CustomTabsLauncher> customTabHelperProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
      Provider<ClaimSelectTypeViewModelFactory> claimStep1ViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.claimStep1ViewModelFactoryProvider = claimStep1ViewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class. Arguments must be passed
   * in the same order as the constructor's parameters, since several share the Provider type and a
   * swap could go unnoticed.
   */
  public static MembersInjector<ClaimSelectTypeFragment> create(
      Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TokenPrefs> tokenStorageProvider,
      Provider<CustomTabsLauncher> customTabHelperProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
      Provider<ClaimSelectTypeViewModelFactory> claimStep1ViewModelFactoryProvider) {
    return new ClaimStep1MembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, claimStep1ViewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so claimStep1ViewModelFactory must be reachable from this package.
   * The method is static and takes the target explicitly, so it can be called without an injector
   * instance.
   */
  public static void injectClaimStep1ViewModelFactory(ClaimSelectTypeFragment instance,
      ClaimSelectTypeViewModelFactory claimStep1ViewModelFactory) {
    instance.claimStep1ViewModelFactory = claimStep1ViewModelFactory;
  }

  @Override
  public void injectMembers(ClaimSelectTypeFragment instance) {
    // Each provider is queried exactly once per injectMembers call, in field-declaration order.
    // The shared helpers run first and the fragment's own factory is set last, so a provider that
    // throws leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
    ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
    ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    injectClaimStep1ViewModelFactory(instance, claimStep1ViewModelFactoryProvider.get());
  }
}
