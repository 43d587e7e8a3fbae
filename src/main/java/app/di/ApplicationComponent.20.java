/*
 * Connects the app's screens to one shared application-level object graph. ApplicationComponent is
 * the root, and each nested factory is built with that root. A factory's create method rejects a
 * null screen through Dagger's Preconditions.checkNotNull, then returns a new subcomponent that
 * holds the root. Two subcomponents are spelled out here. The support activity one sets an Android
 * injector and a view-model factory, while the gift card bottom sheet one sets only the view-model
 * factory. Both read dispatchingAndroidInjectorOfObject() and mirarelViewModelFactoryProvider from
 * the root at the moment inject runs, so the order for each screen is create, then inject.
 */
package app.di;

import accountactivity.AccountActivityTabsFragment;
import androidx.lifecycle.ViewModelProvider;
import apptour.AppTourFragment;
import account.payment.bacs.AddBacsAccountFragment;
import bankdetails.BankDetailsFragment;
import app.landatro.LandaTroFragment;
import app.cashout.GiftCardsFragment;
import app.categories.CategoriesFragment;
import app.categories.viewmodel.SingleCategoryFragment;
import app.claims.ui.ClaimTransactionsDialog;
import app.collectible.CollectibleDetailsFragment;
import app.collection.CollectionsGameFragment;
import com.mirarel.features.account.refer_a_friend.GroupRafFragment;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment;
import com.mirarel.features.account.settings.personal_details.change_email.ChangeEmailActivity;
import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameActivity;
import com.mirarel.features.account.summary.AccountSummaryFragment;
import com.mirarel.features.account.summary.GroupAccountFragment;
import com.mirarel.features.promotions.compare.ComparePromotionFragment;
import com.mirarel.features.sign_join.join_us.JoinUsFragment;
import com.mirarel.features.support.SupportActivity;
import com.mirarel.features.support.SupportFragment;
import common.BaseActivityInjector;
import app.terms.TermsConditionsFragment;
import app.ui.compare.CompareProductFragment;
import contactpreferences.ContactPreferencesFragment;
import dagger.internal.Preconditions;
import app.feedback2.FeedbackFragment;
import app.auth.recovery.ForgottenPasswordFragment;
import app.game.GameRulesFragment;
import app.game.GameTermsFragment;
import app.cashout.GiftCardCashOutFragment;
import giftcards.GiftCardConfirmationBottomSheet;
import injection.DaggerActivityInjector;
import linkedaccounts.LinkedAccountsFragment;
import app.login2.LoginFragment;
import merchant.MerchantProfileFragment;
import notifications.NotificationSettingsFragment;
import payment.ManagePaymentFragment;
import app.personaldetails.PersonalDetailsFragment;
import app.promotions2.PromotionsFragment;
import app.recaptcha.RecaptchaModule;
import statement.AccountStatementFragment;
import termsupdate.TermsUpdateFragment;
import app.braberio.BaseBottomSheetInjector;
import wallet.WalletFragment;
import withdraw.WithdrawFragment;
import app.review.factories.WithdrawSuccessFragment;

/**
 * Root implementation of AppComponent. Every nested factory and subcomponent keeps a reference to
 * one instance of it and reaches the shared providers only through that reference.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Self-reference to the root. The nested classes are static, so they cannot capture the
     * enclosing instance and receive it through their constructors instead.
     */
    private final ApplicationComponent applicationComponent = this;

    /**
     * Subcomponent for SupportActivity. Its only state is the root, and it fills an activity's
     * fields when inject is called.
     */
    public static final class SupportActivitySubcomponentImpl implements SupportActivitySubcomponent {
        /**
         * Self-reference in the same form as the root's own field.
         */
        private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The activity argument is not stored. The instance to fill comes in again through inject,
         * so this object carries no per-activity state beyond the root.
         */
        private SupportActivitySubcomponentImpl(ApplicationComponent applicationComponent, SupportActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Runs two steps in order. First, DaggerActivityInjector sets the root's dispatching
         * Android injector on the activity. Then BaseActivityInjector sets the view-model factory.
         * It returns the same activity it was given.
         */
        private SupportActivity injectSupportActivity(SupportActivity activity) {
            DaggerActivityInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The provider is asked for its value on every inject call. Whether each call returns
            // the same factory object depends on that provider, not on this line. The cast narrows
            // the provider's result to ViewModelProvider.Factory, which is the parameter type
            // BaseActivityInjector takes.
            BaseActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        /**
         * Public entry point, used after the factory's create. It drops the returned activity
         * because the caller already holds it.
         */
        @Override
        public void inject(SupportActivity activity) {
            // All work happens in the private helper, so adding another injection step means
            // editing injectSupportActivity, not this method.
            injectSupportActivity(activity);
        }
    }

    /**
     * Subcomponent for the gift card confirmation bottom sheet. Unlike the support activity
     * subcomponent, it sets no Android injector, only the view-model factory.
     */
    public static final class GiftCardConfirmationBottomSheetSubcomponentImpl implements GiftCardConfirmationBottomSheetSubcomponent {
        /**
         * Self-reference, kept in the same pattern as the other subcomponent.
         */
        private final GiftCardConfirmationBottomSheetSubcomponentImpl giftCardConfirmationBottomSheetSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * Only the root is kept. The bottom sheet passed here is not retained, so the same sheet
         * has to be handed to inject later.
         */
        private GiftCardConfirmationBottomSheetSubcomponentImpl(ApplicationComponent applicationComponent, GiftCardConfirmationBottomSheet bottomSheet) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * A single step: BaseBottomSheetInjector receives a factory fetched from the root's
         * provider at call time. The same bottom sheet is then returned.
         */
        private GiftCardConfirmationBottomSheet injectGiftCardConfirmationBottomSheet(GiftCardConfirmationBottomSheet bottomSheet) {
            BaseBottomSheetInjector.injectViewModelFactory(bottomSheet, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return bottomSheet;
        }

        /**
         * Full path for a bottom sheet: GiftCardConfirmationBottomSheetSubcomponentFactory.create
         * builds this object, then this method runs the one injection step above.
         */
        @Override
        public void inject(GiftCardConfirmationBottomSheet bottomSheet) {
            injectGiftCardConfirmationBottomSheet(bottomSheet);
        }
    }

    /**
     * Factory for the change-name activity's subcomponent. Like every factory that follows, it is
     * bound to one root and can produce any number of subcomponents from it.
     */
    public static final class ChangeNameActivitySubcomponentFactory implements ChangeNameActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        /**
         * The constructor is private, so only code inside ApplicationComponent can build this
         * factory.
         */
        private ChangeNameActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ChangeNameActivitySubcomponent create(ChangeNameActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException when activity is null, so no
            // subcomponent is built for a null screen.
            Preconditions.checkNotNull(activity);
            // Returns a new object on every call. Calling create twice with the same activity
            // gives two distinct subcomponents that share one root.
            return new ChangeNameActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Factory for the change-email activity. It has the same shape as the change-name factory and
     * differs only in the screen type it accepts and the subcomponent it returns.
     */
    public static final class ChangeEmailActivitySubcomponentFactory implements ChangeEmailActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ChangeEmailActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ChangeEmailActivitySubcomponent create(ChangeEmailActivity activity) {
            // Fails fast on a null activity, before the subcomponent constructor runs.
            Preconditions.checkNotNull(activity);
            return new ChangeEmailActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Factory for the personal details fragment's subcomponent. Both the root and the fragment are
     * handed to the constructor.
     */
    public static final class PersonalDetailsFragmentSubcomponentFactory implements PersonalDetailsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PersonalDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PersonalDetailsFragmentSubcomponent create(PersonalDetailsFragment fragment) {
            // A null fragment stops here with a NullPointerException. A non-null fragment is
            // passed on together with the root.
            Preconditions.checkNotNull(fragment);
            return new PersonalDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for SupportFragment. This is a separate type from the SupportActivity subcomponent
     * above, and it returns SupportFragmentSubcomponentImpl, not SupportActivitySubcomponentImpl.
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
     * The collections game, game rules and game terms fragments each have their own factory. The
     * only thing these factories share is the root they were built with.
     */
    public static final class CollectionsGameFragmentSubcomponentFactory implements CollectionsGameFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CollectionsGameFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CollectionsGameFragmentSubcomponent create(CollectionsGameFragment fragment) {
            // Rejects a null fragment before any subcomponent exists.
            Preconditions.checkNotNull(fragment);
            return new CollectionsGameFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    public static final class GameRulesFragmentSubcomponentFactory implements GameRulesFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GameRulesFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GameRulesFragmentSubcomponent create(GameRulesFragment fragment) {
            // Same guard as the other game factories, so a null rules fragment never reaches the
            // subcomponent constructor.
            Preconditions.checkNotNull(fragment);
            return new GameRulesFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    public static final class GameTermsFragmentSubcomponentFactory implements GameTermsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GameTermsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GameTermsFragmentSubcomponent create(GameTermsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GameTermsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the collectible details fragment's subcomponent.
     */
    public static final class CollectibleDetailsFragmentSubcomponentFactory implements CollectibleDetailsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CollectibleDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CollectibleDetailsFragmentSubcomponent create(CollectibleDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CollectibleDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Entry point for the bottom sheet path. create(sheet) rejects null, then returns a new
     * GiftCardConfirmationBottomSheetSubcomponentImpl whose inject sets only the view-model
     * factory.
     */
    public static final class GiftCardConfirmationBottomSheetSubcomponentFactory implements GiftCardConfirmationBottomSheetSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GiftCardConfirmationBottomSheetSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GiftCardConfirmationBottomSheetSubcomponent create(GiftCardConfirmationBottomSheet bottomSheet) {
            Preconditions.checkNotNull(bottomSheet);
            // The sheet goes to the constructor, but the subcomponent keeps only the root, which
            // is why inject takes the sheet again.
            return new GiftCardConfirmationBottomSheetSubcomponentImpl(applicationComponent, bottomSheet);
        }
    }

    /**
     * Factory for the gift card cash-out fragment. It is a separate type from the confirmation
     * bottom sheet factory and the gift cards fragment factory.
     */
    public static final class GiftCardCashOutFragmentSubcomponentFactory implements GiftCardCashOutFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GiftCardCashOutFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GiftCardCashOutFragmentSubcomponent create(GiftCardCashOutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GiftCardCashOutFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the account statement fragment's subcomponent.
     */
    public static final class AccountStatementFragmentSubcomponentFactory implements AccountStatementFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountStatementFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountStatementFragmentSubcomponent create(AccountStatementFragment fragment) {
            // If the fragment is null, the NullPointerException comes from here and not from
            // deeper inside the subcomponent.
            Preconditions.checkNotNull(fragment);
            return new AccountStatementFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the promotions fragment's subcomponent.
     */
    public static final class PromotionsFragmentSubcomponentFactory implements PromotionsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private PromotionsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PromotionsFragmentSubcomponent create(PromotionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PromotionsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the terms and conditions fragment. It is separate from the terms update factory
     * further down, and each returns its own subcomponent type.
     */
    public static final class TermsConditionsFragmentSubcomponentFactory implements TermsConditionsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private TermsConditionsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TermsConditionsFragmentSubcomponent create(TermsConditionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TermsConditionsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the linked accounts fragment's subcomponent.
     */
    public static final class LinkedAccountsFragmentSubcomponentFactory implements LinkedAccountsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private LinkedAccountsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LinkedAccountsFragmentSubcomponent create(LinkedAccountsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LinkedAccountsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the single category fragment. It is distinct from the categories fragment
     * factory that follows, although both return a subcomponent bound to the same root.
     */
    public static final class SingleCategoryFragmentSubcomponentFactory implements SingleCategoryFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private SingleCategoryFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SingleCategoryFragmentSubcomponent create(SingleCategoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SingleCategoryFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the categories fragment's subcomponent.
     */
    public static final class CategoriesFragmentSubcomponentFactory implements CategoriesFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CategoriesFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CategoriesFragmentSubcomponent create(CategoriesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CategoriesFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the account activity tabs fragment's subcomponent.
     */
    public static final class AccountActivityTabsFragmentSubcomponentFactory implements AccountActivityTabsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountActivityTabsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountActivityTabsFragmentSubcomponent create(AccountActivityTabsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountActivityTabsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the terms update fragment's subcomponent.
     */
    public static final class TermsUpdateFragmentSubcomponentFactory implements TermsUpdateFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private TermsUpdateFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TermsUpdateFragmentSubcomponent create(TermsUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TermsUpdateFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for LoginFragment. It is the only factory here that passes an extra module object to
     * its subcomponent.
     */
    public static final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private LoginFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Along with the root and the fragment, each create call builds a new RecaptchaModule for
         * the subcomponent.
         */
        @Override
        public LoginFragmentSubcomponent create(LoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Two login fragments created through this factory get two separate RecaptchaModule
            // objects but share the same root.
            return new LoginFragmentSubcomponentImpl(applicationComponent, new RecaptchaModule(), fragment);
        }
    }

    /**
     * Factory for the forgotten password fragment. It takes no module, unlike the login factory.
     */
    public static final class ForgottenPasswordFragmentSubcomponentFactory implements ForgottenPasswordFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ForgottenPasswordFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ForgottenPasswordFragmentSubcomponent create(ForgottenPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ForgottenPasswordFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the join-us fragment's subcomponent.
     */
    public static final class JoinUsFragmentSubcomponentFactory implements JoinUsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private JoinUsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public JoinUsFragmentSubcomponent create(JoinUsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new JoinUsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the merchant profile fragment's subcomponent.
     */
    public static final class MerchantProfileFragmentSubcomponentFactory implements MerchantProfileFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private MerchantProfileFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MerchantProfileFragmentSubcomponent create(MerchantProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MerchantProfileFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the product compare fragment. It is separate from the promotion compare factory
     * below, which takes a fragment from another package.
     */
    public static final class CompareProductFragmentSubcomponentFactory implements CompareProductFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private CompareProductFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CompareProductFragmentSubcomponent create(CompareProductFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CompareProductFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for ComparePromotionFragment's subcomponent.
     */
    public static final class ComparePromotionFragmentSubcomponentFactory implements ComparePromotionFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ComparePromotionFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ComparePromotionFragmentSubcomponent create(ComparePromotionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComparePromotionFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for LandaTroFragment's subcomponent.
     */
    public static final class LandaTroFragmentSubcomponentFactory implements LandaTroFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private LandaTroFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LandaTroFragmentSubcomponent create(LandaTroFragment fragment) {
            // Rejects a null LandaTroFragment with a NullPointerException before construction.
            Preconditions.checkNotNull(fragment);
            return new LandaTroFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the withdraw fragment. WithdrawSuccessFragment has its own factory, so the two
     * screens never share a subcomponent object.
     */
    public static final class WithdrawFragmentSubcomponentFactory implements WithdrawFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private WithdrawFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public WithdrawFragmentSubcomponent create(WithdrawFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WithdrawFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the withdraw success fragment's subcomponent.
     */
    public static final class WithdrawSuccessFragmentSubcomponentFactory implements WithdrawSuccessFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private WithdrawSuccessFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public WithdrawSuccessFragmentSubcomponent create(WithdrawSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WithdrawSuccessFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the feedback fragment's subcomponent.
     */
    public static final class FeedbackFragmentSubcomponentFactory implements FeedbackFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private FeedbackFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedbackFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the Bacs account entry fragment's subcomponent.
     */
    public static final class AddBacsAccountFragmentSubcomponentFactory implements AddBacsAccountFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AddBacsAccountFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AddBacsAccountFragmentSubcomponent create(AddBacsAccountFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddBacsAccountFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the manage payment fragment's subcomponent.
     */
    public static final class ManagePaymentFragmentSubcomponentFactory implements ManagePaymentFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ManagePaymentFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ManagePaymentFragmentSubcomponent create(ManagePaymentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ManagePaymentFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the account summary fragment. The group account fragment has a separate factory
     * further down.
     */
    public static final class AccountSummaryFragmentSubcomponentFactory implements AccountSummaryFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AccountSummaryFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountSummaryFragmentSubcomponent create(AccountSummaryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountSummaryFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for ClaimTransactionsDialog. It takes a dialog rather than a fragment but follows
     * the same create contract.
     */
    public static final class ClaimTransactionsDialogSubcomponentFactory implements ClaimTransactionsDialogSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ClaimTransactionsDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ClaimTransactionsDialogSubcomponent create(ClaimTransactionsDialog dialog) {
            // A null dialog throws here, and no subcomponent is built.
            Preconditions.checkNotNull(dialog);
            return new ClaimTransactionsDialogSubcomponentImpl(applicationComponent, dialog);
        }
    }

    /**
     * Factory for GroupRafFragment's subcomponent.
     */
    public static final class GroupRafFragmentSubcomponentFactory implements GroupRafFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GroupRafFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GroupRafFragmentSubcomponent create(GroupRafFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupRafFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the group account fragment's subcomponent.
     */
    public static final class GroupAccountFragmentSubcomponentFactory implements GroupAccountFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GroupAccountFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GroupAccountFragmentSubcomponent create(GroupAccountFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupAccountFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the contact preferences fragment's subcomponent.
     */
    public static final class ContactPreferencesFragmentSubcomponentFactory implements ContactPreferencesFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ContactPreferencesFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ContactPreferencesFragmentSubcomponent create(ContactPreferencesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContactPreferencesFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the app tour fragment's subcomponent.
     */
    public static final class AppTourFragmentSubcomponentFactory implements AppTourFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private AppTourFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppTourFragmentSubcomponent create(AppTourFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppTourFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the gift cards fragment's subcomponent.
     */
    public static final class GiftCardsFragmentSubcomponentFactory implements GiftCardsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private GiftCardsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public GiftCardsFragmentSubcomponent create(GiftCardsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GiftCardsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the wallet fragment's subcomponent.
     */
    public static final class WalletFragmentSubcomponentFactory implements WalletFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private WalletFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public WalletFragmentSubcomponent create(WalletFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WalletFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the manage accounts fragment's subcomponent.
     */
    public static final class ManageAccountsFragmentSubcomponentFactory implements ManageAccountsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private ManageAccountsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ManageAccountsFragmentSubcomponent create(ManageAccountsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ManageAccountsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the bank details fragment's subcomponent.
     */
    public static final class BankDetailsFragmentSubcomponentFactory implements BankDetailsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private BankDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BankDetailsFragmentSubcomponent create(BankDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BankDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Factory for the notification settings fragment's subcomponent.
     */
    public static final class NotificationSettingsFragmentSubcomponentFactory implements NotificationSettingsFragmentSubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private NotificationSettingsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment fragment) {
            // Same contract as every factory in this class: a null argument throws before
            // construction, and a non-null one yields a new subcomponent that holds the shared
            // root.
            Preconditions.checkNotNull(fragment);
            return new NotificationSettingsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }
}
