/*
 * Injects WithdrawFundsFragment's fields from three providers: the Android injector, the view
 * model factory and the analytics tracker. create builds the injector; injectMembers then asks
 * each provider for a value and assigns the fields in that order, the first two through shared
 * static injectors and the tracker through this class's own static writer.
 */
package withdraw;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.injection.AndroidScreenInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class WithdrawFragmentMembersInjector implements MembersInjector<WithdrawFundsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Argument order differs from the field declaration order; create and any direct caller must
     * pass android injector, view model factory, then analytics.
     */
    public WithdrawFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    public static MembersInjector<WithdrawFundsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new WithdrawFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
    }

    @Override
    public void injectMembers(WithdrawFundsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        AndroidScreenInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        // The tracker is the last field set, so it is assigned only after both earlier injections
        // complete without throwing.
        injectMirarelAnalytics(instance, this.mirarelAnalyticsProvider.get());
    }

    /**
     * This is a direct field write, so mirarelAnalytics must stay reachable from this package and
     * non-final. A null tracker is stored without any check.
     */
    public static void injectMirarelAnalytics(WithdrawFundsFragment instance, AnalyticsTracker2 mirarelAnalytics) {
        instance.mirarelAnalytics = mirarelAnalytics;
    }
}
