/*
 * Fills the injectable fields of NewClaimStep3Fragment from seven providers. A component builds
 * this object through create and then calls injectMembers on a fragment; each call asks every
 * provider for a value anew, so the providers' scoping decides whether instances are shared
 * between fragments. Six assignments go through static injectors in other classes, and only the
 * image loader is written by this class.
 */
package claim;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.feedback.ImageLoader;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class ClaimFragmentMembersInjector implements MembersInjector<NewClaimStep3Fragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<CustomTabsLauncher> customTabHelperProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameters come in the order android injector, view model factory, token storage, custom tab
     * helper, crash reporter, analytics, image loader, which differs from the field declaration
     * order; create forwards them in this same order.
     */
    public ClaimFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Only wraps the providers, so no provider is touched until injectMembers runs.
     */
    public static MembersInjector<NewClaimStep3Fragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider, Provider<CustomTabsLauncher> customTabHelperProvider, Provider<CrashlyticsReporter> mirarelCrashlyticsProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ClaimFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(NewClaimStep3Fragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, this.mirarelAnalyticsProvider.get());
        // The image loader goes through this class's own static writer instead of a shared
        // injector.
        injectImageLoader(instance, this.imageLoaderProvider.get());
    }

    /**
     * Static and public so the field can be set without an injector instance; it assigns
     * instance.imageLoader directly with no null check, so that field must be visible from this
     * package and not final.
     */
    public static void injectImageLoader(NewClaimStep3Fragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
