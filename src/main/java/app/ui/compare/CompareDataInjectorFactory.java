/*
 * Dagger members injector for CompareProductFragment. It keeps one Provider per injectable field,
 * and each time injectMembers runs it takes a value from every provider and writes it into the
 * fragment. Six values go through setters shared with other screens: the android injector, view
 * model factory, token storage, custom tab launcher, crash reporter and analytics. The last sets
 * the fragment's own PromotionDetailViewModelFactory field. All seven fields are unset until
 * injection runs, so the fragment must not read them earlier.
 */
package app.ui.compare;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

public final class CompareDataInjectorFactory implements dagger.MembersInjector<CompareProductFragment> {
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final javax.inject.Provider<PromotionDetailViewModelFactory> compareProductViewModelFactoryProvider;
    private final javax.inject.Provider<CustomTabsLauncher> customTabHelperProvider;
    private final javax.inject.Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<TokenPrefs> tokenStorageProvider;

    /**
     * Arguments arrive in the order create passes them and are stored under matching field names.
     * Each has a distinct Provider type, so swapping two arguments fails to compile.
     */
    public CompareDataInjectorFactory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dataStore, javax.inject.Provider<ViewModelProvider.Factory> dataStore2, javax.inject.Provider<TokenPrefs> dataStore3, javax.inject.Provider<CustomTabsLauncher> dataStore4, javax.inject.Provider<CrashlyticsReporter> dataStore5, javax.inject.Provider<AnalyticsTracker2> dataStore6, javax.inject.Provider<PromotionDetailViewModelFactory> dataStore7) {
        this.androidInjectorProvider = dataStore;
        this.viewModelFactoryProvider = dataStore2;
        this.tokenStorageProvider = dataStore3;
        this.customTabHelperProvider = dataStore4;
        this.mirarelCrashlyticsProvider = dataStore5;
        this.mirarelAnalyticsProvider = dataStore6;
        this.compareProductViewModelFactoryProvider = dataStore7;
    }

    public static dagger.MembersInjector<CompareProductFragment> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dataStore, javax.inject.Provider<ViewModelProvider.Factory> dataStore2, javax.inject.Provider<TokenPrefs> dataStore3, javax.inject.Provider<CustomTabsLauncher> dataStore4, javax.inject.Provider<CrashlyticsReporter> dataStore5, javax.inject.Provider<AnalyticsTracker2> dataStore6, javax.inject.Provider<PromotionDetailViewModelFactory> dataStore7) {
        return new CompareDataInjectorFactory(dataStore, dataStore2, dataStore3, dataStore4, dataStore5, dataStore6, dataStore7);
    }

    /**
     * Static, so the same write can be used without building an injector. It assigns
     * compareProductViewModelFactory directly, so that field must be reachable from this package.
     */
    public static void injectCompareProductViewModelFactory(CompareProductFragment compareProductFragment, PromotionDetailViewModelFactory promotionDetailViewModelFactory) {
        compareProductFragment.compareProductViewModelFactory = promotionDetailViewModelFactory;
    }

    @Override
    public void injectMembers(CompareProductFragment compareProductFragment) {
        // Order is the base fragment's android injector, then the shared screen members, then this
        // fragment's factory. The get() calls happen on every injection, so each injected fragment
        // asks its providers afresh.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(compareProductFragment, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(compareProductFragment, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(compareProductFragment, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(compareProductFragment, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(compareProductFragment, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(compareProductFragment, this.mirarelAnalyticsProvider.get());
        injectCompareProductViewModelFactory(compareProductFragment, this.compareProductViewModelFactoryProvider.get());
    }
}
