/*
 * Factory that builds an OptimoveAnalyticsTracker around an Android Context.
 */
package app.analytics;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.content.Context;


public final class ContextProviderFactory implements Factory<OptimoveAnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static OptimoveAnalyticsTracker newInstance(Context context) {
    return new OptimoveAnalyticsTracker(context);
  }

  @Override
  public OptimoveAnalyticsTracker get() {
    // The Context is resolved when get() runs, not when the factory is built, and newInstance
    // calls new each time, so repeated get() calls never share one tracker.
    return newInstance(contextProvider.get());
  }
}
