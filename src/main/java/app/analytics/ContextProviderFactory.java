package app.analytics;

import android.content.Context;

import inject.DataStore;

public final class ContextProviderFactory implements dagger.internal.e_2<OptimoveAnalyticsTracker> {
  private final DataStore<Context> contextProvider;

  public ContextProviderFactory(DataStore<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProviderFactory create(DataStore<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static OptimoveAnalyticsTracker newInstance(Context context) {
    return new OptimoveAnalyticsTracker(context);
  }

  @Override
  public OptimoveAnalyticsTracker get() {
    // Reads the context from its provider on every call and builds a fresh tracker, since no
    // instance is cached here.
    return newInstance(contextProvider.get());
  }
}
