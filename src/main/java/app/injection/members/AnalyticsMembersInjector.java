package app.injection.members;

import androidx.lifecycle.l0_2;

import app.analytics.AnalyticsTracker2;
import app.injection.AndroidScreenInjector;

import injectors.AndroidInjectionHelper;

import providers.DataStore;

/**
 * Injects JoinOrSignInFragment with the two inherited fragment members, then its analytics tracker
 * field.
 */
public final class AnalyticsMembersInjector implements oj.b_2<JoinOrSignInFragment> {
	private final DataStore<dagger.android.b_2<Object>> androidInjectorProvider;
	private final DataStore<l0_2.b_2> viewModelFactoryProvider;
	private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

	public AnalyticsMembersInjector(DataStore<dagger.android.b_2<Object>> androidInjectorProvider, DataStore<l0_2.b_2> viewModelFactoryProvider, DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
	}

	public static oj.b_2<JoinOrSignInFragment> create(DataStore<dagger.android.b_2<Object>> androidInjectorProvider, DataStore<l0_2.b_2> viewModelFactoryProvider, DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
		return new AnalyticsMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
	}

	/**
	 * Plain field assignment, callable without any provider.
	 */
	public static void injectMirarelAnalytics(JoinOrSignInFragment fragment, AnalyticsTracker2 mirarelAnalytics) {
		fragment.mirarelAnalytics = mirarelAnalytics;
	}

	@Override
	public void injectMembers(JoinOrSignInFragment fragment) {
		// Each provider is read once per call, at injection time, so repeated injection may
		// receive different instances.
		AndroidInjectionHelper.injectAndroidInjector(fragment, androidInjectorProvider.get());
		AndroidScreenInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
		injectMirarelAnalytics(fragment, mirarelAnalyticsProvider.get());
	}
}
