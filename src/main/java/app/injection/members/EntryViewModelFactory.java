/*
 * Builds EntryViewModel instances, taking the AnalyticsTracker2 from a provider.
 */
package app.injection.members;

import app.analytics.AnalyticsTracker2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryViewModelFactory implements Factory<EntryViewModel> {
	private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

	public EntryViewModelFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
		this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
	}

	public static EntryViewModelFactory create(Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
		return new EntryViewModelFactory(mirarelAnalyticsProvider);
	}

	/**
	 * Lets a caller build a view model from a tracker it already holds, without going through the
	 * provider.
	 */
	public static EntryViewModel newInstance(AnalyticsTracker2 mirarelAnalytics) {
		return new EntryViewModel(mirarelAnalytics);
	}

	@Override
	public EntryViewModel get() {
		// Each call takes a tracker and constructs a new EntryViewModel, so two calls return two
		// distinct view models.
		return newInstance(mirarelAnalyticsProvider.get());
	}
}
