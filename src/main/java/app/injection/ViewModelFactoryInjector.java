/*
 * Injects a BaseBottomSheetFragment for Dagger by setting only its viewModelFactory field. Each
 * injectMembers call takes a new value from the provider. Unlike the consent and game injectors,
 * it sets no Android injector.
 */
package app.injection;

import javax.inject.Provider;
import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryInjector implements MembersInjector<BaseBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelFactoryInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelFactoryInjector(viewModelFactoryProvider);
  }

  /**
   * Static so the field can be set without creating an injector.
   */
  public static void injectViewModelFactory(
      BaseBottomSheetFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
