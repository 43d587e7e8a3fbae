package app.home;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.analytics.HomeAnalyticsAttributes;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.deeplink2.AppLinkProcessing;
import app.deeplink2.DeepLinkProcessing;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidInjectionHelper;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import providers.DataStore;

import com.mirarel.features.home.HomeFragment;

import members.MembersInjector;

/**
 * Injects HomeFragment's nine dependencies. Six belong to parent screen classes and are set
 * through AndroidInjectionHelper, AndroidScreenInjector and ScreenMembersInjector. The remaining
 * three are declared on HomeFragment and set here.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
    private final DataStore<dagger.android.b_2<Object>> androidInjectorProvider;
    private final DataStore<CustomTabsLauncher> customTabHelperProvider;
    private final DataStore<HomeAnalyticsAttributes> homeAnalyticsHelperProvider;
    private final DataStore<AppLinkProcessing> appLinkProcessorProvider;
    private final DataStore<DeepLinkProcessing> deepLinkProcessorProvider;
    private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<TokenPrefs> tokenStorageProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Every parameter has a distinct type, so providers passed out of order fail to compile rather
     * than being wired to the wrong field.
     */
    public HomeFragmentInjector(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
                                DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                DataStore<TokenPrefs> tokenStorageProvider,
                                DataStore<CustomTabsLauncher> customTabHelperProvider,
                                DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                DataStore<AppLinkProcessing> appLinkProcessorProvider,
                                DataStore<DeepLinkProcessing> deepLinkProcessorProvider,
                                DataStore<HomeAnalyticsAttributes> homeAnalyticsHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.appLinkProcessorProvider = appLinkProcessorProvider;
        this.deepLinkProcessorProvider = deepLinkProcessorProvider;
        this.homeAnalyticsHelperProvider = homeAnalyticsHelperProvider;
    }

    /**
     * Takes the same parameter order as the constructor, and returns the MembersInjector interface
     * rather than the concrete class.
     */
    public static MembersInjector<HomeFragment> create(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
                                                       DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       DataStore<TokenPrefs> tokenStorageProvider,
                                                       DataStore<CustomTabsLauncher> customTabHelperProvider,
                                                       DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                                       DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                       DataStore<AppLinkProcessing> appLinkProcessorProvider,
                                                       DataStore<DeepLinkProcessing> deepLinkProcessorProvider,
                                                       DataStore<HomeAnalyticsAttributes> homeAnalyticsHelperProvider) {
        return new HomeFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, appLinkProcessorProvider, deepLinkProcessorProvider, homeAnalyticsHelperProvider);
    }

    /**
     * This is a plain field write with no null check; whatever the provider returns is stored as
     * is.
     */
    public static void injectAppLinkProcessor(HomeFragment instance, AppLinkProcessing appLinkProcessor) {
        instance.appLinkProcessor = appLinkProcessor;
    }

    public static void injectDeepLinkProcessor(HomeFragment instance, DeepLinkProcessing deepLinkProcessor) {
        instance.deepLinkProcessor = deepLinkProcessor;
    }

    public static void injectHomeAnalyticsHelper(HomeFragment instance, HomeAnalyticsAttributes homeAnalyticsHelper) {
        instance.homeAnalyticsHelper = homeAnalyticsHelper;
    }

    @Override // members.MembersInjector
    public void injectMembers(HomeFragment instance) {
        // Each provider's get() is called exactly once per injection, in this order. Inherited
        // fields are set first and HomeFragment's own fields last.
        AndroidInjectionHelper.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, this.mirarelAnalyticsProvider.get());
        // These three fields exist only on HomeFragment and are set after the shared screen
        // helpers have run.
        injectAppLinkProcessor(instance, this.appLinkProcessorProvider.get());
        injectDeepLinkProcessor(instance, this.deepLinkProcessorProvider.get());
        injectHomeAnalyticsHelper(instance, this.homeAnalyticsHelperProvider.get());
    }
}
