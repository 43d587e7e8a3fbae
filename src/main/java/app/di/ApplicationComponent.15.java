/*
 * Builds the dependency graph for a set of screens and one broadcast receiver, then fills their
 * fields on request. ApplicationComponentBuilder takes a Context, checks that it was set, and
 * constructs the component with fresh network, storage and providers modules. Factory classes
 * null-check the incoming activity and return a subcomponent tied to the same parent. Each
 * subcomponent's inject delegates to a private helper that reads values from the parent's
 * providers and passes them one by one to static member-injection helpers. The only state shared
 * between nested classes is the parent reference captured at construction; the values it supplies
 * are fetched at inject time rather than cached, except the CustomTabsLauncher, which is built new
 * for each fragment that takes one.
 */
package app.di;

import app.analytics.AnalyticsTracker2;
import accountsettings.AccountSettingsFragment;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import changeemail.ChangeEmailFragment;
import app.changename.ChangeNameFragment;
import app.changepassword.ChangePasswordFragment;
import com.mirarel.base.LoggedOutFragment;
import com.mirarel.di.NetworkModule;
import com.mirarel.features.account.activity.AccountActivityActivity;
import com.mirarel.features.account.refer_a_friend.ReferAFriendFragment;
import com.mirarel.features.account.settings.manage_membership.ExistingBenefitsFragment;
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity;
import com.mirarel.features.categories.single_category.SingleCategoryActivity;
import com.mirarel.features.share.ShareBroadcastReceiver;
import com.mirarel.features.support.SupportFragment;
import app.feedback.CustomTabsLauncher;
import dagger.internal.Preconditions;
import app.home.BaseDaggerActivityInjector;
import injection.ActivityInjection;
import injection.AndroidInjectionHelper;
import account.membership.AccountTypeFragment;
import account.membership.FeedbackDowngradeFragment;
import account.membership.PremiumMembershipFragment;
import account.membership.PremiumMembershipFragment2;
import account.membership.PremiumUpgradeFragment;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import share.AnalyticsInjector;
import app.review.factories.WithdrawSuccessFragment;

// Dagger application component: its nested subcomponents, builders and factories
// inject the app's screens and receivers.
public final class ApplicationComponent implements AppComponent {
  private final ApplicationComponent applicationComponent = this;

  /**
   * Injects ShareBroadcastReceiver with the analytics binding alone; unlike every screen
   * subcomponent here it sets no Android injector and no view model factory, so the receiver must
   * not expect those fields to be filled.
   */
  public static final class ShareBroadcastReceiverSubcomponent implements ShareBroadcastReceiverComponent {
    private final ShareBroadcastReceiverSubcomponent shareBroadcastReceiverSubcomponentImpl = this;

    /**
     * Parent component that supplies every value this subcomponent injects; assigned once in the
     * constructor and final, so all injections through this instance read the same parent's
     * providers.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Private, yet still reachable from other classes nested in ApplicationComponent, as Java
     * allows inside one top-level class; the receiver argument is not stored, so nothing here
     * binds the subcomponent to that particular receiver.
     */
    private ShareBroadcastReceiverSubcomponent(ApplicationComponent applicationComponent,
        ShareBroadcastReceiver receiver) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point demanded by the component interface; it runs the member injection and drops the
     * returned instance, which is the same object that was passed in.
     */
    @Override
    public void inject(ShareBroadcastReceiver receiver) {
      injectShareBroadcastReceiver(receiver);
    }

    /**
     * Sets fields on the given receiver in place and returns that same object.
     */
    private ShareBroadcastReceiver injectShareBroadcastReceiver(
        ShareBroadcastReceiver shareBroadcastReceiver) {
      // The provider is read on every inject call, so each receiver gets whatever the parent
      // binding yields at that moment.
      AnalyticsInjector.injectMirarelAnalytics(shareBroadcastReceiver, applicationComponent.mirarelAnalyticsProvider.get());
      return shareBroadcastReceiver;
    }
  }

  /**
   * Activity-side subcomponent: it goes through ActivityInjection and BaseDaggerActivityInjector
   * rather than the fragment helpers used by the classes below, and fills only the dispatching
   * injector and the view model factory.
   */
  public static final class SingleCategoryActivitySubcomponent implements SingleCategoryActivityComponent {
    private final SingleCategoryActivitySubcomponent singleCategoryActivitySubcomponentImpl = this;

    /**
     * Parent component whose dispatching injector and view model factory provider are read on each
     * inject call.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Keeps only the parent; the activity that create checked for null is not retained here.
     */
    private SingleCategoryActivitySubcomponent(ApplicationComponent applicationComponent,
        SingleCategoryActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SingleCategoryActivity activity) {
      injectSingleCategoryActivity(activity);
    }

    /**
     * Sets the Android injector first, obtained anew from the parent's
     * dispatchingAndroidInjectorOfObject on every call, then the view model factory from the
     * parent's provider, and returns the same activity.
     */
    private SingleCategoryActivity injectSingleCategoryActivity(
        SingleCategoryActivity singleCategoryActivity) {
      ActivityInjection.injectAndroidInjector(singleCategoryActivity, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The cast narrows the provider's result; if the binding ever yields something that is not a
      // ViewModelProvider.Factory, injection fails here with ClassCastException instead of later
      // when the activity builds a view model.
      BaseDaggerActivityInjector.injectViewModelFactory(singleCategoryActivity, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return singleCategoryActivity;
    }
  }

  /**
   * Injects WithdrawSuccessFragment with the dispatching injector and view model factory only,
   * using the fragment-side helpers rather than the activity ones used for SingleCategoryActivity.
   */
  public static final class WithdrawSuccessFragmentSubcomponentImpl implements WithdrawSuccessFragmentComponent {
    private final WithdrawSuccessFragmentSubcomponentImpl withdrawSuccessFragmentSubcomponentImpl = this;

    /**
     * Parent component read at each injection for the injector and factory.
     */
    private final ApplicationComponent applicationComponent;

    private WithdrawSuccessFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        WithdrawSuccessFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(WithdrawSuccessFragment fragment) {
      injectWithdrawSuccessFragment(fragment);
    }

    /**
     * Two field assignments in sequence; both values are pulled from the parent at call time, so a
     * second injection of the same fragment gets whatever the parent yields then.
     */
    private WithdrawSuccessFragment injectWithdrawSuccessFragment(
        WithdrawSuccessFragment withdrawSuccessFragment) {
      AndroidInjectionHelper.injectAndroidInjector(withdrawSuccessFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(withdrawSuccessFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return withdrawSuccessFragment;
    }
  }

  /**
   * Creates one SingleCategoryActivitySubcomponent per create call; each shares the parent passed
   * in here, so all of them draw from one set of providers.
   */
  public static final class SingleCategoryActivitySubcomponentFactory implements SingleCategoryActivityComponent.Builder {
    private final ApplicationComponent applicationComponent;

    /**
     * Private constructor; instances come only from code inside ApplicationComponent.
     */
    private SingleCategoryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SingleCategoryActivityComponent create(SingleCategoryActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent is built, so a
      // bad call fails at creation rather than during injection.
      Preconditions.checkNotNull(activity);
      return new SingleCategoryActivitySubcomponent(applicationComponent, activity);
    }
  }

  /**
   * Despite the Builder interface it works in one step: create checks the activity and returns a
   * WithdrawSuccessActivitySubcomponentImpl bound to the same parent.
   */
  public static final class WithdrawSuccessActivitySubcomponentBuilder implements WithdrawSuccessActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private WithdrawSuccessActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WithdrawSuccessActivitySubcomponent create(WithdrawSuccessActivity activity) {
      // Null activity raises NullPointerException here; otherwise the activity is handed to the
      // subcomponent constructor along with the parent.
      Preconditions.checkNotNull(activity);
      return new WithdrawSuccessActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Maps an AccountActivityActivity to a new AccountActivityActivitySubcomponent; every
   * subcomponent this builder creates shares its parent reference.
   */
  public static final class AccountActivitySubcomponentBuilder implements AccountActivityComponent.Builder {
    private final ApplicationComponent applicationComponent;

    private AccountActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountActivityComponent create(AccountActivityActivity activity) {
      // Same null check as the other factories, so a null activity never reaches the subcomponent.
      Preconditions.checkNotNull(activity);
      return new AccountActivityActivitySubcomponent(applicationComponent, activity);
    }
  }

  /**
   * Builder for the whole graph; application is its only input and must be called before build.
   */
  public static final class ApplicationComponentBuilder implements AppComponent.Builder {
    /**
     * Null until application is called; build reads it, so the two calls must come in that order.
     */
    private Context application;

    private ApplicationComponentBuilder() {}

    /**
     * Stores the context after rejecting null with NullPointerException and returns this for
     * chaining; calling it again replaces the context set earlier.
     */
    @Override
    public ApplicationComponentBuilder application(Context application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Context when application was never called, so no
      // component is built without a context.
      Preconditions.checkBuilderRequirement(application, Context.class);
      // Each build call creates new module instances and a new component, so two builds from one
      // builder give two components with their own modules, sharing only the context passed in.
      return new ApplicationComponent(new NetworkModule(), new StorageModule(), new ProvidersModule(), application);
    }
  }

  /**
   * Fills the fullest set of members in this class: besides the injector and view model factory it
   * supplies token storage, a custom tabs launcher, crash reporting and analytics.
   */
  public static final class ChangePasswordFragmentSubcomponentImpl implements ChangePasswordFragmentSubcomponent {
    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl = this;

    /**
     * Parent whose providers and application context supply the six injected values.
     */
    private final ApplicationComponent applicationComponent;

    private ChangePasswordFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ChangePasswordFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    /**
     * Builds a new CustomTabsLauncher from the parent's application context on each call, so no
     * launcher is shared between fragments or between repeated injections of one fragment.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Makes six assignments on the fragment and returns it; each value comes from the parent at
     * call time except the launcher, which is made fresh.
     */
    private ChangePasswordFragment injectChangePasswordFragment(
        ChangePasswordFragment changePasswordFragment) {
      AndroidInjectionHelper.injectAndroidInjector(changePasswordFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(changePasswordFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      // Unlike the sibling subcomponents, provider results here are passed without casts, so the
      // provider's declared type must already be assignable to each helper's parameter for this to
      // compile.
      ScreenMembersInjector.injectTokenStorage(changePasswordFragment, applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(changePasswordFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(changePasswordFragment, applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(changePasswordFragment, applicationComponent.mirarelAnalyticsProvider.get());
      return changePasswordFragment;
    }
  }

  /**
   * Injects ChangeNameFragment with the same six members as the password screen, through the same
   * helpers.
   */
  public static final class ChangeNameFragmentSubcomponentImpl implements ChangeNameFragmentSubcomponent {
    private final ChangeNameFragmentSubcomponentImpl changeNameFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private ChangeNameFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ChangeNameFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ChangeNameFragment fragment) {
      injectChangeNameFragment(fragment);
    }

    /**
     * Fresh launcher per call from the application context; calling it twice would give two
     * distinct objects.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    private ChangeNameFragment injectChangeNameFragment(ChangeNameFragment changeNameFragment) {
      AndroidInjectionHelper.injectAndroidInjector(changeNameFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(changeNameFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      // Casts to TokenPrefs, CrashlyticsReporter and AnalyticsTracker2 mean a binding of any other
      // type fails with ClassCastException at this point rather than inside the fragment.
      ScreenMembersInjector.injectTokenStorage(changeNameFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(changeNameFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(changeNameFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(changeNameFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return changeNameFragment;
    }
  }

  /**
   * Same injection pattern for ChangeEmailFragment: Android injector and view model factory first,
   * then token storage, launcher, crash reporting and analytics.
   */
  public static final class ChangeEmailFragmentSubcomponentImpl implements ChangeEmailFragmentSubcomponent {
    private final ChangeEmailFragmentSubcomponentImpl changeEmailFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private ChangeEmailFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ChangeEmailFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Returns the fragment it was given, after all six fields are set.
     */
    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
      AndroidInjectionHelper.injectAndroidInjector(changeEmailFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(changeEmailFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(changeEmailFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      // Launcher is built per injection, so it always uses the parent's application context, not
      // the fragment's own context.
      ScreenMembersInjector.injectCustomTabHelper(changeEmailFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(changeEmailFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(changeEmailFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return changeEmailFragment;
    }
  }

  /**
   * Injects ReferAFriendFragment with the full six-member set, including a launcher made on demand
   * from the application context.
   */
  public static final class ReferAFriendFragmentSubcomponentImpl implements ReferAFriendFragmentSubcomponent {
    private final ReferAFriendFragmentSubcomponentImpl referAFriendFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private ReferAFriendFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ReferAFriendFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ReferAFriendFragment fragment) {
      injectReferAFriendFragment(fragment);
    }

    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Follows the same order as the other account screens; each provider is queried once per
     * injection.
     */
    private ReferAFriendFragment injectReferAFriendFragment(ReferAFriendFragment referAFriendFragment) {
      AndroidInjectionHelper.injectAndroidInjector(referAFriendFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(referAFriendFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(referAFriendFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(referAFriendFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(referAFriendFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(referAFriendFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return referAFriendFragment;
    }
  }

  /**
   * Bound to PremiumUpgradeFragment; the interface it implements names a different type, but
   * inject takes and fills a PremiumUpgradeFragment.
   */
  public static final class UpgradePremiumV2FragmentSubcomponent implements UpgradePremiumV2FragmentComponent {
    private final UpgradePremiumV2FragmentSubcomponent upgradePremiumV2FragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private UpgradePremiumV2FragmentSubcomponent(ApplicationComponent applicationComponent,
        PremiumUpgradeFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(PremiumUpgradeFragment fragment) {
      injectUpgradePremiumV2Fragment(fragment);
    }

    /**
     * New launcher on each call, built from the parent's application context.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Six assignments on the fragment, the same set as the account screens, with casts on each
     * provider result except the launcher.
     */
    private PremiumUpgradeFragment injectUpgradePremiumV2Fragment(
        PremiumUpgradeFragment premiumUpgradeFragment) {
      AndroidInjectionHelper.injectAndroidInjector(premiumUpgradeFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(premiumUpgradeFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(premiumUpgradeFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(premiumUpgradeFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(premiumUpgradeFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(premiumUpgradeFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return premiumUpgradeFragment;
    }
  }

  /**
   * Injects ExistingBenefitsFragment with only the dispatching injector and view model factory; it
   * defines no launcher method and supplies no token storage, crash reporting or analytics.
   */
  public static final class ExistingBenefitsFragmentSubcomponentImpl implements ExistingBenefitsFragmentSubcomponent {
    private final ExistingBenefitsFragmentSubcomponentImpl existingBenefitsFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private ExistingBenefitsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ExistingBenefitsFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ExistingBenefitsFragment fragment) {
      injectExistingBenefitsFragment(fragment);
    }

    /**
     * Two field assignments using the fragment-side helpers; returns the same fragment.
     */
    private ExistingBenefitsFragment injectExistingBenefitsFragment(
        ExistingBenefitsFragment existingBenefitsFragment) {
      AndroidInjectionHelper.injectAndroidInjector(existingBenefitsFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(existingBenefitsFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return existingBenefitsFragment;
    }
  }

  /**
   * Subcomponent for PremiumMembershipFragment2, kept apart from the one for
   * PremiumMembershipFragment though both inject the same six members.
   */
  public static final class PremiumV2MembershipFragmentSubcomponentImpl implements PremiumV2MembershipFragmentSubcomponent {
    private final PremiumV2MembershipFragmentSubcomponentImpl premiumV2MembershipFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private PremiumV2MembershipFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        PremiumMembershipFragment2 fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(PremiumMembershipFragment2 fragment) {
      injectPremiumV2MembershipFragment(fragment);
    }

    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Reads each provider once per call, so repeated injection of this fragment picks up whatever
     * the parent yields at that time.
     */
    private PremiumMembershipFragment2 injectPremiumV2MembershipFragment(
        PremiumMembershipFragment2 premiumMembershipFragment2) {
      AndroidInjectionHelper.injectAndroidInjector(premiumMembershipFragment2, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(premiumMembershipFragment2, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(premiumMembershipFragment2, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(premiumMembershipFragment2, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(premiumMembershipFragment2, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(premiumMembershipFragment2, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return premiumMembershipFragment2;
    }
  }

  /**
   * Subcomponent for PremiumMembershipFragment, separate from the one for
   * PremiumMembershipFragment2.
   */
  public static final class PremiumMembershipFragmentSubcomponentImpl implements PremiumMembershipFragmentSubcomponent {
    private final PremiumMembershipFragmentSubcomponentImpl premiumMembershipFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private PremiumMembershipFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        PremiumMembershipFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(PremiumMembershipFragment fragment) {
      injectPremiumMembershipFragment(fragment);
    }

    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Sets the injector, view model factory, token storage, launcher, crash reporting and
     * analytics, in that order.
     */
    private PremiumMembershipFragment injectPremiumMembershipFragment(
        PremiumMembershipFragment premiumMembershipFragment) {
      AndroidInjectionHelper.injectAndroidInjector(premiumMembershipFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(premiumMembershipFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(premiumMembershipFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(premiumMembershipFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(premiumMembershipFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(premiumMembershipFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return premiumMembershipFragment;
    }
  }

  /**
   * Bound to AccountTypeFragment; inject takes and fills that type.
   */
  public static final class BasicMembershipFragmentSubcomponentImpl implements BasicMembershipFragmentSubcomponent {
    private final BasicMembershipFragmentSubcomponentImpl basicMembershipFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private BasicMembershipFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        AccountTypeFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(AccountTypeFragment fragment) {
      injectBasicMembershipFragment(fragment);
    }

    /**
     * Fresh launcher per call from the parent's application context.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Six assignments, with ClassCastException at injection if a provider yields an unexpected
     * type.
     */
    private AccountTypeFragment injectBasicMembershipFragment(
        AccountTypeFragment accountTypeFragment) {
      AndroidInjectionHelper.injectAndroidInjector(accountTypeFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(accountTypeFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(accountTypeFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(accountTypeFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(accountTypeFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(accountTypeFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return accountTypeFragment;
    }
  }

  /**
   * Injects AccountSettingsFragment with the full six-member set.
   */
  public static final class AccountSettingsFragmentSubcomponentImpl implements AccountSettingsFragmentSubcomponent {
    private final AccountSettingsFragmentSubcomponentImpl accountSettingsFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private AccountSettingsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        AccountSettingsFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(AccountSettingsFragment fragment) {
      injectAccountSettingsFragment(fragment);
    }

    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Returns the same fragment after every field is set from the parent's current bindings.
     */
    private AccountSettingsFragment injectAccountSettingsFragment(
        AccountSettingsFragment accountSettingsFragment) {
      AndroidInjectionHelper.injectAndroidInjector(accountSettingsFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(accountSettingsFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(accountSettingsFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(accountSettingsFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(accountSettingsFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(accountSettingsFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return accountSettingsFragment;
    }
  }

  /**
   * Injects LoggedOutFragment with only the dispatching injector and view model factory, like
   * ExistingBenefitsFragment, and defines no launcher method.
   */
  public static final class LoggedOutFragmentSubcomponentImpl implements LoggedOutFragmentSubcomponent {
    private final LoggedOutFragmentSubcomponentImpl loggedOutFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private LoggedOutFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        LoggedOutFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(LoggedOutFragment fragment) {
      injectLoggedOutFragment(fragment);
    }

    /**
     * Two assignments through the fragment-side helpers; nothing token-related is injected here.
     */
    private LoggedOutFragment injectLoggedOutFragment(LoggedOutFragment loggedOutFragment) {
      AndroidInjectionHelper.injectAndroidInjector(loggedOutFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(loggedOutFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return loggedOutFragment;
    }
  }

  /**
   * Injects FeedbackDowngradeFragment with the full six-member set.
   */
  public static final class FeedbackDowngradeFragmentSubcomponentImpl implements FeedbackDowngradeFragmentSubcomponent {
    private final FeedbackDowngradeFragmentSubcomponentImpl feedbackDowngradeFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private FeedbackDowngradeFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        FeedbackDowngradeFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(FeedbackDowngradeFragment fragment) {
      injectFeedbackDowngradeFragment(fragment);
    }

    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Each provider is read once per call and the launcher is built fresh, so two injections do
     * not share a launcher.
     */
    private FeedbackDowngradeFragment injectFeedbackDowngradeFragment(
        FeedbackDowngradeFragment feedbackDowngradeFragment) {
      AndroidInjectionHelper.injectAndroidInjector(feedbackDowngradeFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(feedbackDowngradeFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(feedbackDowngradeFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(feedbackDowngradeFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(feedbackDowngradeFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(feedbackDowngradeFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return feedbackDowngradeFragment;
    }
  }

  /**
   * Injects SupportFragment with the full six-member set through the same helpers as the account
   * screens.
   */
  public static final class SupportFragmentSubcomponent implements SupportFragmentComponent {
    private final SupportFragmentSubcomponent supportFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private SupportFragmentSubcomponent(ApplicationComponent applicationComponent,
        SupportFragment fragment) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    /**
     * New launcher on each call, built from the parent's application context.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Sets the injector and view model factory first, then token storage, launcher, crash
     * reporting and analytics, and returns the same fragment.
     */
    private SupportFragment injectSupportFragment(SupportFragment supportFragment) {
      AndroidInjectionHelper.injectAndroidInjector(supportFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(supportFragment, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(supportFragment, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(supportFragment, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(supportFragment, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(supportFragment, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
      return supportFragment;
    }
  }
}
