/*
 * Fills the injected members of a GroupSplashActivity: injectMembers resolves three providers and
 * hands the Android injector, the view model factory and the token store to their setters. The
 * constructor and create take the view model factory provider before the token store provider,
 * unlike the field declaration order, so callers must follow the parameter order.
 */
package app.splash;

import androidx.lifecycle.ViewModelProvider;

import app.home.BaseDaggerActivityInjector;
import app.prefs.TokenPrefs;

import javax.inject.Provider;

import com.mirarel.features.splash.GroupSplashActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class GroupSplashActivityMembersInjector implements MembersInjector<GroupSplashActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<TokenPrefs> tokenStorageProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public GroupSplashActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TokenPrefs> tokenStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    public static MembersInjector<GroupSplashActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TokenPrefs> tokenStorageProvider) {
        return new GroupSplashActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider);
    }

    /**
     * Writes the activity's tokenStorage field directly, so that field must stay visible to this
     * package.
     */
    public static void injectTokenStorage(GroupSplashActivity instance, TokenPrefs tokenStorage) {
        instance.tokenStorage = tokenStorage;
    }

    @Override
    public void injectMembers(GroupSplashActivity instance) {
        // The three setters run in a fixed order and each provider is resolved once per
        // injectMembers call.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectTokenStorage(instance, tokenStorageProvider.get());
    }
}
