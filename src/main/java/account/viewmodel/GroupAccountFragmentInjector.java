package account.viewmodel;

import com.mirarel.features.account.summary.GroupAccountFragment;

import androidinject.AndroidInjectionHelper;

import dagger.android.DispatchingAndroidInjector;

import members.MembersInjector;

import app.prefs.TokenPrefs;

import provider.DataStore;

/**
 * Sets the android injector and token storage fields of a GroupAccountFragment. Unlike the other
 * fragment injectors shown, it supplies no view model factory.
 */
public final class GroupAccountFragmentInjector implements MembersInjector<GroupAccountFragment> {
    private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final DataStore<TokenPrefs> tokenStorageProvider;

    public GroupAccountFragmentInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                        DataStore<TokenPrefs> tokenStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    public static MembersInjector<GroupAccountFragment> create(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                               DataStore<TokenPrefs> tokenStorageProvider) {
        return new GroupAccountFragmentInjector(androidInjectorProvider, tokenStorageProvider);
    }

    public static void injectTokenStorage(GroupAccountFragment instance, TokenPrefs tokenStorage) {
        instance.tokenStorage = tokenStorage;
    }

    @Override
    public void injectMembers(GroupAccountFragment instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectTokenStorage(instance, tokenStorageProvider.get());
    }
}
