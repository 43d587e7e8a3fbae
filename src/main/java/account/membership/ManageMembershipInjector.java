package account.membership;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker2;
import app.home.BaseDaggerActivityInjector;
import app.injection.ActivityInjection;
import providers.DataStore;

import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity;

import members.MembersInjector;

/**
 * Fills three injectable fields of ManageMembershipActivity: the Android injector, the view model
 * factory and the analytics tracker.
 */
public final class ManageMembershipInjector implements MembersInjector<ManageMembershipActivity> {
    private final DataStore<dagger.android.b_2<Object>> androidInjectorProvider;
    private final DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;
    private final DataStore<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order (injector, view model factory, analytics) differs from the field
     * declaration order. create takes the same order as this constructor.
     */
    public ManageMembershipInjector(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
                                    DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                    DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mirarelAnalyticsProvider = mirarelAnalyticsProvider;
    }

    public static MembersInjector<ManageMembershipActivity> create(DataStore<dagger.android.b_2<Object>> androidInjectorProvider,
                                                                   DataStore<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                   DataStore<AnalyticsTracker2> mirarelAnalyticsProvider) {
        return new ManageMembershipInjector(androidInjectorProvider, viewModelFactoryProvider, mirarelAnalyticsProvider);
    }

    public static void injectMirarelAnalytics(ManageMembershipActivity instance, AnalyticsTracker2 mirarelAnalytics) {
        instance.mirarelAnalytics = mirarelAnalytics;
    }

    @Override // members.MembersInjector
    public void injectMembers(ManageMembershipActivity instance) {
        // The first two fields are set through the parent activity's shared helpers. The
        // activity's own analytics field is set last.
        ActivityInjection.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectMirarelAnalytics(instance, this.mirarelAnalyticsProvider.get());
    }
}
