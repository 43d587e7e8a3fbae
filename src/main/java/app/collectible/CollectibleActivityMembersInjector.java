package app.collectible;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsTracker2;
import app.di.DataStore;
import app.feedback.CustomTabsLauncher;
import app.inject.MembersInjector;
import app.inject.android.AndroidInjectionHelper;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import dagger.android.DispatchingAndroidInjector;

/**
 * Injects a CollectibleDetailsFragment: six fields shared by screens through common injectors,
 * then one field of its own.
 */
public final class CollectibleActivityMembersInjector implements MembersInjector<CollectibleDetailsFragment> {
    private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final DataStore<TokenPrefs> tokenStorageProvider;
    private final DataStore<CustomTabsLauncher> customTabHelperProvider;
    private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers, so a failing provider
     * fails at injection time, not here.
     */
    public CollectibleActivityMembersInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                              DataStore<ViewModelProvider.Factory> viewModelFactoryProvider, DataStore<TokenPrefs> tokenStorageProvider,
                                              DataStore<CustomTabsLauncher> customTabHelperProvider,
                                              DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                              DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                              DataStore<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.collectibleDetailsViewModelFactoryProvider = collectibleDetailsViewModelFactoryProvider;
    }

    public static MembersInjector<CollectibleDetailsFragment> create(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                    DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                    DataStore<TokenPrefs> tokenStorageProvider, DataStore<CustomTabsLauncher> customTabHelperProvider,
                                                                    DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                                                    DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                                    DataStore<CollectibleDetailsViewModelFactory> collectibleDetailsViewModelFactoryProvider) {
        return new CollectibleActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider,
                tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider,
                collectibleDetailsViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CollectibleDetailsFragment instance) {
        // The shared fields go through AndroidInjectionHelper, AndroidScreenInjector and
        // ScreenMembersInjector, in the same order as the constructor arguments.
        AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
        // Set last, after every shared field; this is the only field written directly by this
        // class.
        injectCollectibleDetailsViewModelFactory(instance, collectibleDetailsViewModelFactoryProvider.get());
    }

    /**
     * Static so other code can set the factory without building the whole injector; an existing
     * value is overwritten.
     */
    public static void injectCollectibleDetailsViewModelFactory(CollectibleDetailsFragment instance,
                                                                CollectibleDetailsViewModelFactory collectibleDetailsViewModelFactory) {
        instance.collectibleDetailsViewModelFactory = collectibleDetailsViewModelFactory;
    }
}
