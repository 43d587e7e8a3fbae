/*
 * Injects GroupHomeFragment with the Android injector, set through DaggerFragment_MembersInjector,
 * and a TokenPrefs instance stored in the fragment's own tokenStorage field. create and the
 * constructor keep the two providers; injectMembers resolves both on each call and writes them to
 * the given fragment.
 */
package app.home;

import dagger.android.support.DaggerFragment_MembersInjector;
import app.prefs.TokenPrefs;
import javax.inject.Provider;

import com.mirarel.features.home.GroupHomeFragment;

import dagger.MembersInjector;

public final class GroupHomeFragmentInjector implements MembersInjector<GroupHomeFragment> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;

    public GroupHomeFragmentInjector(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                     Provider<TokenPrefs> tokenStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    public static MembersInjector<GroupHomeFragment> create(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                            Provider<TokenPrefs> tokenStorageProvider) {
        return new GroupHomeFragmentInjector(androidInjectorProvider, tokenStorageProvider);
    }

    /**
     * Direct field write, so tokenStorage on GroupHomeFragment must stay visible to this package.
     */
    public static void injectTokenStorage(GroupHomeFragment instance, TokenPrefs tokenStorage) {
        instance.tokenStorage = tokenStorage;
    }

    @Override // members.MembersInjector
    public void injectMembers(GroupHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectTokenStorage(instance, this.tokenStorageProvider.get());
    }
}
