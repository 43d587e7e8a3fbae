package app.login2;

import androidx.lifecycle.l0_2;

import app.analytics.AnalyticsTracker2;
import app.consent.ReCaptchaErrorMapper;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import cl.a_2;
import oj.b_2;
import qj.f_2;

/**
 * Sets a LoginFragment's injected fields from seven providers.
 */
public final class AccountFragment_MembersInjector implements b_2<LoginFragment> {
    private final a_2<dagger.android.b_2<Object>> androidInjectorProvider;
    private final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final a_2<ReCaptchaErrorMapper> reCaptchaErrorMapperProvider;
    private final a_2<TokenPrefs> tokenStorageProvider;
    private final a_2<CustomTabsLauncher> customTabHelperProvider;
    private final a_2<l0_2.b_2> viewModelFactoryProvider;

    /**
     * Constructor and create take the android injector, then the view model factory, token
     * storage, custom tabs, crash reporting, analytics and reCaptcha mapper. This order differs
     * from the field order.
     */
    public AccountFragment_MembersInjector(a_2<dagger.android.b_2<Object>> androidInjectorProvider, a_2<l0_2.b_2> viewModelFactoryProvider, a_2<TokenPrefs> tokenStorageProvider, a_2<CustomTabsLauncher> customTabHelperProvider, a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, a_2<AnalyticsTracker2> mirarelAnalyticsProvider, a_2<ReCaptchaErrorMapper> reCaptchaErrorMapperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.reCaptchaErrorMapperProvider = reCaptchaErrorMapperProvider;
    }

    public static b_2<LoginFragment> create(a_2<dagger.android.b_2<Object>> androidInjectorProvider, a_2<l0_2.b_2> viewModelFactoryProvider, a_2<TokenPrefs> tokenStorageProvider, a_2<CustomTabsLauncher> customTabHelperProvider, a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, a_2<AnalyticsTracker2> mirarelAnalyticsProvider, a_2<ReCaptchaErrorMapper> reCaptchaErrorMapperProvider) {
        return new AccountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, reCaptchaErrorMapperProvider);
    }

    /**
     * Assigns the field directly, so reCaptchaErrorMapper in LoginFragment must stay visible
     * within this package.
     */
    public static void injectReCaptchaErrorMapper(LoginFragment loginFragment, ReCaptchaErrorMapper reCaptchaErrorMapper) {
        loginFragment.reCaptchaErrorMapper = reCaptchaErrorMapper;
    }

    @Override
    public void injectMembers(LoginFragment loginFragment) {
        // The android injector is set first and the shared screen fields next. The mapper owned by
        // LoginFragment itself is set last. Each provider is asked once per call.
        f_2.injectAndroidInjector(loginFragment, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(loginFragment, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(loginFragment, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(loginFragment, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(loginFragment, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(loginFragment, this.mirarelAnalyticsProvider.get());
        injectReCaptchaErrorMapper(loginFragment, this.reCaptchaErrorMapperProvider.get());
    }
}
