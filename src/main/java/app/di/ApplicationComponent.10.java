/*
 * Fills Android screens' fields at runtime. Each nested subcomponent gets a screen through inject
 * and sets its fields from providers and helper methods on the enclosing ApplicationComponent.
 * Most activity subcomponents do the same two steps: they install the dispatching Android
 * injector, then the shared view-model factory. The compare-product subcomponent adds a third
 * step, a factory built from token storage, two use cases, analytics and crash reporting. The two
 * factory classes null-check a fragment and pass it to a subcomponent implementation. The parent
 * component reference is the only state the nested classes share, and none of them stores the
 * screen.
 */
package app.di;

import app.base.ActivityInjection;
import app.game.CollectibleDialog;
import app.home.BaseDaggerActivityInjector;
import app.ui.compare.CompareProductInjectorFactory;
import app.ui.compare.PromotionDetailViewModelFactory;
import accountactivity.AccountActivityFragment;
import account.payment.bacs.AddBacsAccountFragment;
import dagger.internal.Preconditions;
import com.mirarel.features.account.boosts.BoostsActivity;
import com.mirarel.features.account.boosts.BoostsDetailActivity;
import com.mirarel.features.account.claims.ClaimsActivity;
import com.mirarel.features.account.settings.personal_details.PersonalDetailsActivity;
import com.mirarel.features.account.settings.personal_details.change_email.ChangeEmailActivity;
import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameActivity;
import com.mirarel.features.account.settings.personal_details.change_password.ChangePasswordActivity;
import com.mirarel.features.account.statement.AccountStatementActivity;
import com.mirarel.features.account.withdraw_balance.PaymentActivity;
import com.mirarel.features.account.withdraw_balance.cash_out_partner.CashOutPartnerPaymentActivity;
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsActivity;
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity;
import com.mirarel.features.categories.single_category.SingleCategoryActivity;
import com.mirarel.features.home.TermsUpdateRegisteredUsersActivity;
import com.mirarel.features.incentives.UserCashbackPromotionsActivity;
import com.mirarel.features.incentives.landpage.CashbackBonusLandingPageActivity;
import com.mirarel.features.merchant_profile.MerchantProfileActivity;
import com.mirarel.features.monthly_bonus.BrabeRioActivity;
import com.mirarel.features.promotions.compare.product.CompareProductActivity;
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity;

/*
 * Dagger component implementation; its nested subcomponents inject individual
 * activities, dialogs and fragments.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * The nested classes are static, so they hold no implicit link to this outer instance. This
     * field is the reference the component passes to each subcomponent and factory so they can
     * reach the providers it owns.
     */
    private final ApplicationComponent applicationComponent = this;

    /**
     * Injects BrabeRioActivity. The activity given to the constructor is not kept; inject
     * receives the instance again and fills it in place.
     */
    public static final class BrabeRioActivitySubcomponentImpl implements BrabeRioActivitySubcomponent {
        /**
         * The parent component is the only dependency this subcomponent keeps. Both injection
         * steps below read the parent's dispatching injector and view-model factory provider
         * through it.
         */
        private final ApplicationComponent applicationComponent;

        private final BrabeRioActivitySubcomponentImpl brabeRioActivitySubcomponentImpl = this;

        private BrabeRioActivitySubcomponentImpl(ApplicationComponent applicationComponent, BrabeRioActivity brabeRioActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Runs the two injection steps in a fixed order and returns the same object it received.
         * The return value lets callers chain the call, and inject below ignores it.
         */
        private BrabeRioActivity injectBrabeRioActivity(BrabeRioActivity instance) {
            // Installs the injector that the activity can later use to inject its own child
            // fragments and other Android objects. It is fetched from the parent on every call
            // rather than cached here.
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            // Reads the provider's current value at injection time. Whether two activities get the
            // same factory depends on how the parent binds that provider, not on this code.
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The public entry point. It only delegates, so any new field to inject belongs in the
         * private helper above.
         */
        @Override
        public void inject(BrabeRioActivity brabeRioActivity) {
            injectBrabeRioActivity(brabeRioActivity);
        }
    }

    /**
     * Injects PayPalLoginActivity, despite the class name. It implements the PayPal login
     * subcomponent interface, and each type and parameter below refers to that activity.
     */
    public static final class GameTermsActivitySubcomponentImpl implements PayPalLoginActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        /**
         * Self-reference of the declared class type, held under the PayPal login name. Nothing in
         * this class reads it.
         */
        private final GameTermsActivitySubcomponentImpl payPalLoginActivitySubcomponentImpl = this;

        /**
         * The PayPalLoginActivity argument is accepted but not stored. Injection works only on the
         * instance later passed to inject.
         */
        private GameTermsActivitySubcomponentImpl(ApplicationComponent applicationComponent, PayPalLoginActivity payPalLoginActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Same two steps as the other plain activity injectors. The activity gets the dispatching
         * injector first, then the view-model factory, and is returned unchanged in identity.
         */
        private PayPalLoginActivity injectPayPalLoginActivity(PayPalLoginActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PayPalLoginActivity payPalLoginActivity) {
            injectPayPalLoginActivity(payPalLoginActivity);
        }
    }

    /**
     * Subcomponent for CollectibleDialog, registered under the game transaction dialog interface.
     * Only the parent reference is kept from construction.
     */
    public static final class GameTransactionDialogSubcomponentImpl implements GameTransactionDialogSubcomponent {
        private final ApplicationComponent applicationComponent;

        private final GameTransactionDialogSubcomponentImpl gameTransactionDialogSubcomponentImpl = this;

        /**
         * The dialog passed here is discarded. Like the activity subcomponents, only the parent
         * component survives construction.
         */
        private GameTransactionDialogSubcomponentImpl(ApplicationComponent applicationComponent, CollectibleDialog collectibleDialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The body is empty, so calling inject sets no fields on the dialog and reads nothing from
         * the parent.
         */
        @Override
        public void inject(CollectibleDialog collectibleDialog) {
        }
    }

    /**
     * Builder for the BACS fragment subcomponent. It holds only the parent component and creates a
     * new subcomponent implementation on every create call, so nothing is reused between
     * fragments.
     */
    public static final class GameTransactionSubcomponentFactory implements AddBACSFragmentSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private GameTransactionSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Each call returns a fresh AddBACSFragmentSubcomponentImpl tied to the same parent.
         * Calling it twice with one fragment gives two separate subcomponents.
         */
        @Override
        public AddBACSFragmentSubcomponent create(AddBacsAccountFragment addBacsAccountFragment) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException for a null fragment.
            // This stops creation before any subcomponent is built.
            Preconditions.checkNotNull(addBacsAccountFragment);
            return new AddBACSFragmentSubcomponentImpl(this.applicationComponent, addBacsAccountFragment);
        }
    }

    /**
     * Builder for the account activity list fragment subcomponent, under the Claims name. Like the
     * BACS builder, it keeps only the parent and constructs a new implementation per create call.
     */
    public static final class ClaimsSubcomponentFactory implements AccountActivityListFragmentSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private ClaimsSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountActivityListFragmentSubcomponent create(AccountActivityFragment accountActivityFragment) {
            // Rejects a null AccountActivityFragment with NullPointerException before it can reach
            // the subcomponent constructor.
            Preconditions.checkNotNull(accountActivityFragment);
            return new AccountActivityListFragmentSubcomponentImpl(this.applicationComponent, accountActivityFragment);
        }
    }

    /**
     * The one activity injector in this file that adds a third step: a screen-specific view-model
     * factory on top of the two shared ones.
     */
    public static final class CompareProductActivitySubcomponentImpl implements CompareProductActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final CompareProductActivitySubcomponentImpl compareProductActivitySubcomponentImpl = this;

        private CompareProductActivitySubcomponentImpl(ApplicationComponent applicationComponent, CompareProductActivity compareProductActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new PromotionDetailViewModelFactory on every call, so each injected
         * CompareProductActivity gets its own factory object. Three arguments come from provider
         * get calls and two from the parent's use-case methods. The argument order must match that
         * constructor's parameter list.
         */
        private PromotionDetailViewModelFactory compareProductViewModelFactory() {
            return new PromotionDetailViewModelFactory(this.applicationComponent.tokenStorageProvider.get(), this.applicationComponent.getAuthLinkUseCase(), this.applicationComponent.getPromotionUseCase(), this.applicationComponent.mirarelAnalyticsProvider.get(), this.applicationComponent.mirarelCrashlyticsProvider.get());
        }

        /**
         * The order is the Android injector, then the shared view-model factory, then the
         * compare-specific factory. As a result the activity holds two different factory fields
         * once this returns.
         */
        private CompareProductActivity injectCompareProductActivity(CompareProductActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            // CompareProductInjectorFactory writes the freshly built factory into the activity.
            // The activity reaches the promotion use cases only through this field, not the shared
            // factory.
            CompareProductInjectorFactory.injectCompareProductViewModelFactory(instance, compareProductViewModelFactory());
            return instance;
        }

        @Override
        public void inject(CompareProductActivity compareProductActivity) {
            injectCompareProductActivity(compareProductActivity);
        }
    }

    /**
     * Injector for MerchantProfileActivity. It uses only the shared two-step injection, and the
     * activity given to the constructor is dropped.
     */
    public static final class MerchantProfileActivitySubcomponentImpl implements MerchantProfileActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final MerchantProfileActivitySubcomponentImpl merchantProfileActivitySubcomponentImpl = this;

        private MerchantProfileActivitySubcomponentImpl(ApplicationComponent applicationComponent, MerchantProfileActivity merchantProfileActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns the same MerchantProfileActivity after setting its Android injector and
         * view-model factory from the parent component.
         */
        private MerchantProfileActivity injectMerchantProfileActivity(MerchantProfileActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(MerchantProfileActivity merchantProfileActivity) {
            injectMerchantProfileActivity(merchantProfileActivity);
        }
    }

    /**
     * Injector for BoostsDetailActivity. Like the other plain activity injectors, its only state
     * is the parent component.
     */
    public static final class BoostsDetailActivitySubcomponentImpl implements BoostsDetailActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final BoostsDetailActivitySubcomponentImpl boostsDetailActivitySubcomponentImpl = this;

        private BoostsDetailActivitySubcomponentImpl(ApplicationComponent applicationComponent, BoostsDetailActivity boostsDetailActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Sets the detail screen's dispatching injector and shared view-model factory. No
         * detail-specific dependency is added here.
         */
        private BoostsDetailActivity injectBoostsDetailActivity(BoostsDetailActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BoostsDetailActivity boostsDetailActivity) {
            injectBoostsDetailActivity(boostsDetailActivity);
        }
    }

    /**
     * Injector for BoostsActivity, separate from the detail injector above, though both run
     * identical steps.
     */
    public static final class BoostsActivitySubcomponentImpl implements BoostsActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final BoostsActivitySubcomponentImpl boostsActivitySubcomponentImpl = this;

        private BoostsActivitySubcomponentImpl(ApplicationComponent applicationComponent, BoostsActivity boostsActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Two field writes on the passed activity. Both values are taken from the parent at call
         * time.
         */
        private BoostsActivity injectBoostsActivity(BoostsActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BoostsActivity boostsActivity) {
            injectBoostsActivity(boostsActivity);
        }
    }

    /**
     * Injector for CashbackBonusLandingPageActivity. It keeps only the parent reference, and the
     * constructor ignores the activity argument.
     */
    public static final class CashbackBonusLandingPageActivitySubcomponentImpl implements CashbackBonusLandingPageActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final CashbackBonusLandingPageActivitySubcomponentImpl cashbackBonusLandingPageActivitySubcomponentImpl = this;

        private CashbackBonusLandingPageActivitySubcomponentImpl(ApplicationComponent applicationComponent, CashbackBonusLandingPageActivity cashbackBonusLandingPageActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The landing page gets the same two dependencies as the other plain activities and
         * nothing screen-specific.
         */
        private CashbackBonusLandingPageActivity injectCashbackBonusLandingPageActivity(CashbackBonusLandingPageActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CashbackBonusLandingPageActivity cashbackBonusLandingPageActivity) {
            injectCashbackBonusLandingPageActivity(cashbackBonusLandingPageActivity);
        }
    }

    /**
     * Injector for UserCashbackPromotionsActivity. It follows the same parent-only pattern as the
     * landing page injector above.
     */
    public static final class UserCashbackPromotionsActivitySubcomponentImpl implements UserCashbackPromotionsActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final UserCashbackPromotionsActivitySubcomponentImpl userCashbackPromotionsActivitySubcomponentImpl = this;

        private UserCashbackPromotionsActivitySubcomponentImpl(ApplicationComponent applicationComponent, UserCashbackPromotionsActivity userCashbackPromotionsActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Injects the Android injector and then the shared view-model factory into the promotions
         * activity and returns it.
         */
        private UserCashbackPromotionsActivity injectUserCashbackPromotionsActivity(UserCashbackPromotionsActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(UserCashbackPromotionsActivity userCashbackPromotionsActivity) {
            injectUserCashbackPromotionsActivity(userCashbackPromotionsActivity);
        }
    }

    /**
     * Injector for TermsUpdateRegisteredUsersActivity. It keeps the parent component and nothing
     * else.
     */
    public static final class TermsUpdateRegisteredUsersActivitySubcomponentImpl implements TermsUpdateRegisteredUsersActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final TermsUpdateRegisteredUsersActivitySubcomponentImpl termsUpdateRegisteredUsersActivitySubcomponentImpl = this;

        private TermsUpdateRegisteredUsersActivitySubcomponentImpl(ApplicationComponent applicationComponent, TermsUpdateRegisteredUsersActivity termsUpdateRegisteredUsersActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The shared injector and view-model factory are the only fields set on this activity.
         */
        private TermsUpdateRegisteredUsersActivity injectTermsUpdateRegisteredUsersActivity(TermsUpdateRegisteredUsersActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TermsUpdateRegisteredUsersActivity termsUpdateRegisteredUsersActivity) {
            injectTermsUpdateRegisteredUsersActivity(termsUpdateRegisteredUsersActivity);
        }
    }

    /**
     * Injector for SingleCategoryActivity. The category activity instance is used only inside
     * inject, never stored.
     */
    public static final class SingleCategoryActivitySubcomponentImpl implements SingleCategoryActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final SingleCategoryActivitySubcomponentImpl singleCategoryActivitySubcomponentImpl = this;

        private SingleCategoryActivitySubcomponentImpl(ApplicationComponent applicationComponent, SingleCategoryActivity singleCategoryActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Fills the category screen's two base fields from the parent's providers, in the same
         * order as every other plain activity here.
         */
        private SingleCategoryActivity injectSingleCategoryActivity(SingleCategoryActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SingleCategoryActivity singleCategoryActivity) {
            injectSingleCategoryActivity(singleCategoryActivity);
        }
    }

    /**
     * Injector for WithdrawSuccessActivity, one of four activity injectors in this file whose
     * types come from the withdraw_balance package.
     */
    public static final class WithdrawSuccessActivitySubcomponentImpl implements WithdrawSuccessActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final WithdrawSuccessActivitySubcomponentImpl withdrawSuccessActivitySubcomponentImpl = this;

        private WithdrawSuccessActivitySubcomponentImpl(ApplicationComponent applicationComponent, WithdrawSuccessActivity withdrawSuccessActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Gives the success screen the dispatching injector and shared view-model factory. It adds
         * no payment-specific dependencies.
         */
        private WithdrawSuccessActivity injectWithdrawSuccessActivity(WithdrawSuccessActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(WithdrawSuccessActivity withdrawSuccessActivity) {
            injectWithdrawSuccessActivity(withdrawSuccessActivity);
        }
    }

    /**
     * Injector for WithdrawFundsActivity. It is built the same way as the success screen injector.
     */
    public static final class WithdrawFundsActivitySubcomponentImpl implements WithdrawFundsActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final WithdrawFundsActivitySubcomponentImpl withdrawFundsActivitySubcomponentImpl = this;

        private WithdrawFundsActivitySubcomponentImpl(ApplicationComponent applicationComponent, WithdrawFundsActivity withdrawFundsActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns the funds activity after the two standard field writes. Anything beyond these
         * must be added here explicitly.
         */
        private WithdrawFundsActivity injectWithdrawFundsActivity(WithdrawFundsActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(WithdrawFundsActivity withdrawFundsActivity) {
            injectWithdrawFundsActivity(withdrawFundsActivity);
        }
    }

    /**
     * Injector for ClaimsActivity. It is unrelated to ClaimsSubcomponentFactory above, which
     * builds fragment subcomponents.
     */
    public static final class ClaimsActivitySubcomponentImpl implements ClaimsActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final ClaimsActivitySubcomponentImpl claimsActivitySubcomponentImpl = this;

        private ClaimsActivitySubcomponentImpl(ApplicationComponent applicationComponent, ClaimsActivity claimsActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Sets the claims screen's Android injector first, then its shared view-model factory.
         */
        private ClaimsActivity injectClaimsActivity(ClaimsActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ClaimsActivity claimsActivity) {
            injectClaimsActivity(claimsActivity);
        }
    }

    /**
     * Injector for CashOutPartnerPaymentActivity, another of the withdraw_balance screens.
     */
    public static final class CashOutPartnerPaymentActivitySubcomponentImpl implements CashOutPartnerPaymentActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final CashOutPartnerPaymentActivitySubcomponentImpl cashOutPartnerPaymentActivitySubcomponentImpl = this;

        private CashOutPartnerPaymentActivitySubcomponentImpl(ApplicationComponent applicationComponent, CashOutPartnerPaymentActivity cashOutPartnerPaymentActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Two field writes from the parent's dispatching injector and view-model factory provider.
         * No partner-specific factory is built here.
         */
        private CashOutPartnerPaymentActivity injectCashOutPartnerPaymentActivity(CashOutPartnerPaymentActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CashOutPartnerPaymentActivity cashOutPartnerPaymentActivity) {
            injectCashOutPartnerPaymentActivity(cashOutPartnerPaymentActivity);
        }
    }

    /**
     * Injector for PaymentActivity. It keeps only the parent component.
     */
    public static final class PaymentActivitySubcomponentImpl implements PaymentActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl = this;

        private PaymentActivitySubcomponentImpl(ApplicationComponent applicationComponent, PaymentActivity paymentActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Fills the payment screen with the shared dependencies and returns the same instance.
         */
        private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PaymentActivity paymentActivity) {
            injectPaymentActivity(paymentActivity);
        }
    }

    /**
     * Injector for AccountStatementActivity. It follows the parent-only pattern shared by the
     * activity injectors here.
     */
    public static final class AccountStatementActivitySubcomponentImpl implements AccountStatementActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final AccountStatementActivitySubcomponentImpl accountStatementActivitySubcomponentImpl = this;

        private AccountStatementActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountStatementActivity accountStatementActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Gives the statement screen its dispatching injector and shared view-model factory. No
         * statement-specific dependency is created.
         */
        private AccountStatementActivity injectAccountStatementActivity(AccountStatementActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(AccountStatementActivity accountStatementActivity) {
            injectAccountStatementActivity(accountStatementActivity);
        }
    }

    /**
     * Injector for ChangePasswordActivity, the first of four personal-details screens injected in
     * this file.
     */
    public static final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final ChangePasswordActivitySubcomponentImpl changePasswordActivitySubcomponentImpl = this;

        private ChangePasswordActivitySubcomponentImpl(ApplicationComponent applicationComponent, ChangePasswordActivity changePasswordActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Same two-step injection. The password screen gets no dependency beyond the shared
         * factory.
         */
        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ChangePasswordActivity changePasswordActivity) {
            injectChangePasswordActivity(changePasswordActivity);
        }
    }

    /**
     * Injector for ChangeNameActivity, structured like the password injector above.
     */
    public static final class ChangeNameActivitySubcomponentImpl implements ChangeNameActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final ChangeNameActivitySubcomponentImpl changeNameActivitySubcomponentImpl = this;

        private ChangeNameActivitySubcomponentImpl(ApplicationComponent applicationComponent, ChangeNameActivity changeNameActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Writes the Android injector and then the view-model factory into the name-change
         * activity.
         */
        private ChangeNameActivity injectChangeNameActivity(ChangeNameActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ChangeNameActivity changeNameActivity) {
            injectChangeNameActivity(changeNameActivity);
        }
    }

    /**
     * Injector for ChangeEmailActivity. Its only state is the parent component.
     */
    public static final class ChangeEmailActivitySubcomponentImpl implements ChangeEmailActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final ChangeEmailActivitySubcomponentImpl changeEmailActivitySubcomponentImpl = this;

        private ChangeEmailActivitySubcomponentImpl(ApplicationComponent applicationComponent, ChangeEmailActivity changeEmailActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Sets the email screen's two base fields from the parent's providers and returns it.
         */
        private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ChangeEmailActivity changeEmailActivity) {
            injectChangeEmailActivity(changeEmailActivity);
        }
    }

    /**
     * Injector for PersonalDetailsActivity, the parent screen of the name, email and password
     * activities by package.
     */
    public static final class PersonalDetailsActivitySubcomponentImpl implements PersonalDetailsActivitySubcomponent {
        private final ApplicationComponent applicationComponent;

        private final PersonalDetailsActivitySubcomponentImpl personalDetailsActivitySubcomponentImpl = this;

        private PersonalDetailsActivitySubcomponentImpl(ApplicationComponent applicationComponent, PersonalDetailsActivity personalDetailsActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The last plain injector in this file. It performs the same ordered pair of field writes
         * on the personal details activity as the others.
         */
        private PersonalDetailsActivity injectPersonalDetailsActivity(PersonalDetailsActivity instance) {
            ActivityInjection.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PersonalDetailsActivity personalDetailsActivity) {
            injectPersonalDetailsActivity(personalDetailsActivity);
        }
    }

}
