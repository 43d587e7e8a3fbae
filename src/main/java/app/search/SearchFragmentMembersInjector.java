/*
 * Dagger members injector that sets three fields of a WithdrawFragment from providers held since
 * construction. The android injector and the view model factory go through the shared helpers, and
 * the analytics tracker goes through this class's own helper.
 */
package app.search;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;

import app.injection.AndroidScreenInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class SearchFragmentMembersInjector implements MembersInjector<WithdrawFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  public SearchFragmentMembersInjector(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
  }
  
  /**
   * Static factory that wraps the three providers in a new injector, in constructor order.
   */
  public static MembersInjector<WithdrawFragment> create(final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
    return new SearchFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
  }
  
  /**
   * Assigns the field directly, so WithdrawFragment must keep its analytics field visible to this
   * package.
   */
  public static void injectMirarelAnalytics(final WithdrawFragment withdrawFragment, final AnalyticsTracker2 mirarelAnalytics) {
    withdrawFragment.mirarelAnalytics = mirarelAnalytics;
  }
  
  @Override
  public void injectMembers(final WithdrawFragment withdrawFragment) {
    DaggerFragment_MembersInjector.injectAndroidInjector(withdrawFragment, this.androidInjectorProvider.get());
    AndroidScreenInjector.injectViewModelFactory(withdrawFragment, this.viewModelFactoryProvider.get());
    injectMirarelAnalytics(withdrawFragment, this.mirarelAnalyticsProvider.get());
  }
}
