package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsTracker;
import app.androidinjection.ActivityInjection;
import app.androidinjection.AndroidInjectionHelper;
import app.androidinjection.DialogFragmentInjection;
import app.browser.CustomTabHelper;
import app.cashout.GiftCardConfirmationBottomSheet;
import app.cashout.GiftCardsFragment;
import app.cashoutterms.CashOutTermsAndConditionsFragment;
import app.cashoutterms.CashOutTermsAndConditionsFragmentInjector;
import app.collectible.ClipboardDialogMembersInjector;
import app.collectible.ClipboardFragmentMembersInjector;
import app.collectible.CollectibleDetailsDialogFragment;
import app.collectible.CollectibleDetailsDialogMembersInjector;
import app.collectible.CollectibleDetailsFragment;
import app.collectible.CollectibleDetailsFragmentMembersInjector;
import app.collectible.CollectibleDetailsViewModelFactory;
import app.collectible.VoucherDetailsDialogFragment;
import app.collectible.VoucherDetailsFragment;
import app.collection.CollectionsGameFragment;
import app.feedback.SendAppFeedbackFragment;
import app.game.GameRulesFragment;
import app.game.GameTermsFragment;
import app.game.usecase.GetGameCollectibleDataUseCase;
import app.gamedata.GameRepository;
import app.home.BaseDaggerActivityInjector;
import app.home.TermsUpdateRegisteredUsersFragment;
import app.injection.BottomSheetMembersInjector;
import app.injection.ScreenMembersInjector;
import app.injection.ViewModelFactoryInjector;
import app.monitoring.CrashlyticsReporter;
import app.signin.JoinUsOrSignInFragment;
import app.signin.JoinUsOrSignInFragmentInjector;
import statement.AccountStatementFragment;
import app.storage.AppStorage;
import app.storage.TokenStorage;
import app.review.factories.WithdrawSuccessFragment;
import com.mirarel.features.account.settings.manage_accounts.add_bacs.AddBACSActivity;
import com.mirarel.features.account.settings.personal_details.change_email.ChangeEmailActivity;
import com.mirarel.features.account.summary.AccountSummaryActivity;
import com.mirarel.features.support.SupportActivity;
import com.mirarel.features.support.SupportFragment;
import dagger.internal.Preconditions;

// Nested subcomponent implementations and factories that inject activities and fragments.
public final class ApplicationComponent implements AppComponent {
  private final ApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for one ChangeEmailActivity. It keeps only the parent component and not the
   * activity passed to the constructor, so every dependency is looked up from the parent when
   * inject runs.
   */
  public static final class ChangeEmailActivitySubcomponentImpl implements ChangeEmailActivitySubcomponent {
    private final ChangeEmailActivitySubcomponentImpl changeEmailActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private ChangeEmailActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        ChangeEmailActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Sets two fields on the activity: the parent's dispatching Android injector, then the shared
     * ViewModelProvider.Factory. Each call goes back to the parent's provider, so whether two
     * activities share one factory instance depends on how that provider is scoped.
     */
    private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity activity) {
      ActivityInjection.injectAndroidInjector(activity, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      // The cast gives the provider's result its type. If the provider ever yields something else,
      // this line throws ClassCastException when the activity is injected, not later when the
      // factory is used.
      BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      return activity;
    }

    /**
     * The activity is filled in place. The instance returned by the helper is dropped here.
     */
    @Override
    public void inject(ChangeEmailActivity activity) {
      injectChangeEmailActivity(activity);
    }
  }

  /**
   * Subcomponent for SupportActivity. It has the same shape as the change-email subcomponent: the
   * activity argument is not stored and only the parent is kept.
   */
  public static final class SupportActivitySubcomponentImpl implements SupportActivitySubcomponent {
    private final SupportActivitySubcomponentImpl supportActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private SupportActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        SupportActivity activity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Injects exactly the same two members as the change-email activity. Both activities extend
     * the same base injection, so a member added there must be supplied here as well.
     */
    private SupportActivity injectSupportActivity(SupportActivity activity) {
      ActivityInjection.injectAndroidInjector(activity, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      BaseDaggerActivityInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      return activity;
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }
  }

  /**
   * The parent uses this factory to build an AddBACSActivity subcomponent. It holds only the
   * parent, and each create call returns a new subcomponent.
   */
  public static final class AddBACSActivitySubcomponentFactory implements AddBACSActivitySubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private AddBACSActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AddBACSActivitySubcomponent create(AddBACSActivity activity) {
      // Dagger's checkNotNull throws NullPointerException on a null argument. A null activity
      // therefore fails here, before any subcomponent exists, instead of at inject time.
      Preconditions.checkNotNull(activity);
      return new AddBACSActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Same contract as the AddBACS factory: null is rejected first, and each call builds a new
   * subcomponent tied to the same parent.
   */
  public static final class AccountSummaryActivitySubcomponentFactory implements AccountSummaryActivitySubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private AccountSummaryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountSummaryActivitySubcomponent create(AccountSummaryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountSummaryActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Builds SupportActivitySubcomponentImpl. The activity passed in is checked for null and then
   * handed on, but the subcomponent does not keep it.
   */
  public static final class SupportActivitySubcomponentFactory implements SupportActivitySubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private SupportActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SupportActivitySubcomponent create(SupportActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SupportActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Builds the terms-update fragment subcomponent defined further down. A null fragment throws
   * before construction.
   */
  public static final class TermsUpdateRegisteredUsersFragmentSubcomponentFactory implements TermsUpdateRegisteredUsersFragmentSubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private TermsUpdateRegisteredUsersFragmentSubcomponentFactory(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TermsUpdateRegisteredUsersFragmentSubcomponent create(
        TermsUpdateRegisteredUsersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermsUpdateRegisteredUsersFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for the account statement fragment subcomponent. The null check and the
   * one-subcomponent-per-call rule are the same as in the other factories.
   */
  public static final class AccountStatementFragmentSubcomponentFactory implements AccountStatementFragmentSubcomponent.Factory {
    private final ApplicationComponent applicationComponent;

    private AccountStatementFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountStatementFragmentSubcomponent create(AccountStatementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountStatementFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for SupportFragment. It is separate from the SupportActivity factory, and each hands
   * out its own subcomponent type.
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
   * Dialog variant. It uses DialogFragmentInjection rather than the activity or screen helpers,
   * and it also receives a clipboard manager.
   */
  public static final class VoucherDetailsDialogFragmentSubcomponentImpl implements VoucherDetailsDialogFragmentSubcomponent {
    private final VoucherDetailsDialogFragmentSubcomponentImpl voucherDetailsDialogFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private VoucherDetailsDialogFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        VoucherDetailsDialogFragment instance) {
      this.applicationComponent = applicationComponent;
    }

    private VoucherDetailsDialogFragment injectVoucherDetailsDialogFragment(
        VoucherDetailsDialogFragment instance) {
      // The Android injector is set before the clipboard and factory fields. Each step writes an
      // independent field, so none of them reads what an earlier step set.
      DialogFragmentInjection.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      // The clipboard manager comes straight from the parent and not through a provider, so there
      // is no get() call and no cast.
      ClipboardDialogMembersInjector.injectClipboardManager(instance, ApplicationComponent.getClipboardManager(applicationComponent));
      ClipboardDialogMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(VoucherDetailsDialogFragment instance) {
      injectVoucherDetailsDialogFragment(instance);
    }
  }

  /**
   * Full screen variant. Besides the Android injector and view-model factory, it gets token
   * storage, a custom-tab helper, the crash reporter, the analytics tracker and a clipboard
   * manager.
   */
  public static final class VoucherDetailsFragmentSubcomponentImpl implements VoucherDetailsFragmentSubcomponent {
    private final VoucherDetailsFragmentSubcomponentImpl voucherDetailsFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private VoucherDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        VoucherDetailsFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a new CustomTabHelper on every call from the Application object, not from the
     * fragment. Each injected screen therefore gets its own helper.
     */
    private CustomTabHelper customTabHelper() {
      return new CustomTabHelper(ApplicationComponent.getApplication(applicationComponent));
    }

    /**
     * The ScreenMembersInjector steps are the same set used by the collectible details, game
     * rules, game terms, collections game and feedback screens. Only the clipboard manager at the
     * end is extra for this screen.
     */
    private VoucherDetailsFragment injectVoucherDetailsFragment(VoucherDetailsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenStorage) ApplicationComponent.getTokenStorageProvider(applicationComponent).get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) ApplicationComponent.getCrashlyticsProvider(applicationComponent).get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) ApplicationComponent.getAnalyticsProvider(applicationComponent).get());
      ClipboardFragmentMembersInjector.injectClipboardManager(instance, ApplicationComponent.getClipboardManager(applicationComponent));
      return instance;
    }

    @Override
    public void inject(VoucherDetailsFragment screenInstance) {
      injectVoucherDetailsFragment(screenInstance);
    }
  }

  /**
   * This dialog receives only the Android injector and a collectible-specific view-model factory.
   * It gets no shared ViewModelProvider.Factory.
   */
  public static final class CollectibleDetailsDialogFragmentSubcomponentImpl implements CollectibleDetailsDialogFragmentSubcomponent {
    private final CollectibleDetailsDialogFragmentSubcomponentImpl collectibleDetailsDialogFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private CollectibleDetailsDialogFragmentSubcomponentImpl(
        ApplicationComponent applicationComponent, CollectibleDetailsDialogFragment instance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A new CollectibleDetailsViewModelFactory is made per injection, and so is the use case
     * inside it. The app storage and game repository it wraps come from the parent's providers.
     */
    private CollectibleDetailsViewModelFactory collectibleDetailsViewModelFactory() {
      return new CollectibleDetailsViewModelFactory(getGameCollectibleDataUseCase(), ApplicationComponent.gameActiveUseCaseOf(applicationComponent));
    }

    /**
     * Argument order is storage first, then repository. Both are cast from the parent's providers,
     * so a provider bound to the wrong type fails here with ClassCastException.
     */
    private GetGameCollectibleDataUseCase getGameCollectibleDataUseCase() {
      return new GetGameCollectibleDataUseCase((AppStorage) ApplicationComponent.getAppStorageProvider(applicationComponent).get(), (GameRepository) ApplicationComponent.getGameRepositoryProvider(applicationComponent).get());
    }

    private CollectibleDetailsDialogFragment injectCollectibleDetailsDialogFragment(
        CollectibleDetailsDialogFragment instance) {
      DialogFragmentInjection.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      CollectibleDetailsDialogMembersInjector.injectCollectibleDetailsViewModelFactory(instance, collectibleDetailsViewModelFactory());
      return instance;
    }

    @Override
    public void inject(CollectibleDetailsDialogFragment instance) {
      injectCollectibleDetailsDialogFragment(instance);
    }
  }

  /**
   * Screen that gets both the shared ViewModelProvider.Factory and its own
   * CollectibleDetailsViewModelFactory. These are two separate fields set in separate steps.
   */
  public static final class CollectibleDetailsFragmentSubcomponentImpl implements CollectibleDetailsFragmentSubcomponent {
    private final CollectibleDetailsFragmentSubcomponentImpl collectibleDetailsFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private CollectibleDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        CollectibleDetailsFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * This repeats the dialog's builder. A change to the factory's constructor arguments must be
     * made in both subcomponents.
     */
    private CollectibleDetailsViewModelFactory collectibleDetailsViewModelFactory() {
      return new CollectibleDetailsViewModelFactory(getGameCollectibleDataUseCase(), ApplicationComponent.gameActiveUseCaseOf(applicationComponent));
    }

    private CustomTabHelper customTabHelper() {
      return new CustomTabHelper(ApplicationComponent.getApplication(applicationComponent));
    }

    private GetGameCollectibleDataUseCase getGameCollectibleDataUseCase() {
      return new GetGameCollectibleDataUseCase((AppStorage) ApplicationComponent.getAppStorageProvider(applicationComponent).get(), (GameRepository) ApplicationComponent.getGameRepositoryProvider(applicationComponent).get());
    }

    private CollectibleDetailsFragment injectCollectibleDetailsFragment(
        CollectibleDetailsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenStorage) ApplicationComponent.getTokenStorageProvider(applicationComponent).get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) ApplicationComponent.getCrashlyticsProvider(applicationComponent).get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) ApplicationComponent.getAnalyticsProvider(applicationComponent).get());
      // The collectible factory is set last, after the common screen members. It is built fresh
      // here and not shared with the dialog subcomponent.
      CollectibleDetailsFragmentMembersInjector.injectCollectibleDetailsViewModelFactory(instance, collectibleDetailsViewModelFactory());
      return instance;
    }

    @Override
    public void inject(CollectibleDetailsFragment screenInstance) {
      injectCollectibleDetailsFragment(screenInstance);
    }
  }

  /**
   * Game rules screen. It gets the common screen members and nothing beyond them.
   */
  public static final class GameRulesFragmentSubcomponentImpl implements GameRulesFragmentSubcomponent {
    private final GameRulesFragmentSubcomponentImpl gameRulesFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private GameRulesFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        GameRulesFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private CustomTabHelper customTabHelper() {
      return new CustomTabHelper(ApplicationComponent.getApplication(applicationComponent));
    }

    private GameRulesFragment injectGameRulesFragment(GameRulesFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenStorage) ApplicationComponent.getTokenStorageProvider(applicationComponent).get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) ApplicationComponent.getCrashlyticsProvider(applicationComponent).get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) ApplicationComponent.getAnalyticsProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(GameRulesFragment screenInstance) {
      injectGameRulesFragment(screenInstance);
    }
  }

  /**
   * Game terms screen. It is injected exactly like the game rules screen.
   */
  public static final class GameTermsFragmentSubcomponentImpl implements GameTermsFragmentSubcomponent {
    private final GameTermsFragmentSubcomponentImpl gameTermsFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private GameTermsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        GameTermsFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private CustomTabHelper customTabHelper() {
      return new CustomTabHelper(ApplicationComponent.getApplication(applicationComponent));
    }

    private GameTermsFragment injectGameTermsFragment(GameTermsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenStorage) ApplicationComponent.getTokenStorageProvider(applicationComponent).get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) ApplicationComponent.getCrashlyticsProvider(applicationComponent).get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) ApplicationComponent.getAnalyticsProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(GameTermsFragment screenInstance) {
      injectGameTermsFragment(screenInstance);
    }
  }

  /**
   * Collections game screen. It gets the same common screen members as the game rules and terms
   * screens.
   */
  public static final class CollectionsGameFragmentSubcomponentImpl implements CollectionsGameFragmentSubcomponent {
    private final CollectionsGameFragmentSubcomponentImpl collectionsGameFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private CollectionsGameFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        CollectionsGameFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private CustomTabHelper customTabHelper() {
      return new CustomTabHelper(ApplicationComponent.getApplication(applicationComponent));
    }

    private CollectionsGameFragment injectCollectionsGameFragment(CollectionsGameFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenStorage) ApplicationComponent.getTokenStorageProvider(applicationComponent).get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) ApplicationComponent.getCrashlyticsProvider(applicationComponent).get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) ApplicationComponent.getAnalyticsProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(CollectionsGameFragment screenInstance) {
      injectCollectionsGameFragment(screenInstance);
    }
  }

  /**
   * The bottom sheet receives only the view-model factory: no Android injector, and none of the
   * token storage, helper, crash reporter or analytics members.
   */
  public static final class GiftCardConfirmationBottomSheetSubcomponentImpl implements GiftCardConfirmationBottomSheetSubcomponent {
    private final GiftCardConfirmationBottomSheetSubcomponentImpl giftCardConfirmationBottomSheetSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private GiftCardConfirmationBottomSheetSubcomponentImpl(
        ApplicationComponent applicationComponent, GiftCardConfirmationBottomSheet screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private GiftCardConfirmationBottomSheet injectGiftCardConfirmationBottomSheet(
        GiftCardConfirmationBottomSheet instance) {
      // This is the only member set. Anything else the sheet needs must be supplied some other
      // way.
      BottomSheetMembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(GiftCardConfirmationBottomSheet screenInstance) {
      injectGiftCardConfirmationBottomSheet(screenInstance);
    }
  }

  /**
   * The gift cards screen gets only the Android injector and the view-model factory, with none of
   * the ScreenMembersInjector extras.
   */
  public static final class GiftCardsFragmentSubcomponentImpl implements GiftCardsFragmentSubcomponent {
    private final GiftCardsFragmentSubcomponentImpl giftCardsFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private GiftCardsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        GiftCardsFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private GiftCardsFragment injectGiftCardsFragment(GiftCardsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(GiftCardsFragment screenInstance) {
      injectGiftCardsFragment(screenInstance);
    }
  }

  /**
   * Gets the Android injector, the factory, and the analytics tracker through its own injector
   * class. It receives no token storage, crash reporter or custom-tab helper.
   */
  public static final class CashOutTermsAndConditionsFragmentSubcomponentImpl implements CashOutTermsAndConditionsFragmentSubcomponent {
    private final CashOutTermsAndConditionsFragmentSubcomponentImpl cashOutTermsAndConditionsFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private CashOutTermsAndConditionsFragmentSubcomponentImpl(
        ApplicationComponent applicationComponent,
        CashOutTermsAndConditionsFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private CashOutTermsAndConditionsFragment injectCashOutTermsAndConditionsFragment(
        CashOutTermsAndConditionsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      CashOutTermsAndConditionsFragmentInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) ApplicationComponent.getAnalyticsProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(CashOutTermsAndConditionsFragment screenInstance) {
      injectCashOutTermsAndConditionsFragment(screenInstance);
    }
  }

  /**
   * Withdraw success screen. It is limited to the Android injector and the view-model factory.
   */
  public static final class WithdrawSuccessFragmentSubcomponentImpl implements WithdrawSuccessFragmentSubcomponent {
    private final WithdrawSuccessFragmentSubcomponentImpl withdrawSuccessFragmentSubcomponentImpl =
        this;

    private final ApplicationComponent applicationComponent;

    private WithdrawSuccessFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        WithdrawSuccessFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private WithdrawSuccessFragment injectWithdrawSuccessFragment(WithdrawSuccessFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(WithdrawSuccessFragment screenInstance) {
      injectWithdrawSuccessFragment(screenInstance);
    }
  }

  /**
   * Created by TermsUpdateRegisteredUsersFragmentSubcomponentFactory above. As with the other
   * subcomponents, the fragment passed in is not kept.
   */
  public static final class TermsUpdateRegisteredUsersFragmentSubcomponentImpl implements TermsUpdateRegisteredUsersFragmentSubcomponent {
    private final TermsUpdateRegisteredUsersFragmentSubcomponentImpl termsUpdateRegisteredUsersFragmentSubcomponentImpl =
        this;

    private final ApplicationComponent applicationComponent;

    private TermsUpdateRegisteredUsersFragmentSubcomponentImpl(
        ApplicationComponent applicationComponent,
        TermsUpdateRegisteredUsersFragment fragmentInstance) {
      this.applicationComponent = applicationComponent;
    }

    private TermsUpdateRegisteredUsersFragment injectTermsUpdateRegisteredUsersFragment(
        TermsUpdateRegisteredUsersFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(TermsUpdateRegisteredUsersFragment fragmentInstance) {
      injectTermsUpdateRegisteredUsersFragment(fragmentInstance);
    }
  }

  /**
   * Feedback screen. It gets the full set of common screen members, including its own new
   * CustomTabHelper.
   */
  public static final class SendAppFeedbackFragmentSubcomponentImpl implements SendAppFeedbackFragmentSubcomponent {
    private final SendAppFeedbackFragmentSubcomponentImpl sendAppFeedbackFragmentSubcomponentImpl =
        this;

    private final ApplicationComponent applicationComponent;

    private SendAppFeedbackFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        SendAppFeedbackFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private CustomTabHelper customTabHelper() {
      return new CustomTabHelper(ApplicationComponent.getApplication(applicationComponent));
    }

    private SendAppFeedbackFragment injectSendAppFeedbackFragment(SendAppFeedbackFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenStorage) ApplicationComponent.getTokenStorageProvider(applicationComponent).get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) ApplicationComponent.getCrashlyticsProvider(applicationComponent).get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) ApplicationComponent.getAnalyticsProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(SendAppFeedbackFragment screenInstance) {
      injectSendAppFeedbackFragment(screenInstance);
    }
  }

  /**
   * Sign-in screen. It receives the analytics tracker through JoinUsOrSignInFragmentInjector
   * instead of ScreenMembersInjector, and gets no crash reporter or token storage.
   */
  public static final class JoinUsOrSignInFragmentSubcomponentImpl implements JoinUsOrSignInFragmentSubcomponent {
    private final JoinUsOrSignInFragmentSubcomponentImpl joinUsOrSignInFragmentSubcomponentImpl =
        this;

    private final ApplicationComponent applicationComponent;

    private JoinUsOrSignInFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        JoinUsOrSignInFragment screenInstance) {
      this.applicationComponent = applicationComponent;
    }

    private JoinUsOrSignInFragment injectJoinUsOrSignInFragment(JoinUsOrSignInFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, ApplicationComponent.getDispatchingAndroidInjector(applicationComponent));
      ViewModelFactoryInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) ApplicationComponent.getViewModelFactoryProvider(applicationComponent).get());
      // Analytics is set after the factory. Each call fetches the tracker from the parent's
      // provider again.
      JoinUsOrSignInFragmentInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) ApplicationComponent.getAnalyticsProvider(applicationComponent).get());
      return instance;
    }

    @Override
    public void inject(JoinUsOrSignInFragment screenInstance) {
      injectJoinUsOrSignInFragment(screenInstance);
    }
  }
}
