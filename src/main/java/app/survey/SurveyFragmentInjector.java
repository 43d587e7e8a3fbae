package app.survey;

import app.analytics.AnalyticsTracker2;

import androidinject.AndroidInjectionHelper;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import app.injection.AndroidScreenInjector;

import members.MembersInjector;

import provider.DataStore;

/**
 * Fills the injectable fields of an AccountActivityDetailsFragment from the three providers held
 * here. The constructor only stores the providers and fetches nothing.
 */
public final class SurveyFragmentInjector implements MembersInjector<AccountActivityDetailsFragment> {
    private final DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

    public SurveyFragmentInjector(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                  DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                  DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    public static MembersInjector<AccountActivityDetailsFragment> create(DataStore<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                         DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                         DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new SurveyFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
    }

    /**
     * Static, so the step can run without an injector instance. It only assigns the field.
     */
    public static void injectMirarelAnalytics(AccountActivityDetailsFragment instance, AnalyticsTracker2 mirarelAnalytics) {
        instance.mirarelAnalytics = mirarelAnalytics;
    }

    @Override
    public void injectMembers(AccountActivityDetailsFragment instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    }
}
