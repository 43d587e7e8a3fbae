/*
 * Fills the dependency fields of a JoinUsOrSignInActivity: the Android injector, the view model
 * factory and an AnalyticsTracker2. The three providers are stored at construction. injectMembers
 * takes one value from each provider per call. It sets the base-class fields through the
 * activity-side helpers and then sets the activity's own tracker field.
 */
package app.injection.members;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.home.BaseDaggerActivityInjector;

import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JoinUsOrSignInActivityMembersInjector implements MembersInjector<JoinUsOrSignInActivity> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
	private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

	public JoinUsOrSignInActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
	}

	/**
	 * Does the same as the constructor, but returns the injector typed as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<JoinUsOrSignInActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
		return new JoinUsOrSignInActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
	}

	/**
	 * Assigns the activity field directly, so that field must be visible from this package. It can
	 * also be used alone to set just the tracker.
	 */
	public static void injectMirarelAnalytics(JoinUsOrSignInActivity activity, AnalyticsTracker2 mirarelAnalytics) {
		activity.mirarelAnalytics = mirarelAnalytics;
	}

	@Override
	public void injectMembers(JoinUsOrSignInActivity activity) {
		// The base-class fields are set before the activity's own field. If a provider throws, the
		// fields after it stay unset. Each get() runs on every injection, so whether activities
		// share one instance depends on the provider binding.
		DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjectorProvider.get());
		BaseDaggerActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
		injectMirarelAnalytics(activity, mirarelAnalyticsProvider.get());
	}
}
