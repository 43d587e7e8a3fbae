/*
 * Wires Android activities, fragments and one broadcast receiver with their dependencies by giving
 * each target a small subcomponent. Each nested Builder holds the parent component. Its create
 * method null-checks the target and returns a subcomponent Impl bound to that same parent. Each
 * Impl's inject method fills the target's fields through static member-injector helpers. It pulls
 * shared objects from the parent component's providers and builds the rest, such as tab launchers,
 * loggers and deep link handlers, anew on each call. The parent component reference is the only
 * state the nested classes keep, so every dependency resolves against one graph.
 */
package app.di;

import com.mirarel.base.LoggedOutFragment;
import com.mirarel.features.account.claims.ClaimsActivity;
import com.mirarel.features.account.refer_a_friend.WebViewReferAFriendTermsActivity;
import com.mirarel.features.account.settings.deactivate_account.DeactivateAccountActivity;
import com.mirarel.features.account.withdraw_balance.cash_out_partner.terms_and_conditions.CashOutTermsAndConditionsActivity;
import com.mirarel.features.account.withdraw_balance.giftcards.GiftCardsActivity;
import com.mirarel.features.game.GameRulesActivity;
import com.mirarel.features.game.GameTermsActivity;
import com.mirarel.features.game.details.CollectibleDetailsActivity;
import com.mirarel.features.game.details.VoucherDetailsActivity;
import com.mirarel.features.game.main.CollectionsGameActivity;
import com.mirarel.features.home.GroupHomeFragment;
import com.mirarel.features.home.HomeFragment;
import com.mirarel.features.home.logged_out.LoggedOutHomeFragment;
import com.mirarel.features.merchant_profile.WebViewMerchantProfileActivity;
import com.mirarel.features.monthly_bonus.BrabeRioActivity;
import com.mirarel.features.monthly_bonus.RewardTermsActivity;
import com.mirarel.features.monthly_bonus.YourRewardDetailActivity;
import com.mirarel.features.seasonal_boost.EltaRelActivity;
import com.mirarel.features.seasonal_boost.introduction.EltaRelIntroActivity;
import com.mirarel.features.share.ShareBroadcastReceiver;
import com.mirarel.features.sign_join.join_us.premium_enrolment.PremiumEnrolmentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;
import app.home.BaseDaggerActivityInjector;
import app.home.GroupHomeFragmentInjector;
import app.home.HomeFragmentInjector;
import app.incentives.BonusLandingFragment;
import app.incentives.PromotionMembersInjector;
import app.monitoring.CrashlyticsReporter;
import app.monitoring.RemoteConfigRepository;
import app.util.LogcatLogger;
import analytics.QuidcoAnalytics;
import app.prefs.ReviewPromptPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserPrefsStore;
import app.deeplink2.AppLinkResolver;
import app.deeplink2.DeepLinkHandler;
import app.deeplink2.DeepLinkProcessorFactory;
import app.deeplink2.DeepLinkProcessorMembersInjector;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.feedback.CustomTabsLauncher;
import search.SearchFragment;
import injection.ActivityInjection;
import injection.AndroidInjectionHelper;
import sharing.ShareBroadcastReceiverInjector;

// Dagger application component: subcomponent implementations and their factories, which inject
// the registered screens, fragments and receivers.
public final class ApplicationComponent implements AppComponent {
  private final ApplicationComponent applicationComponent = this;

  /**
   * Factory for the share receiver's subcomponent. It keeps only the parent component, which it
   * passes on to every subcomponent it creates, so all of them read from the same providers.
   */
  public static final class ShareBroadcastReceiverSubcomponentBuilder implements ShareBroadcastReceiverSubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private ShareBroadcastReceiverSubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShareBroadcastReceiverSubcomponent create(ShareBroadcastReceiver shareBroadcastReceiver) {
      // Dagger's checkNotNull throws NullPointerException on a null receiver before anything is
      // constructed, so no subcomponent is ever built without a target.
      Preconditions.checkNotNull(shareBroadcastReceiver);
      return new ShareBroadcastReceiverSubcomponentImpl(applicationComponent, shareBroadcastReceiver);
    }
  }

  /**
   * Subcomponent for the share receiver; it needs only the parent component, because the receiver
   * to fill arrives again as the argument of inject.
   */
  public static final class ShareBroadcastReceiverSubcomponentImpl implements ShareBroadcastReceiverSubcomponent {
    private final ShareBroadcastReceiverSubcomponentImpl shareBroadcastReceiverSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private ShareBroadcastReceiverSubcomponentImpl(ApplicationComponent applicationComponent, ShareBroadcastReceiver shareBroadcastReceiverParam) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Entry point the framework calls with the receiver; it delegates to the private helper and
     * discards the instance that helper returns.
     */
    @Override
    public void inject(ShareBroadcastReceiver shareBroadcastReceiver) {
      injectShareBroadcastReceiver(shareBroadcastReceiver);
    }

    /**
     * Sets the receiver's one dependency, the analytics object read from the parent's analytics
     * provider, with the cast fixing the type the static injector expects. It returns the same
     * instance it was given, not a copy.
     */
    private ShareBroadcastReceiver injectShareBroadcastReceiver(ShareBroadcastReceiver instance) {
      ShareBroadcastReceiverInjector.injectMirarelAnalytics(instance, (QuidcoAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the voucher details activity's subcomponent; the activity passed to create only
   * goes through the null check and into the Impl's constructor.
   */
  public static final class VoucherDetailsActivitySubcomponentBuilder implements VoucherDetailsActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private VoucherDetailsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VoucherDetailsActivitySubcomponent create(VoucherDetailsActivity voucherDetailsActivity) {
      // A null activity fails here with NullPointerException rather than later inside inject.
      Preconditions.checkNotNull(voucherDetailsActivity);
      return new VoucherDetailsActivitySubcomponentImpl(applicationComponent, voucherDetailsActivity);
    }
  }

  /**
   * Subcomponent for the voucher details activity. It sets the two fields that activity screens
   * receive in this component: the dispatching Android injector and the view model factory.
   */
  public static final class VoucherDetailsActivitySubcomponentImpl implements VoucherDetailsActivitySubcomponent {
    private final VoucherDetailsActivitySubcomponentImpl voucherDetailsActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private VoucherDetailsActivitySubcomponentImpl(ApplicationComponent applicationComponent, VoucherDetailsActivity voucherDetailsActivityParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(VoucherDetailsActivity voucherDetailsActivity) {
      injectVoucherDetailsActivity(voucherDetailsActivity);
    }

    /**
     * Sets the dispatching Android injector first, so objects hosted by this activity can be
     * injected through it. It then sets the view model factory taken from the parent's provider.
     */
    private VoucherDetailsActivity injectVoucherDetailsActivity(VoucherDetailsActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The factory is passed here without the cast the claims path uses; both read the same
      // provider on the parent component.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the claims activity. Its injection matches the voucher details one: Android
   * injector, then view model factory.
   */
  public static final class ClaimsActivitySubcomponentImpl implements ClaimsActivitySubcomponent {
    private final ClaimsActivitySubcomponentImpl claimsActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private ClaimsActivitySubcomponentImpl(ApplicationComponent applicationComponent, ClaimsActivity claimsActivityParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(ClaimsActivity claimsActivity) {
      injectClaimsActivity(claimsActivity);
    }

    /**
     * Both values come from the parent at injection time, so a provider that returns new objects
     * gives each activity instance its own factory.
     */
    private ClaimsActivity injectClaimsActivity(ClaimsActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the logged-out fragment base type. It uses the fragment-side helpers instead
   * of the activity ones, but injects the same two dependencies.
   */
  public static final class LoggedOutFragmentSubcomponentImpl implements LoggedOutFragmentSubcomponent {
    private final LoggedOutFragmentSubcomponentImpl loggedOutFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private LoggedOutFragmentSubcomponentImpl(ApplicationComponent applicationComponent, LoggedOutFragment loggedOutFragmentParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(LoggedOutFragment loggedOutFragment) {
      injectLoggedOutFragment(loggedOutFragment);
    }

    /**
     * The fragment variant of the activity path: AndroidInjectionHelper and AndroidScreenInjector
     * replace ActivityInjection and BaseDaggerActivityInjector. Both values are still read from
     * the parent component.
     */
    private LoggedOutFragment injectLoggedOutFragment(LoggedOutFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent whose target type is BonusLandingFragment. On top of the six common screen
   * fields, it gives the fragment a deep link handler that is built and filled in just for this
   * injection.
   */
  public static final class CashbackBonusLandingPageFragmentSubcomponentImpl implements CashbackBonusLandingPageFragmentSubcomponent {
    private final ApplicationComponent applicationComponent;

    private final CashbackBonusLandingPageFragmentSubcomponentImpl cashbackBonusLandingPageFragmentSubcomponentImpl = this;

    private CashbackBonusLandingPageFragmentSubcomponentImpl(ApplicationComponent applicationComponent, BonusLandingFragment bonusLandingFragmentParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(BonusLandingFragment bonusLandingFragment) {
      injectCashbackBonusLandingPageFragment(bonusLandingFragment);
    }

    /**
     * Gets a bare handler from the factory and runs the member injection below on it before
     * returning. Each call therefore yields a separate, fully filled handler, and nothing in this
     * class keeps it.
     */
    private DeepLinkHandler deepLinkProcessor() {
      return injectDeepLinkProcessor(DeepLinkProcessorFactory.newInstance());
    }

    /**
     * Makes a new launcher over the parent's application on every call. The fragment and its deep
     * link handler therefore each get their own launcher instead of sharing one.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Fills seven fields on the handler. Four come from parent providers (review prompt storage,
     * user storage, remote config, crash reporting), one from a parent method, and two are built
     * here: a fresh tab launcher and a new logger.
     */
    private DeepLinkHandler injectDeepLinkProcessor(DeepLinkHandler instance) {
      DeepLinkProcessorMembersInjector.injectReviewPromptStorage(instance, (ReviewPromptPrefs) applicationComponent.reviewPromptStorageProvider.get());
      // This launcher is a different object from the one given to the fragment itself, because
      // customTabHelper() builds a new one on each call.
      DeepLinkProcessorMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      DeepLinkProcessorMembersInjector.injectUserStorage(instance, (UserPrefsStore) applicationComponent.provideUserStorageProvider.get());
      DeepLinkProcessorMembersInjector.injectMirarelRemoteConfig(instance, (RemoteConfigRepository) applicationComponent.mirarelRemoteConfigProvider.get());
      // The auth link use case comes from a factory method on the component rather than
      // from a provider's get. Its lifetime follows whatever that method returns.
      DeepLinkProcessorMembersInjector.injectGetAuthLinkUseCase(instance, applicationComponent.getAuthLinkUseCase());
      // Crash reporting reads the same parent provider that the fragment's own crash reporting
      // field uses below.
      DeepLinkProcessorMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      // The logger is made with new rather than taken from a provider. Changing the logger type
      // therefore means editing this line in each subcomponent that builds a handler.
      DeepLinkProcessorMembersInjector.injectLoggerProvider(instance, new LogcatLogger());
      return instance;
    }

    /**
     * Sets the six common screen fields, then the promotion-specific deep link handler. The
     * handler is built during this call, so it exists only once the fragment is being injected.
     */
    private BonusLandingFragment injectCashbackBonusLandingPageFragment(BonusLandingFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      // Token storage comes from the parent provider; every screen in this component that receives
      // it reads the same provider.
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      // A separate launcher for the fragment, built anew through customTabHelper() as in the
      // handler path.
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (QuidcoAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
      // Calling deepLinkProcessor() here builds and fills a new handler, so injecting the fragment
      // twice would give it two different handlers.
      PromotionMembersInjector.injectDeepLinkProcessor(instance, deepLinkProcessor());
      return instance;
    }
  }

  /**
   * Subcomponent for the search fragment. It takes the six common screen fields and nothing else:
   * no deep link handler and no home-specific helpers.
   */
  public static final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private SearchFragmentSubcomponentImpl(ApplicationComponent applicationComponent, SearchFragment searchFragmentParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    /**
     * Built anew on each call over the parent's application, the same way as in the other screen
     * subcomponents.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Android injector and view model factory first, then token storage, tab launcher, crash
     * reporting and analytics. The order matches the other screens that take the common fields.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (QuidcoAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the home fragment. It takes the six common screen fields plus an app link
   * resolver, its own deep link handler and a home analytics helper.
   */
  public static final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private HomeFragmentSubcomponentImpl(ApplicationComponent applicationComponent, HomeFragment homeFragmentParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * A separate copy of the handler-building path found in the bonus landing subcomponent. A
     * change to how handlers are wired has to be made in both.
     */
    private DeepLinkHandler deepLinkProcessor() {
      return injectDeepLinkProcessor(DeepLinkProcessorFactory.newInstance());
    }

    /**
     * Each call yields a new launcher, so the home fragment and its handler hold different
     * launcher objects.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Same seven handler fields in the same order as the bonus landing subcomponent: four from
     * providers, one from the parent's auth link method, and two built here.
     */
    private DeepLinkHandler injectDeepLinkProcessor(DeepLinkHandler instance) {
      DeepLinkProcessorMembersInjector.injectReviewPromptStorage(instance, (ReviewPromptPrefs) applicationComponent.reviewPromptStorageProvider.get());
      DeepLinkProcessorMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      DeepLinkProcessorMembersInjector.injectUserStorage(instance, (UserPrefsStore) applicationComponent.provideUserStorageProvider.get());
      DeepLinkProcessorMembersInjector.injectMirarelRemoteConfig(instance, (RemoteConfigRepository) applicationComponent.mirarelRemoteConfigProvider.get());
      // The auth link use case comes from a parent method, not a provider field. Whether it is
      // shared depends on what that method returns.
      DeepLinkProcessorMembersInjector.injectGetAuthLinkUseCase(instance, applicationComponent.getAuthLinkUseCase());
      DeepLinkProcessorMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      DeepLinkProcessorMembersInjector.injectLoggerProvider(instance, new LogcatLogger());
      return instance;
    }

    /**
     * Sets the six common fields, then three home-specific ones. The app link resolver is read
     * from a provider, while the deep link handler is built during this call.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (QuidcoAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
      // The app link resolver comes from a parent provider. The deep link handler on the next
      // line, by contrast, is created fresh for each home fragment.
      HomeFragmentInjector.injectAppLinkProcessor(instance, (AppLinkResolver) applicationComponent.appLinkProcessorProvider.get());
      HomeFragmentInjector.injectDeepLinkProcessor(instance, deepLinkProcessor());
      // The helper comes from a static module method called with no arguments, so no state on the
      // parent component feeds into it.
      HomeFragmentInjector.injectHomeAnalyticsHelper(instance, HomeAnalyticsModule.provideHomeAnalyticsHelper());
      return instance;
    }
  }

  /**
   * Subcomponent for the logged-out home fragment. It gets the six common screen fields and no
   * deep link or app link handling, unlike the logged-in home fragment.
   */
  public static final class LoggedOutHomeFragmentSubcomponentImpl implements LoggedOutHomeFragmentSubcomponent {
    private final LoggedOutHomeFragmentSubcomponentImpl loggedOutHomeFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private LoggedOutHomeFragmentSubcomponentImpl(ApplicationComponent applicationComponent, LoggedOutHomeFragment loggedOutHomeFragmentParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(LoggedOutHomeFragment loggedOutHomeFragment) {
      injectLoggedOutHomeFragment(loggedOutHomeFragment);
    }

    /**
     * A new launcher over the parent's application for each call.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Same field order as the search fragment path. Only the static injector calls and the target
     * type differ.
     */
    private LoggedOutHomeFragment injectLoggedOutHomeFragment(LoggedOutHomeFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (QuidcoAnalytics) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the group home fragment. It injects the fewest fields of any fragment
   * subcomponent here.
   */
  public static final class GroupHomeFragmentSubcomponentImpl implements GroupHomeFragmentSubcomponent {
    private final GroupHomeFragmentSubcomponentImpl groupHomeFragmentSubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private GroupHomeFragmentSubcomponentImpl(ApplicationComponent applicationComponent, GroupHomeFragment groupHomeFragmentParam) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(GroupHomeFragment groupHomeFragment) {
      injectGroupHomeFragment(groupHomeFragment);
    }

    /**
     * Sets only the Android injector and token storage. The token storage goes through
     * GroupHomeFragmentInjector, not ScreenMembersInjector, and unlike the other fragment paths
     * here, no view model factory, tab launcher, crash reporting or analytics is set.
     */
    private GroupHomeFragment injectGroupHomeFragment(GroupHomeFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      GroupHomeFragmentInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the premium enrolment activity's subcomponent. Like every Builder here, it rejects
   * a null target and binds the new subcomponent to the parent component.
   */
  public static final class PremiumEnrolmentActivitySubcomponentBuilder implements PremiumEnrolmentActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private PremiumEnrolmentActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PremiumEnrolmentActivitySubcomponent create(PremiumEnrolmentActivity premiumEnrolmentActivity) {
      // NullPointerException on a null activity, thrown before the subcomponent exists.
      Preconditions.checkNotNull(premiumEnrolmentActivity);
      return new PremiumEnrolmentActivitySubcomponentImpl(applicationComponent, premiumEnrolmentActivity);
    }
  }

  /**
   * Factory for the deactivate account activity's subcomponent. It holds nothing but the parent
   * component reference.
   */
  public static final class DeactivateAccountActivitySubcomponentBuilder implements DeactivateAccountActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private DeactivateAccountActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeactivateAccountActivitySubcomponent create(DeactivateAccountActivity deactivateAccountActivity) {
      // The null check runs before construction, so the subcomponent always receives a non-null
      // activity.
      Preconditions.checkNotNull(deactivateAccountActivity);
      return new DeactivateAccountActivitySubcomponentImpl(applicationComponent, deactivateAccountActivity);
    }
  }

  /**
   * Factory for the reward terms activity's subcomponent, built the same way as the other activity
   * factories in this component.
   */
  public static final class RewardTermsActivitySubcomponentBuilder implements RewardTermsActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private RewardTermsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RewardTermsActivitySubcomponent create(RewardTermsActivity rewardTermsActivity) {
      Preconditions.checkNotNull(rewardTermsActivity);
      return new RewardTermsActivitySubcomponentImpl(applicationComponent, rewardTermsActivity);
    }
  }

  /**
   * Factory for the reward detail activity's subcomponent. Each call to create yields a new
   * subcomponent object.
   */
  public static final class YourRewardDetailActivitySubcomponentBuilder implements YourRewardDetailActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private YourRewardDetailActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public YourRewardDetailActivitySubcomponent create(YourRewardDetailActivity yourRewardDetailActivity) {
      Preconditions.checkNotNull(yourRewardDetailActivity);
      return new YourRewardDetailActivitySubcomponentImpl(applicationComponent, yourRewardDetailActivity);
    }
  }

  /**
   * Factory for the EltaRel intro activity's subcomponent; it passes the parent component through
   * unchanged.
   */
  public static final class EltaRelIntroActivitySubcomponentBuilder implements EltaRelIntroActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private EltaRelIntroActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EltaRelIntroActivitySubcomponent create(EltaRelIntroActivity eltaRelIntroActivity) {
      Preconditions.checkNotNull(eltaRelIntroActivity);
      return new EltaRelIntroActivitySubcomponentImpl(applicationComponent, eltaRelIntroActivity);
    }
  }

  /**
   * Factory for the EltaRel activity's subcomponent, separate from the intro one above, so the two
   * screens get distinct subcomponents.
   */
  public static final class EltaRelActivitySubcomponentBuilder implements EltaRelActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private EltaRelActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EltaRelActivitySubcomponent create(EltaRelActivity eltaRelActivity) {
      Preconditions.checkNotNull(eltaRelActivity);
      return new EltaRelActivitySubcomponentImpl(applicationComponent, eltaRelActivity);
    }
  }

  /**
   * Factory for the BrabeRio activity's subcomponent. A null target is rejected in create.
   */
  public static final class BrabeRioActivitySubcomponentBuilder implements BrabeRioActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private BrabeRioActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BrabeRioActivitySubcomponent create(BrabeRioActivity brabeRioActivity) {
      Preconditions.checkNotNull(brabeRioActivity);
      return new BrabeRioActivitySubcomponentImpl(applicationComponent, brabeRioActivity);
    }
  }

  /**
   * Factory for the collectible details activity's subcomponent. It follows the same create path
   * as the voucher details factory.
   */
  public static final class CollectibleDetailsActivitySubcomponentBuilder implements CollectibleDetailsActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private CollectibleDetailsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CollectibleDetailsActivitySubcomponent create(CollectibleDetailsActivity collectibleDetailsActivity) {
      Preconditions.checkNotNull(collectibleDetailsActivity);
      return new CollectibleDetailsActivitySubcomponentImpl(applicationComponent, collectibleDetailsActivity);
    }
  }

  /**
   * Factory for the game rules activity's subcomponent; create checks the activity and then builds
   * the Impl around the parent component.
   */
  public static final class GameRulesActivitySubcomponentBuilder implements GameRulesActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private GameRulesActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GameRulesActivitySubcomponent create(GameRulesActivity gameRulesActivity) {
      Preconditions.checkNotNull(gameRulesActivity);
      return new GameRulesActivitySubcomponentImpl(applicationComponent, gameRulesActivity);
    }
  }

  /**
   * Factory for the game terms activity's subcomponent. It is kept apart from the rules factory,
   * so each screen type gets its own subcomponent.
   */
  public static final class GameTermsActivitySubcomponentBuilder implements GameTermsActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private GameTermsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GameTermsActivitySubcomponent create(GameTermsActivity gameTermsActivity) {
      Preconditions.checkNotNull(gameTermsActivity);
      return new GameTermsActivitySubcomponentImpl(applicationComponent, gameTermsActivity);
    }
  }

  /**
   * Factory for the collections game activity's subcomponent, bound to the same parent component
   * as every other factory here.
   */
  public static final class CollectionsGameActivitySubcomponentBuilder implements CollectionsGameActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private CollectionsGameActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CollectionsGameActivitySubcomponent create(CollectionsGameActivity collectionsGameActivity) {
      Preconditions.checkNotNull(collectionsGameActivity);
      return new CollectionsGameActivitySubcomponentImpl(applicationComponent, collectionsGameActivity);
    }
  }

  /**
   * Factory for the refer-a-friend terms web view activity's subcomponent. Create throws on null
   * and otherwise returns a new subcomponent.
   */
  public static final class WebViewReferAFriendTermsActivitySubcomponentBuilder implements WebViewReferAFriendTermsActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private WebViewReferAFriendTermsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WebViewReferAFriendTermsActivitySubcomponent create(WebViewReferAFriendTermsActivity webViewReferAFriendTermsActivity) {
      Preconditions.checkNotNull(webViewReferAFriendTermsActivity);
      return new WebViewReferAFriendTermsActivitySubcomponentImpl(applicationComponent, webViewReferAFriendTermsActivity);
    }
  }

  /**
   * Factory for the gift cards activity's subcomponent; the parent reference it stores is the only
   * state it keeps.
   */
  public static final class GiftCardsActivitySubcomponentBuilder implements GiftCardsActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private GiftCardsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GiftCardsActivitySubcomponent create(GiftCardsActivity giftCardsActivity) {
      Preconditions.checkNotNull(giftCardsActivity);
      return new GiftCardsActivitySubcomponentImpl(applicationComponent, giftCardsActivity);
    }
  }

  /**
   * Factory for the merchant profile web view activity's subcomponent, built in the same create
   * pattern as the other activity factories.
   */
  public static final class WebViewMerchantProfileActivitySubcomponentBuilder implements WebViewMerchantProfileActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private WebViewMerchantProfileActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WebViewMerchantProfileActivitySubcomponent create(WebViewMerchantProfileActivity webViewMerchantProfileActivity) {
      Preconditions.checkNotNull(webViewMerchantProfileActivity);
      return new WebViewMerchantProfileActivitySubcomponentImpl(applicationComponent, webViewMerchantProfileActivity);
    }
  }

  /**
   * Factory for the cash-out terms activity's subcomponent. As with every Builder here, a null
   * activity stops at checkNotNull, and otherwise a new subcomponent tied to the parent comes
   * back.
   */
  public static final class CashOutTermsAndConditionsActivitySubcomponentBuilder implements CashOutTermsAndConditionsActivitySubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private CashOutTermsAndConditionsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CashOutTermsAndConditionsActivitySubcomponent create(CashOutTermsAndConditionsActivity cashOutTermsAndConditionsActivity) {
      Preconditions.checkNotNull(cashOutTermsAndConditionsActivity);
      return new CashOutTermsAndConditionsActivitySubcomponentImpl(applicationComponent, cashOutTermsAndConditionsActivity);
    }
  }
}
