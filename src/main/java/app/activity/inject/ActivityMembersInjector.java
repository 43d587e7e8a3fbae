/*
 * Fills the injectable members of a TermsAndConditionsFragment from three Providers. injectMembers
 * calls get on each Provider once per call and hands the results on in a fixed order: the Android
 * injector through DaggerFragment_MembersInjector, the view-model factory through
 * AndroidScreenInjector, then the mirarelAnalytics field through this class's own static setter.
 * create builds the same injector as the constructor.
 */
package app.activity.inject;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.injection.AndroidScreenInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;


public final class ActivityMembersInjector implements MembersInjector<TermsAndConditionsFragment> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    public ActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    @Override
    public void injectMembers(TermsAndConditionsFragment fragment) {
        // If a Provider's get throws here, the members after it in this sequence stay unassigned.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        injectMirarelAnalytics(fragment, mirarelAnalyticsProvider.get());
    }

    public static MembersInjector<TermsAndConditionsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new ActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
    }

    /**
     * Lets a caller set the tracker directly without a Provider; the assignment needs the
     * fragment's field to be visible from this package.
     */
    public static void injectMirarelAnalytics(TermsAndConditionsFragment instance, AnalyticsTracker2 mirarelAnalytics) {
        instance.mirarelAnalytics = mirarelAnalytics;
    }
}
