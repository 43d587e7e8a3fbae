package app.di;

import app.home.BaseDaggerActivityInjector;
import app.injection.ActivityInjection;
import com.mirarel.features.account.boosts.BoostsActivity;
import com.mirarel.features.account.boosts.BoostsDetailActivity;
import com.mirarel.features.account.claims.ClaimsActivity;
import com.mirarel.features.account.settings.manage_accounts.add_bacs.AddBACSActivity;
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity;
import com.mirarel.features.account.settings.personal_details.PersonalDetailsActivity;
import com.mirarel.features.account.settings.personal_details.change_email.ChangeEmailActivity;
import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameActivity;
import com.mirarel.features.account.settings.personal_details.change_password.ChangePasswordActivity;
import com.mirarel.features.account.statement.AccountStatementActivity;
import com.mirarel.features.account.withdraw_balance.PaymentActivity;
import com.mirarel.features.account.withdraw_balance.cash_out_partner.CashOutPartnerPaymentActivity;
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsActivity;
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity;
import com.mirarel.features.categories.CategoriesActivity;
import com.mirarel.features.categories.single_category.SingleCategoryActivity;
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity;
import com.mirarel.features.favourites.FavouritesActivity;
import com.mirarel.features.home.TermsUpdateRegisteredUsersActivity;
import com.mirarel.features.incentives.UserCashbackPromotionsActivity;
import com.mirarel.features.incentives.landpage.CashbackBonusLandingPageActivity;
import com.mirarel.features.merchant_profile.MerchantProfileActivity;
import com.mirarel.features.promotions.PromotionsActivity;
import com.mirarel.features.promotions.compare.product.CompareProductActivity;
import com.mirarel.features.search.SearchActivity;
import com.mirarel.features.sign_join.entry.EntryActivity;
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity;
import com.mirarel.features.sign_join.forgotten_password.GroupForgottenPasswordActivity;
import com.mirarel.features.sign_join.join_us.JoinActivity;
import com.mirarel.features.sign_join.join_us.TermsUpdateActivity;
import com.mirarel.features.sign_join.sign_in.LoginActivity;
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity;
import com.mirarel.features.support.feedback.SendAppFeedbackActivity;
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity;
import dagger.internal.Preconditions;

/**
 * Root of the activity injection graph. For each activity it has a factory that builds a
 * per-activity subcomponent. Every factory and subcomponent keeps a reference back to this single
 * instance, so all activities draw on the same parent bindings.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Always refers to this same object. Nested types receive it explicitly because they are
     * static and have no implicit outer instance.
     */
    private final ApplicationComponent applicationComponent = this;

    public static final class CategoriesActivitySubcomponentImpl implements app.di.CategoriesActivitySubcomponent {
        /**
         * Always this same subcomponent; the parent component is the only other state it keeps.
         */
        private final CategoriesActivitySubcomponentImpl categoriesActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The activity argument is taken to match the factory contract but is never stored. The
         * subcomponent keeps only the parent component, so it holds no reference to the activity
         * after construction.
         */
        private CategoriesActivitySubcomponentImpl(ApplicationComponent applicationComponent,
                CategoriesActivity categoriesActivityParam) {
            this.applicationComponent = applicationComponent;


        }

        /**
         * Sets two fields on the activity in a fixed order: the dispatching Android injector
         * first, then a view model factory. Until this runs, neither field has been set by this
         * component. The provider's get() is called at injection time, so each inject call
         * receives whatever the provider returns at that moment.
         */
        private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, getDispatchingAndroidInjector(applicationComponent));
            BaseDaggerActivityInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void inject(CategoriesActivity activity) {
            // The helper's return value is dropped because injection changes the passed instance
            // in place.
            injectCategoriesActivity(activity);
        }
    }

    public static final class CategoriesActivitySubcomponentFactory implements app.di.CategoriesActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        /**
         * The private constructor means only ApplicationComponent can create this factory, and
         * each factory is tied to exactly one parent component for its whole life.
         */
        private CategoriesActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.CategoriesActivitySubcomponent create(CategoriesActivity instance) {
            // Preconditions.checkNotNull throws a NullPointerException on a null activity. A null
            // is rejected here even though the subcomponent constructor would ignore the argument
            // anyway.
            Preconditions.checkNotNull(instance);
            // A new subcomponent is built on every call and nothing is cached. Creating twice for
            // the same activity gives two separate subcomponents.
            return new CategoriesActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Same shape as CategoriesActivitySubcomponentImpl. It holds only the parent component, and
     * injection sets the Android injector and then the view model factory.
     */
    public static final class FavouritesActivitySubcomponentImpl implements app.di.FavouritesActivitySubcomponent {
        private final FavouritesActivitySubcomponentImpl favouritesActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The activity argument is not kept, so this subcomponent does not hold the activity
         * alive.
         */
        private FavouritesActivitySubcomponentImpl(ApplicationComponent applicationComponent,
                FavouritesActivity favouritesActivityParam) {
            this.applicationComponent = applicationComponent;


        }

        /**
         * Same two steps in the same order as the categories subcomponent. Both values come from
         * the shared parent component.
         */
        private FavouritesActivity injectFavouritesActivity(FavouritesActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, getDispatchingAndroidInjector(applicationComponent));
            BaseDaggerActivityInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void inject(FavouritesActivity activity) {
            injectFavouritesActivity(activity);
        }
    }

    public static final class FavouritesActivitySubcomponentFactory implements app.di.FavouritesActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private FavouritesActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.FavouritesActivitySubcomponent create(FavouritesActivity instance) {
            Preconditions.checkNotNull(instance);
            return new FavouritesActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Same shape as the other activity subcomponents: parent reference only, and two-step
     * injection.
     */
    public static final class SendAppFeedbackActivitySubcomponentImpl implements app.di.SendAppFeedbackActivitySubcomponent {
        private final SendAppFeedbackActivitySubcomponentImpl sendAppFeedbackActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private SendAppFeedbackActivitySubcomponentImpl(ApplicationComponent applicationComponent,
                SendAppFeedbackActivity sendAppFeedbackActivityParam) {
            this.applicationComponent = applicationComponent;


        }

        /**
         * Android injector first, then a view model factory from the parent's provider, obtained
         * at injection time.
         */
        private SendAppFeedbackActivity injectSendAppFeedbackActivity(SendAppFeedbackActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, getDispatchingAndroidInjector(applicationComponent));
            BaseDaggerActivityInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void inject(SendAppFeedbackActivity activity) {
            injectSendAppFeedbackActivity(activity);
        }
    }

    public static final class SendAppFeedbackActivitySubcomponentFactory implements app.di.SendAppFeedbackActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private SendAppFeedbackActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.SendAppFeedbackActivitySubcomponent create(SendAppFeedbackActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SendAppFeedbackActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Same shape as the other activity subcomponents: parent reference only, and two-step
     * injection.
     */
    public static final class BoostsActivitySubcomponentImpl implements app.di.BoostsActivitySubcomponent {
        private final BoostsActivitySubcomponentImpl boostsActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private BoostsActivitySubcomponentImpl(ApplicationComponent applicationComponent,
                BoostsActivity boostsActivityParam) {
            this.applicationComponent = applicationComponent;


        }

        /**
         * Android injector first, then a view model factory from the parent's provider, obtained
         * at injection time.
         */
        private BoostsActivity injectBoostsActivity(BoostsActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, getDispatchingAndroidInjector(applicationComponent));
            BaseDaggerActivityInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(applicationComponent).get());
            return instance;
        }

        @Override
        public void inject(BoostsActivity activity) {
            injectBoostsActivity(activity);
        }
    }

    public static final class BoostsActivitySubcomponentFactory implements app.di.BoostsActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private BoostsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.BoostsActivitySubcomponent create(BoostsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new BoostsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Same null check and one-subcomponent-per-call rule as the other factories. The parent
     * reference is passed straight through.
     */
    public static final class DeepLinkDispatcherActivitySubcomponentFactory implements app.di.DeepLinkDispatcherActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private DeepLinkDispatcherActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.DeepLinkDispatcherActivitySubcomponent create(DeepLinkDispatcherActivity instance) {
            Preconditions.checkNotNull(instance);
            return new DeepLinkDispatcherActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Despite the Builder name, this implements the Factory interface. It takes a
     * TermsAndConditionsActivity and returns a TermsAndConditionsActivitySubcomponentImpl, so the
     * type names do not line up with the factory's own name.
     */
    public static final class TermsActivityBuilder implements app.di.TermsActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private TermsActivityBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.TermsActivitySubcomponent create(TermsAndConditionsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TermsAndConditionsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null PayPalLoginActivity throws before a subcomponent is built. Otherwise a new one is
     * returned on each call.
     */
    public static final class PayPalLoginActivitySubcomponentFactory implements app.di.PayPalLoginActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PayPalLoginActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.PayPalLoginActivitySubcomponent create(PayPalLoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PayPalLoginActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null LoginActivity throws before a subcomponent is built. Otherwise a new one is returned
     * on each call.
     */
    public static final class LoginActivitySubcomponentFactory implements app.di.LoginActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private LoginActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.LoginActivitySubcomponent create(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Named Builder but implements Factory. It follows the same rule as the other factories: null
     * check first, then one new subcomponent per call.
     */
    public static final class TermsUpdateActivitySubcomponentBuilder implements app.di.TermsUpdateActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private TermsUpdateActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.TermsUpdateActivitySubcomponent create(TermsUpdateActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TermsUpdateActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null JoinActivity throws before a subcomponent is built. Otherwise a new one is returned
     * on each call.
     */
    public static final class JoinActivitySubcomponentFactory implements app.di.JoinActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private JoinActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.JoinActivitySubcomponent create(JoinActivity instance) {
            Preconditions.checkNotNull(instance);
            return new JoinActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null GroupForgottenPasswordActivity throws before a subcomponent is built. Otherwise a new
     * one is returned on each call.
     */
    public static final class GroupForgottenPasswordActivitySubcomponentFactory implements app.di.GroupForgottenPasswordActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GroupForgottenPasswordActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.GroupForgottenPasswordActivitySubcomponent create(
                GroupForgottenPasswordActivity instance) {
            Preconditions.checkNotNull(instance);
            return new GroupForgottenPasswordActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class JoinUsOrSignInActivitySubcomponentFactory implements app.di.JoinUsOrSignInActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private JoinUsOrSignInActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.JoinUsOrSignInActivitySubcomponent create(JoinUsOrSignInActivity instance) {
            Preconditions.checkNotNull(instance);
            return new JoinUsOrSignInActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null EntryActivity throws before a subcomponent is built. Otherwise a new one is returned
     * on each call.
     */
    public static final class EntryActivitySubcomponentFactory implements app.di.EntryActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private EntryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.EntryActivitySubcomponent create(EntryActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EntryActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class SearchActivitySubcomponentFactory implements app.di.SearchActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private SearchActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.SearchActivitySubcomponent create(SearchActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SearchActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class PromotionsActivitySubcomponentFactory implements app.di.PromotionsActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PromotionsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.PromotionsActivitySubcomponent create(PromotionsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PromotionsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class CompareProductActivitySubcomponentFactory implements app.di.CompareProductActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CompareProductActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.CompareProductActivitySubcomponent create(CompareProductActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CompareProductActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class MerchantProfileActivitySubcomponentFactory implements app.di.MerchantProfileActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private MerchantProfileActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.MerchantProfileActivitySubcomponent create(MerchantProfileActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MerchantProfileActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class BoostsDetailActivitySubcomponentFactory implements app.di.BoostsDetailActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private BoostsDetailActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.BoostsDetailActivitySubcomponent create(BoostsDetailActivity instance) {
            Preconditions.checkNotNull(instance);
            return new BoostsDetailActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null CashbackBonusLandingPageActivity throws before a subcomponent is built. Otherwise a
     * new one is returned on each call.
     */
    public static final class CashbackBonusLandingPageActivitySubcomponentFactory implements app.di.CashbackBonusLandingPageActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CashbackBonusLandingPageActivitySubcomponentFactory(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.CashbackBonusLandingPageActivitySubcomponent create(
                CashbackBonusLandingPageActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CashbackBonusLandingPageActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Named Builder but implements Factory. A null UserCashbackPromotionsActivity fails the check
     * before any subcomponent is made.
     */
    public static final class UserCashbackPromotionsActivitySubcomponentBuilder implements app.di.UserCashbackPromotionsActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private UserCashbackPromotionsActivitySubcomponentBuilder(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.UserCashbackPromotionsActivitySubcomponent create(
                UserCashbackPromotionsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new UserCashbackPromotionsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null TermsUpdateRegisteredUsersActivity throws before a subcomponent is built. Otherwise a
     * new one is returned on each call.
     */
    public static final class TermsUpdateRegisteredUsersActivitySubcomponentFactory implements app.di.TermsUpdateRegisteredUsersActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private TermsUpdateRegisteredUsersActivitySubcomponentFactory(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.TermsUpdateRegisteredUsersActivitySubcomponent create(
                TermsUpdateRegisteredUsersActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TermsUpdateRegisteredUsersActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class SingleCategoryActivitySubcomponentFactory implements app.di.SingleCategoryActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private SingleCategoryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.SingleCategoryActivitySubcomponent create(SingleCategoryActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SingleCategoryActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Named Builder but implements Factory. Same null check and one-subcomponent-per-call rule as
     * the other factories.
     */
    public static final class WithdrawSuccessActivitySubcomponentBuilder implements app.di.WithdrawSuccessActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private WithdrawSuccessActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.WithdrawSuccessActivitySubcomponent create(WithdrawSuccessActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WithdrawSuccessActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class WithdrawFundsActivitySubcomponentFactory implements app.di.WithdrawFundsActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private WithdrawFundsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.WithdrawFundsActivitySubcomponent create(WithdrawFundsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WithdrawFundsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class ClaimsActivitySubcomponentFactory implements app.di.ClaimsActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.ClaimsActivitySubcomponent create(ClaimsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ClaimsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null CashOutPartnerPaymentActivity throws before a subcomponent is built. Otherwise a new
     * one is returned on each call.
     */
    public static final class CashOutPartnerPaymentActivitySubcomponentFactory implements app.di.CashOutPartnerPaymentActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CashOutPartnerPaymentActivitySubcomponentFactory(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.CashOutPartnerPaymentActivitySubcomponent create(
                CashOutPartnerPaymentActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CashOutPartnerPaymentActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null PaymentActivity throws before a subcomponent is built. Otherwise a new one is
     * returned on each call.
     */
    public static final class PaymentActivitySubcomponentFactory implements app.di.PaymentActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PaymentActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.PaymentActivitySubcomponent create(PaymentActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PaymentActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class AccountStatementActivitySubcomponentFactory implements app.di.AccountStatementActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountStatementActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.AccountStatementActivitySubcomponent create(AccountStatementActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AccountStatementActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class ChangePasswordActivitySubcomponentFactory implements app.di.ChangePasswordActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ChangePasswordActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.ChangePasswordActivitySubcomponent create(ChangePasswordActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChangePasswordActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class ChangeNameActivitySubcomponentFactory implements app.di.ChangeNameActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ChangeNameActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.ChangeNameActivitySubcomponent create(ChangeNameActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChangeNameActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class ChangeEmailActivitySubcomponentFactory implements app.di.ChangeEmailActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ChangeEmailActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.ChangeEmailActivitySubcomponent create(ChangeEmailActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChangeEmailActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class PersonalDetailsActivitySubcomponentFactory implements app.di.PersonalDetailsActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PersonalDetailsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.PersonalDetailsActivitySubcomponent create(PersonalDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PersonalDetailsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class ManageMembershipActivitySubcomponentFactory implements app.di.ManageMembershipActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ManageMembershipActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.ManageMembershipActivitySubcomponent create(ManageMembershipActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ManageMembershipActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A null AddBACSActivity throws before a subcomponent is built. Otherwise a new one is
     * returned on each call.
     */
    public static final class AddBACSActivitySubcomponentFactory implements app.di.AddBACSActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AddBACSActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public app.di.AddBACSActivitySubcomponent create(AddBACSActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AddBACSActivitySubcomponentImpl(applicationComponent, instance);
        }
    }
}
