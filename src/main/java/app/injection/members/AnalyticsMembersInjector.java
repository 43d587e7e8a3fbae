/*
 * Fills the dependency fields of a JoinOrSignInFragment: the Android injector, the view model
 * factory and an AnalyticsTracker2. The constructor or create stores three providers. Each
 * injectMembers call takes one value from each provider and writes them into the fragment. The
 * base-class helpers set the first two values and injectMirarelAnalytics sets the third.
 */
package app.injection.members;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.injection.AndroidScreenInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnalyticsMembersInjector implements MembersInjector<JoinOrSignInFragment> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
	private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

	public AnalyticsMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
	}

	/**
	 * Does the same as the constructor, but returns the result typed as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<JoinOrSignInFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
		return new AnalyticsMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
	}

	/**
	 * Assigns the fragment field directly, so that field must be visible from this package. It can
	 * also be called alone to set only the tracker.
	 */
	public static void injectMirarelAnalytics(JoinOrSignInFragment fragment, AnalyticsTracker2 mirarelAnalytics) {
		fragment.mirarelAnalytics = mirarelAnalytics;
	}

	@Override
	public void injectMembers(JoinOrSignInFragment fragment) {
		// Base-class fields are set first and the fragment's own field last. If a provider throws,
		// the fields after it stay unset. get() runs on every call, so whether fragments share one
		// instance depends on how each provider is bound.
		DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get());
		AndroidScreenInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
		injectMirarelAnalytics(fragment, mirarelAnalyticsProvider.get());
	}
}
