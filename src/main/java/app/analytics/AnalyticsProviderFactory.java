/*
 * Dagger-style factory that builds an AnalyticsTracker2 from a set of AnalyticsTracker instances
 * and a Logger2. It stores only the two providers, and the static create and newInstance helpers
 * let callers build the factory or the tracker directly.
 */
package app.analytics;

import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.Set;

import app.util.Logger2;


public final class AnalyticsProviderFactory implements Factory<AnalyticsTracker2> {
  private final Provider<Set<AnalyticsTracker>> analyticsProvidersProvider;

  private final Provider<Logger2> loggingProvider;

  public AnalyticsProviderFactory(Provider<Set<AnalyticsTracker>> analyticsProvidersProvider, Provider<Logger2> loggingProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.loggingProvider = loggingProvider;
  }

  public static AnalyticsProviderFactory create(Provider<Set<AnalyticsTracker>> analyticsProvidersProvider, Provider<Logger2> loggingProvider) {
    return new AnalyticsProviderFactory(analyticsProvidersProvider, loggingProvider);
  }

  public static AnalyticsTracker2 newInstance(Set<AnalyticsTracker> analyticsProviders, Logger2 logging) {
    return new AnalyticsTracker2(analyticsProviders, logging);
  }

  @Override
  public AnalyticsTracker2 get() {
    // Both providers are read at call time, not in the constructor, and newInstance always calls
    // new, so each get() returns a separate tracker.
    return newInstance(analyticsProvidersProvider.get(), loggingProvider.get());
  }
}
