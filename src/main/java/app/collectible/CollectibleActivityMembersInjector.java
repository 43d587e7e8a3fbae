/*
 * Fills the injectable members of a CollectibleDetailsFragment from seven Dagger providers. The
 * constructor and create only keep the providers. injectMembers calls get() on each provider once
 * per injection and passes the results in a fixed order: to the fragment base's Android-injector
 * setter, then to the shared screen setters in AndroidScreenInjector and ScreenMembersInjector,
 * and finally to the one setter declared here. The fragment thus ends up with two factories: the
 * generic ViewModelProvider.Factory and a CollectibleDetailsViewModelFactory.
 */
package app.collectible;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsTracker2;
import javax.inject.Provider;
import app.feedback.CustomTabsLauncher;
import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import dagger.android.DispatchingAndroidInjector;

public final class CollectibleActivityMembersInjector implements MembersInjector<CollectibleDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<CustomTabsLauncher> customTabHelperProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    /**
     * Supplies a second, screen-specific factory alongside the generic one from
     * viewModelFactoryProvider. Both are injected, and neither replaces the other.
     */
    private final Provider<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider;

    /**
     * Keeps the providers without resolving them, so no dependency is built until injectMembers
     * runs.
     */
    public CollectibleActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider,
                                              Provider<CustomTabsLauncher> customTabHelperProvider,
                                              Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                              Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                              Provider<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.collectibleDetailsViewModelFactoryProvider = collectibleDetailsViewModelFactoryProvider;
    }

    /**
     * Static factory with the constructor's parameter order. Each provider has its own generic
     * type, so swapped arguments fail to compile.
     */
    public static MembersInjector<CollectibleDetailsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                    Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                    Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider,
                                                                    Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                                                    Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                                    Provider<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider) {
        return new CollectibleActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider,
                tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider,
                collectibleDetailsViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CollectibleDetailsFragment instance) {
        // The base-class injector is set first, then the members shared by screens. Each get()
        // happens per call, so an unscoped binding gives every injected fragment its own object.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
        // The screen-specific factory is set last, once all the shared members are already in
        // place.
        injectCollectibleDetailsViewModelFactory(instance, collectibleDetailsViewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly with no null check, so the field must be reachable from this
     * class. injectMembers uses this same setter.
     */
    public static void injectCollectibleDetailsViewModelFactory(CollectibleDetailsFragment instance,
                                                                CollectibleDetailsViewModelFactory collectibleDetailsViewModelFactory) {
        instance.collectibleDetailsViewModelFactory = collectibleDetailsViewModelFactory;
    }
}
