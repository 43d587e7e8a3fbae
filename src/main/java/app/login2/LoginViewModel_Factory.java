package app.login2;

import app.analytics.AnalyticsTracker2;
import app.captcha.CaptchaManager;
import app.dispatch.AuthManager;
import app.environment.HostSettings;
import cl.a_2;
import dagger.internal.e_2;

/**
 * Builds a LoginViewModel from four providers. Every get() asks each provider again and returns a
 * new instance.
 */
public final class LoginViewModel_Factory implements e_2<LoginViewModel> {
    private final a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final a_2<AuthManager> authDelegateProvider;
    private final a_2<HostSettings> hostStorageProvider;
    private final a_2<CaptchaManager> mirarelCaptchaProvider;

    public LoginViewModel_Factory(a_2<AnalyticsTracker2> mirarelAnalyticsProvider, a_2<AuthManager> authDelegateProvider, a_2<HostSettings> hostStorageProvider, a_2<CaptchaManager> mirarelCaptchaProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.authDelegateProvider = authDelegateProvider;
        this.hostStorageProvider = hostStorageProvider;
        this.mirarelCaptchaProvider = mirarelCaptchaProvider;
    }

    /**
     * Arguments go in the order analytics, auth, host settings, captcha. Each provider has a
     * distinct type argument, so a swapped order fails to compile.
     */
    public static LoginViewModel_Factory create(a_2<AnalyticsTracker2> mirarelAnalyticsProvider, a_2<AuthManager> authDelegateProvider, a_2<HostSettings> hostStorageProvider, a_2<CaptchaManager> mirarelCaptchaProvider) {
        return new LoginViewModel_Factory(mirarelAnalyticsProvider, authDelegateProvider, hostStorageProvider, mirarelCaptchaProvider);
    }

    /**
     * Builds the view model straight from ready instances, without going through providers.
     */
    public static LoginViewModel newInstance(AnalyticsTracker2 analyticsTracker2, AuthManager authManager, HostSettings hostSettings, CaptchaManager captchaManager) {
        return new LoginViewModel(analyticsTracker2, authManager, hostSettings, captchaManager);
    }

    @Override
    public LoginViewModel get() {
        return newInstance(this.mirarelAnalyticsProvider.get(), this.authDelegateProvider.get(), this.hostStorageProvider.get(), this.mirarelCaptchaProvider.get());
    }
}
