/*
 * Builds a ViewModelFactory for Dagger from a map of view model classes to providers. get()
 * resolves the map provider on each call, and newInstance wraps the map, so every call yields a
 * new ViewModelFactory.
 */
package app.injection;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import java.util.Map;

public final class ViewModelCreatorFactoryProvider implements Factory<ViewModelFactory> {
  /**
   * The map values are Provider<ViewModel>, so resolving the map creates no view model; instances
   * are made only when a provider in it is called.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelCreatorFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelCreatorFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelCreatorFactoryProvider(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }
}
