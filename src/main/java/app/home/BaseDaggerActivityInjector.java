package app.home;

import androidx.lifecycle.ViewModelProvider;

import app.injection.ActivityInjection;
import providers.DataStore;

import com.mirarel.features.home.BaseDaggerActivity;

import members.MembersInjector;

/**
 * Sets the two fields every BaseDaggerActivity carries: the Android injector and the view model
 * factory.
 */
public final class BaseDaggerActivityInjector implements MembersInjector<BaseDaggerActivity> {
    private final DataStore<dagger.android.b_2<Object>> androidInjectorProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseDaggerActivityInjector(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
                                      DataStore<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BaseDaggerActivity> create(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
                                                             DataStore<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BaseDaggerActivityInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Public and static. ManageMembershipInjector calls it to set this inherited field on its own
     * activity type.
     */
    public static void injectViewModelFactory(BaseDaggerActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override // members.MembersInjector
    public void injectMembers(BaseDaggerActivity instance) {
        ActivityInjection.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        // Runs after the Android injector is set. The factory is read from its provider once per
        // injectMembers call.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
