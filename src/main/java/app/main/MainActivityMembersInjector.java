/*
 * Sets four fields on a MainActivity from Dagger providers. injectMembers passes the Android
 * injector and the view model factory to helpers in other classes, then the analytics tracker and
 * the crash reporter to the two static setters here. Each provider is read once per injectMembers
 * call.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;

import com.mirarel.features.main.MainActivity;

import app.analytics.AnalyticsTracker2;
import app.home.BaseDaggerActivityInjector;
import app.monitoring.CrashlyticsReporter;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

  private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The parameter order differs from the field order, and create passes its arguments in this same
   * order. The four Provider types are distinct, so a swap does not compile.
   */
  public MainActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
      Provider<CrashlyticsReporter> mirarelCrashlyticsProvider) {
    return new MainActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider, mirarelCrashlyticsProvider);
  }

  /**
   * This assigns the field directly from package app.main, while MainActivity lives in another
   * package, so the field must stay public.
   */
  public static void injectMirarelAnalytics(MainActivity instance, AnalyticsTracker2 mirarelAnalytics) {
    instance.mirarelAnalytics = mirarelAnalytics;
  }

  /**
   * Like injectMirarelAnalytics, this writes a field of another package's class, so the field must
   * remain public.
   */
  public static void injectMirarelCrashlytics(MainActivity instance,
      CrashlyticsReporter mirarelCrashlytics) {
    instance.mirarelCrashlytics = mirarelCrashlytics;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The Android injector is handed over first, then the view model factory, then the two
    // services.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
  }
}
