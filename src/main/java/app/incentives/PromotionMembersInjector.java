package app.incentives;

import androidx.lifecycle.l0_2;

import app.analytics.AnalyticsTracker2;
import app.deeplink2.DeepLinkHandler;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

import cl.a_2;

/**
 * Fills the injected fields of a BonusLandingFragment. Each injectMembers call reads every
 * provider again, so a fresh value is injected each time unless a provider is scoped.
 */
public final class PromotionMembersInjector implements oj.b_2<BonusLandingFragment> {
    private final a_2<dagger.android.b_2<Object>> androidInjectorProvider;
    private final a_2<CustomTabsLauncher> customTabHelperProvider;
    private final a_2<DeepLinkHandler> deepLinkProcessorProvider;
    private final a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final a_2<TokenPrefs> tokenStorageProvider;
    private final a_2<l0_2.b_2> viewModelFactoryProvider;

    public PromotionMembersInjector(a_2<dagger.android.b_2<Object>> androidInjectorProvider, a_2<l0_2.b_2> viewModelFactoryProvider, a_2<TokenPrefs> tokenStorageProvider, a_2<CustomTabsLauncher> customTabHelperProvider, a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, a_2<AnalyticsTracker2> mirarelAnalyticsProvider, a_2<DeepLinkHandler> deepLinkProcessorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.deepLinkProcessorProvider = deepLinkProcessorProvider;
    }

    public static oj.b_2<BonusLandingFragment> create(a_2<dagger.android.b_2<Object>> androidInjectorProvider, a_2<l0_2.b_2> viewModelFactoryProvider, a_2<TokenPrefs> tokenStorageProvider, a_2<CustomTabsLauncher> customTabHelperProvider, a_2<CrashlyticsReporter> mirarelCrashlyticsProvider, a_2<AnalyticsTracker2> mirarelAnalyticsProvider, a_2<DeepLinkHandler> deepLinkProcessorProvider) {
        return new PromotionMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, deepLinkProcessorProvider);
    }

    @Override
    public void injectMembers(BonusLandingFragment fragment) {
        // Members handled by the shared screen helpers are set first, and the deep link processor,
        // which only this injector sets, is set last.
        qj.f_2.injectAndroidInjector(fragment, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(fragment, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(fragment, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(fragment, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(fragment, this.mirarelAnalyticsProvider.get());
        PromotionMembersInjector.injectDeepLinkProcessor(fragment, this.deepLinkProcessorProvider.get());
    }

    /**
     * Assigns the field directly, so deepLinkProcessor must stay non-private and non-final.
     * Whatever the provider returns, including null, is stored as is.
     */
    public static void injectDeepLinkProcessor(BonusLandingFragment fragment, DeepLinkHandler deepLinkProcessor) {
        fragment.deepLinkProcessor = deepLinkProcessor;
    }
}
