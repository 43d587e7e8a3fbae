/*
 * Builds LoginViewModel instances for Dagger from four providers of analytics, auth, host settings
 * and captcha objects. get pulls one object from each provider per call and passes them to
 * newInstance in constructor order, so each get returns a new view model.
 */
package app.login2;

import app.analytics.AnalyticsTracker2;
import app.captcha.CaptchaManager;
import app.dispatch.AuthManager;
import app.environment.HostSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<AuthManager> authDelegateProvider;
    private final Provider<HostSettings> hostStorageProvider;
    private final Provider<CaptchaManager> mirarelCaptchaProvider;

    /**
     * The parameter order here and in create matches LoginViewModel's constructor, so callers pass
     * providers in the same sequence as newInstance's arguments.
     */
    public LoginViewModel_Factory(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<AuthManager> authDelegateProvider, Provider<HostSettings> hostStorageProvider, Provider<CaptchaManager> mirarelCaptchaProvider) {
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.authDelegateProvider = authDelegateProvider;
        this.hostStorageProvider = hostStorageProvider;
        this.mirarelCaptchaProvider = mirarelCaptchaProvider;
    }

    public static LoginViewModel_Factory create(Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<AuthManager> authDelegateProvider, Provider<HostSettings> hostStorageProvider, Provider<CaptchaManager> mirarelCaptchaProvider) {
        return new LoginViewModel_Factory(mirarelAnalyticsProvider, authDelegateProvider, hostStorageProvider, mirarelCaptchaProvider);
    }

    /**
     * Usable without Dagger when the four dependencies are already in hand.
     */
    public static LoginViewModel newInstance(AnalyticsTracker2 analyticsTracker2, AuthManager authManager, HostSettings hostSettings, CaptchaManager captchaManager) {
        return new LoginViewModel(analyticsTracker2, authManager, hostSettings, captchaManager);
    }

    @Override
    public LoginViewModel get() {
        // Providers are queried in the order analytics, auth, host settings, captcha; a provider
        // that throws stops construction before any view model exists.
        return newInstance(this.mirarelAnalyticsProvider.get(), this.authDelegateProvider.get(), this.hostStorageProvider.get(), this.mirarelCaptchaProvider.get());
    }
}
