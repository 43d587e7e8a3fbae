/*
 * Supplies dependencies to activities and fragments through nested per-screen subcomponents, each
 * holding one reference to the root component. Builder classes null-check the screen instance and
 * construct the matching subcomponent. Each subcomponent's inject method then runs a chain of
 * static setters, reading shared objects from the root's providers and building tab launchers,
 * loggers, use cases and view-model factories fresh on every call. No subcomponent keeps the
 * screen it was created for, so all per-screen state ends up in the fields set on the screen
 * during inject. Every setter reads root fields at call time, so the root must be fully built
 * before any inject method runs.
 */
package app.di;

import com.mirarel.features.account.refer_a_friend.WebViewReferAFriendTermsActivity;
import com.mirarel.features.game.GameRulesActivity;
import com.mirarel.features.seasonal_boost.EltaRelActivity;
import com.mirarel.features.sign_join.join_us.TermsUpdateActivity;
import account.ClaimsRepository;
import app.account.UserRepository;
import accountactivity.AccountActivityFragment;
import accountactivity.AccountActivityMembersInjector;
import accountactivity.AccountActivityViewModelFactory;
import accountsettings.AccountSettingsFragment;
import analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModelProvider;
import app.bonus.EltaRelFragment;
import boosts.BoostsDetailFragment;
import boosts.BoostsFragment;
import claim.ClaimFragmentMembersInjector;
import claim.NewClaimStep3Fragment;
import claimdetails.ui.ClaimDetailsFragment;
import claimdetails.ClaimDetailsMembersInjector;
import claims.ClaimsActivityMembersInjector;
import claims.ClaimsFragment;
import claims.CsatSurveyViewModel;
import app.claim.ClaimSelectTypeFragment;
import app.claim.ClaimSelectTypeViewModelFactory;
import app.claim.ClaimStep1MembersInjector;
import dagger.internal.Preconditions;
import app.favourites.FavouritesFragment;
import game.BaseBindingFragment;
import app.home.BaseDaggerActivityInjector;
import injection.ActivityInjection;
import injection.AndroidInjectionHelper;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import app.promotions.CashBackPromotionsFragment;
import app.referral.ReferralTermsFragment;
import usecase.VisitedRetailersUseCase;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.claims.selectretailer.HostInjectorFactory;
import app.claims.selectretailer.RetailerSelectViewModelFactory;
import app.claims.selectretailer.SelectRetailerFragment;
import app.survey.AccountActivityDetailsFragment;
import app.survey.SurveyFragmentInjector;
import app.feedback.CustomTabsLauncher;
import app.feedback.ImageLoader;
import usecase.GetUserActivitiesUseCase;
import app.util.LogcatLogger;

/**
 * Root injector. Each nested class serves a single screen type and reaches shared bindings through
 * the root instance it was built with.
 */
public final class ApplicationComponent implements AppComponent {
  private final ApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for EltaRelActivity. It holds only the root component, and its inject sets
   * two members on the activity.
   */
  public static final class EltaRelActivitySubcomponent implements EltaRelActivityComponent {
    private final EltaRelActivitySubcomponent eltaRelActivitySubcomponentImpl = this;
    /**
     * Shared root that every binding handed out by this subcomponent is read from; it is final and
     * set once, so an instance can never be pointed at a different graph.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * The activity argument is not stored: the subcomponent has no per-activity state, and one
     * instance could inject any EltaRelActivity passed to inject.
     */
    private EltaRelActivitySubcomponent(ApplicationComponent applicationComponent,
        EltaRelActivity eltaRelActivity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Runs two activity-level setters, the Android injector and then the view-model factory, and
     * returns the instance it was given; the fragment-style extras used further down are not
     * applied to this activity.
     */
    private EltaRelActivity injectEltaRelActivity(
        EltaRelActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The provider's get is called on each injection, so whether two activities share one
      // factory depends on how the root scopes that provider, not on this class.
      BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EltaRelActivity activity) {
      injectEltaRelActivity(activity);
    }

    // The last argument is unused; it only marks this overload.
    public EltaRelActivitySubcomponent(ApplicationComponent applicationComponent,
        EltaRelActivity eltaRelActivity, EltaRelActivityMarker marker) {
      this(applicationComponent, eltaRelActivity);
    }
  }

  /**
   * Subcomponent for GameRulesActivity, shaped like the EltaRel one: it keeps only the root, and
   * its inject fills the Android injector and the view-model factory.
   */
  public static final class GameRulesActivitySubcomponent implements GameRulesActivityComponent {
    private final GameRulesActivitySubcomponent gameRulesActivitySubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    /**
     * The GameRulesActivity argument is dropped after construction; only the root reference
     * survives.
     */
    private GameRulesActivitySubcomponent(ApplicationComponent applicationComponent,
        GameRulesActivity gameRulesActivity) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Same two-step sequence as the other activity subcomponent; both values are fetched from the
     * root at the moment inject is called, not when the subcomponent is built.
     */
    private GameRulesActivity injectGameRulesActivity(
        GameRulesActivity instance) {
      ActivityInjection.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GameRulesActivity activity) {
      injectGameRulesActivity(activity);
    }

    // The last argument is unused; it only marks this overload.
    public GameRulesActivitySubcomponent(ApplicationComponent applicationComponent,
        GameRulesActivity gameRulesActivity, GameRulesActivityMarker marker) {
      this(applicationComponent, gameRulesActivity);
    }
  }

  /**
   * Subcomponent bound to BaseBindingFragment; like every other class here it keeps the root and
   * discards the fragment passed to its constructor.
   */
  public static final class GameDialogSubcomponent implements GameDialogSubcomponentBase {
    private final GameDialogSubcomponent gameDialogSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    /**
     * Stores the root only; the fragment parameter exists to match the construction signature used
     * by the marker overload below.
     */
    private GameDialogSubcomponent(ApplicationComponent applicationComponent,
        BaseBindingFragment baseBindingFragment) {
      this.applicationComponent = applicationComponent;
    }

    // The last argument is unused; it only marks this overload.
    public GameDialogSubcomponent(ApplicationComponent applicationComponent,
        BaseBindingFragment baseBindingFragment, GameDialogMarker marker) {
      this(applicationComponent, baseBindingFragment);
    }

    @Override
    public void inject(BaseBindingFragment fragment) {
    }
  }

  /**
   * Factory that turns a WebViewReferAFriendTermsActivity into its subcomponent; it holds only the
   * root and returns a new subcomponent on every create call, never a cached one.
   */
  public static final class WebViewReferAFriendTermsActivitySubcomponentBuilder implements WebViewReferAFriendTermsActivityComponent.Builder {
    private final ApplicationComponent applicationComponent;

    private WebViewReferAFriendTermsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WebViewReferAFriendTermsActivityComponent create(WebViewReferAFriendTermsActivity activity) {
      // This null check is the only place the activity is inspected: the subcomponent constructor
      // neither stores nor checks it, so without this line a null would pass through silently.
      // Preconditions.checkNotNull throws NullPointerException on null.
      Preconditions.checkNotNull(activity);
      // Null is passed for the marker because the three-argument constructor ignores it; the
      // subcomponent type built here is declared outside this class.
      return new WebViewReferAFriendTermsActivitySubcomponent(applicationComponent, activity, null);
    }

    // The last argument is unused; it only marks this overload.
    public WebViewReferAFriendTermsActivitySubcomponentBuilder(ApplicationComponent applicationComponent,
        WebViewReferAFriendTermsBuilderMarker marker) {
      this(applicationComponent);
    }
  }

  /**
   * Factory for the TermsUpdateActivity subcomponent, built like the other builders: root
   * reference, null check, new instance per call.
   */
  public static final class TermsUpdateActivitySubcomponentBuilder implements TermsUpdateActivityComponent.Builder {
    private final ApplicationComponent applicationComponent;

    private TermsUpdateActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TermsUpdateActivityComponent create(TermsUpdateActivity activity) {
      // Fails fast with NullPointerException on a null activity; past this point nothing would
      // notice, since the activity is not kept.
      Preconditions.checkNotNull(activity);
      // Each call yields a distinct subcomponent object sharing the same root, so two activities
      // injected this way draw from one set of root providers.
      return new TermsUpdateActivitySubcomponent(applicationComponent, activity, null);
    }

    // The last argument is unused; it only marks this overload.
    public TermsUpdateActivitySubcomponentBuilder(ApplicationComponent applicationComponent,
        TermsUpdateBuilderMarker marker) {
      this(applicationComponent);
    }
  }

  /**
   * Builder whose create takes a ReferralTermsFragment and instantiates
   * WebViewReferAFriendTermsFragmentSubcomponent, so changes to this fragment's bindings belong in
   * that class rather than in one named after the fragment.
   */
  public static final class ReferralTermsFragmentSubcomponentBuilder implements ReferralTermsFragmentComponent.Builder {
    private final ApplicationComponent applicationComponent;

    private ReferralTermsFragmentSubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReferralTermsFragmentComponent create(ReferralTermsFragment fragment) {
      // Null fragments are rejected here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      // The marker is null on purpose; the concrete subcomponent is whatever
      // WebViewReferAFriendTermsFragmentSubcomponent's three-argument constructor builds from the
      // root.
      return new WebViewReferAFriendTermsFragmentSubcomponent(applicationComponent, fragment, null);
    }

    // The last argument is unused; it only marks this overload.
    public ReferralTermsFragmentSubcomponentBuilder(ApplicationComponent applicationComponent,
        ReferralTermsBuilderMarker marker) {
      this(applicationComponent);
    }
  }

  /**
   * Fulfils the ProfileFragmentSubcomponent.Builder contract, taking an EltaRelFragment and
   * returning an EltaRelFragmentSubcomponent typed as ProfileFragmentSubcomponent.
   */
  public static final class EltaRelFragmentSubcomponentBuilder implements ProfileFragmentSubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private EltaRelFragmentSubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProfileFragmentSubcomponent create(EltaRelFragment fragment) {
      // A null fragment throws NullPointerException here; a non-null one is only checked and then
      // handed on.
      Preconditions.checkNotNull(fragment);
      // A fresh subcomponent is created per call, each holding the same root.
      return new EltaRelFragmentSubcomponent(applicationComponent, fragment, null);
    }

    // The last argument is unused; it only marks this overload.
    public EltaRelFragmentSubcomponentBuilder(ApplicationComponent applicationComponent,
        EltaRelFragmentBuilderMarker marker) {
      this(applicationComponent);
    }
  }

  /**
   * Its create method accepts an AccountSettingsFragment and returns an
   * AccountSettingsFragmentSubcomponentImpl; going by the code, this builder serves account
   * settings and not claim details.
   */
  public static final class ClaimsDetailsSubcomponentBuilder implements AccountSettingsFragmentSubcomponent.Builder {
    private final ApplicationComponent applicationComponent;

    private ClaimsDetailsSubcomponentBuilder(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AccountSettingsFragmentSubcomponent create(AccountSettingsFragment fragment) {
      // Guards against a null fragment with NullPointerException, as every builder in this class
      // does before constructing anything.
      Preconditions.checkNotNull(fragment);
      // Returns a new AccountSettingsFragmentSubcomponentImpl; the marker argument is null.
      return new AccountSettingsFragmentSubcomponentImpl(applicationComponent, fragment, null);
    }

    // The last argument is unused; it only marks this overload.
    public ClaimsDetailsSubcomponentBuilder(ApplicationComponent applicationComponent,
        AccountSettingsBuilderMarker marker) {
      this(applicationComponent);
    }
  }

  /**
   * Fragment subcomponent that applies the six common screen setters and nothing more specific to
   * favourites.
   */
  public static final class FavouritesFragmentSubcomponentImpl implements FavouritesFragmentSubcomponent {
    private final FavouritesFragmentSubcomponentImpl favouritesFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private FavouritesFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        FavouritesFragment favouritesFragment) {
      // The favourites fragment is not kept; later injection works only on the instance passed to
      // inject.
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a new CustomTabsLauncher around the root's application object on each call, so every
     * injected fragment gets its own launcher instead of a shared one.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Setters run in a fixed sequence, from the Android-level injectors through token storage, tab
     * helper, crash reporter and analytics; each pulls its value from the root when reached.
     */
    private FavouritesFragment injectFavouritesFragment(
        FavouritesFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      // The cast narrows the provider's value to ViewModelProvider.Factory; a binding of another
      // type would throw ClassCastException here, when the fragment is injected, rather than when
      // the component is created.
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      // Crash reporter and analytics values are cast to CrashlyticsReporter and AnalyticsTracker
      // before being set, under the same rule: a wrong binding fails at this call.
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(FavouritesFragment fragment) {
      injectFavouritesFragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public FavouritesFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        FavouritesFragment favouritesFragment, FavouritesFragmentMarker marker) {
      this(applicationComponent, favouritesFragment);
    }
  }

  /**
   * Applies the six common screen setters and then adds a logger and a dedicated account-activity
   * view-model factory, so the fragment ends up holding two view-model factories.
   */
  public static final class AccountActivityListFragmentSubcomponentImpl implements AccountActivityListFragmentSubcomponent {
    private final AccountActivityListFragmentSubcomponentImpl accountActivityListFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private AccountActivityListFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        AccountActivityFragment accountActivityFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a new AccountActivityViewModelFactory per call from three parts: analytics and the
     * CSAT survey delegate from root providers, and a use case built just for this factory.
     */
    private AccountActivityViewModelFactory accountActivityViewModelFactory(
        ) {
    // The survey delegate is cast to CsatSurveyViewModel; a provider bound to another type would
    // throw ClassCastException when the fragment is injected.
    return new AccountActivityViewModelFactory((AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get(), getUserActivitiesUseCase(),
        (CsatSurveyViewModel) applicationComponent.provideCSATSurveyViewModelDelegateProvider.get());
  }

    /**
     * A new launcher per call, tied to the root's application object rather than to the fragment.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Wraps the root's user repository in a new GetUserActivitiesUseCase; only the repository can
     * be shared between injections, depending on the provider's scoping.
     */
    private GetUserActivitiesUseCase getUserActivitiesUseCase(
        ) {
    return new GetUserActivitiesUseCase((UserRepository) applicationComponent.userRepositoryProvider.get());
  }

    /**
     * Eight setters run here. The general view-model factory is set second and the
     * account-activity factory last, with the last two coming from AccountActivityMembersInjector
     * instead of the shared screen injectors.
     */
    private AccountActivityFragment injectAccountActivityListFragment(
        AccountActivityFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      // A new LogcatLogger is created per injection; nothing in this subcomponent holds on to it.
      AccountActivityMembersInjector.injectLoggingProvider(instance, new LogcatLogger());
      // The factory is built during this call, so its use case and its analytics reference are
      // fixed when the fragment is injected.
      AccountActivityMembersInjector.injectAccountActivityViewModelFactory(instance, accountActivityViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AccountActivityFragment fragment) {
      injectAccountActivityListFragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public AccountActivityListFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        AccountActivityFragment accountActivityFragment, AccountActivityListMarker marker) {
      this(applicationComponent, accountActivityFragment);
    }
  }

  /**
   * Lighter than its siblings: injection sets only the Android injector, the view-model factory
   * and analytics, with analytics going through SurveyFragmentInjector.
   */
  public static final class AccountActivityDetailsFragmentSubcomponentImpl implements AccountActivityDetailsFragmentSubcomponent {
    private final AccountActivityDetailsFragmentSubcomponentImpl accountActivityDetailsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private AccountActivityDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        AccountActivityDetailsFragment accountActivityDetailsFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Three setters, no token storage, tab helper or crash reporter; a field of those kinds on
     * this fragment would stay unset after inject.
     */
    private AccountActivityDetailsFragment injectAccountActivityDetailsFragment(
        AccountActivityDetailsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      // Analytics comes from the same root provider the other screens use, cast to
      // AnalyticsTracker.
      SurveyFragmentInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountActivityDetailsFragment fragment) {
      injectAccountActivityDetailsFragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public AccountActivityDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        AccountActivityDetailsFragment accountActivityDetailsFragment, AccountActivityDetailsMarker marker) {
      this(applicationComponent, accountActivityDetailsFragment);
    }
  }

  /**
   * Implements EditProfileSubcomponent while its inject takes a NewClaimStep3Fragment; besides the
   * common screen setters it supplies an image loader from the root.
   */
  public static final class NewClaimStep3FragmentSubcomponentImpl implements EditProfileSubcomponent {
    private final NewClaimStep3FragmentSubcomponentImpl newClaimStep3FragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private NewClaimStep3FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        NewClaimStep3Fragment newClaimStep3Fragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call constructs its own CustomTabsLauncher on the application object.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Seven setters: the six common ones, then ClaimFragmentMembersInjector's image loader.
     */
    private NewClaimStep3Fragment injectNewClaimStep3Fragment(
        NewClaimStep3Fragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      // The image loader provider's value is cast to ImageLoader, so a differently typed binding
      // fails here at injection time.
      ClaimFragmentMembersInjector.injectImageLoader(instance, (ImageLoader) applicationComponent.provideImageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(NewClaimStep3Fragment fragment) {
      injectNewClaimStep3Fragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public NewClaimStep3FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        NewClaimStep3Fragment newClaimStep3Fragment, NewClaimStep3Marker marker) {
      this(applicationComponent, newClaimStep3Fragment);
    }
  }

  /**
   * Subcomponent for SelectRetailerFragment that adds a retailer-selection view-model factory on
   * top of the common screen setters.
   */
  public static final class NewClaimStep2FragmentSubcomponentImpl implements NewClaimStep2FragmentSubcomponent {
    private final NewClaimStep2FragmentSubcomponentImpl newClaimStep2FragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private NewClaimStep2FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        SelectRetailerFragment selectRetailerFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Builds a RetailerSelectViewModelFactory from analytics, a new VisitedRetailersUseCase, and
     * the result of the root's getClaimActivitiesUseCase, which is called once for each factory
     * built.
     */
    private RetailerSelectViewModelFactory newClaimStep2ViewModelFactory(
        ) {
    return new RetailerSelectViewModelFactory((AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get(), getVisitedRetailerUseCase(),
        applicationComponent.getClaimActivitiesUseCase());
  }

    /**
     * Fresh launcher per call over the application object, as in the other fragment subcomponents.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Wraps the root's claims repository in a new VisitedRetailersUseCase; the cast to
     * ClaimsRepository throws ClassCastException if the provider yields another type.
     */
    private VisitedRetailersUseCase getVisitedRetailerUseCase(
        ) {
    return new VisitedRetailersUseCase((ClaimsRepository) applicationComponent.claimsRepositoryProvider.get());
  }

    /**
     * The common setters run first; the retailer-selection factory is set last through
     * HostInjectorFactory.
     */
    private SelectRetailerFragment injectNewClaimStep2Fragment(
        SelectRetailerFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      // The factory is built at this point, so each fragment injection creates a new factory, a
      // new visited-retailers use case and a new call into the root.
      HostInjectorFactory.injectClaimStep2ViewModelFactory(instance, newClaimStep2ViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SelectRetailerFragment fragment) {
      injectNewClaimStep2Fragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public NewClaimStep2FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        SelectRetailerFragment selectRetailerFragment, NewClaimStep2Marker marker) {
      this(applicationComponent, selectRetailerFragment);
    }
  }

  /**
   * Implements EditProfileFragmentSubcomponent while injecting a ClaimSelectTypeFragment; it adds
   * a claim-type view-model factory after the common screen setters.
   */
  public static final class NewClaimStep1FragmentSubcomponentImpl implements EditProfileFragmentSubcomponent {
    private final NewClaimStep1FragmentSubcomponentImpl newClaimStep1FragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private NewClaimStep1FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ClaimSelectTypeFragment claimSelectTypeFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The simplest of the dedicated factories: it depends only on analytics from the root, and a
     * new one is built per call.
     */
    private ClaimSelectTypeViewModelFactory newClaimStep1ViewModelFactory(
        ) {
    return new ClaimSelectTypeViewModelFactory((AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
  }

    /**
     * A new launcher per call, bound to the application object.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Seven setters, with the claim-type factory set last through ClaimStep1MembersInjector.
     */
    private ClaimSelectTypeFragment injectNewClaimStep1Fragment(
        ClaimSelectTypeFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      ClaimStep1MembersInjector.injectClaimStep1ViewModelFactory(instance, newClaimStep1ViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ClaimSelectTypeFragment fragment) {
      injectNewClaimStep1Fragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public NewClaimStep1FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ClaimSelectTypeFragment claimSelectTypeFragment, NewClaimStep1Marker marker) {
      this(applicationComponent, claimSelectTypeFragment);
    }
  }

  /**
   * ClaimsFragment subcomponent: the common screen setters plus a logger.
   */
  public static final class ClaimsFragmentSubcomponentImpl implements ClaimsFragmentSubcomponent {
    private final ClaimsFragmentSubcomponentImpl claimsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private ClaimsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ClaimsFragment claimsFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Returns a new CustomTabsLauncher on every call.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Six common setters run, then ClaimsActivityMembersInjector sets the logger.
     */
    private ClaimsFragment injectClaimsFragment(ClaimsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      // A new LogcatLogger per injection, not shared with the account-activity screen's logger.
      ClaimsActivityMembersInjector.injectLoggingProvider(instance, new LogcatLogger());
      return instance;
    }

    @Override
    public void inject(ClaimsFragment fragment) {
      injectClaimsFragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public ClaimsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ClaimsFragment claimsFragment, ClaimsFragmentMarker marker) {
      this(applicationComponent, claimsFragment);
    }
  }

  /**
   * ClaimDetailsFragment subcomponent: the common screen setters plus a clipboard manager obtained
   * from the root.
   */
  public static final class ClaimsDetailsFragmentSubcomponentImpl implements ClaimsDetailsFragmentSubcomponent {
    private final ClaimsDetailsFragmentSubcomponentImpl claimsDetailsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private ClaimsDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ClaimDetailsFragment claimDetailsFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * One new launcher per call over the application object.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Six common setters, then the clipboard manager through ClaimDetailsMembersInjector.
     */
    private ClaimDetailsFragment injectClaimsDetailsFragment(
        ClaimDetailsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      // Calls the root's clipboardManager method at injection time instead of going through a
      // provider field; whatever that method returns is set directly.
      ClaimDetailsMembersInjector.injectClipboardManager(instance, applicationComponent.clipboardManager());
      return instance;
    }

    @Override
    public void inject(ClaimDetailsFragment fragment) {
      injectClaimsDetailsFragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public ClaimsDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        ClaimDetailsFragment claimDetailsFragment, ClaimsDetailsMarker marker) {
      this(applicationComponent, claimDetailsFragment);
    }
  }

  /**
   * Cashback promotions subcomponent that applies only the six common screen setters.
   */
  public static final class UserCashbackPromotionsFragmentSubcomponentImpl implements UserCashbackPromotionsFragmentSubcomponent {
    private final UserCashbackPromotionsFragmentSubcomponentImpl userCashbackPromotionsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private UserCashbackPromotionsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        CashBackPromotionsFragment cashBackPromotionsFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Fresh launcher per call; two injected promotion fragments never share one.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * The sequence matches the favourites subcomponent exactly; any fragment-specific dependency
     * would need its own setter added after these.
     */
    private CashBackPromotionsFragment injectUserCashbackPromotionsFragment(
        CashBackPromotionsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(CashBackPromotionsFragment fragment) {
      injectUserCashbackPromotionsFragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public UserCashbackPromotionsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        CashBackPromotionsFragment cashBackPromotionsFragment, UserCashbackPromotionsMarker marker) {
      this(applicationComponent, cashBackPromotionsFragment);
    }
  }

  /**
   * Boost details subcomponent with only the six common screen setters.
   */
  public static final class BoostsDetailsFragmentSubcomponentImpl implements BoostsDetailsFragmentSubcomponent {
    private final BoostsDetailsFragmentSubcomponentImpl boostsDetailsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private BoostsDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        BoostsDetailFragment boostsDetailFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * A new CustomTabsLauncher per call, built from the root's application object.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Same six-step sequence as the other plain fragment subcomponents, each value read from the
     * root when its setter runs.
     */
    private BoostsDetailFragment injectBoostsDetailsFragment(
        BoostsDetailFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(BoostsDetailFragment fragment) {
      injectBoostsDetailsFragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public BoostsDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        BoostsDetailFragment boostsDetailFragment, BoostsDetailsMarker marker) {
      this(applicationComponent, boostsDetailFragment);
    }
  }

  /**
   * Implements ProfileSubcomponent while its inject takes a BoostsFragment; it applies the six
   * common screen setters.
   */
  public static final class BoostsFragmentSubcomponentImpl implements ProfileSubcomponent {
    private final BoostsFragmentSubcomponentImpl boostsFragmentSubcomponentImpl = this;
    private final ApplicationComponent applicationComponent;

    private BoostsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        BoostsFragment boostsFragment) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Each call builds a separate launcher around the application object.
     */
    private CustomTabsLauncher customTabHelper() {
      return new CustomTabsLauncher(applicationComponent.application);
    }

    /**
     * Runs the six common setters in the shared order and returns the same fragment instance.
     */
    private BoostsFragment injectBoostsFragment(BoostsFragment instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
      ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
      ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
      ScreenMembersInjector.injectMirarelCrashlytics(instance, (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
      ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker) applicationComponent.mirarelAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(BoostsFragment fragment) {
      injectBoostsFragment(fragment);
    }

    // The last argument is unused; it only marks this overload.
    public BoostsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
        BoostsFragment boostsFragment, BoostsFragmentMarker marker) {
      this(applicationComponent, boostsFragment);
    }
  }
}
