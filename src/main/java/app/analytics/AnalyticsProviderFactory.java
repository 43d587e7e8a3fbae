package app.analytics;

import java.util.Set;

import app.util.Logger2;

import inject.DataStore;

public final class AnalyticsProviderFactory implements dagger.internal.e_2<AnalyticsTracker2> {
  private final DataStore<Set<AnalyticsTracker>> analyticsProvidersProvider;

  private final DataStore<Logger2> loggingProvider;

  public AnalyticsProviderFactory(DataStore<Set<AnalyticsTracker>> analyticsProvidersProvider, DataStore<Logger2> loggingProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.loggingProvider = loggingProvider;
  }

  public static AnalyticsProviderFactory create(DataStore<Set<AnalyticsTracker>> analyticsProvidersProvider, DataStore<Logger2> loggingProvider) {
    return new AnalyticsProviderFactory(analyticsProvidersProvider, loggingProvider);
  }

  public static AnalyticsTracker2 newInstance(Set<AnalyticsTracker> analyticsProviders, Logger2 logging) {
    return new AnalyticsTracker2(analyticsProviders, logging);
  }

  @Override
  public AnalyticsTracker2 get() {
    // Both providers are read on every call, so each tracker gets whatever set and logger the
    // providers return at that moment. Nothing is cached here.
    return newInstance(analyticsProvidersProvider.get(), loggingProvider.get());
  }
}
