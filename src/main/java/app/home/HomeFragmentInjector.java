/*
 * Builds a MembersInjector for HomeFragment that holds nine providers and, on each injectMembers
 * call, resolves each one once and writes the result onto the fragment. The first six values go
 * through the static helpers of the parent injectors, and the last three through this class's own
 * static inject methods, which also serve callers that already hold the objects.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.analytics.CarouselAnalyticsAttributes;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.deeplink2.AppLinkResolver;
import app.deeplink2.DeepLinkHandler;
import app.feedback.CustomTabsLauncher;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import javax.inject.Provider;

import com.mirarel.features.home.HomeFragment;

import dagger.MembersInjector;

/**
 * Injects HomeFragment's nine dependencies. Six belong to parent screen classes and are set
 * through DaggerFragment_MembersInjector, AndroidScreenInjector and ScreenMembersInjector. The remaining
 * three are declared on HomeFragment and set here.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * constructor and create order matters to callers.
     */
    private final Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CustomTabsLauncher> customTabHelperProvider;
    private final Provider<CarouselAnalyticsAttributes> homeAnalyticsHelperProvider;
    private final Provider<AppLinkResolver> appLinkProcessorProvider;
    private final Provider<DeepLinkHandler> deepLinkProcessorProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Every provider has a distinct type argument, so passing two of them in swapped positions
     * fails to compile instead of injecting the wrong object.
     */
    public HomeFragmentInjector(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                Provider<TokenPrefs> tokenStorageProvider,
                                Provider<CustomTabsLauncher> customTabHelperProvider,
                                Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                Provider<AppLinkResolver> appLinkProcessorProvider,
                                Provider<DeepLinkHandler> deepLinkProcessorProvider,
                                Provider<CarouselAnalyticsAttributes> homeAnalyticsHelperProvider) {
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
     * Same parameter order as the constructor, which it calls unchanged.
     */
    public static MembersInjector<HomeFragment> create(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       Provider<TokenPrefs> tokenStorageProvider,
                                                       Provider<CustomTabsLauncher> customTabHelperProvider,
                                                       Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                                       Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                       Provider<AppLinkResolver> appLinkProcessorProvider,
                                                       Provider<DeepLinkHandler> deepLinkProcessorProvider,
                                                       Provider<CarouselAnalyticsAttributes> homeAnalyticsHelperProvider) {
        return new HomeFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, appLinkProcessorProvider, deepLinkProcessorProvider, homeAnalyticsHelperProvider);
    }

    /**
     * Each of these three static methods writes one HomeFragment field directly, so those fields
     * must stay accessible from this package.
     */
    public static void injectAppLinkProcessor(HomeFragment instance, AppLinkResolver appLinkProcessor) {
        instance.appLinkProcessor = appLinkProcessor;
    }

    public static void injectDeepLinkProcessor(HomeFragment instance, DeepLinkHandler deepLinkProcessor) {
        instance.deepLinkProcessor = deepLinkProcessor;
    }

    public static void injectHomeAnalyticsHelper(HomeFragment instance, CarouselAnalyticsAttributes homeAnalyticsHelper) {
        instance.homeAnalyticsHelper = homeAnalyticsHelper;
    }

    /**
     * Calls get on all nine providers in turn, so a provider that builds a new object each time
     * gives every injected fragment its own instance.
     */
    @Override // members.MembersInjector
    public void injectMembers(HomeFragment instance) {
        // The Android injector is stored through the DaggerFragment helper, which requires
        // HomeFragment to extend DaggerFragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        // AndroidScreenInjector and ScreenMembersInjector accept this HomeFragment, so their
        // target types must be supertypes of it; each value lands on the field that helper writes.
        AndroidScreenInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, this.mirarelAnalyticsProvider.get());
        // These three calls are the only assignments this class makes itself; dropping one leaves
        // that HomeFragment field at whatever value it already held.
        injectAppLinkProcessor(instance, this.appLinkProcessorProvider.get());
        injectDeepLinkProcessor(instance, this.deepLinkProcessorProvider.get());
        injectHomeAnalyticsHelper(instance, this.homeAnalyticsHelperProvider.get());
    }
}
