package app.search;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;

import app.injection.AndroidScreenInjector;

import cl.a_2;

import dagger.android.DispatchingAndroidInjector;

import qj.f_2;

import oj.b_2;

/**
 * Sets three WithdrawFragment dependencies, calling each provider's get() once per injectMembers
 * call.
 */
public final class SearchFragmentMembersInjector implements b_2<WithdrawFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final a_2<AnalyticsTracker2> mirarelAnalyticsProvider;

  public SearchFragmentMembersInjector(final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, final a_2<ViewModelProvider.Factory> viewModelFactoryProvider, final a_2<AnalyticsTracker2> mirarelAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
  }
  
  public static b_2<WithdrawFragment> create(final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, final a_2<ViewModelProvider.Factory> viewModelFactoryProvider, final a_2<AnalyticsTracker2> mirarelAnalyticsProvider) {
    return new SearchFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
  }
  
  /**
   * Assigns the field directly and replaces any earlier value. Being static, it can be used
   * without an injector instance.
   */
  public static void injectMirarelAnalytics(final WithdrawFragment withdrawFragment, final AnalyticsTracker2 mirarelAnalytics) {
    withdrawFragment.mirarelAnalytics = mirarelAnalytics;
  }
  
  @Override
  public void injectMembers(final WithdrawFragment withdrawFragment) {
    f_2.injectAndroidInjector(withdrawFragment, this.androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(withdrawFragment, this.viewModelFactoryProvider.get());
    injectMirarelAnalytics(withdrawFragment, this.mirarelAnalyticsProvider.get());
  }
}
