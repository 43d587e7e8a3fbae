package app.ui.compare;

import androidx.lifecycle.l0_2;

import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;

/**
 * Sets seven fields of CompareProductFragment, the last being its PromotionDetailViewModelFactory.
 * Each provider is read once per injectMembers call, so one factory can inject many fragments.
 */
public final class CompareDataInjectorFactory implements oj.b_2<CompareProductFragment> {
    private final cl.a_2<dagger.android.b_2<Object>> androidInjectorProvider;
    private final cl.a_2<PromotionDetailViewModelFactory> compareProductViewModelFactoryProvider;
    private final cl.a_2<CustomTabsLauncher> customTabHelperProvider;
    private final cl.a_2<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final cl.a_2<CrashlyticsReporter> mirarelCrashlyticsProvider;
    private final cl.a_2<l0_2.b_2> viewModelFactoryProvider;
    private final cl.a_2<TokenPrefs> tokenStorageProvider;

    /**
     * The parameter order must match create. All provider types differ, so swapped arguments fail
     * to compile.
     */
    public CompareDataInjectorFactory(cl.a_2<dagger.android.b_2<Object>> dataStore, cl.a_2<l0_2.b_2> dataStore2, cl.a_2<TokenPrefs> dataStore3, cl.a_2<CustomTabsLauncher> dataStore4, cl.a_2<CrashlyticsReporter> dataStore5, cl.a_2<AnalyticsTracker2> dataStore6, cl.a_2<PromotionDetailViewModelFactory> dataStore7) {
        this.androidInjectorProvider = dataStore;
        this.viewModelFactoryProvider = dataStore2;
        this.tokenStorageProvider = dataStore3;
        this.customTabHelperProvider = dataStore4;
        this.mirarelCrashlyticsProvider = dataStore5;
        this.mirarelAnalyticsProvider = dataStore6;
        this.compareProductViewModelFactoryProvider = dataStore7;
    }

    public static oj.b_2<CompareProductFragment> create(cl.a_2<dagger.android.b_2<Object>> dataStore, cl.a_2<l0_2.b_2> dataStore2, cl.a_2<TokenPrefs> dataStore3, cl.a_2<CustomTabsLauncher> dataStore4, cl.a_2<CrashlyticsReporter> dataStore5, cl.a_2<AnalyticsTracker2> dataStore6, cl.a_2<PromotionDetailViewModelFactory> dataStore7) {
        return new CompareDataInjectorFactory(dataStore, dataStore2, dataStore3, dataStore4, dataStore5, dataStore6, dataStore7);
    }

    /**
     * This is a same-package field write, so compareProductViewModelFactory on
     * CompareProductFragment must not be private.
     */
    public static void injectCompareProductViewModelFactory(CompareProductFragment compareProductFragment, PromotionDetailViewModelFactory promotionDetailViewModelFactory) {
        compareProductFragment.compareProductViewModelFactory = promotionDetailViewModelFactory;
    }

    @Override
    public void injectMembers(CompareProductFragment compareProductFragment) {
        qj.f_2.injectAndroidInjector(compareProductFragment, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(compareProductFragment, this.viewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(compareProductFragment, this.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(compareProductFragment, this.customTabHelperProvider.get());
        ScreenMembersInjector.injectMirarelCrashlytics(compareProductFragment, this.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(compareProductFragment, this.mirarelAnalyticsProvider.get());
        injectCompareProductViewModelFactory(compareProductFragment, this.compareProductViewModelFactoryProvider.get());
    }
}
