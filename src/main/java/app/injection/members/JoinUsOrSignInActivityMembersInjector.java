package app.injection.members;

import androidx.lifecycle.l0_2;

import app.analytics.AnalyticsTracker2;
import app.home.BaseDaggerActivityInjector;

import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity;

import injectors.ActivityInjection;

import providers.DataStore;

/**
 * Injects JoinUsOrSignInActivity through the activity-side helpers, ActivityInjection and
 * BaseDaggerActivityInjector, instead of the fragment helpers.
 */
public final class JoinUsOrSignInActivityMembersInjector implements oj.b_2<JoinUsOrSignInActivity> {
	private final DataStore<dagger.android.b_2<Object>> androidInjectorProvider;
	private final DataStore<l0_2.b_2> viewModelFactoryProvider;
	private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

	public JoinUsOrSignInActivityMembersInjector(DataStore<dagger.android.b_2<Object>> androidInjectorProvider, DataStore<l0_2.b_2> viewModelFactoryProvider, DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
	}

	public static oj.b_2<JoinUsOrSignInActivity> create(DataStore<dagger.android.b_2<Object>> androidInjectorProvider, DataStore<l0_2.b_2> viewModelFactoryProvider, DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
		return new JoinUsOrSignInActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
	}

	/**
	 * Assigns the field directly, so it can be used alone when a tracker is already at hand.
	 */
	public static void injectMirarelAnalytics(JoinUsOrSignInActivity activity, AnalyticsTracker2 mirarelAnalytics) {
		activity.mirarelAnalytics = mirarelAnalytics;
	}

	@Override
	public void injectMembers(JoinUsOrSignInActivity activity) {
		// Base members are set before the analytics field. Each provider is read once per call, at
		// injection time.
		ActivityInjection.injectAndroidInjector(activity, androidInjectorProvider.get());
		BaseDaggerActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
		injectMirarelAnalytics(activity, mirarelAnalyticsProvider.get());
	}
}
