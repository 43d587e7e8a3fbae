/*
 * Dagger members injector that fills the injectable fields of a PromotionsFragment from seven
 * providers held since construction. injectMembers first sets the fields inherited from the
 * framework fragment and the shared screen base classes through their own static inject helpers.
 * It then sets the promotions view model factory through this class's helper. None of these fields
 * is assigned until injectMembers runs.
 */
package app.promotions2;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;

import app.feedback.CustomTabsLauncher;

import app.injection.AndroidScreenInjector;

import app.injection.ScreenMembersInjector;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class PromotionsFragmentMembersInjector implements MembersInjector<PromotionsFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether the fragment gets a
   * shared or a new instance depends on the binding behind that provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<TokenPrefs> tokenStorageProvider;
  private final Provider<CustomTabsLauncher> customTabHelperProvider;
  private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
  private final Provider<PromotionsViewModelFactory> promotionsViewModelFactoryProvider;

  public PromotionsFragmentMembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<TokenPrefs> tokenStorageProvider, final Provider<CustomTabsLauncher> customTabHelperProvider, final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, final Provider<AnalyticsTracker2> mirarelAnalyticsProvider, final Provider<PromotionsViewModelFactory> promotionsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.customTabHelperProvider = customTabHelperProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.promotionsViewModelFactoryProvider = promotionsViewModelFactoryProvider;
  }
  
  /**
   * Static factory that wraps the seven providers in a new injector, taking them in the same order
   * as the constructor.
   */
  public static MembersInjector<PromotionsFragment> create(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<TokenPrefs> tokenStorageProvider, final Provider<CustomTabsLauncher> customTabHelperProvider, final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, final Provider<AnalyticsTracker2> mirarelAnalyticsProvider, final Provider<PromotionsViewModelFactory> promotionsViewModelFactoryProvider) {
    return new PromotionsFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, promotionsViewModelFactoryProvider);
  }
  
  /**
   * Writes the field directly rather than through a setter, so PromotionsFragment must keep
   * promotionsViewModelFactory visible to this package; because it is static, it can also be
   * called without an injector instance.
   */
  public static void injectPromotionsViewModelFactory(final PromotionsFragment promotionsFragment, final PromotionsViewModelFactory promotionsViewModelFactory) {
    promotionsFragment.promotionsViewModelFactory = promotionsViewModelFactory;
  }
  
  @Override
  public void injectMembers(final PromotionsFragment promotionsFragment) {
    DaggerFragment_MembersInjector.injectAndroidInjector(promotionsFragment, this.androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(promotionsFragment, this.viewModelFactoryProvider.get());
    ScreenMembersInjector.injectTokenStorage(promotionsFragment, this.tokenStorageProvider.get());
    ScreenMembersInjector.injectCustomTabHelper(promotionsFragment, this.customTabHelperProvider.get());
    ScreenMembersInjector.injectMirarelCrashlytics(promotionsFragment, this.mirarelCrashlyticsProvider.get());
    ScreenMembersInjector.injectMirarelAnalytics(promotionsFragment, this.mirarelAnalyticsProvider.get());
    injectPromotionsViewModelFactory(promotionsFragment, this.promotionsViewModelFactoryProvider.get());
  }
}
