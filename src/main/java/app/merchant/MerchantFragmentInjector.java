/*
 * Populates a MerchantProfileFragment from seven providers held since construction. Each
 * injectMembers call asks every provider once and hands the value to a setter. The Android
 * injector and view model factory setters are the same ones the survey injector uses, so a change
 * to those helpers affects both screens.
 */
package app.merchant;

import app.analytics.AnalyticsTracker2;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import app.feedback.CustomTabsLauncher;

import app.injection.AndroidScreenInjector;

import app.injection.ScreenMembersInjector;

import dagger.MembersInjector;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import app.prefs.UserPrefsStore;

import javax.inject.Provider;

/**
 * Fills seven fields of a MerchantProfileFragment. Six are set through the helpers in
 * DaggerFragment_MembersInjector, AndroidScreenInjector and ScreenMembersInjector; only user storage is
 * set by this class directly.
 */
public final class MerchantFragmentInjector implements MembersInjector<MerchantProfileFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<TokenPrefs> tokenStorageProvider;
    private final Provider<CustomTabsLauncher> customTabHelperProvider;
    private final Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<UserPrefsStore> userStorageProvider;

    /**
     * Stores the providers unchanged and unchecked; a null one fails only when injectMembers calls
     * get on it.
     */
    public MerchantFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                    Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                    Provider<TokenPrefs> tokenStorageProvider,
                                    Provider<CustomTabsLauncher> customTabHelperProvider,
                                    Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                    Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                    Provider<UserPrefsStore> userStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.userStorageProvider = userStorageProvider;
    }

    /**
     * Static entry point that returns the MembersInjector interface rather than this class; the
     * arguments pass through in constructor order.
     */
    public static MembersInjector<MerchantProfileFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                  Provider<TokenPrefs> tokenStorageProvider,
                                                                  Provider<CustomTabsLauncher> customTabHelperProvider,
                                                                  Provider<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                                                  Provider<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                                  Provider<UserPrefsStore> userStorageProvider) {
        return new MerchantFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, userStorageProvider);
    }

    /**
     * Writes userStorage directly, so the fragment's field must not be private; as both classes
     * share the app.merchant package, package-private visibility is enough.
     */
    public static void injectUserStorage(MerchantProfileFragment instance, UserPrefsStore userStorage) {
        instance.userStorage = userStorage;
    }

    /**
     * Runs the seven setters in a fixed order: Android injector, view model factory, the four
     * ScreenMembersInjector fields, then user storage. Injecting the same fragment twice fetches
     * values from every provider again.
     */
    @Override
    public void injectMembers(MerchantProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
        injectUserStorage(instance, userStorageProvider.get());
    }
}
