package app.injection;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import java.util.Map;

/**
 * Each get() reads the creator map, keyed by ViewModel class, and wraps it in a new
 * ViewModelFactory. Calls therefore never return the same factory.
 */
public final class ViewModelCreatorFactoryProvider implements Factory<ViewModelFactory> {
  private final cl.a_2<Map<Class<? extends ViewModel>, cl.a_2<ViewModel>>> creatorsProvider;

  public ViewModelCreatorFactoryProvider(
      cl.a_2<Map<Class<? extends ViewModel>, cl.a_2<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelCreatorFactoryProvider create(
      cl.a_2<Map<Class<? extends ViewModel>, cl.a_2<ViewModel>>> creatorsProvider) {
    return new ViewModelCreatorFactoryProvider(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, cl.a_2<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }
}
