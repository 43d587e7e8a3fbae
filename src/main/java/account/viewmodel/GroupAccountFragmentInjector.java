/*
 * Fills two members of a GroupAccountFragment: the Android injector, through the
 * DaggerFragment_MembersInjector helper, and token preferences, set directly by
 * injectTokenStorage. Values are fetched from the providers at each injectMembers call.
 */
package account.viewmodel;

import com.mirarel.features.account.summary.GroupAccountFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import app.prefs.TokenPrefs;

import javax.inject.Provider;

public final class GroupAccountFragmentInjector implements MembersInjector<GroupAccountFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;

    public GroupAccountFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                        Provider<TokenPrefs> tokenStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    public static MembersInjector<GroupAccountFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                               Provider<TokenPrefs> tokenStorageProvider) {
        return new GroupAccountFragmentInjector(androidInjectorProvider, tokenStorageProvider);
    }

    /**
     * Assigns the field from outside the fragment's package, so tokenStorage must stay accessible
     * here; narrowing its visibility would stop this class from compiling.
     */
    public static void injectTokenStorage(GroupAccountFragment instance, TokenPrefs tokenStorage) {
        instance.tokenStorage = tokenStorage;
    }

    @Override
    public void injectMembers(GroupAccountFragment instance) {
        // Each provider is asked once per call, so injecting the same fragment twice fetches both
        // values again.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectTokenStorage(instance, tokenStorageProvider.get());
    }
}
