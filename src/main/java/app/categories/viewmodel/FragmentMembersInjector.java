package app.categories.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;

import app.feedback.CustomTabsLauncher;

import app.injection.AndroidScreenInjector;

import app.injection.ScreenMembersInjector;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import cl.a_2;

import dagger.android.DispatchingAndroidInjector;

import oj.b_2;

import qj.f_2;

/**
 * Sets the fragment's injected fields from providers. It holds only providers, so every injection
 * calls get on each one again; any sharing between injections depends on how each provider is
 * scoped.
 */
public final class FragmentMembersInjector implements b_2<SingleCategoryFragment> {
    private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final a_2<TokenPrefs> tokenStorageProvider;
    private final a_2<CustomTabsLauncher> customTabHelperProvider;
    private final a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final a_2<CategoryViewModelFactory> singleCategoryViewModelFactoryProvider;

    public FragmentMembersInjector(
            a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            a_2<TokenPrefs> tokenStorageProvider,
            a_2<CustomTabsLauncher> customTabHelperProvider,
            a_2<CrashlyticsReporter> mirarelCrashlyticsProvider,
            a_2<AnalyticsTracker2> mirarelAnalyticsProvider,
            a_2<CategoryViewModelFactory> singleCategoryViewModelFactoryProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.singleCategoryViewModelFactoryProvider = singleCategoryViewModelFactoryProvider;
    }

    /**
     * Static entry point taking the same seven providers, in the same order, as the constructor.
     */
    public static b_2<SingleCategoryFragment> create(
            a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
            a_2<TokenPrefs> tokenStorageProvider,
            a_2<CustomTabsLauncher> customTabHelperProvider,
            a_2<CrashlyticsReporter> mirarelCrashlyticsProvider,
            a_2<AnalyticsTracker2> mirarelAnalyticsProvider,
            a_2<CategoryViewModelFactory> singleCategoryViewModelFactoryProvider
    ) {
        return new FragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider,
                customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider,
                singleCategoryViewModelFactoryProvider);
    }

    /**
     * Static, so it can be called without an injector instance; it only assigns the field and does
     * no other work.
     */
    public static void injectSingleCategoryViewModelFactory(SingleCategoryFragment instance, CategoryViewModelFactory factory) {
        instance.singleCategoryViewModelFactory = factory;
    }

    @Override
    public void injectMembers(SingleCategoryFragment instance) {
        // Each line calls get once, so one injection takes exactly one value from each of the
        // seven providers.
        f_2.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, this.mirarelAnalyticsProvider.get());
        injectSingleCategoryViewModelFactory(instance, this.singleCategoryViewModelFactoryProvider.get());
    }
}
