package app.main;

import androidx.lifecycle.ViewModelProvider;

import com.mirarel.features.main.MainActivity;

import app.analytics.AnalyticsTracker2;
import app.home.BaseDaggerActivityInjector;
import app.monitoring.CrashlyticsReporter;

import providers.DataStore;

import dagger.android.DispatchingAndroidInjector;

import injector.InstanceInjector;

import injectionsupport.ActivityInjection;

/**
 * Sets the injected fields of MainActivity. It takes one value from each of four providers on
 * every injectMembers call.
 */
public final class MainActivityMembersInjector implements InstanceInjector<MainActivity> {
  private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

  private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The parameter order (view model factory, analytics, crashlytics) differs from the field order,
   * and create must match it. Every provider has a distinct type, so a swapped argument fails to
   * compile.
   */
  public MainActivityMembersInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
      DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
  }

  public static InstanceInjector<MainActivity> create(
      DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
      DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
      DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    return new MainActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider, mirarelCrashlyticsProvider);
  }

  public static void injectMirarelAnalytics(MainActivity instance, AnalyticsTracker2 mirarelAnalytics) {
    instance.mirarelAnalytics = mirarelAnalytics;
  }

  public static void injectMirarelCrashlytics(MainActivity instance,
      CrashlyticsReporter mirarelCrashlytics) {
    instance.mirarelCrashlytics = mirarelCrashlytics;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class members are set before the activity's own analytics and crashlytics fields. A
    // provider that throws leaves the later fields unset.
    ActivityInjection.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
  }
}
