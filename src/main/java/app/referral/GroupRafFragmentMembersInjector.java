/*
 * Fills GroupRafFragment's two injected members: the Android injector, through DaggerFragment's
 * injector, and the token storage field. injectMembers() sets the base-class member first and then
 * the fragment's own field, reading each provider once per call. The fields are set only after
 * injectMembers() runs.
 */
package app.referral;

import com.mirarel.features.account.refer_a_friend.GroupRafFragment;

import app.prefs.TokenPrefs;

public final class GroupRafFragmentMembersInjector implements dagger.MembersInjector<GroupRafFragment> {
    /**
     * Provider for the base fragment's Android injector; it is read only inside injectMembers().
     */
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final javax.inject.Provider<TokenPrefs> tokenStorageProvider;

    public GroupRafFragmentMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<TokenPrefs> tokenStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    public static dagger.MembersInjector<GroupRafFragment> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<TokenPrefs> tokenStorageProvider) {
        return new GroupRafFragmentMembersInjector(androidInjectorProvider, tokenStorageProvider);
    }

    /**
     * Direct field write; the fragment sits in another package, so tokenStorage has to be public.
     */
    public static void injectTokenStorage(GroupRafFragment fragment, TokenPrefs tokenStorage) {
        fragment.tokenStorage = tokenStorage;
    }

    @Override
    public void injectMembers(GroupRafFragment fragment) {
        // The base-class member is set before the subclass field; if a provider throws,
        // tokenStorage stays unset.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.androidInjectorProvider.get());
        injectTokenStorage(fragment, this.tokenStorageProvider.get());
    }
}
