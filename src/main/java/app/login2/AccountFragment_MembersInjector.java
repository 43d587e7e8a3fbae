/*
 * Fills the injectable fields of a LoginFragment after it is created, pulling one object from each
 * of seven providers. injectMembers first sets the Android injector through the shared
 * DaggerFragment helper, then the view model factory through AndroidScreenInjector, then four
 * fields through ScreenMembersInjector helpers shared with other screens. The recaptcha error
 * mapper comes last and is the only field this class sets itself. Each call of injectMembers asks
 * every provider again.
 */
package app.login2;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.consent.ReCaptchaErrorMapper;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<ReCaptchaErrorMapper> reCaptchaErrorMapperProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<CustomTabsLauncher> customTabHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order differs from the field declaration order; create mirrors this
     * constructor order, so its callers must follow it too.
     */
    public AccountFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<ReCaptchaErrorMapper> reCaptchaErrorMapperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.reCaptchaErrorMapperProvider = reCaptchaErrorMapperProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<ReCaptchaErrorMapper> reCaptchaErrorMapperProvider) {
        return new AccountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, reCaptchaErrorMapperProvider);
    }

    /**
     * Static, so other code can set just this one field without building the whole injector. It
     * writes the fragment's field directly, which the language allows only because that field is
     * reachable from this package.
     */
    public static void injectReCaptchaErrorMapper(LoginFragment loginFragment, ReCaptchaErrorMapper reCaptchaErrorMapper) {
        loginFragment.reCaptchaErrorMapper = reCaptchaErrorMapper;
    }

    @Override
    public void injectMembers(LoginFragment loginFragment) {
        // The Android injector is set before the other fields. Every value comes from a fresh
        // provider get call, so each provider's scoping decides whether the fragment shares
        // instances with other screens.
        DaggerFragment_MembersInjector.injectAndroidInjector(loginFragment, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(loginFragment, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(loginFragment, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(loginFragment, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(loginFragment, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(loginFragment, this.mirarelAnalyticsProvider.get());
        // Applied last, after the shared helpers have set the fields common to other screens.
        injectReCaptchaErrorMapper(loginFragment, this.reCaptchaErrorMapperProvider.get());
    }
}
