/*
 * Fills the injectable fields of a BonusLandingFragment from seven providers. injectMembers
 * resolves each provider once and hands the value to a static setter. The Android injector goes
 * through DaggerFragment_MembersInjector, the view model factory through AndroidScreenInjector,
 * four screen fields through ScreenMembersInjector, and the deep-link handler through this class's
 * own injectDeepLinkProcessor. The providers are the only state and are set once at construction,
 * and create is a static equivalent of the constructor.
 */
package app.incentives;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.deeplink2.DeepLinkHandler;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Implements dagger.MembersInjector, so Dagger can call injectMembers on a fragment instance it
 * did not construct itself.
 */
public final class PromotionMembersInjector implements MembersInjector<BonusLandingFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CustomTabsLauncher> customTabHelperProvider;
    private final Provider<DeepLinkHandler> deepLinkProcessorProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order matches create and the order injectMembers uses, not the order in which
     * the fields are declared.
     */
    public PromotionMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<DeepLinkHandler> deepLinkProcessorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.deepLinkProcessorProvider = deepLinkProcessorProvider;
    }

    public static MembersInjector<BonusLandingFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<DeepLinkHandler> deepLinkProcessorProvider) {
        return new PromotionMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, deepLinkProcessorProvider);
    }

    @Override
    public void injectMembers(BonusLandingFragment fragment) {
        // Each provider's get() runs exactly once per injectMembers call, in the order of these
        // lines. Injecting the same fragment twice overwrites every field with whatever the
        // providers return on the second call.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
        // These four fields are assigned by ScreenMembersInjector. Only the deep-link field is
        // assigned by this class.
        ScreenMembersInjector.injectTokenStorage(fragment, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(fragment, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(fragment, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(fragment, this.mirarelAnalyticsProvider.get());
        PromotionMembersInjector.injectDeepLinkProcessor(fragment, this.deepLinkProcessorProvider.get());
    }

    /**
     * Writes the field directly, so deepLinkProcessor must not be private on BonusLandingFragment.
     * Being static, this setter can be called without an instance of this class.
     */
    public static void injectDeepLinkProcessor(BonusLandingFragment fragment, DeepLinkHandler deepLinkProcessor) {
        fragment.deepLinkProcessor = deepLinkProcessor;
    }
}
