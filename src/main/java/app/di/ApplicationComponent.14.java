/*
 * Fills the fields of Android activities and fragments from dependencies held by one parent
 * object. A factory's create rejects a null screen and returns a new subcomponent tied to the
 * parent. A subcomponent's inject passes the screen to a private method, which sets members one at
 * a time through static helper classes and then returns the same instance. Shared values come from
 * the parent's providers: the view model factory, token storage, crash reporter, analytics and
 * user storage, plus the parent's dispatching injector. A few values are built new on each
 * injection: a CustomTabsLauncher around the parent's application, and, for the single-category
 * screen, a CategoryViewModelFactory.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;
import com.mirarel.features.account.claims.details.ClaimsDetailsActivity;
import com.mirarel.features.account.refer_a_friend.GroupRafFragment;
import com.mirarel.features.account.refer_a_friend.ReferAFriendActivity;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment;
import com.mirarel.features.account.settings.manage_membership.ExistingBenefitsFragment;
import com.mirarel.features.account.summary.AccountSummaryFragment;
import com.mirarel.features.account.summary.GroupAccountFragment;
import com.mirarel.features.incentives.UserCashbackPromotionsActivity;
import app.collectible.VoucherGameFragment;
import app.categories.CategoriesFragment;
import app.eltarel.EltaRelIntroFragment;
import payment.PaymentFragment;
import withdraw.WithdrawFundsFragment;
import withdraw.WithdrawFragmentMembersInjector;
import cashout.CashOutPartnerPaymentFragment;
import cashout.CashOutPartnerPaymentFragmentInjector;
import account.membership.PremiumUpgradeFragment;
import account.payment.bacs.AddBacsAccountFragment;
import statement.AccountStatementFragment;
import app.personaldetails.PersonalDetailsFragment;
import app.merchant.MerchantProfileFragment;
import app.merchant.MerchantFragmentInjector;
import account.viewmodel.GroupAccountFragmentInjector;
import app.referral.GroupRafFragmentMembersInjector;
import app.categories.viewmodel.SingleCategoryFragment;
import app.categories.viewmodel.FragmentMembersInjector;
import app.categories.viewmodel.CategoryViewModelFactory;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.home.BaseDaggerActivityInjector;
import app.prefs.TokenPrefs;
import app.prefs.UserPrefsStore;
import app.monitoring.CrashlyticsReporter;
import app.analytics.AnalyticsTracker2;
import app.feedback.CustomTabsLauncher;
import app.util.LogcatLogger;
import androidinjector.ActivityInjection;
import androidinjector.AndroidInjectionHelper;
import dagger.internal.Preconditions;

/**
 * Root component. Every nested class keeps only a reference to this instance and reads all shared
 * providers and helpers through that reference. Two kinds of nested class appear: factories,
 * which build a subcomponent for one screen, and subcomponent implementations, which fill one
 * screen's members.
 */
public final class ApplicationComponent
implements AppComponent {
  private final ApplicationComponent applicationComponent = this;

  /**
   * Activity subcomponent with two steps. It uses the activity-side helpers ActivityInjection and
   * BaseDaggerActivityInjector, while the fragment subcomponents below use AndroidInjectionHelper
   * and AndroidScreenInjector.
   */
  public static final class ClaimsDetailsActivitySubcomponent
  implements ClaimsDetailsActivityInjector {
    private final ClaimsDetailsActivitySubcomponent claimsDetailsActivitySubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    /**
     * Only the parent is kept. The activity argument is not stored, so inject acts on whatever
     * instance it is later given.
     */
    private ClaimsDetailsActivitySubcomponent(ApplicationComponent applicationComponent, ClaimsDetailsActivity claimsDetailsActivity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Sets the activity's AndroidInjector from the parent's dispatchingAndroidInjectorOfObject(),
     * then its view model factory from the shared provider, and returns the activity it received.
     * Each provider is read when its step runs, so a second injection gets whatever get() returns
     * at that time.
     */
    private ClaimsDetailsActivity injectClaimsDetailsActivity(ClaimsDetailsActivity claimsDetailsActivity) {
      ActivityInjection.injectAndroidInjector(claimsDetailsActivity, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivityInjector.injectViewModelFactory(claimsDetailsActivity, this.applicationComponent.mirarelViewModelFactoryProvider.get());
      return claimsDetailsActivity;
    }

    /**
     * Entry point required by the injector interface. It drops the return value of
     * injectClaimsDetailsActivity because the argument is changed in place.
     */
    @Override
    public void inject(ClaimsDetailsActivity claimsDetailsActivity) {
      this.injectClaimsDetailsActivity(claimsDetailsActivity);
    }
  }

  /**
   * Fragment version of the smallest case: only the AndroidInjector and the view model factory are
   * set. No token storage, crash reporter or analytics is given to this fragment.
   */
  public static final class ExistingBenefitsFragmentSubcomponentImpl
  implements ExistingBenefitsFragmentSubcomponent {
    private final ExistingBenefitsFragmentSubcomponentImpl existingBenefitsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private ExistingBenefitsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ExistingBenefitsFragment existingBenefitsFragment) {
      this.applicationComponent = applicationComponent;
    }

    private ExistingBenefitsFragment injectExistingBenefitsFragment(ExistingBenefitsFragment existingBenefitsFragment) {
      AndroidInjectionHelper.injectAndroidInjector(existingBenefitsFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      // The provider value is cast to ViewModelProvider.Factory to match
      // AndroidScreenInjector.injectViewModelFactory. If the provider returned another type, this
      // line would throw ClassCastException before the method returns.
      AndroidScreenInjector.injectViewModelFactory(existingBenefitsFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      return existingBenefitsFragment;
    }

    @Override
    public void inject(ExistingBenefitsFragment existingBenefitsFragment) {
      this.injectExistingBenefitsFragment(existingBenefitsFragment);
    }
  }

  /**
   * Makes one subcomponent per PremiumUpgradeFragment. The constructor is private, so only code
   * inside ApplicationComponent can create this factory.
   */
  public static final class PremiumUpgradeFragmentSubcomponentFactory
  implements PremiumUpgradeFragmentSubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private PremiumUpgradeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PremiumUpgradeFragmentSubcomponent create(PremiumUpgradeFragment premiumUpgradeFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(premiumUpgradeFragment);
      // Each call builds a new subcomponent sharing this factory's parent. Nothing is cached, so
      // two calls with the same fragment give two separate objects.
      return new PremiumUpgradeFragmentSubcomponentImpl(this.applicationComponent, premiumUpgradeFragment);
    }
  }

  /**
   * Sets only two members: the AndroidInjector and token storage. Unlike most fragment
   * subcomponents here, it sets no view model factory.
   */
  public static final class GroupRafFragmentSubcomponentImpl
  implements GroupRafFragmentSubcomponent {
    private final GroupRafFragmentSubcomponentImpl groupRafFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private GroupRafFragmentSubcomponentImpl(ApplicationComponent applicationComponent, GroupRafFragment groupRafFragment) {
      this.applicationComponent = applicationComponent;
    }

    private GroupRafFragment injectGroupRafFragment(GroupRafFragment groupRafFragment) {
      AndroidInjectionHelper.injectAndroidInjector(groupRafFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      // Token storage goes through GroupRafFragmentMembersInjector instead of
      // ScreenMembersInjector. The provider value is cast to TokenPrefs first.
      GroupRafFragmentMembersInjector.injectTokenStorage(groupRafFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      return groupRafFragment;
    }

    @Override
    public void inject(GroupRafFragment groupRafFragment) {
      this.injectGroupRafFragment(groupRafFragment);
    }
  }

  /**
   * Sets seven members: the six common screen members, then user storage through
   * MerchantFragmentInjector.
   */
  public static final class MerchantProfileFragmentSubcomponentImpl
  implements MerchantProfileFragmentSubcomponent {
    private final MerchantProfileFragmentSubcomponentImpl merchantProfileFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private MerchantProfileFragmentSubcomponentImpl(ApplicationComponent applicationComponent, MerchantProfileFragment merchantProfileFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a new CustomTabsLauncher around the parent's application object, not the fragment.
     * injectMerchantProfileFragment calls it once, so each injection gets its own launcher.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    private MerchantProfileFragment injectMerchantProfileFragment(MerchantProfileFragment merchantProfileFragment) {
      // Step order: AndroidInjector, view model factory, the four ScreenMembersInjector members
      // (token storage, custom tab helper, crash reporter, analytics), then user storage. If any
      // get() throws, the later members stay unset, because no step is guarded.
      AndroidInjectionHelper.injectAndroidInjector(merchantProfileFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(merchantProfileFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(merchantProfileFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(merchantProfileFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(merchantProfileFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(merchantProfileFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      // User storage comes from provideUserStorageProvider, cast to UserPrefsStore. Among the
      // subcomponents in this class, only this one sets it.
      MerchantFragmentInjector.injectUserStorage(merchantProfileFragment, (UserPrefsStore)this.applicationComponent.provideUserStorageProvider.get());
      return merchantProfileFragment;
    }

    @Override
    public void inject(MerchantProfileFragment merchantProfileFragment) {
      this.injectMerchantProfileFragment(merchantProfileFragment);
    }
  }

  /**
   * Sets the same six members, in the same order, as the personal details, add-BACS, manage
   * accounts, account summary, account statement and categories subcomponents.
   */
  public static final class PaymentFragmentSubcomponentImpl
  implements PaymentFragmentSubcomponent {
    private final PaymentFragmentSubcomponentImpl paymentFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private PaymentFragmentSubcomponentImpl(ApplicationComponent applicationComponent, PaymentFragment paymentFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called once per injection, so each PaymentFragment gets a new launcher bound to the parent's
     * application.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    /**
     * The AndroidInjector is set first, then the view model factory. The four
     * ScreenMembersInjector calls follow in a fixed order: token storage, custom tab helper, crash
     * reporter, analytics. The crash reporter and analytics values are cast to CrashlyticsReporter
     * and AnalyticsTracker2 before they are passed on.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment paymentFragment) {
      AndroidInjectionHelper.injectAndroidInjector(paymentFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(paymentFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(paymentFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(paymentFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(paymentFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(paymentFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return paymentFragment;
    }

    @Override
    public void inject(PaymentFragment paymentFragment) {
      this.injectPaymentFragment(paymentFragment);
    }
  }

  /**
   * Sets three members: the AndroidInjector, the view model factory and analytics. Token storage,
   * the custom tab helper and the crash reporter are not set.
   */
  public static final class WithdrawFundsFragmentSubcomponentImpl
  implements WithdrawFundsFragmentSubcomponent {
    private final WithdrawFundsFragmentSubcomponentImpl withdrawFundsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private WithdrawFundsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, WithdrawFundsFragment withdrawFundsFragment) {
      this.applicationComponent = applicationComponent;
    }

    private WithdrawFundsFragment injectWithdrawFundsFragment(WithdrawFundsFragment withdrawFundsFragment) {
      AndroidInjectionHelper.injectAndroidInjector(withdrawFundsFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(withdrawFundsFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      // Analytics goes through WithdrawFragmentMembersInjector, not ScreenMembersInjector. The
      // provider value is cast to AnalyticsTracker2.
      WithdrawFragmentMembersInjector.injectMirarelAnalytics(withdrawFundsFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return withdrawFundsFragment;
    }

    @Override
    public void inject(WithdrawFundsFragment withdrawFundsFragment) {
      this.injectWithdrawFundsFragment(withdrawFundsFragment);
    }
  }

  /**
   * Same shape as GroupRafFragmentSubcomponentImpl: the AndroidInjector plus token storage, with
   * no view model factory.
   */
  public static final class GroupAccountFragmentSubcomponentImpl
  implements GroupAccountFragmentSubcomponent {
    private final GroupAccountFragmentSubcomponentImpl groupAccountFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private GroupAccountFragmentSubcomponentImpl(ApplicationComponent applicationComponent, GroupAccountFragment groupAccountFragment) {
      this.applicationComponent = applicationComponent;
    }

    private GroupAccountFragment injectGroupAccountFragment(GroupAccountFragment groupAccountFragment) {
      AndroidInjectionHelper.injectAndroidInjector(groupAccountFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      // Token storage goes through GroupAccountFragmentInjector. The value is read from the shared
      // tokenStorageProvider at injection time.
      GroupAccountFragmentInjector.injectTokenStorage(groupAccountFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      return groupAccountFragment;
    }

    @Override
    public void inject(GroupAccountFragment groupAccountFragment) {
      this.injectGroupAccountFragment(groupAccountFragment);
    }
  }

  /**
   * Activity factory with the same shape as the fragment factories: a null check, then a new
   * subcomponent tied to the parent.
   */
  public static final class UserCashbackPromotionsActivitySubcomponentFactory
  implements UserCashbackPromotionsActivitySubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private UserCashbackPromotionsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserCashbackPromotionsActivitySubcomponent create(UserCashbackPromotionsActivity userCashbackPromotionsActivity) {
      // A null activity throws NullPointerException here, so create never returns a subcomponent
      // for null.
      Preconditions.checkNotNull(userCashbackPromotionsActivity);
      return new UserCashbackPromotionsActivitySubcomponentImpl(this.applicationComponent, userCashbackPromotionsActivity);
    }
  }

  /**
   * Fills an AddBacsAccountFragment with the six common screen members. The constructor stores
   * only the parent.
   */
  public static final class AddBACSFragmentSubcomponentImpl
  implements AddBACSFragmentSubcomponent {
    private final AddBACSFragmentSubcomponentImpl addBACSFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private AddBACSFragmentSubcomponentImpl(ApplicationComponent applicationComponent, AddBacsAccountFragment addBacsAccountFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a new launcher on each call from the parent's application field.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    /**
     * Steps run in the same order as the other six-member screens. The returned fragment is the
     * same object that was passed in.
     */
    private AddBacsAccountFragment injectAddBACSFragment(AddBacsAccountFragment addBacsAccountFragment) {
      AndroidInjectionHelper.injectAndroidInjector(addBacsAccountFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(addBacsAccountFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(addBacsAccountFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(addBacsAccountFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(addBacsAccountFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(addBacsAccountFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return addBacsAccountFragment;
    }

    @Override
    public void inject(AddBacsAccountFragment addBacsAccountFragment) {
      this.injectAddBACSFragment(addBacsAccountFragment);
    }
  }

  /**
   * Six-member screen subcomponent, with no members beyond the ScreenMembersInjector set.
   */
  public static final class PersonalDetailsFragmentSubcomponentImpl
  implements PersonalDetailsFragmentSubcomponent {
    private final PersonalDetailsFragmentSubcomponentImpl personalDetailsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private PersonalDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, PersonalDetailsFragment personalDetailsFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A new CustomTabsLauncher is built on each call, so two PersonalDetailsFragment injections
     * never share a launcher.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    /**
     * The AndroidInjector and the view model factory come first. Then token storage, the custom
     * tab helper, the crash reporter and analytics are set through ScreenMembersInjector.
     */
    private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment) {
      AndroidInjectionHelper.injectAndroidInjector(personalDetailsFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(personalDetailsFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(personalDetailsFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(personalDetailsFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(personalDetailsFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(personalDetailsFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return personalDetailsFragment;
    }

    @Override
    public void inject(PersonalDetailsFragment personalDetailsFragment) {
      this.injectPersonalDetailsFragment(personalDetailsFragment);
    }
  }

  /**
   * Sets the six common members plus a CategoryViewModelFactory built for this injection.
   */
  public static final class SingleCategoryFragmentSubcomponentImpl
  implements SingleCategoryFragmentSubcomponent {
    private final SingleCategoryFragmentSubcomponentImpl singleCategoryFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private SingleCategoryFragmentSubcomponentImpl(ApplicationComponent applicationComponent, SingleCategoryFragment singleCategoryFragment) {
      this.applicationComponent = applicationComponent;
    }

    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    /**
     * Builds the launcher and the CategoryViewModelFactory inside the method, so both are new each
     * time the fragment is injected.
     */
    private SingleCategoryFragment injectSingleCategoryFragment(SingleCategoryFragment singleCategoryFragment) {
      AndroidInjectionHelper.injectAndroidInjector(singleCategoryFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(singleCategoryFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(singleCategoryFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(singleCategoryFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(singleCategoryFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(singleCategoryFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      // Set last, after the shared view model factory, so the fragment ends up holding both the
      // shared factory and its own CategoryViewModelFactory.
      FragmentMembersInjector.injectSingleCategoryViewModelFactory(singleCategoryFragment, this.singleCategoryViewModelFactory());
      return singleCategoryFragment;
    }

    /**
     * Called once per injection, so each fragment gets its own CategoryViewModelFactory and its
     * own new LogcatLogger. Analytics comes from the shared provider. The two use cases come from
     * the parent's getCategoryUseCase and getCategoriesUseCase, in that argument order.
     */
    private CategoryViewModelFactory singleCategoryViewModelFactory() {
      return new CategoryViewModelFactory(new LogcatLogger(), (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get(), this.applicationComponent.getCategoryUseCase(), this.applicationComponent.getCategoriesUseCase());
    }

    @Override
    public void inject(SingleCategoryFragment singleCategoryFragment) {
      this.injectSingleCategoryFragment(singleCategoryFragment);
    }
  }

  /**
   * Six-member screen subcomponent, identical in steps to the payment subcomponent.
   */
  public static final class ManageAccountsFragmentSubcomponentImpl
  implements ManageAccountsFragmentSubcomponent {
    private final ManageAccountsFragmentSubcomponentImpl manageAccountsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private ManageAccountsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ManageAccountsFragment manageAccountsFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Like the other customTabHelper methods, this wraps the parent's application, so the launcher
     * does not hold a reference to the fragment.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    /**
     * Reads five values from the parent's providers, one per step. The custom tab helper is the
     * only value built locally.
     */
    private ManageAccountsFragment injectManageAccountsFragment(ManageAccountsFragment manageAccountsFragment) {
      AndroidInjectionHelper.injectAndroidInjector(manageAccountsFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(manageAccountsFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(manageAccountsFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(manageAccountsFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(manageAccountsFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(manageAccountsFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return manageAccountsFragment;
    }

    @Override
    public void inject(ManageAccountsFragment manageAccountsFragment) {
      this.injectManageAccountsFragment(manageAccountsFragment);
    }
  }

  /**
   * Three-member subcomponent like the withdraw one. Analytics here goes through
   * CashOutPartnerPaymentFragmentInjector.
   */
  public static final class CashOutPartnerPaymentFragmentSubcomponentImpl
  implements CashOutPartnerPaymentFragmentSubcomponent {
    private final CashOutPartnerPaymentFragmentSubcomponentImpl cashOutPartnerPaymentFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private CashOutPartnerPaymentFragmentSubcomponentImpl(ApplicationComponent applicationComponent, CashOutPartnerPaymentFragment cashOutPartnerPaymentFragment) {
      this.applicationComponent = applicationComponent;
    }

    private CashOutPartnerPaymentFragment injectCashOutPartnerPaymentFragment(CashOutPartnerPaymentFragment cashOutPartnerPaymentFragment) {
      AndroidInjectionHelper.injectAndroidInjector(cashOutPartnerPaymentFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(cashOutPartnerPaymentFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      // The analytics provider value is cast to AnalyticsTracker2 and passed to the screen's own
      // injector helper, not to ScreenMembersInjector.
      CashOutPartnerPaymentFragmentInjector.injectMirarelAnalytics(cashOutPartnerPaymentFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return cashOutPartnerPaymentFragment;
    }

    @Override
    public void inject(CashOutPartnerPaymentFragment cashOutPartnerPaymentFragment) {
      this.injectCashOutPartnerPaymentFragment(cashOutPartnerPaymentFragment);
    }
  }

  /**
   * Six-member screen subcomponent for AccountSummaryFragment.
   */
  public static final class AccountSummaryFragmentSubcomponentImpl
  implements AccountSummaryFragmentSubcomponent {
    private final AccountSummaryFragmentSubcomponentImpl accountSummaryFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private AccountSummaryFragmentSubcomponentImpl(ApplicationComponent applicationComponent, AccountSummaryFragment accountSummaryFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A new launcher per injection, built from the parent's application.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    /**
     * Runs the same six steps as the other six-member screens, each reading its value from the
     * parent when the step runs.
     */
    private AccountSummaryFragment injectAccountSummaryFragment(AccountSummaryFragment accountSummaryFragment) {
      AndroidInjectionHelper.injectAndroidInjector(accountSummaryFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(accountSummaryFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(accountSummaryFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(accountSummaryFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(accountSummaryFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(accountSummaryFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return accountSummaryFragment;
    }

    @Override
    public void inject(AccountSummaryFragment accountSummaryFragment) {
      this.injectAccountSummaryFragment(accountSummaryFragment);
    }
  }

  /**
   * Six-member screen subcomponent for AccountStatementFragment.
   */
  public static final class AccountStatementFragmentSubcomponentImpl
  implements AccountStatementFragmentSubcomponent {
    private final AccountStatementFragmentSubcomponentImpl accountStatementFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private AccountStatementFragmentSubcomponentImpl(ApplicationComponent applicationComponent, AccountStatementFragment accountStatementFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Called once from injectAccountStatementFragment, so each statement fragment gets a new
     * launcher.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    /**
     * The order matches the other six-member screens: injector, view model factory, token storage,
     * custom tab helper, crash reporter, analytics.
     */
    private AccountStatementFragment injectAccountStatementFragment(AccountStatementFragment accountStatementFragment) {
      AndroidInjectionHelper.injectAndroidInjector(accountStatementFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(accountStatementFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(accountStatementFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(accountStatementFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(accountStatementFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(accountStatementFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return accountStatementFragment;
    }

    @Override
    public void inject(AccountStatementFragment accountStatementFragment) {
      this.injectAccountStatementFragment(accountStatementFragment);
    }
  }

  /**
   * Named for all categories but takes a CategoriesFragment. It sets the six common screen members
   * and, unlike SingleCategoryFragmentSubcomponentImpl, no CategoryViewModelFactory.
   */
  public static final class AllCategoriesFragmentSubcomponentImpl
  implements AllCategoriesFragmentSubcomponent {
    private final AllCategoriesFragmentSubcomponentImpl allCategoriesFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private AllCategoriesFragmentSubcomponentImpl(ApplicationComponent applicationComponent, CategoriesFragment categoriesFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a new launcher around the parent's application on each call.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(this.applicationComponent.application);
    }

    /**
     * Six steps, each taking its value from the parent's providers except the locally built custom
     * tab helper.
     */
    private CategoriesFragment injectAllCategoriesFragment(CategoriesFragment categoriesFragment) {
      AndroidInjectionHelper.injectAndroidInjector(categoriesFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(categoriesFragment, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(categoriesFragment, (TokenPrefs)this.applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(categoriesFragment, this.customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(categoriesFragment, (CrashlyticsReporter)this.applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(categoriesFragment, (AnalyticsTracker2)this.applicationComponent.mirarelAnalyticsProvider.get());
      return categoriesFragment;
    }

    @Override
    public void inject(CategoriesFragment categoriesFragment) {
      this.injectAllCategoriesFragment(categoriesFragment);
    }
  }

  /**
   * Creates a SeasonalIntroOneFragmentSubcomponentImpl for a EltaRelIntroFragment. A null
   * fragment throws NullPointerException in checkNotNull.
   */
  public static final class SeasonalIntroOneFragmentSubcomponentFactory
  implements SeasonalIntroOneFragmentSubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private SeasonalIntroOneFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SeasonalIntroOneFragmentSubcomponent create(EltaRelIntroFragment eltaRelIntroFragment) {
      Preconditions.checkNotNull(eltaRelIntroFragment);
      // Each call returns a new subcomponent tied to the same parent. Nothing is cached between
      // calls.
      return new SeasonalIntroOneFragmentSubcomponentImpl(this.applicationComponent, eltaRelIntroFragment);
    }
  }

  /**
   * Makes one subcomponent per VoucherGameFragment. The constructor is private, so only
   * ApplicationComponent can create it.
   */
  public static final class VoucherGameFragmentSubcomponentFactory
  implements VoucherGameFragmentSubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private VoucherGameFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VoucherGameFragmentSubcomponent create(VoucherGameFragment voucherGameFragment) {
      // A null fragment throws NullPointerException here, before a subcomponent is built.
      Preconditions.checkNotNull(voucherGameFragment);
      // Passes the parent along so the new subcomponent can reach the shared providers.
      return new VoucherGameFragmentSubcomponentImpl(this.applicationComponent, voucherGameFragment);
    }
  }

  /**
   * Same two steps as ClaimsDetailsActivitySubcomponent: the AndroidInjector, then the view model
   * factory through the activity-side helpers.
   */
  public static final class ReferAFriendActivitySubcomponent
  implements ReferAFriendActivityInjector {
    private final ReferAFriendActivitySubcomponent referAFriendActivitySubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private ReferAFriendActivitySubcomponent(ApplicationComponent applicationComponent, ReferAFriendActivity referAFriendActivity) {
      this.applicationComponent = applicationComponent;
    }

    private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity referAFriendActivity) {
      ActivityInjection.injectAndroidInjector(referAFriendActivity, this.applicationComponent.dispatchingAndroidInjectorOfObject());
      // The view model factory value is cast to ViewModelProvider.Factory before
      // BaseDaggerActivityInjector receives it. A provider of another type would throw
      // ClassCastException here.
      BaseDaggerActivityInjector.injectViewModelFactory(referAFriendActivity, (ViewModelProvider.Factory)this.applicationComponent.mirarelViewModelFactoryProvider.get());
      return referAFriendActivity;
    }

    @Override
    public void inject(ReferAFriendActivity referAFriendActivity) {
      // Drops the returned activity, since injectReferAFriendActivity changes the argument in
      // place.
      this.injectReferAFriendActivity(referAFriendActivity);
    }
  }

}
