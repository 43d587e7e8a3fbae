/*
 * Connects activities and fragments to dependency injection: each nested factory or builder
 * rejects a null target and wraps the enclosing ApplicationComponent in a new per-screen
 * subcomponent. The activity subcomponents defined here then fill in two members of their
 * activity, an Android injector and a ViewModel factory, both taken from that one shared
 * component. Every nested type keeps the parent component as its only state and reaches it through
 * a field, because static nested classes carry no outer reference. The call order is create on a
 * factory or builder first, then inject on the subcomponent it returns.
 */
package app.di;

import com.mirarel.features.account.activity.AccountActivityActivity;
import com.mirarel.features.account.activity.activity_details.AccountActivityDetailsActivity;
import com.mirarel.features.account.claims.create_new.NewClaimActivity;
import com.mirarel.features.account.claims.details.ClaimsDetailsActivity;
import com.mirarel.features.account.refer_a_friend.ReferAFriendActivity;
import com.mirarel.features.account.settings.AccountSettingsActivity;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsActivity;
import com.mirarel.features.account.summary.AccountSummaryActivity;
import com.mirarel.features.home.BaseDaggerActivity;
import com.mirarel.features.home.GroupBaseActivity;
import com.mirarel.features.main.MainActivity;
import com.mirarel.features.sign_join.join_us.JoinActivity;
import com.mirarel.features.splash.GroupSplashActivity;
import com.mirarel.features.support.SupportActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;
import app.home.BaseDaggerActivityInjector;
import app.bonus.EltaRelFragment;
import app.claimfield.ClaimField;
import app.claim2.ClaimRateDialog;
import app.claim3.ClaimSubmittedDialog;
import app.claims.ui.ClaimTransactionsDialog;
import app.collectible.CollectibleDetailFragment;
import app.collectible.PrizeDetailFragment;
import app.collectible.VoucherGameFragment;
import app.injection2.DeactivateAccountFragment;
import app.clicks.PremiumEnrolmentStepOneFragment;
import app.clicks.PremiumEnrolmentStepTwoFragment;
import app.game.BaseBindingFragment;
import app.game.CaptureCollectibleDialog;
import app.game.CollectibleDialog;
import braberio.BrabeRioDialogFragment;
import braberio.BrabeRioFragment;
import braberio.RewardDetailFragment;
import app.login2.PayPalLoginFragment;
import app.referral.ReferralTermsFragment;
import app.eltarel.EltaRelBottomSheet;
import app.eltarel.EltaRelDetailsFragment;
import app.eltarel.EltaRelIntroFragment;

/**
 * The nested types all have private constructors, so only code inside ApplicationComponent can
 * instantiate them; outside callers reach them through the interface types they implement.
 */
public final class ApplicationComponent implements AppComponent {
    private final ApplicationComponent applicationComponent = this;

    /**
     * Subcomponent for ManageAccountsActivity, created by ManageAccountsSubcomponentBuilder on
     * each create call; it holds nothing but the parent, so every dependency it injects comes from
     * the parent component.
     */
    public static final class ManageAccountsActivitySubcomponent implements ManageAccountsActivityComponent {
        private final ManageAccountsActivitySubcomponent manageAccountsActivitySubcomponentImpl = this;

        /**
         * Parent that supplies the dispatching injector and the ViewModel factory provider; it has
         * to be a field because a static nested class has no link to an enclosing instance.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Private, so only code in ApplicationComponent can build it;
         * ManageAccountsSubcomponentBuilder.create calls it after checking that the activity is
         * not null.
         */
        private ManageAccountsActivitySubcomponent(ApplicationComponent applicationComponent, ManageAccountsActivity activity) {
            this.applicationComponent = applicationComponent;

        }

        /**
         * Writes the two members into the given activity in place and hands the same object back,
         * so the caller never receives a different activity than it passed.
         */
        private ManageAccountsActivity injectManageAccountsActivity(ManageAccountsActivity instance) {
            // Sets the activity's Android injector, through DaggerAppCompatActivity_MembersInjector,
            // from the component-wide dispatching injector.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // get() runs once per injection.
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            // Returning the instance allows chaining, but inject discards it because the activity
            // was changed in place.
            return instance;
        }

        @Override
        public void inject(ManageAccountsActivity activity) {
            injectManageAccountsActivity(activity);
        }
    }

    /**
     * Subcomponent for AccountSettingsActivity with the same shape as the ManageAccounts one:
     * AccountSettingsSubcomponentBuilder creates a new one on each call, and its only state is the
     * parent component.
     */
    public static final class AccountSettingsActivitySubcomponent implements AccountSettingsActivityComponent {
        private final AccountSettingsActivitySubcomponent accountSettingsActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        private AccountSettingsActivitySubcomponent(ApplicationComponent applicationComponent, AccountSettingsActivity activity) {
            this.applicationComponent = applicationComponent;

        }

        /**
         * First step sets the Android injector from the parent's dispatching injector, so screens
         * opened from this activity can be injected in turn through that injector.
         */
        private AccountSettingsActivity injectAccountSettingsActivity(AccountSettingsActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The cast gives the provider's result the static type ViewModelProvider.Factory
            // before it reaches the setter; get() is called once for each injection.
            BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(AccountSettingsActivity activity) {
            injectAccountSettingsActivity(activity);
        }
    }

    /**
     * Subcomponent for ReferAFriendActivity; ReferAFriendSubcomponentBuilder makes a fresh one on
     * each create call and passes in only the parent.
     */
    public static final class ReferAFriendActivitySubcomponent implements ReferAFriendActivityComponent {
        private final ReferAFriendActivitySubcomponent referAFriendActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        /**
         * The activity argument is not stored; the object to inject arrives again through inject.
         */
        private ReferAFriendActivitySubcomponent(ApplicationComponent applicationComponent, ReferAFriendActivity activity) {
            this.applicationComponent = applicationComponent;

        }

        /**
         * Same two steps as the other activity subcomponents: the Android injector first, then the
         * ViewModel factory, both from the parent component.
         */
        private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The factory comes from the parent's shared provider, so this activity and the others
            // injected here draw on one source of ViewModel factories.
            BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ReferAFriendActivity activity) {
            injectReferAFriendActivity(activity);
        }
    }

    /**
     * Subcomponent for ClaimsDetailsActivity, created by ClaimsDetailsSubcomponentBuilder2; like
     * its siblings it holds only the parent component.
     */
    public static final class ClaimsDetailsActivitySubcomponent implements ClaimsDetailsActivityComponent {
        private final ClaimsDetailsActivitySubcomponent claimsDetailsActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        private ClaimsDetailsActivitySubcomponent(ApplicationComponent applicationComponent, ClaimsDetailsActivity activity) {
            this.applicationComponent = applicationComponent;

        }

        /**
         * Changes the ClaimsDetailsActivity in place: the injector is set from the parent's
         * dispatching injector and the ViewModel factory from the parent's provider.
         */
        private ClaimsDetailsActivity injectClaimsDetailsActivity(ClaimsDetailsActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ClaimsDetailsActivity activity) {
            injectClaimsDetailsActivity(activity);
        }
    }

    /**
     * Implements JoinActivityComponent.Factory, not a Builder interface like most activity entries
     * here, but it follows the same steps: a null check, then a new JoinActivitySubcomponent bound
     * to the parent.
     */
    public static final class JoinActivitySubcomponentFactory implements JoinActivityComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private JoinActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public JoinActivityComponent create(JoinActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a missing
            // activity fails here before any subcomponent is made.
            Preconditions.checkNotNull(activity);
            return new JoinActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Implements ManageAccountsActivityComponent.Builder through a single create method that takes
     * the activity and returns the finished subcomponent; no separate build step.
     */
    public static final class ManageAccountsSubcomponentBuilder implements ManageAccountsActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private ManageAccountsSubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ManageAccountsActivityComponent create(ManageAccountsActivity activity) {
            // The null check runs before construction, so ManageAccountsActivitySubcomponent never
            // needs to guard against a null activity itself.
            Preconditions.checkNotNull(activity);
            // Each call makes a new subcomponent, so two calls with the same activity give two
            // separate objects that share one parent.
            return new ManageAccountsActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for AccountSettingsActivityComponent; it keeps the parent so every subcomponent it
     * makes draws on the same shared providers.
     */
    public static final class AccountSettingsSubcomponentBuilder implements AccountSettingsActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private AccountSettingsSubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountSettingsActivityComponent create(AccountSettingsActivity activity) {
            Preconditions.checkNotNull(activity);
            // The returned subcomponent does nothing until inject is called on it with the
            // activity.
            return new AccountSettingsActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for ReferAFriendActivityComponent, in the same null-check-then-construct pattern as
     * the other builders.
     */
    public static final class ReferAFriendSubcomponentBuilder implements ReferAFriendActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private ReferAFriendSubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ReferAFriendActivityComponent create(ReferAFriendActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReferAFriendActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for ClaimsDetailsActivityComponent; it returns a ClaimsDetailsActivitySubcomponent
     * wired to the parent passed to its constructor.
     */
    public static final class ClaimsDetailsSubcomponentBuilder2 implements ClaimsDetailsActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private ClaimsDetailsSubcomponentBuilder2(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimsDetailsActivityComponent create(ClaimsDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ClaimsDetailsActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for NewClaimActivityComponent; a null NewClaimActivity is rejected before
     * NewClaimActivitySubcomponent is constructed.
     */
    public static final class NewClaimSubcomponentBuilder implements NewClaimActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private NewClaimSubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public NewClaimActivityComponent create(NewClaimActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NewClaimActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for AccountActivityDetailsActivityComponent; each create returns a new
     * AccountActivityDetailsActivitySubcomponent bound to the parent.
     */
    public static final class AccountActivityDetailsSubcomponentBuilder implements AccountActivityDetailsActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private AccountActivityDetailsSubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountActivityDetailsActivityComponent create(AccountActivityDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountActivityDetailsActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for AccountActivityActivityComponent, paired with AccountActivityActivity; same
     * pattern as the others, with one new subcomponent per call.
     */
    public static final class AccountActivitySubcomponentBuilder implements AccountActivityActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private AccountActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountActivityActivityComponent create(AccountActivityActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountActivityActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for BaseDaggerActivity, the type that BaseDaggerActivityInjector targets, returning
     * a BaseDaggerActivitySubcomponent.
     */
    public static final class BaseActivityBuilder implements BaseDaggerActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private BaseActivityBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BaseDaggerActivityComponent create(BaseDaggerActivity activity) {
            Preconditions.checkNotNull(activity);
            // The parent is passed through unchanged, so the base activity's subcomponent shares
            // the same component as every screen built here.
            return new BaseDaggerActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for GroupBaseActivityComponent; it fails fast on a null GroupBaseActivity and
     * otherwise builds a new subcomponent.
     */
    public static final class GroupBaseSubcomponentBuilder implements GroupBaseActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private GroupBaseSubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GroupBaseActivityComponent create(GroupBaseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupBaseActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for MainActivityComponent; like the other activity entries, it holds the parent and
     * has nothing else to configure.
     */
    public static final class MainSubcomponentBuilder implements MainActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private MainSubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MainActivityComponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Builder for GroupSplashActivityComponent; each call yields a new
     * GroupSplashActivitySubcomponent.
     */
    public static final class GroupSplashSubcomponentBuilder implements GroupSplashActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private GroupSplashSubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GroupSplashActivityComponent create(GroupSplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupSplashActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Named as a factory but implements AccountSummaryActivityComponent.Builder; its behaviour is
     * the same null check and construction as the builders above.
     */
    public static final class AccountSummaryActivitySubcomponentFactory implements AccountSummaryActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private AccountSummaryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountSummaryActivityComponent create(AccountSummaryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountSummaryActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Named as a factory and implements SupportActivityComponent.Builder; it creates one
     * SupportActivitySubcomponent per create call.
     */
    public static final class SupportActivitySubcomponentFactory implements SupportActivityComponent.Builder {
        private final ApplicationComponent applicationComponent;

        private SupportActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SupportActivityComponent create(SupportActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SupportActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * From here the factories serve fragments and dialogs and implement Factory interfaces; each
     * takes the instance, checks it for null and returns a new subcomponent bound to the parent.
     */
    public static final class PremiumEnrolmentStepOneFragmentSubcomponentFactory implements PremiumEnrolmentStepOneFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PremiumEnrolmentStepOneFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PremiumEnrolmentStepOneFragmentComponent create(PremiumEnrolmentStepOneFragment instance) {
            // A null fragment fails here with NullPointerException, before
            // PremiumEnrolmentStepOneFragmentSubcomponent is constructed.
            Preconditions.checkNotNull(instance);
            return new PremiumEnrolmentStepOneFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for the second enrolment step; it is separate from the step-one factory because each
     * create is declared on its own fragment type.
     */
    public static final class PremiumEnrolmentStepTwoFragmentSubcomponentFactory implements PremiumEnrolmentStepTwoFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PremiumEnrolmentStepTwoFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PremiumEnrolmentStepTwoFragmentComponent create(PremiumEnrolmentStepTwoFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PremiumEnrolmentStepTwoFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for ClaimRateDialog; the dialog gets its own subcomponent, just as the fragments do.
     */
    public static final class ClaimRateDialogSubcomponentFactory implements ClaimRateDialogComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimRateDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimRateDialogComponent create(ClaimRateDialog instance) {
            Preconditions.checkNotNull(instance);
            return new ClaimRateDialogSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * The accepted type is ClaimField.InputFragment, nested in ClaimField, so the single
     * ClaimField import is enough to name it.
     */
    public static final class ClaimFieldInputSubcomponentFactory implements ClaimFieldInputComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimFieldInputSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimFieldInputComponent create(ClaimField.InputFragment instance) {
            // The check covers only the fragment reference; nothing about its state is examined
            // before the subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new ClaimFieldInputSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for ClaimSubmittedDialog, in the same null-check-then-construct steps as
     * ClaimRateDialogSubcomponentFactory.
     */
    public static final class ClaimSubmittedDialogSubcomponentFactory implements ClaimSubmittedDialogComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimSubmittedDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimSubmittedDialogComponent create(ClaimSubmittedDialog instance) {
            Preconditions.checkNotNull(instance);
            return new ClaimSubmittedDialogSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for ClaimTransactionsDialog; the parent it stores is passed into every subcomponent
     * it makes.
     */
    public static final class ClaimTransactionsDialogSubcomponentFactory implements ClaimTransactionsDialogComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimTransactionsDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimTransactionsDialogComponent create(ClaimTransactionsDialog instance) {
            Preconditions.checkNotNull(instance);
            return new ClaimTransactionsDialogSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * The EltaRelFragment here is imported from app.bonus. It is not the app.eltarel
     * types handled by the bottom-sheet, intro and details factories further down.
     */
    public static final class EltaRelFragmentSubcomponentFactory implements EltaRelFragmentComponent.Factory {
        /**
         * Like the other factories, it keeps only the parent component and builds a new
         * EltaRelFragmentSubcomponent on each create call.
         */
        private final ApplicationComponent applicationComponent;

        private EltaRelFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public EltaRelFragmentComponent create(EltaRelFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EltaRelFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for DeactivateAccountFragment; a new subcomponent is built each time, so no state
     * carries over between fragment instances through this factory.
     */
    public static final class DeactivateAccountFragmentSubcomponentFactory implements DeactivateAccountFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private DeactivateAccountFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DeactivateAccountFragmentComponent create(DeactivateAccountFragment instance) {
            Preconditions.checkNotNull(instance);
            return new DeactivateAccountFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for CollectibleDetailFragment, one of the three app.collectible types handled here
     * along with PrizeDetailFragment and VoucherGameFragment.
     */
    public static final class CollectibleDetailFragmentSubcomponentFactory implements CollectibleDetailFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CollectibleDetailFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CollectibleDetailFragmentComponent create(CollectibleDetailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CollectibleDetailFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for PrizeDetailFragment; same steps as CollectibleDetailFragmentSubcomponentFactory,
     * but typed on its own fragment.
     */
    public static final class PrizeDetailFragmentSubcomponentFactory implements PrizeDetailFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PrizeDetailFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PrizeDetailFragmentComponent create(PrizeDetailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PrizeDetailFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for CaptureCollectibleDialog; it and CollectibleDialog get separate factories
     * because each create takes its own type.
     */
    public static final class CaptureCollectibleDialogSubcomponentFactory implements CaptureCollectibleDialogComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CaptureCollectibleDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CaptureCollectibleDialogComponent create(CaptureCollectibleDialog instance) {
            Preconditions.checkNotNull(instance);
            return new CaptureCollectibleDialogSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for CollectibleDialog; it rejects null and then returns a new
     * CollectibleDialogSubcomponent tied to the parent.
     */
    public static final class CollectibleDialogSubcomponentFactory implements CollectibleDialogComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CollectibleDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CollectibleDialogComponent create(CollectibleDialog instance) {
            Preconditions.checkNotNull(instance);
            return new CollectibleDialogSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for BaseBindingFragment; the subcomponent it returns is bound to the same parent as
     * every other screen here.
     */
    public static final class BaseBindingFragmentSubcomponentFactory implements BaseBindingFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private BaseBindingFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BaseBindingFragmentComponent create(BaseBindingFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BaseBindingFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for PayPalLoginFragment; it follows the shared steps of a null check, then a new
     * subcomponent holding the parent.
     */
    public static final class PayPalLoginFragmentSubcomponentFactory implements PayPalLoginFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PayPalLoginFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PayPalLoginFragmentComponent create(PayPalLoginFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PayPalLoginFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for VoucherGameFragment; each create call produces an independent subcomponent.
     */
    public static final class VoucherGameFragmentSubcomponentFactory implements VoucherGameFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private VoucherGameFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public VoucherGameFragmentComponent create(VoucherGameFragment instance) {
            Preconditions.checkNotNull(instance);
            return new VoucherGameFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for ReferralTermsFragment; it sits beside the ReferAFriend activity builder but is a
     * separate entry keyed on the fragment type.
     */
    public static final class ReferralTermsFragmentSubcomponentFactory implements ReferralTermsFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ReferralTermsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ReferralTermsFragmentComponent create(ReferralTermsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ReferralTermsFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * The first of three app.eltarel factories: bottom sheet, intro and details. Each is
     * typed on its own class.
     */
    public static final class EltaRelBottomSheetSubcomponentFactory implements EltaRelBottomSheetComponent.Factory {
        /**
         * The parent stored here is the same component that the app.bonus EltaRelFragment factory
         * holds, so both sets of screens draw on shared providers.
         */
        private final ApplicationComponent applicationComponent;

        private EltaRelBottomSheetSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public EltaRelBottomSheetComponent create(EltaRelBottomSheet instance) {
            // Preconditions.checkNotNull throws on a null bottom sheet, so
            // EltaRelBottomSheetSubcomponent is only ever built around a real instance.
            Preconditions.checkNotNull(instance);
            return new EltaRelBottomSheetSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Second app.eltarel factory, for the intro fragment; same null check and construction as the
     * bottom-sheet one.
     */
    public static final class EltaRelIntroFragmentSubcomponentFactory implements EltaRelIntroFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private EltaRelIntroFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public EltaRelIntroFragmentComponent create(EltaRelIntroFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EltaRelIntroFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Third app.eltarel factory, for the details fragment; it returns a new
     * EltaRelDetailsFragmentSubcomponent per call.
     */
    public static final class EltaRelDetailsFragmentSubcomponentFactory implements EltaRelDetailsFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private EltaRelDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public EltaRelDetailsFragmentComponent create(EltaRelDetailsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EltaRelDetailsFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * BrabeRioFragment and BrabeRioDialogFragment each need a factory, because create
     * takes the exact class.
     */
    public static final class BrabeRioFragmentSubcomponentFactory implements BrabeRioFragmentComponent.Factory {
        /**
         * Holds the parent for BrabeRioFragment subcomponents; the dialog variant below keeps its
         * own copy of the same reference.
         */
        private final ApplicationComponent applicationComponent;

        private BrabeRioFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BrabeRioFragmentComponent create(BrabeRioFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BrabeRioFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for BrabeRioDialogFragment, which builds BrabeRioDialogFragmentSubcomponent after
     * the usual null check.
     */
    public static final class BrabeRioDialogFragmentSubcomponentFactory implements BrabeRioDialogFragmentComponent.Factory {
        private final ApplicationComponent applicationComponent;

        private BrabeRioDialogFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BrabeRioDialogFragmentComponent create(BrabeRioDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BrabeRioDialogFragmentSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Factory for RewardDetailFragment from the braberio package. Like every factory here, it
     * builds a new subcomponent on each call.
     */
    public static final class RewardDetailFragmentSubcomponentFactory implements RewardDetailFragmentComponent.Factory {
        /**
         * Holds the parent component that every RewardDetailFragmentSubcomponent made here
         * receives.
         */
        private final ApplicationComponent applicationComponent;

        private RewardDetailFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RewardDetailFragmentComponent create(RewardDetailFragment instance) {
            // A null fragment stops here with NullPointerException, so nothing is constructed for
            // it.
            Preconditions.checkNotNull(instance);
            // The new subcomponent is returned to the caller, which is then expected to call
            // inject on it with the fragment.
            return new RewardDetailFragmentSubcomponent(applicationComponent, instance);
        }
    }
}
