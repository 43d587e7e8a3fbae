/*
 * Connects Android screens to objects held by the root Dagger component. Most nested Impl classes
 * follow one pattern. The constructor keeps only the root reference, and inject hands the screen
 * to a private helper. That helper pushes values read from the root's providers into the screen
 * through static injector methods, then returns the same screen. The dialog Impl is the exception
 * and sets nothing. The helpers read the root's provider fields and call its
 * dispatchingAndroidInjectorOfObject method at injection time, so those fields must be set before
 * any screen is injected, and a separate Factory class builds the tabs fragment subcomponent on
 * request, rejecting a null fragment.
 */
package app.di;

import account.membership.ManageMembershipInjector;
import account.payment.bacs.AddBacsActivityInjector;
import accountactivity.AccountActivityTabsFragment;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.MirarelAnalytics;
import app.android.ActivityAndroidInjector;
import app.android.FragmentAndroidInjector;
import app.claim2.ClaimCashbackRateBottomSheetDialogFragment;
import app.clicks.PremiumEnrolmentPage1;
import app.clicks.PremiumEnrolmentPage2;
import app.feedback.CustomTabHelper;
import app.game.GameCaptureDialog;
import app.home.BaseDaggerActivityInjector;
import app.injection.BottomSheetViewModelInjector;
import app.injection.ScreenMembersInjector;
import app.injection.ViewModelFactoryInjector;
import app.main.MainActivityMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import app.splash.GroupSplashActivityMembersInjector;
import app.util.LogcatLogger;
import com.mirarel.features.account.activity.AccountActivityActivity;
import com.mirarel.features.account.activity.activity_details.AccountActivityDetailsActivity;
import com.mirarel.features.account.claims.create_new.NewClaimActivity;
import com.mirarel.features.account.claims.details.ClaimsDetailsActivity;
import com.mirarel.features.account.refer_a_friend.ReferAFriendActivity;
import com.mirarel.features.account.settings.AccountSettingsActivity;
import com.mirarel.features.account.settings.deactivate_account.DeactivateAccountActivity;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsActivity;
import com.mirarel.features.account.settings.manage_accounts.add_bacs.AddBACSActivity;
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity;
import com.mirarel.features.account.summary.AccountSummaryActivity;
import com.mirarel.features.home.BaseDaggerActivity;
import com.mirarel.features.home.GroupBaseActivity;
import com.mirarel.features.main.MainActivity;
import com.mirarel.features.sign_join.entry.EntryActivity;
import com.mirarel.features.sign_join.join_us.JoinActivity;
import com.mirarel.features.splash.GroupSplashActivity;
import com.mirarel.features.support.SupportActivity;
import dagger.internal.Preconditions;

/**
 * Root of the injection graph. Every nested subcomponent keeps a reference to this instance and
 * reads shared providers through that reference, so all screens draw from one set of
 * bindings.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Static nested classes get no hidden link to an outer instance, so each one is handed a root
     * reference explicitly; this field is that same instance as seen from the root itself.
     */
    private final ApplicationComponent applicationComponent = this;

    public static final class DeactivateAccountActivitySubcomponentImpl implements DeactivateAccountActivitySubcomponent {
        private final DeactivateAccountActivitySubcomponentImpl deactivateAccountActivitySubcomponentImpl = this;
        /**
         * The root is this Impl's only dependency; both lookups in the helper go through it, so a
         * null root would make injection throw NullPointerException on the first read.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * The activity is not stored; the same object arrives again through inject, which is where
         * its members are set.
         */
        private DeactivateAccountActivitySubcomponentImpl(ApplicationComponent applicationComponent, DeactivateAccountActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Sets members in place and returns the instance it received. The Android injector goes in
         * first, then a view model factory read from the root provider on this call; whether
         * repeated calls share one factory depends on how that provider is bound.
         */
        private DeactivateAccountActivity injectDeactivateAccountActivity(DeactivateAccountActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(DeactivateAccountActivity activity) {
            // The helper's return value is dropped; callers see the effect only through the
            // activity's own fields.
            injectDeactivateAccountActivity(activity);
        }
    }

    /**
     * Join screen wiring, with the same two members as the deactivate screen.
     */
    public static final class JoinActivitySubcomponentImpl implements JoinActivitySubcomponent {
        private final JoinActivitySubcomponentImpl joinActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private JoinActivitySubcomponentImpl(ApplicationComponent applicationComponent, JoinActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private JoinActivity injectJoinActivity(JoinActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The cast is checked at runtime: if the provider yields another type,
            // ClassCastException is thrown after the Android injector was already set, leaving the
            // activity half injected.
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(JoinActivity activity) {
            injectJoinActivity(activity);
        }
    }

    /**
     * Entry screen wiring, identical in steps to the join screen; nothing is inherited between
     * these Impl classes, so a change to the shared wiring has to be copied into each helper by
     * hand.
     */
    public static final class EntryActivitySubcomponentImpl implements EntryActivitySubcomponent {
        private final EntryActivitySubcomponentImpl entryActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private EntryActivitySubcomponentImpl(ApplicationComponent applicationComponent, EntryActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private EntryActivity injectEntryActivity(EntryActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(EntryActivity activity) {
            injectEntryActivity(activity);
        }
    }

    /**
     * Bottom sheet wiring goes through BottomSheetViewModelInjector and sets only the view model
     * factory; no dispatching Android injector is handed to this fragment here.
     */
    public static final class ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl implements ClaimCashbackRateBottomSheetDialogFragmentSubcomponent {
        private final ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl claimCashbackRateBottomSheetDialogFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The fragment argument is dropped and only the root is kept; the fragment comes back
         * through inject.
         */
        private ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ClaimCashbackRateBottomSheetDialogFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private ClaimCashbackRateBottomSheetDialogFragment injectClaimCashbackRateBottomSheetDialogFragment(ClaimCashbackRateBottomSheetDialogFragment fragment) {
            // The factory is read from the root provider at the moment of injection, so it
            // reflects whatever that provider returns at that time.
            BottomSheetViewModelInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(ClaimCashbackRateBottomSheetDialogFragment fragment) {
            injectClaimCashbackRateBottomSheetDialogFragment(fragment);
        }
    }

    /**
     * Unlike the other Impl classes here, this one has no helper method; inject returns at once
     * and the dialog's fields stay as they were.
     */
    public static final class GameCaptureDialogSubcomponentImpl implements GameCaptureDialogSubcomponent {
        private final GameCaptureDialogSubcomponentImpl gameCaptureDialogSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private GameCaptureDialogSubcomponentImpl(ApplicationComponent applicationComponent, GameCaptureDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        // The dialog has no members to inject.
        @Override
        public void inject(GameCaptureDialog dialog) {}
    }

    /**
     * Builds the tabs fragment subcomponent. A new Impl is made per create call and nothing is
     * cached, so two calls for one fragment give two subcomponents sharing the same root.
     */
    public static final class AccountActivityTabsFragmentSubcomponentFactory implements AccountActivityTabsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountActivityTabsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountActivityTabsFragmentSubcomponent create(AccountActivityTabsFragment fragment) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment,
            // so no subcomponent is built for it.
            Preconditions.checkNotNull(fragment);
            return new AccountActivityTabsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Membership screen wiring adds analytics after the usual Android injector and view model
     * factory.
     */
    public static final class ManageMembershipActivitySubcomponentImpl implements ManageMembershipActivitySubcomponent {
        private final ManageMembershipActivitySubcomponentImpl manageMembershipActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ManageMembershipActivitySubcomponentImpl(ApplicationComponent applicationComponent, ManageMembershipActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Members are set in a fixed order: Android injector, view model factory, analytics. If a
         * later cast fails, the earlier members are already on the activity when the exception
         * leaves.
         */
        private ManageMembershipActivity injectManageMembershipActivity(ManageMembershipActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            // The analytics provider result is cast to MirarelAnalytics. A provider of another type
            // fails here at runtime.
            ManageMembershipInjector.injectMirarelAnalytics(activity, (MirarelAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
            return activity;
        }

        @Override
        public void inject(ManageMembershipActivity activity) {
            injectManageMembershipActivity(activity);
        }
    }

    /**
     * AddBACS screen wiring adds a logging provider after the usual two members.
     */
    public static final class AddBACSActivitySubcomponentImpl implements AddBACSActivitySubcomponent {
        private final AddBACSActivitySubcomponentImpl addBACSActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AddBACSActivitySubcomponentImpl(ApplicationComponent applicationComponent, AddBACSActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AddBACSActivity injectAddBACSActivity(AddBACSActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            // A new LogcatLogger is built on each injection instead of being read from the root,
            // so each activity instance gets its own logger object.
            AddBacsActivityInjector.injectLoggingProvider(activity, new LogcatLogger());
            return activity;
        }

        @Override
        public void inject(AddBACSActivity activity) {
            injectAddBACSActivity(activity);
        }
    }

    /**
     * Manage accounts wiring, with the Android injector and view model factory only.
     */
    public static final class ManageAccountsActivitySubcomponentImpl implements ManageAccountsActivitySubcomponent {
        private final ManageAccountsActivitySubcomponentImpl manageAccountsActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ManageAccountsActivitySubcomponentImpl(ApplicationComponent applicationComponent, ManageAccountsActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * To give this screen another member, add a line here. Sibling helpers with the same steps
         * share no code, so they are not affected.
         */
        private ManageAccountsActivity injectManageAccountsActivity(ManageAccountsActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(ManageAccountsActivity activity) {
            injectManageAccountsActivity(activity);
        }
    }

    /**
     * Account settings wiring, with the same two members as the manage accounts screen.
     */
    public static final class AccountSettingsActivitySubcomponentImpl implements AccountSettingsActivitySubcomponent {
        private final AccountSettingsActivitySubcomponentImpl accountSettingsActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AccountSettingsActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountSettingsActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AccountSettingsActivity injectAccountSettingsActivity(AccountSettingsActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(AccountSettingsActivity activity) {
            injectAccountSettingsActivity(activity);
        }
    }

    /**
     * ReferAFriendActivity wiring, with two members; the factory is read from the root provider at
     * injection time, not when this Impl is built.
     */
    public static final class ReferAFriendActivitySubcomponentImpl implements ReferAFriendActivitySubcomponent {
        private final ReferAFriendActivitySubcomponentImpl referAFriendActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ReferAFriendActivitySubcomponentImpl(ApplicationComponent applicationComponent, ReferAFriendActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(ReferAFriendActivity activity) {
            injectReferAFriendActivity(activity);
        }
    }

    /**
     * ClaimsDetailsActivity wiring with the usual two members; the factory cast is checked at
     * runtime just as on the join screen.
     */
    public static final class ClaimsDetailsActivitySubcomponentImpl implements ClaimsDetailsActivitySubcomponent {
        private final ClaimsDetailsActivitySubcomponentImpl claimsDetailsActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ClaimsDetailsActivitySubcomponentImpl(ApplicationComponent applicationComponent, ClaimsDetailsActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private ClaimsDetailsActivity injectClaimsDetailsActivity(ClaimsDetailsActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(ClaimsDetailsActivity activity) {
            injectClaimsDetailsActivity(activity);
        }
    }

    /**
     * NewClaimActivity wiring, with the same two steps; its constructor, like its siblings',
     * ignores the activity it is given.
     */
    public static final class NewClaimActivitySubcomponentImpl implements NewClaimActivitySubcomponent {
        private final NewClaimActivitySubcomponentImpl newClaimActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private NewClaimActivitySubcomponentImpl(ApplicationComponent applicationComponent, NewClaimActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private NewClaimActivity injectNewClaimActivity(NewClaimActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(NewClaimActivity activity) {
            injectNewClaimActivity(activity);
        }
    }

    /**
     * AccountActivityDetailsActivity wiring, with Android injector and view model factory only.
     */
    public static final class AccountActivityDetailsActivitySubcomponentImpl implements AccountActivityDetailsActivitySubcomponent {
        private final AccountActivityDetailsActivitySubcomponentImpl accountActivityDetailsActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AccountActivityDetailsActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountActivityDetailsActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AccountActivityDetailsActivity injectAccountActivityDetailsActivity(AccountActivityDetailsActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(AccountActivityDetailsActivity activity) {
            injectAccountActivityDetailsActivity(activity);
        }
    }

    /**
     * AccountActivityActivity wiring, the same two members, reading both through the shared root
     * reference.
     */
    public static final class AccountActivityActivitySubcomponentImpl implements AccountActivityActivitySubcomponent {
        private final AccountActivityActivitySubcomponentImpl accountActivityActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AccountActivityActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountActivityActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AccountActivityActivity injectAccountActivityActivity(AccountActivityActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(AccountActivityActivity activity) {
            injectAccountActivityActivity(activity);
        }
    }

    /**
     * Injects the base activity type itself. An object passed here gets only the two members this
     * helper sets, whatever its concrete class would otherwise need.
     */
    public static final class BaseDaggerActivitySubcomponentImpl implements BaseDaggerActivitySubcomponent {
        private final BaseDaggerActivitySubcomponentImpl baseDaggerActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private BaseDaggerActivitySubcomponentImpl(ApplicationComponent applicationComponent, BaseDaggerActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private BaseDaggerActivity injectBaseDaggerActivity(BaseDaggerActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(BaseDaggerActivity activity) {
            injectBaseDaggerActivity(activity);
        }
    }

    /**
     * GroupBaseActivity wiring mirrors the base activity: two members, set through the same base
     * injector.
     */
    public static final class GroupBaseActivitySubcomponentImpl implements GroupBaseActivitySubcomponent {
        private final GroupBaseActivitySubcomponentImpl groupBaseActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private GroupBaseActivitySubcomponentImpl(ApplicationComponent applicationComponent, GroupBaseActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private GroupBaseActivity injectGroupBaseActivity(GroupBaseActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(GroupBaseActivity activity) {
            injectGroupBaseActivity(activity);
        }
    }

    /**
     * Main screen wiring sets four members: Android injector, view model factory, analytics and
     * crash reporting.
     */
    public static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private MainActivitySubcomponentImpl(ApplicationComponent applicationComponent, MainActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private MainActivity injectMainActivity(MainActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            // Analytics is cast as in the membership screen, so a mismatched provider type fails
            // at this step, after the factory is in place.
            MainActivityMembersInjector.injectMirarelAnalytics(activity, (MirarelAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
            // Passed without a cast, so no runtime type check happens at this step, unlike the
            // analytics value above.
            MainActivityMembersInjector.injectMirarelCrashlytics(activity, applicationComponent.mirarelCrashlyticsProvider.get());
            return activity;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    /**
     * Splash wiring adds token storage after the usual two members.
     */
    public static final class GroupSplashActivitySubcomponentImpl implements GroupSplashActivitySubcomponent {
        private final GroupSplashActivitySubcomponentImpl groupSplashActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private GroupSplashActivitySubcomponentImpl(ApplicationComponent applicationComponent, GroupSplashActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private GroupSplashActivity injectGroupSplashActivity(GroupSplashActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            // The token storage provider's value is cast to TokenPrefs; a value of another type
            // makes this throw after the first two members are set.
            GroupSplashActivityMembersInjector.injectTokenStorage(activity, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            return activity;
        }

        @Override
        public void inject(GroupSplashActivity activity) {
            injectGroupSplashActivity(activity);
        }
    }

    /**
     * AccountSummaryActivity wiring, with the usual two members taken from the root at injection
     * time.
     */
    public static final class AccountSummaryActivitySubcomponentImpl implements AccountSummaryActivitySubcomponent {
        private final AccountSummaryActivitySubcomponentImpl accountSummaryActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AccountSummaryActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountSummaryActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AccountSummaryActivity injectAccountSummaryActivity(AccountSummaryActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(AccountSummaryActivity activity) {
            injectAccountSummaryActivity(activity);
        }
    }

    /**
     * SupportActivity wiring, the last activity here, with the same two steps as its siblings.
     */
    public static final class SupportActivitySubcomponentImpl implements SupportActivitySubcomponent {
        private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private SupportActivitySubcomponentImpl(ApplicationComponent applicationComponent, SupportActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private SupportActivity injectSupportActivity(SupportActivity activity) {
            ActivityAndroidInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(SupportActivity activity) {
            injectSupportActivity(activity);
        }
    }

    /**
     * Enrolment page two is a fragment. It goes through FragmentAndroidInjector and
     * ViewModelFactoryInjector, then ScreenMembersInjector sets token storage, a custom tab
     * helper, crash reporting and analytics.
     */
    public static final class PremiumEnrolmentPage2SubcomponentImpl implements PremiumEnrolmentPage2Subcomponent {
        private final PremiumEnrolmentPage2SubcomponentImpl premiumEnrolmentPage2SubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private PremiumEnrolmentPage2SubcomponentImpl(ApplicationComponent applicationComponent, PremiumEnrolmentPage2 fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new CustomTabHelper on each call from the root's application field; nothing is
         * cached, so each injected page gets its own helper tied to the application object.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(applicationComponent.application);
        }

        /**
         * Six members go in a fixed order; a failed cast on a later one leaves the earlier ones
         * set.
         */
        private PremiumEnrolmentPage2 injectPremiumEnrolmentPage2(PremiumEnrolmentPage2 fragment) {
            FragmentAndroidInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            ViewModelFactoryInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            // Unlike the main screen, the crash reporting value is cast here, to
            // CrashlyticsReporter, so a provider of another type throws at this step.
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, (MirarelAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(PremiumEnrolmentPage2 fragment) {
            injectPremiumEnrolmentPage2(fragment);
        }
    }

    /**
     * Page one's wiring matches page two step for step. The two Impl classes share no code, so a
     * change to one page's members must be repeated in the other.
     */
    public static final class PremiumEnrolmentPage1SubcomponentImpl implements PremiumEnrolmentPage1Subcomponent {
        private final PremiumEnrolmentPage1SubcomponentImpl premiumEnrolmentPage1SubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private PremiumEnrolmentPage1SubcomponentImpl(ApplicationComponent applicationComponent, PremiumEnrolmentPage1 fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Same construction as page two's helper: a fresh CustomTabHelper per call, built from the
         * root's application.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(applicationComponent.application);
        }

        private PremiumEnrolmentPage1 injectPremiumEnrolmentPage1(PremiumEnrolmentPage1 fragment) {
            FragmentAndroidInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            ViewModelFactoryInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            // The helper is built at this point in the sequence, so a failure in its construction
            // leaves token storage set and the remaining members unset.
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, (MirarelAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(PremiumEnrolmentPage1 fragment) {
            // Runs the helper and drops its return; the fragment's fields carry the result.
            injectPremiumEnrolmentPage1(fragment);
        }
    }
}
