/*
 * Fills the injected fields of ManageMembershipActivity: the Android injector and the view model
 * factory through the helpers of its parent classes, then the analytics tracker that the activity
 * declares itself. create stores three providers, and each injectMembers call resolves every
 * provider once and writes the results onto the given activity.
 */
package account.membership;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.home.BaseDaggerActivityInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity;

import dagger.MembersInjector;

public final class ManageMembershipInjector implements MembersInjector<ManageMembershipActivity> {
    private final Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ManageMembershipInjector(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                    Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                    Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    public static MembersInjector<ManageMembershipActivity> create(Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                   Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                   Provider<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new ManageMembershipInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
    }

    /**
     * Writes the field directly, so mirarelAnalytics on ManageMembershipActivity must stay
     * accessible from this package for this to compile.
     */
    public static void injectMirarelAnalytics(ManageMembershipActivity instance, AnalyticsTracker2 mirarelAnalytics) {
        instance.mirarelAnalytics = mirarelAnalytics;
    }

    @Override // members.MembersInjector
    public void injectMembers(ManageMembershipActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        // Passing the activity to BaseDaggerActivityInjector requires ManageMembershipActivity to
        // be a BaseDaggerActivity subtype; the factory lands on that parent's viewModelFactory
        // field.
        BaseDaggerActivityInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectMirarelAnalytics(instance, this.mirarelAnalyticsProvider.get());
    }
}
