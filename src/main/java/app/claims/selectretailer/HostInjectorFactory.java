package app.claims.selectretailer;

import androidx.lifecycle.l0_2;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

/**
 * Sets seven fields of SelectRetailerFragment. Each provider is read once per injectMembers call,
 * so one factory can inject many fragment instances.
 */
public final class HostInjectorFactory implements oj.b_2<SelectRetailerFragment> {
    private final cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider;
    private final cl.a_2<RetailerSelectViewModelFactory> claimStep2ViewModelFactoryProvider;
    private final cl.a_2<CustomTabsLauncher> customTabHelperProvider;
    private final cl.a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final cl.a_2<l0_2.b_2> viewModelFactoryProvider;
    private final cl.a_2<TokenPrefs> tokenStorageProvider;

    /**
     * The constructor and create take their arguments in the same order. Every provider type
     * differs, so swapping two arguments fails to compile.
     */
    public HostInjectorFactory(cl.a_2<dagger.android.b_2<Object>> dataStore, cl.a_2<l0_2.b_2> dataStore2, cl.a_2<TokenPrefs> dataStore3, cl.a_2<CustomTabsLauncher> dataStore4, cl.a_2<CrashlyticsReporter> dataStore5, cl.a_2<AnalyticsTracker2> dataStore6, cl.a_2<RetailerSelectViewModelFactory> dataStore7) {
        this.androidInjectorProvider = dataStore;
        this.viewModelFactoryProvider = dataStore2;
        this.tokenStorageProvider = dataStore3;
        this.customTabHelperProvider = dataStore4;
        this.mirarelCrashlyticsProvider = dataStore5;
        this.mirarelAnalyticsProvider = dataStore6;
        this.claimStep2ViewModelFactoryProvider = dataStore7;
    }

    public static oj.b_2<SelectRetailerFragment> create(cl.a_2<dagger.android.b_2<Object>> dataStore, cl.a_2<l0_2.b_2> dataStore2, cl.a_2<TokenPrefs> dataStore3, cl.a_2<CustomTabsLauncher> dataStore4, cl.a_2<CrashlyticsReporter> dataStore5, cl.a_2<AnalyticsTracker2> dataStore6, cl.a_2<RetailerSelectViewModelFactory> dataStore7) {
        return new HostInjectorFactory(dataStore, dataStore2, dataStore3, dataStore4, dataStore5, dataStore6, dataStore7);
    }

    /**
     * This writes the field directly, so claimStep2ViewModelFactory must stay non-private and
     * visible to this package.
     */
    public static void injectClaimStep2ViewModelFactory(SelectRetailerFragment selectRetailerFragment, RetailerSelectViewModelFactory retailerSelectViewModelFactory) {
        selectRetailerFragment.claimStep2ViewModelFactory = retailerSelectViewModelFactory;
    }

    @Override
    public void injectMembers(SelectRetailerFragment selectRetailerFragment) {
        qj.f_2.injectAndroidInjector(selectRetailerFragment, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(selectRetailerFragment, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(selectRetailerFragment, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(selectRetailerFragment, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(selectRetailerFragment, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(selectRetailerFragment, this.mirarelAnalyticsProvider.get());
        injectClaimStep2ViewModelFactory(selectRetailerFragment, this.claimStep2ViewModelFactoryProvider.get());
    }
}
