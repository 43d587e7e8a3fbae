package app.home;

import app.injection.AndroidInjectionHelper;
import app.prefs.TokenPrefs;
import providers.DataStore;

import com.mirarel.features.home.GroupHomeFragment;

import members.MembersInjector;

/**
 * Sets the Android injector and the token storage on a GroupHomeFragment.
 */
public final class GroupHomeFragmentInjector implements MembersInjector<GroupHomeFragment> {
    private final DataStore<dagger.android.b_2<Object>> androidInjectorProvider;
    private final DataStore<TokenPrefs> tokenStorageProvider;

    public GroupHomeFragmentInjector(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
                                     DataStore<TokenPrefs> tokenStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    public static MembersInjector<GroupHomeFragment> create(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
                                                            DataStore<TokenPrefs> tokenStorageProvider) {
        return new GroupHomeFragmentInjector(androidInjectorProvider, tokenStorageProvider);
    }

    /**
     * This is a plain field write with no null check; whatever the provider returns is stored as
     * is.
     */
    public static void injectTokenStorage(GroupHomeFragment instance, TokenPrefs tokenStorage) {
        instance.tokenStorage = tokenStorage;
    }

    @Override // members.MembersInjector
    public void injectMembers(GroupHomeFragment instance) {
        // The Android injector is set before the token storage, following the same order as the
        // other injectors here.
        AndroidInjectionHelper.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectTokenStorage(instance, this.tokenStorageProvider.get());
    }
}
