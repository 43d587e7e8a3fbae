/*
 * Fills the injectable fields of a SingleCategoryFragment, taking each dependency from its own
 * Provider at the moment injectMembers runs. The create method is a static factory that only wraps
 * the constructor. Six of the seven fields are set through static helpers of other injectors, and
 * the last one through injectSingleCategoryViewModelFactory.
 */
package app.categories.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;

import app.feedback.CustomTabsLauncher;

import app.injection.AndroidScreenInjector;

import app.injection.ScreenMembersInjector;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class FragmentMembersInjector implements MembersInjector<SingleCategoryFragment> {
    /**
     * Each Provider is held rather than its value, so get is called anew on every injectMembers
     * call; whether that yields a fresh object or a shared one depends on how the provider is
     * bound.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<CustomTabsLauncher> customTabHelperProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<CategoryViewModelFactory> singleCategoryViewModelFactoryProvider;

    public FragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TokenPrefs> tokenStorageProvider,
            Provider<CustomTabsLauncher> customTabHelperProvider,
            Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
            Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            Provider<CategoryViewModelFactory> singleCategoryViewModelFactoryProvider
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
     * Returns the new injector typed as MembersInjector, so callers depend only on the interface
     * and not on this class.
     */
    public static MembersInjector<SingleCategoryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<TokenPrefs> tokenStorageProvider,
            Provider<CustomTabsLauncher> customTabHelperProvider,
            Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
            Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
            Provider<CategoryViewModelFactory> singleCategoryViewModelFactoryProvider
    ) {
        return new FragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider,
                customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider,
                singleCategoryViewModelFactoryProvider);
    }

    /**
     * Public and static so that code outside this injector can set the field directly; it writes
     * the factory into singleCategoryViewModelFactory as given, with no null check.
     */
    public static void injectSingleCategoryViewModelFactory(SingleCategoryFragment instance, CategoryViewModelFactory factory) {
        instance.singleCategoryViewModelFactory = factory;
    }

    @Override
    public void injectMembers(SingleCategoryFragment instance) {
        // Each get call happens just before its field is written, so a provider that throws stops
        // injection partway and leaves every later field unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, this.mirarelAnalyticsProvider.get());
        injectSingleCategoryViewModelFactory(instance, this.singleCategoryViewModelFactoryProvider.get());
    }
}
