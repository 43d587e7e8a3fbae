/*
 * Fills the injectable fields of a BaseConsentFragment for Dagger. injectMembers takes a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from two providers and writes both
 * into the fragment. ScreenMembersInjector also calls the static injectViewModelFactory, so game
 * fragments get that field through this same code.
 */
package app.injection;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

/**
 * The type parameter only matches the fragment's ViewBinding type. It plays no part in what gets
 * injected.
 */
public final class AndroidScreenInjector<T extends ViewBinding> implements MembersInjector<BaseConsentFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AndroidScreenInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BaseConsentFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AndroidScreenInjector<>(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible to this package. It is generic
   * so it accepts any BaseConsentFragment subtype, including game fragments.
   */
  public static <T extends ViewBinding> void injectViewModelFactory(BaseConsentFragment<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(BaseConsentFragment<T> instance) {
    // The Android injector field belongs to DaggerFragment, so it is set through that class's
    // helper. The view model factory is set only after it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
