package app.injection;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

/**
 * Member injector for BaseConsentFragment. ScreenMembersInjector also reuses its static
 * injectViewModelFactory for game fragments.
 */
public final class AndroidScreenInjector<T extends f2.a_2> implements oj.b_2<BaseConsentFragment<T>> {
  private final cl.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AndroidScreenInjector(cl.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends f2.a_2> oj.b_2<BaseConsentFragment<T>> create(
      cl.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AndroidScreenInjector<>(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static <T extends f2.a_2> void injectViewModelFactory(BaseConsentFragment<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already set. No null check is made.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(BaseConsentFragment<T> instance) {
    // The Android injector is set before the view model factory. Each provider is read once per
    // injected instance.
    qj.f_2.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
