/*
 * Builds the app's object graph with Dagger. A builder takes the Android Context, and its build
 * step creates this component with fresh network, storage and providers modules. For each screen
 * type listed, a nested factory rejects a null screen and creates a per-screen subcomponent tied
 * to this one parent. The subcomponents shown inject a screen by pulling dependencies from the
 * parent: the share receiver gets an analytics object, and the two fragment subcomponents get a
 * dispatching Android injector and a view-model factory. Every nested type holds the same parent
 * reference, so the parent's providers are the state they all share.
 */
package app.di;
import android.content.Context;
import accountactivity.AccountActivityFragment;
import accountsettings.AccountSettingsFragment;
import app.survey.AccountActivityDetailsFragment;
import boosts.BoostsDetailFragment;
import boosts.BoostsFragment;
import changeemail.ChangeEmailFragment;
import app.changename.ChangeNameFragment;
import claim.NewClaimStep3Fragment;
import claimdetails.ui.ClaimDetailsFragment;
import claims.ClaimsFragment;
import app.claim.ClaimSelectTypeFragment;
import com.mirarel.base.LoggedOutFragment;
import com.mirarel.di.NetworkModule;
import com.mirarel.features.account.refer_a_friend.GroupRafFragment;
import com.mirarel.features.account.refer_a_friend.ReferAFriendFragment;
import com.mirarel.features.account.settings.manage_membership.ExistingBenefitsFragment;
import com.mirarel.features.categories.single_category.SingleCategoryActivity;
import com.mirarel.features.home.GroupHomeFragment;
import com.mirarel.features.home.HomeFragment;
import com.mirarel.features.home.logged_out.LoggedOutHomeFragment;
import com.mirarel.features.share.ShareBroadcastReceiver;
import com.mirarel.features.sign_join.join_us.JoinUsFragment;
import com.mirarel.features.support.SupportFragment;
import dagger.internal.Preconditions;
import app.favourites.FavouritesFragment;
import app.incentives.BonusLandingFragment;
import app.injection.AndroidScreenInjector;
import account.membership.AccountTypeFragment;
import account.membership.FeedbackDowngradeFragment;
import account.membership.PremiumMembershipFragment;
import account.membership.PremiumMembershipFragment2;
import account.membership.PremiumUpgradeFragment;
import app.promotions.CashBackPromotionsFragment;
import search.SearchFragment;
import app.claims.selectretailer.SelectRetailerFragment;
import share.ShareBroadcastReceiverInjector;
import viewmodel.ViewModelFactoryInjector;
import app.withdraw.WithdrawFragment;
import app.review.factories.WithdrawSuccessFragment;

/**
 * Dagger implementation of the application's dependency graph.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Holds this instance under a named field so that code inside the component can hand the same
     * parent reference to each nested factory and subcomponent. The nested classes are static, so
     * they cannot reach the outer instance implicitly and must be given it.
     */
    private final ApplicationComponent applicationComponent = this;

    /**
     * Injects one broadcast receiver. Its only dependency is the analytics object, read from the
     * parent's provider at injection time rather than when the subcomponent is built.
     */
    public static final class ShareBroadcastReceiverSubcomponentImpl implements ShareBroadcastReceiverSubcomponent {
        private final ShareBroadcastReceiverSubcomponentImpl shareBroadcastReceiverSubcomponentImpl = this;
        /**
         * The parent graph. Every lookup this subcomponent makes goes through it, so injected
         * values come from the parent's bindings and scopes.
         */
        private final ApplicationComponent applicationComponent;

        private ShareBroadcastReceiverSubcomponentImpl(ApplicationComponent applicationComponent, ShareBroadcastReceiver receiver) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Writes the analytics dependency into the receiver through the injector helper and
         * returns the same receiver. The provider is queried on each call, so whether two
         * receivers share one analytics object depends on how the parent scopes that binding.
         */
        private ShareBroadcastReceiver injectShareBroadcastReceiver(ShareBroadcastReceiver receiver) {
            ShareBroadcastReceiverInjector.injectMirarelAnalytics(receiver, applicationComponent.mirarelAnalyticsProvider.get());
            return receiver;
        }

        /**
         * Public entry point required by the subcomponent interface. It delegates to the private
         * injector and ignores that method's return value, because the receiver is changed in
         * place.
         */
        @Override
        public void inject(ShareBroadcastReceiver receiver) {
            injectShareBroadcastReceiver(receiver);
        }
    }

    /**
     * Injects a withdraw-success fragment with two values from the parent graph: a dispatching
     * Android injector and the shared view-model factory.
     */
    public static final class WithdrawSuccessFragmentSubcomponentImpl implements WithdrawSuccessFragmentSubcomponent {
        private final WithdrawSuccessFragmentSubcomponentImpl withdrawSuccessFragmentSubcomponentImpl = this;
        /**
         * Parent reference that supplies both injected values. No dependency is created inside
         * this subcomponent itself.
         */
        private final ApplicationComponent applicationComponent;

        private WithdrawSuccessFragmentSubcomponentImpl(ApplicationComponent applicationComponent, WithdrawSuccessFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Sets the injector before the view-model factory and returns the same fragment. If the
         * fragment is injected twice, both fields are overwritten with values fetched afresh from
         * the parent.
         */
        private WithdrawSuccessFragment injectWithdrawSuccessFragment(WithdrawSuccessFragment fragment) {
            // The injector comes from a parent method that is called again on each injection, not
            // from a cached field of this subcomponent.
            AndroidScreenInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The factory comes from the parent's provider when this line runs. Its lifetime and
            // sharing follow that provider's scope.
            ViewModelFactoryInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * Satisfies the subcomponent interface and does nothing beyond the private injection step.
         */
        @Override
        public void inject(WithdrawSuccessFragment fragment) {
            injectWithdrawSuccessFragment(fragment);
        }
    }

    /**
     * Same two-step injection as the withdraw-success subcomponent, with the same pair of fields
     * written in the same order, applied to the existing-benefits fragment.
     */
    public static final class ExistingBenefitsFragmentSubcomponentImpl implements ExistingBenefitsFragmentSubcomponent {
        private final ExistingBenefitsFragmentSubcomponentImpl existingBenefitsFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ExistingBenefitsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ExistingBenefitsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The Android injector is written first and the view-model factory second. Both calls
         * change the fragment in place, and the method returns that same fragment.
         */
        private ExistingBenefitsFragment injectExistingBenefitsFragment(ExistingBenefitsFragment fragment) {
            AndroidScreenInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            ViewModelFactoryInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * Entry point used once a factory has produced this subcomponent.
         */
        @Override
        public void inject(ExistingBenefitsFragment fragment) {
            injectExistingBenefitsFragment(fragment);
        }
    }

    /**
     * Factory for the only activity-based subcomponent among these factories; the others take
     * fragments. It pairs a given activity with this parent graph.
     */
    public static final class SingleCategoryActivitySubcomponentFactory implements SingleCategoryActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        /**
         * Private, so only the enclosing component can create the factory and supply the parent it
         * must carry.
         */
        private SingleCategoryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a subcomponent for one activity. Nothing is cached, so two calls with the same
         * activity return two separate subcomponents that share one parent.
         */
        @Override
        public SingleCategoryActivitySubcomponent create(SingleCategoryActivity activity) {
            // Fails fast with a NullPointerException, so a null activity never reaches the
            // subcomponent constructor.
            Preconditions.checkNotNull(activity);
            return new SingleCategoryActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Creates join-us subcomponents. Each one it returns resolves its bindings through the single
     * parent stored here.
     */
    public static final class JoinUsFragmentSubcomponentFactory implements JoinUsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private JoinUsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * One subcomponent per call. The null check runs before any object is allocated.
         */
        @Override
        public JoinUsFragmentSubcomponent create(JoinUsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new JoinUsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates refer-a-friend subcomponents for the group screen. Like the plain refer-a-friend
     * factory below, it uses the same parent graph but a distinct subcomponent type.
     */
    public static final class GroupRafFragmentSubcomponentFactory implements GroupRafFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GroupRafFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Rejects null with a NullPointerException, then wraps the fragment together with the
         * shared parent.
         */
        @Override
        public GroupRafFragmentSubcomponent create(GroupRafFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupRafFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the withdraw screen. The withdraw-success screen is injected by a separate
     * subcomponent defined above.
     */
    public static final class WithdrawFragmentSubcomponentFactory implements WithdrawFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private WithdrawFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns a new subcomponent on every call, so its lifetime can follow the fragment
         * instance passed in.
         */
        @Override
        public WithdrawFragmentSubcomponent create(WithdrawFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WithdrawFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates change-name subcomponents from the shared parent.
     */
    public static final class ChangeNameFragmentSubcomponentFactory implements ChangeNameFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ChangeNameFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * A null fragment fails here instead of during later injection.
         */
        @Override
        public ChangeNameFragmentSubcomponent create(ChangeNameFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChangeNameFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates change-email subcomponents. It works the same way as the change-name factory and
     * differs only in the fragment and subcomponent types.
     */
    public static final class ChangeEmailFragmentSubcomponentFactory implements ChangeEmailFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ChangeEmailFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The non-null fragment and the parent reference are passed on together, and a fresh
         * subcomponent is returned.
         */
        @Override
        public ChangeEmailFragmentSubcomponent create(ChangeEmailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChangeEmailFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates refer-a-friend subcomponents, separate from the group variant above.
     */
    public static final class ReferAFriendFragmentSubcomponentFactory implements ReferAFriendFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ReferAFriendFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ReferAFriendFragmentSubcomponent create(ReferAFriendFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReferAFriendFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates subcomponents for the first premium-membership screen. The second variant has its
     * own factory and subcomponent type further down.
     */
    public static final class PremiumMembershipFragmentSubcomponentFactory implements PremiumMembershipFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PremiumMembershipFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PremiumMembershipFragmentSubcomponent create(PremiumMembershipFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PremiumMembershipFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Produces the existing-benefits subcomponent defined above. That subcomponent injects the
     * Android injector and the view-model factory from this same parent.
     */
    public static final class ExistingBenefitsFragmentSubcomponentFactory implements ExistingBenefitsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ExistingBenefitsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * After the null check, builds the subcomponent whose injector writes two fields into the
         * fragment.
         */
        @Override
        public ExistingBenefitsFragmentSubcomponent create(ExistingBenefitsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExistingBenefitsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the second premium-membership fragment class. Keeping it separate from the first
     * lets each class be bound to its own subcomponent.
     */
    public static final class PremiumMembershipFragment2SubcomponentFactory implements PremiumMembershipFragment2Subcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PremiumMembershipFragment2SubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PremiumMembershipFragment2Subcomponent create(PremiumMembershipFragment2 fragment) {
            Preconditions.checkNotNull(fragment);
            return new PremiumMembershipFragment2SubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates premium-upgrade subcomponents from the shared parent.
     */
    public static final class PremiumUpgradeFragmentSubcomponentFactory implements PremiumUpgradeFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PremiumUpgradeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PremiumUpgradeFragmentSubcomponent create(PremiumUpgradeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PremiumUpgradeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates feedback-downgrade subcomponents, one per call.
     */
    public static final class FeedbackDowngradeFragmentSubcomponentFactory implements FeedbackDowngradeFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private FeedbackDowngradeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FeedbackDowngradeFragmentSubcomponent create(FeedbackDowngradeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedbackDowngradeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates cash-back promotions subcomponents.
     */
    public static final class CashBackPromotionsFragmentSubcomponentFactory implements CashBackPromotionsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CashBackPromotionsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CashBackPromotionsFragmentSubcomponent create(CashBackPromotionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CashBackPromotionsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the logged-out fragment type, which is distinct from the logged-out home
     * fragment handled further down.
     */
    public static final class LoggedOutFragmentSubcomponentFactory implements LoggedOutFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private LoggedOutFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Throws a NullPointerException on a null fragment and otherwise returns a new
         * subcomponent.
         */
        @Override
        public LoggedOutFragmentSubcomponent create(LoggedOutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoggedOutFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates account-type subcomponents.
     */
    public static final class AccountTypeFragmentSubcomponentFactory implements AccountTypeFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountTypeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountTypeFragmentSubcomponent create(AccountTypeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountTypeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates support-screen subcomponents from the shared parent.
     */
    public static final class SupportFragmentSubcomponentFactory implements SupportFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private SupportFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SupportFragmentSubcomponent create(SupportFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SupportFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates bonus-landing subcomponents.
     */
    public static final class BonusLandingFragmentSubcomponentFactory implements BonusLandingFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private BonusLandingFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BonusLandingFragmentSubcomponent create(BonusLandingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BonusLandingFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the account-activity details fragment. The list screen has its own factory
     * below.
     */
    public static final class AccountActivityDetailsFragmentSubcomponentFactory implements AccountActivityDetailsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountActivityDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountActivityDetailsFragmentSubcomponent create(AccountActivityDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountActivityDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates account-settings subcomponents.
     */
    public static final class AccountSettingsFragmentSubcomponentFactory implements AccountSettingsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountSettingsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountSettingsFragmentSubcomponent create(AccountSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountSettingsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the third step of the new-claim flow. Only this step has a factory among these
     * types.
     */
    public static final class NewClaimStep3FragmentSubcomponentFactory implements NewClaimStep3FragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private NewClaimStep3FragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public NewClaimStep3FragmentSubcomponent create(NewClaimStep3Fragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NewClaimStep3FragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates subcomponents for retailer selection in the claim flow.
     */
    public static final class SelectRetailerFragmentSubcomponentFactory implements SelectRetailerFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private SelectRetailerFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SelectRetailerFragmentSubcomponent create(SelectRetailerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectRetailerFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates subcomponents for choosing a claim type.
     */
    public static final class ClaimSelectTypeFragmentSubcomponentFactory implements ClaimSelectTypeFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimSelectTypeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimSelectTypeFragmentSubcomponent create(ClaimSelectTypeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ClaimSelectTypeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the claim-details fragment. The claims list has its own factory directly below.
     */
    public static final class ClaimDetailsFragmentSubcomponentFactory implements ClaimDetailsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimDetailsFragmentSubcomponent create(ClaimDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ClaimDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates claims-list subcomponents.
     */
    public static final class ClaimsFragmentSubcomponentFactory implements ClaimsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimsFragmentSubcomponent create(ClaimsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ClaimsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the account-activity list fragment, which is distinct from the details fragment
     * above.
     */
    public static final class AccountActivityFragmentSubcomponentFactory implements AccountActivityFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountActivityFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountActivityFragmentSubcomponent create(AccountActivityFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountActivityFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the boost detail screen. The boosts list screen is handled by the next factory.
     */
    public static final class BoostsDetailFragmentSubcomponentFactory implements BoostsDetailFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private BoostsDetailFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BoostsDetailFragmentSubcomponent create(BoostsDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BoostsDetailFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates boosts-list subcomponents.
     */
    public static final class BoostsFragmentSubcomponentFactory implements BoostsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private BoostsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BoostsFragmentSubcomponent create(BoostsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BoostsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates favourites subcomponents from the shared parent.
     */
    public static final class FavouritesFragmentSubcomponentFactory implements FavouritesFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private FavouritesFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FavouritesFragmentSubcomponent create(FavouritesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavouritesFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Creates search subcomponents.
     */
    public static final class SearchFragmentSubcomponentFactory implements SearchFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private SearchFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SearchFragmentSubcomponent create(SearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the standard home fragment. The logged-out and group home fragments each have
     * their own factory below.
     */
    public static final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private HomeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public HomeFragmentSubcomponent create(HomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the home fragment shown when no one is logged in.
     */
    public static final class LoggedOutHomeFragmentSubcomponentFactory implements LoggedOutHomeFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private LoggedOutHomeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LoggedOutHomeFragmentSubcomponent create(LoggedOutHomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoggedOutHomeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the group home fragment. The null check and per-call creation are the same as in
     * the other home factories.
     */
    public static final class GroupHomeFragmentSubcomponentFactory implements GroupHomeFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GroupHomeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GroupHomeFragmentSubcomponent create(GroupHomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupHomeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Gathers the one required input, the Android Context, before the component can be created.
     * The application method must be called before build.
     */
    public static final class ApplicationComponentBuilder implements AppComponent.Builder {
        /**
         * Stays null until the application method is called. The build step checks it instead of
         * failing later inside the component.
         */
        private Context application;

        /**
         * Private, so a builder can be created only from within the component.
         */
        private ApplicationComponentBuilder() {}

        /**
         * Throws an IllegalStateException naming Context if no context was set. Otherwise it
         * returns a new component. Each call creates fresh network, storage and providers modules,
         * so two builds share no module state.
         */
        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Context.class);
            // The three modules are created here rather than passed in by callers, and the stored
            // context is handed over as the application binding.
            return new ApplicationComponent(new NetworkModule(), new StorageModule(), new ProvidersModule(), application);
        }

        /**
         * Stores the context and returns this builder for chaining. A second call replaces the
         * earlier context.
         */
        @Override
        public ApplicationComponentBuilder application(Context context) {
            // A null context is rejected at once with a NullPointerException, so build never sees
            // a null value passed in here.
            application = Preconditions.checkNotNull(context);
            return this;
        }
    }
}
