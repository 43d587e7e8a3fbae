package app.referral;

import com.mirarel.features.account.refer_a_friend.GroupRafFragment;

import app.prefs.TokenPrefs;

public final class GroupRafFragmentMembersInjector implements oj.b_2<GroupRafFragment> {
    private final cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider;
    private final cl.a_2<TokenPrefs> tokenStorageProvider;

    public GroupRafFragmentMembersInjector(cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider, cl.a_2<TokenPrefs> tokenStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    public static oj.b_2<GroupRafFragment> create(cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider, cl.a_2<TokenPrefs> tokenStorageProvider) {
        return new GroupRafFragmentMembersInjector(androidInjectorProvider, tokenStorageProvider);
    }

    /**
     * GroupRafFragment is in another package, so tokenStorage must stay public for this direct
     * write to compile.
     */
    public static void injectTokenStorage(GroupRafFragment fragment, TokenPrefs tokenStorage) {
        fragment.tokenStorage = tokenStorage;
    }

    @Override
    public void injectMembers(GroupRafFragment fragment) {
        qj.f_2.injectAndroidInjector(fragment, this.androidInjectorProvider.get());
        injectTokenStorage(fragment, this.tokenStorageProvider.get());
    }
}
