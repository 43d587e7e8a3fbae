package app.merchant;

import app.analytics.AnalyticsTracker2;

import androidinject.AndroidInjectionHelper;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import app.feedback.CustomTabsLauncher;

import app.injection.AndroidScreenInjector;

import app.injection.ScreenMembersInjector;

import members.MembersInjector;

import app.monitoring.CrashlyticsReporter;

import app.prefs.TokenPrefs;

import app.prefs.UserPrefsStore;

import provider.DataStore;

/**
 * Fills seven fields of a MerchantProfileFragment. Six are set through the helpers in
 * AndroidInjectionHelper, AndroidScreenInjector and ScreenMembersInjector; only user storage is
 * set by this class directly.
 */
public final class MerchantFragmentInjector implements MembersInjector<MerchantProfileFragment> {
    private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final DataStore<TokenPrefs> tokenStorageProvider;
    private final DataStore<CustomTabsLauncher> customTabHelperProvider;
    private final DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<UserPrefsStore> userStorageProvider;

    /**
     * Seven providers, one per injected field. The constructor only stores them and queries none.
     */
    public MerchantFragmentInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                    DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                    DataStore<TokenPrefs> tokenStorageProvider,
                                    DataStore<CustomTabsLauncher> customTabHelperProvider,
                                    DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                    DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                    DataStore<UserPrefsStore> userStorageProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.customTabHelperProvider = customTabHelperProvider;
        this.mirarelCrashlyticsProvider = mirarelCrashlyticsProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
        this.userStorageProvider = userStorageProvider;
    }

    public static MembersInjector<MerchantProfileFragment> create(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                  DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                  DataStore<TokenPrefs> tokenStorageProvider,
                                                                  DataStore<CustomTabsLauncher> customTabHelperProvider,
                                                                  DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider,
                                                                  DataStore<AnalyticsTracker2> mirarelAnalyticsProvider,
                                                                  DataStore<UserPrefsStore> userStorageProvider) {
        return new MerchantFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, tokenStorageProvider, customTabHelperProvider, mirarelCrashlyticsProvider, mirarelAnalyticsProvider, userStorageProvider);
    }

    /**
     * Static assignment of the one member set directly by this class.
     */
    public static void injectUserStorage(MerchantProfileFragment instance, UserPrefsStore userStorage) {
        instance.userStorage = userStorage;
    }

    @Override
    public void injectMembers(MerchantProfileFragment instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
        injectUserStorage(instance, userStorageProvider.get());
    }
}
