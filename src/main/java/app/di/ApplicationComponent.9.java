/*
 * Builds the per-screen injectors of the app's dependency graph. Each nested factory checks its
 * argument and returns a new subcomponent, and each subcomponent's inject method fills an activity
 * that already exists with objects taken from the enclosing ApplicationComponent. Every activity
 * subcomponent here sets the same two base members, the dispatching Android injector and a
 * ViewModel factory; a few also set members for their own screen. Subcomponents hold no state
 * beyond a reference to the one ApplicationComponent they came from, so every shared object is
 * reached through that component's providers and methods. Only the deep-link dispatcher builds new
 * helper objects during injection.
 */
package app.di;

import app.analytics.AnalyticsTracker;
import app.cache.SquidGameHashLinkCache;
import app.deeplink2.AppLinkProcessor;
import app.deeplink2.DeepLinkDispatcherActivity_MembersInjector;
import app.deeplink2.DeepLinkHandler;
import app.deeplink2.DeepLinkProcessor_MembersInjector;
import app.firebase.CrashReporter;
import app.firebase.RemoteConfig;
import app.home.BaseDaggerActivityInjector;
import app.feedback.CustomTabsLauncher;
import app.deeplink2.DeepLinkProcessorFactory;
import app.injection.ActivityInjection;
import app.signjoin.JoinUsOrSignInActivity_MembersInjector;
import app.storage.ReviewPromptStorage;
import app.storage.TokenStorage;
import app.storage.UserStorage;
import app.util.LogcatLogger;
import androidx.lifecycle.ViewModelProvider;
import com.mirarel.features.account.boosts.BoostsDetailActivity;
import com.mirarel.features.account.claims.create_new.NewClaimActivity;
import com.mirarel.features.account.withdraw_balance.cash_out_partner.terms_and_conditions.CashOutTermsAndConditionsActivity;
import com.mirarel.features.account.withdraw_balance.giftcards.GiftCardsActivity;
import com.mirarel.features.categories.CategoriesActivity;
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity;
import com.mirarel.features.favourites.FavouritesActivity;
import com.mirarel.features.game.GameTermsActivity;
import com.mirarel.features.game.details.CollectibleDetailsActivity;
import com.mirarel.features.merchant_profile.WebViewMerchantProfileActivity;
import com.mirarel.features.promotions.PromotionsActivity;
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

// Activity subcomponents and their factories of the application's Dagger graph.
public final class ApplicationComponent implements AppComponent {
  private final ApplicationComponent applicationComponent = this;

  /**
   * Builds a subcomponent for one BoostsDetailActivity and keeps nothing but the component it was
   * created from, so every subcomponent it returns reads from the same parent graph.
   */
  public static final class BoostsDetailActivitySubcomponentFactory implements BoostsDetailActivityParent.Builder {
    private final ApplicationComponent applicationComponent;

    /**
     * Private, so only code inside ApplicationComponent can create this factory and tie it to a
     * component.
     */
    private BoostsDetailActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BoostsDetailActivityParent create(BoostsDetailActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built
      // around it.
      Preconditions.checkNotNull(instance);
      // Nothing is cached: each create call returns a separate subcomponent, even when the same
      // activity is passed twice.
      return new BoostsDetailActivitySubcomponent(applicationComponent, instance);
    }
  }

  /**
   * Builds the fragment-level subcomponent for a BoostsDetailFragment and hands it this same
   * ApplicationComponent, so fragment and activity injection draw on one parent graph.
   */
  public static final class HomeSubcomponentFactory implements BoostsDetailsFragmentSubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private HomeSubcomponentFactory(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BoostsDetailsFragmentSubcomponent create(boosts.BoostsDetailFragment instance) {
      // Same null check as the activity factory: a null fragment throws before construction.
      Preconditions.checkNotNull(instance);
      // A new BoostsDetailsFragmentSubcomponentImpl is built for every call; nothing is reused
      // between fragments.
      return new BoostsDetailsFragmentSubcomponentImpl(applicationComponent, instance);
    }
  }

  /**
   * Injects a CashOutTermsAndConditionsActivity. It implements NextScreenState rather than a
   * ...Parent type, and unlike its siblings it passes the view-model factory to the injector
   * without a cast.
   */
  public static final class CashOutTermsAndConditionsActivitySubcomponent implements NextScreenState {
    private final CashOutTermsAndConditionsActivitySubcomponent cashOutTermsAndConditionsActivitySubcomponentImpl = this;

    /**
     * The only dependency this subcomponent holds; every value it injects is fetched through this
     * reference when inject runs, not when the subcomponent is built.
     */
    private final ApplicationComponent applicationComponent;

    private CashOutTermsAndConditionsActivitySubcomponent(
        ApplicationComponent applicationComponent,
        CashOutTermsAndConditionsActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Sets the two base members in a fixed order and returns the same instance it was given.
     */
    private CashOutTermsAndConditionsActivity injectCashOutTermsAndConditionsActivity(
        CashOutTermsAndConditionsActivity instance) {
      // Calls dispatchingAndroidInjectorOfObject() again for each injection, so the activity gets
      // whatever that component method returns at that moment.
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Asks the component's provider for a ViewModel factory each time a screen is injected;
      // whether two screens share one factory depends on that provider's binding, not on this
      // code.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The entry point the activity uses; its members stay unset until this runs, so the activity
     * must call it before it reads them.
     */
    @Override
    public void inject(CashOutTermsAndConditionsActivity activity) {
      // The returned instance is dropped; the helper returns it only so it can be used as an
      // expression.
      injectCashOutTermsAndConditionsActivity(activity);
    }
  }

  /**
   * Injects a CategoriesActivity with only the two base members, the same pattern used by most of
   * the subcomponents below.
   */
  public static final class CategoriesActivitySubcomponent implements CategoriesActivityParent {
    private final CategoriesActivitySubcomponent categoriesActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    /**
     * Only the component is kept; each subcomponent is therefore cheap to build and has no
     * per-activity state.
     */
    private CategoriesActivitySubcomponent(ApplicationComponent applicationComponent,
        CategoriesActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
      // Sets the dispatching injector first, as in every sibling, so a change to the order should
      // be made in all of them at once.
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The cast matches the provider's result to the injector's parameter type; if the provider
      // ever returned another type, this would throw ClassCastException when the screen is
      // injected.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CategoriesActivity activity) {
      injectCategoriesActivity(activity);
    }
  }

  /**
   * Injects a CollectibleDetailsActivity with the two base members and nothing specific to that
   * screen.
   */
  public static final class CollectibleDetailsActivitySubcomponent implements CollectibleDetailsActivityParent {
    private final CollectibleDetailsActivitySubcomponent collectibleDetailsActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private CollectibleDetailsActivitySubcomponent(ApplicationComponent applicationComponent,
        CollectibleDetailsActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private CollectibleDetailsActivity injectCollectibleDetailsActivity(
        CollectibleDetailsActivity instance) {
      // Same shared dispatching injector as every other screen, taken from the parent component.
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CollectibleDetailsActivity activity) {
      // Runs the full member injection; calling it twice sets the same members again with fresh
      // provider results.
      injectCollectibleDetailsActivity(activity);
    }
  }

  /**
   * Injects a FavouritesActivity with the two base members only.
   */
  public static final class FavouritesActivitySubcomponentImpl implements FavouritesActivitySubcomponent {
    private final FavouritesActivitySubcomponentImpl favouritesActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private FavouritesActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        FavouritesActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private FavouritesActivity injectFavouritesActivity(FavouritesActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The ViewModel factory comes from mirarelViewModelFactoryProvider, the same provider used
      // by every screen in this class.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavouritesActivity activity) {
      injectFavouritesActivity(activity);
    }
  }

  /**
   * Injects a GameTermsActivity with the two base members only.
   */
  public static final class GameTermsActivitySubcomponent implements GameTermsActivityParent {
    private final GameTermsActivitySubcomponent gameTermsActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private GameTermsActivitySubcomponent(ApplicationComponent applicationComponent,
        GameTermsActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private GameTermsActivity injectGameTermsActivity(GameTermsActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // If the provider's get fails, the exception propagates out of inject and the activity is
      // left with its dispatching injector set but no factory.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GameTermsActivity activity) {
      injectGameTermsActivity(activity);
    }
  }

  /**
   * Injects a GiftCardsActivity with the two base members only.
   */
  public static final class GiftCardsActivitySubcomponent implements GiftCardsActivityParent {
    private final GiftCardsActivitySubcomponent giftCardsActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private GiftCardsActivitySubcomponent(ApplicationComponent applicationComponent,
        GiftCardsActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private GiftCardsActivity injectGiftCardsActivity(GiftCardsActivity instance) {
      // Both base members come from the parent component, so this subcomponent adds nothing
      // specific to the gift-card screen.
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GiftCardsActivity activity) {
      injectGiftCardsActivity(activity);
    }
  }

  /**
   * Injects a GroupForgottenPasswordActivity with the two base members only.
   */
  public static final class GroupForgottenPasswordActivitySubcomponentImpl implements GroupForgottenPasswordActivitySubcomponent {
    private final GroupForgottenPasswordActivitySubcomponentImpl groupForgottenPasswordActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private GroupForgottenPasswordActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        GroupForgottenPasswordActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private GroupForgottenPasswordActivity injectGroupForgottenPasswordActivity(
        GroupForgottenPasswordActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The factory is fetched when inject runs, not when the subcomponent is built, so a
      // subcomponent built early still injects a current provider result.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GroupForgottenPasswordActivity activity) {
      injectGroupForgottenPasswordActivity(activity);
    }
  }

  /**
   * Injects a JoinActivity with the two base members only.
   */
  public static final class JoinActivitySubcomponentImpl implements JoinActivitySubcomponent {
    private final JoinActivitySubcomponentImpl joinActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private JoinActivitySubcomponentImpl(ApplicationComponent applicationComponent, JoinActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private JoinActivity injectJoinActivity(JoinActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Same ViewModel factory provider as the sign-in and entry screens below.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(JoinActivity activity) {
      injectJoinActivity(activity);
    }
  }

  /**
   * Injects a JoinUsOrSignInActivity; besides the two base members it is the only subcomponent
   * here that sets an analytics tracker.
   */
  public static final class JoinUsOrSignInActivitySubcomponentImpl implements JoinUsOrSignInActivitySubcomponent {
    private final JoinUsOrSignInActivitySubcomponentImpl joinUsOrSignInActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private JoinUsOrSignInActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        JoinUsOrSignInActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private JoinUsOrSignInActivity injectJoinUsOrSignInActivity(JoinUsOrSignInActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      // Runs after the base members, so by the time inject returns, the activity has all three of
      // its members set.
      JoinUsOrSignInActivity_MembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(JoinUsOrSignInActivity activity) {
      injectJoinUsOrSignInActivity(activity);
    }
  }

  /**
   * Injects an EntryActivity with the two base members only.
   */
  public static final class EntryActivitySubcomponentImpl implements EntryActivitySubcomponent {
    private final EntryActivitySubcomponentImpl entryActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private EntryActivitySubcomponentImpl(ApplicationComponent applicationComponent, EntryActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private EntryActivity injectEntryActivity(EntryActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Cast and provider are the same as in the sibling sign-in screens; only the target activity
      // type differs.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EntryActivity activity) {
      injectEntryActivity(activity);
    }
  }

  /**
   * Injects a LoginActivity with the two base members only.
   */
  public static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private LoginActivitySubcomponentImpl(ApplicationComponent applicationComponent, LoginActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The fetched factory goes into the field declared by the base activity type that
      // BaseDaggerActivityInjector fills, not into a LoginActivity-specific one.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * Injects a NewClaimActivity with the two base members only.
   */
  public static final class NewClaimActivitySubcomponent implements NewClaimActivityParent {
    private final NewClaimActivitySubcomponent newClaimActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private NewClaimActivitySubcomponent(ApplicationComponent applicationComponent,
        NewClaimActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private NewClaimActivity injectNewClaimActivity(NewClaimActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // If the provider fails, the exception propagates out of inject with the dispatching
      // injector already set.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewClaimActivity activity) {
      injectNewClaimActivity(activity);
    }
  }

  /**
   * Injects a PayPalLoginActivity with the two base members only.
   */
  public static final class PayPalLoginActivitySubcomponentImpl implements PayPalLoginActivitySubcomponent {
    private final PayPalLoginActivitySubcomponentImpl payPalLoginActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private PayPalLoginActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        PayPalLoginActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private PayPalLoginActivity injectPayPalLoginActivity(PayPalLoginActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Same factory path as LoginActivity.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PayPalLoginActivity activity) {
      injectPayPalLoginActivity(activity);
    }
  }

  /**
   * Injects a PromotionsActivity with the two base members only.
   */
  public static final class PromotionsActivitySubcomponentImpl implements PromotionsActivitySubcomponent {
    private final PromotionsActivitySubcomponentImpl promotionsActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private PromotionsActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        PromotionsActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private PromotionsActivity injectPromotionsActivity(PromotionsActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Base members only; no promotion-specific dependency is set in this subcomponent.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PromotionsActivity activity) {
      injectPromotionsActivity(activity);
    }
  }

  /**
   * Injects a SearchActivity with the two base members only.
   */
  public static final class SearchActivitySubcomponentImpl implements SearchActivitySubcomponent {
    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private SearchActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        SearchActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Fetches the ViewModel factory each time a search screen is injected.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  /**
   * Injects a SendAppFeedbackActivity with the two base members only.
   */
  public static final class SendAppFeedbackActivitySubcomponentImpl implements SendAppFeedbackActivitySubcomponent {
    private final SendAppFeedbackActivitySubcomponentImpl sendAppFeedbackActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private SendAppFeedbackActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        SendAppFeedbackActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private SendAppFeedbackActivity injectSendAppFeedbackActivity(SendAppFeedbackActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Same ViewModel factory path as every other screen in this class.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SendAppFeedbackActivity activity) {
      injectSendAppFeedbackActivity(activity);
    }
  }

  /**
   * Injects a DeepLinkDispatcherActivity, the screen with the most dependencies here. Besides the
   * base members it receives token storage, an app-link processor, a crash reporter, a link cache
   * and a deep-link handler assembled freshly for each injection.
   */
  public static final class DeepLinkDispatcherActivitySubcomponentImpl implements DeepLinkDispatcherActivitySubcomponent {
    private final DeepLinkDispatcherActivitySubcomponentImpl deepLinkDispatcherActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private DeepLinkDispatcherActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        DeepLinkDispatcherActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Builds a new CustomTabsLauncher from the component's application object on every call;
     * nothing is cached, so each deep-link handler gets its own launcher.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Creates the handler through DeepLinkProcessorFactory and then fills its members, so a
     * handler is never handed out before its dependencies are set.
     */
    private DeepLinkHandler deepLinkProcessor() {
      return injectDeepLinkProcessor(DeepLinkProcessorFactory.newInstance());
    }

    private DeepLinkDispatcherActivity injectDeepLinkDispatcherActivity(
        DeepLinkDispatcherActivity instance) {
      // Base members come first, as in every other screen; the deep-link-specific members follow.
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      // Token storage comes from the component's provider, so it is whatever that provider's
      // binding supplies, shared or not.
      DeepLinkDispatcherActivity_MembersInjector.injectTokenStorage(instance, (TokenStorage) applicationComponent.tokenStorageProvider.get());
      DeepLinkDispatcherActivity_MembersInjector.injectAppLinkProcessor(instance, (AppLinkProcessor) applicationComponent.appLinkProcessorProvider.get());
      // deepLinkProcessor() runs here, so every dispatcher injection builds one new handler, one
      // new CustomTabsLauncher and one new LogcatLogger.
      DeepLinkDispatcherActivity_MembersInjector.injectDeepLinkProcessor(instance, deepLinkProcessor());
      // The dispatcher and its handler each receive a crash reporter from the same provider;
      // whether they get one shared reporter depends on that provider's scope.
      DeepLinkDispatcherActivity_MembersInjector.injectMirarelCrashlytics(instance, (CrashReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      // Last member set; if any earlier get or the handler build throws, this member is never set.
      DeepLinkDispatcherActivity_MembersInjector.injectSquidGameHashLinkCache(instance, (SquidGameHashLinkCache) applicationComponent.squidGameHashLinkCacheProvider.get());
      return instance;
    }

    /**
     * Fills the handler's seven members in a fixed order and returns the same object. Members
     * filled from component providers follow those providers' bindings; the launcher and logger
     * are always new objects.
     */
    private DeepLinkHandler injectDeepLinkProcessor(DeepLinkHandler instance) {
      DeepLinkProcessor_MembersInjector.injectReviewPromptStorage(instance, (ReviewPromptStorage) applicationComponent.reviewPromptStorageProvider.get());
      // Calls customTabHelper(), so a new launcher is made for this handler alone.
      DeepLinkProcessor_MembersInjector.injectCustomTabHelper(instance, customTabHelper());
      DeepLinkProcessor_MembersInjector.injectUserStorage(instance, (UserStorage) applicationComponent.provideUserStorageProvider.get());
      DeepLinkProcessor_MembersInjector.injectMirarelRemoteConfig(instance, (RemoteConfig) applicationComponent.mirarelRemoteConfigProvider.get());
      // getAuthLinkUseCase() is a component method called on every injection, not a provider, so
      // its result is not cached here.
      DeepLinkProcessor_MembersInjector.injectGetAuthLinkUseCase(instance, applicationComponent.getAuthLinkUseCase());
      DeepLinkProcessor_MembersInjector.injectMirarelCrashlytics(instance, (CrashReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      // The logger is constructed directly rather than taken from the component, so each handler
      // owns a separate LogcatLogger.
      DeepLinkProcessor_MembersInjector.injectLoggerProvider(instance, new LogcatLogger());
      return instance;
    }

    @Override
    public void inject(DeepLinkDispatcherActivity activity) {
      injectDeepLinkDispatcherActivity(activity);
    }
  }

  /**
   * Injects a TermsAndConditionsActivity with the two base members; it implements
   * TermsActivitySubcomponent, a different type from the cash-out terms subcomponent above.
   */
  public static final class TermsAndConditionsActivitySubcomponent implements TermsActivitySubcomponent {
    private final TermsAndConditionsActivitySubcomponent termsAndConditionsActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private TermsAndConditionsActivitySubcomponent(ApplicationComponent applicationComponent,
        TermsAndConditionsActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private TermsAndConditionsActivity injectTermsAndConditionsActivity(
        TermsAndConditionsActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Same ViewModel factory path as the other terms screens.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TermsAndConditionsActivity activity) {
      injectTermsAndConditionsActivity(activity);
    }
  }

  /**
   * Injects a TermsUpdateActivity with the two base members only.
   */
  public static final class TermsUpdateActivitySubcomponentImpl implements TermsUpdateActivitySubcomponent {
    private final TermsUpdateActivitySubcomponentImpl termsUpdateActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private TermsUpdateActivitySubcomponentImpl(ApplicationComponent applicationComponent,
        TermsUpdateActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private TermsUpdateActivity injectTermsUpdateActivity(TermsUpdateActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // Base members only; no terms-specific dependency is set in this subcomponent.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TermsUpdateActivity activity) {
      injectTermsUpdateActivity(activity);
    }
  }

  /**
   * Injects a WebViewMerchantProfileActivity with the two base members only; like every sibling,
   * it keeps just the parent component.
   */
  public static final class WebViewMerchantProfileActivitySubcomponent implements WebViewMerchantProfileActivityParent {
    private final WebViewMerchantProfileActivitySubcomponent webViewMerchantProfileActivitySubcomponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private WebViewMerchantProfileActivitySubcomponent(ApplicationComponent applicationComponent,
        WebViewMerchantProfileActivity activity) {
      this.applicationComponent = applicationComponent;


    }

    private WebViewMerchantProfileActivity injectWebViewMerchantProfileActivity(
        WebViewMerchantProfileActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The last screen follows the shared pattern: dispatching injector first, then the ViewModel
      // factory from the component's provider.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewMerchantProfileActivity activity) {
      injectWebViewMerchantProfileActivity(activity);
    }
  }
}
