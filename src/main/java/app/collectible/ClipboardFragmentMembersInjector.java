/*
 * Fills the injectable members of a VoucherGameFragment from seven Dagger providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get() on each provider once per call and hands the results to setters
 * in a fixed order: first the fragment base's Android injector, then the screen-level fields
 * through AndroidScreenInjector and ScreenMembersInjector, and last the clipboard manager. Only
 * that last setter is declared in this class.
 */
package app.collectible;

import android.content.ClipboardManager;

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

public final class ClipboardFragmentMembersInjector implements MembersInjector<VoucherGameFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<CustomTabsLauncher> customTabHelperProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<ClipboardManager> clipboardManagerProvider;

    /**
     * Stores the providers without calling them, so building this injector resolves no dependency.
     */
    public ClipboardFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                            Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider,
                                            Provider<CustomTabsLauncher> customTabHelperProvider,
                                            Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                            Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                            Provider<ClipboardManager> clipboardManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.clipboardManagerProvider = clipboardManagerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. Each provider has a
     * distinct generic type, so a reordered call fails to compile rather than injecting the wrong
     * object.
     */
    public static MembersInjector<VoucherGameFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                             Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TokenPrefs> tokenStorageProvider,
                                                             Provider<CustomTabsLauncher> customTabHelperProvider,
                                                             Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                                             Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                             Provider<ClipboardManager> clipboardManagerProvider) {
        return new ClipboardFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider,
                tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider,
                clipboardManagerProvider);
    }

    @Override
    public void injectMembers(VoucherGameFragment instance) {
        // get() is called afresh for every field on every injection. An unscoped binding therefore
        // yields a new object for each injected fragment, while a scoped binding returns its
        // shared instance.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // This call and the four after it reuse setters from other injector classes instead of
        // writing the fields here.
        AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
        injectClipboardManager(instance, clipboardManagerProvider.get());
    }

    /**
     * Plain field write with no null check: whatever value it receives, null included, is stored
     * as is.
     */
    public static void injectClipboardManager(VoucherGameFragment instance, ClipboardManager clipboardManager) {
        instance.clipboardManager = clipboardManager;
    }
}
