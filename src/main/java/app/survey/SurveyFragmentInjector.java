/*
 * Fills three members of an AccountActivityDetailsFragment. The Android injector and view model
 * factory go through the shared helpers DaggerFragment_MembersInjector and AndroidScreenInjector,
 * and the analytics tracker goes through this class's own static setter. Providers are stored at
 * construction, and each is asked for a value once per injectMembers call.
 */
package app.survey;

import app.analytics.AnalyticsTracker2;

import dagger.android.support.DaggerFragment_MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import app.injection.AndroidScreenInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyFragmentInjector implements MembersInjector<AccountActivityDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    public SurveyFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                  Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    public static MembersInjector<AccountActivityDetailsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                         Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                         Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new SurveyFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
    }

    /**
     * Assigns mirarelAnalytics directly. The fragment is used without an import, so it lives in
     * app.survey, and the field needs only package-private or wider visibility.
     */
    public static void injectMirarelAnalytics(AccountActivityDetailsFragment instance, AnalyticsTracker2 mirarelAnalytics) {
        instance.mirarelAnalytics = mirarelAnalytics;
    }

    @Override
    public void injectMembers(AccountActivityDetailsFragment instance) {
        // Runs the shared setters before this class's own one, in the same order as the merchant
        // injector; injecting twice asks every provider again.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    }
}
