/*
 * Builds LoggedOutTracker instances for Dagger. get() takes one AnalyticsTracker2 from the stored
 * provider and passes it to newInstance, which calls the tracker's constructor.
 */
package app.injection;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker2;
import dagger.internal.Factory;

public final class AnalyticsPresenterFactory implements Factory<LoggedOutTracker> {
  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  public AnalyticsPresenterFactory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
  }

  public static AnalyticsPresenterFactory create(
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
    return new AnalyticsPresenterFactory(mirarelAnalyticsProvider);
  }

  public static LoggedOutTracker newInstance(AnalyticsTracker2 mirarelAnalytics) {
    return new LoggedOutTracker(mirarelAnalytics);
  }

  @Override
  public LoggedOutTracker get() {
    // Every call asks the provider again and returns a new LoggedOutTracker, even when the
    // provider hands back the same tracker.
    return newInstance(mirarelAnalyticsProvider.get());
  }
}
