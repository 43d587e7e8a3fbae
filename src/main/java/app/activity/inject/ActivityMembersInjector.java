package app.activity.inject;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.injection.AndroidScreenInjector;

import androidinjection.AndroidInjectionHelper;

import dagger.android.DispatchingAndroidInjector;

import injector.MembersInjector;

import provider.DataStore;

/**
 * Injects a TermsAndConditionsFragment with an Android injector, a view-model factory and an
 * analytics tracker.
 */
public final class ActivityMembersInjector implements MembersInjector<TermsAndConditionsFragment> {

    private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

    public ActivityMembersInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider, DataStore<ViewModelProvider.Factory> viewModelFactoryProvider, DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    @Override
    public void injectMembers(TermsAndConditionsFragment fragment) {
        // Order: the shared Android injector, then the view-model factory through the screen
        // helper, then analytics. Each store is read once per call.
        AndroidInjectionHelper.injectAndroidInjector(fragment, androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        injectMirarelAnalytics(fragment, mirarelAnalyticsProvider.get());
    }

    public static MembersInjector<TermsAndConditionsFragment> create(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider, DataStore<ViewModelProvider.Factory> viewModelFactoryProvider, DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new ActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
    }

    /**
     * Assigns the field directly, so a tracker can be set without a DataStore.
     */
    public static void injectMirarelAnalytics(TermsAndConditionsFragment instance, AnalyticsTracker2 mirarelAnalytics) {
        instance.mirarelAnalytics = mirarelAnalytics;
    }
}
