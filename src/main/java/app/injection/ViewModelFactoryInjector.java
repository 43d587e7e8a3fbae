package app.injection;

import androidx.lifecycle.ViewModelProvider;

/**
 * Member injector for BaseBottomSheetFragment. It writes the viewModelFactory field directly, so
 * that field must stay reachable from this package.
 */
public final class ViewModelFactoryInjector implements oj.b_2<BaseBottomSheetFragment> {
  private final cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelFactoryInjector(cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static oj.b_2<BaseBottomSheetFragment> create(
      cl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelFactoryInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(
      BaseBottomSheetFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    // get() runs on every injection, so each fragment receives whatever the provider yields at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
