/*
 * Dagger members injector for SelectRetailerFragment. It holds one Provider per injectable field,
 * and on each injectMembers call it pulls a value from every provider and writes it into the
 * fragment. Six of the seven writes go through helpers shared with other screens: the android
 * injector, view model factory, token storage, custom tab launcher, crash reporter and analytics.
 * The seventh sets the fragment's own retailer-select view model factory. These fields stay unset
 * until injection runs, so the fragment must not read them before then.
 */
package app.claims.selectretailer;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

public final class HostInjectorFactory implements dagger.MembersInjector<SelectRetailerFragment> {
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final javax.inject.Provider<RetailerSelectViewModelFactory> claimStep2ViewModelFactoryProvider;
    private final javax.inject.Provider<CustomTabsLauncher> customTabHelperProvider;
    private final javax.inject.Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final javax.inject.Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<TokenPrefs> tokenStorageProvider;

    /**
     * Arguments arrive in a fixed order that create repeats: android injector, view model factory,
     * token storage, custom tabs, crash reporter, analytics, then the retailer-select factory.
     * Each has a distinct Provider type, so swapping two arguments does not compile.
     */
    public HostInjectorFactory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dataStore, javax.inject.Provider<ViewModelProvider.Factory> dataStore2, javax.inject.Provider<TokenPrefs> dataStore3, javax.inject.Provider<CustomTabsLauncher> dataStore4, javax.inject.Provider<CrashlyticsReporter> dataStore5, javax.inject.Provider<AnalyticsTracker2> dataStore6, javax.inject.Provider<RetailerSelectViewModelFactory> dataStore7) {
        this.androidInjectorProvider = dataStore;
        this.viewModelFactoryProvider = dataStore2;
        this.tokenStorageProvider = dataStore3;
        this.customTabHelperProvider = dataStore4;
        this.mirarelCrashlyticsProvider = dataStore5;
        this.mirarelAnalyticsProvider = dataStore6;
        this.claimStep2ViewModelFactoryProvider = dataStore7;
    }

    public static dagger.MembersInjector<SelectRetailerFragment> create(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> dataStore, javax.inject.Provider<ViewModelProvider.Factory> dataStore2, javax.inject.Provider<TokenPrefs> dataStore3, javax.inject.Provider<CustomTabsLauncher> dataStore4, javax.inject.Provider<CrashlyticsReporter> dataStore5, javax.inject.Provider<AnalyticsTracker2> dataStore6, javax.inject.Provider<RetailerSelectViewModelFactory> dataStore7) {
        return new HostInjectorFactory(dataStore, dataStore2, dataStore3, dataStore4, dataStore5, dataStore6, dataStore7);
    }

    /**
     * Static, so it can be called without an injector instance. It assigns the field directly,
     * which requires claimStep2ViewModelFactory to be visible from this package.
     */
    public static void injectClaimStep2ViewModelFactory(SelectRetailerFragment selectRetailerFragment, RetailerSelectViewModelFactory retailerSelectViewModelFactory) {
        selectRetailerFragment.claimStep2ViewModelFactory = retailerSelectViewModelFactory;
    }

    @Override
    public void injectMembers(SelectRetailerFragment selectRetailerFragment) {
        // The base-class member is set first, then the members shared by screens, then this
        // fragment's own field. Each Provider's get() is called once per injectMembers call.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(selectRetailerFragment, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(selectRetailerFragment, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(selectRetailerFragment, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(selectRetailerFragment, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(selectRetailerFragment, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(selectRetailerFragment, this.mirarelAnalyticsProvider.get());
        injectClaimStep2ViewModelFactory(selectRetailerFragment, this.claimStep2ViewModelFactoryProvider.get());
    }
}
