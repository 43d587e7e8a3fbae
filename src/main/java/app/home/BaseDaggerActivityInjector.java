/*
 * Injects the two fields shared by every BaseDaggerActivity: the Android injector, set through
 * DaggerAppCompatActivity_MembersInjector, and the view model factory. Subclass injectors such as
 * ManageMembershipInjector call the static injectViewModelFactory instead of repeating the
 * assignment.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

import com.mirarel.features.home.BaseDaggerActivity;

import dagger.MembersInjector;

public final class BaseDaggerActivityInjector implements MembersInjector<BaseDaggerActivity> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseDaggerActivityInjector(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BaseDaggerActivity> create(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                             Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BaseDaggerActivityInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * A plain field write: the factory passed in is stored as is, replacing any factory set
     * earlier on that activity.
     */
    public static void injectViewModelFactory(BaseDaggerActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override // members.MembersInjector
    public void injectMembers(BaseDaggerActivity instance) {
        // Each call resolves both providers once, so injecting two activities asks each provider
        // twice.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }
}
