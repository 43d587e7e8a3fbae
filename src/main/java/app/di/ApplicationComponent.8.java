/*
 * Fills the app's Android entry points with shared dependencies, using Dagger's Preconditions and
 * javax.inject.Provider. The top-level component holds one Provider per shared service and passes
 * itself to each nested subcomponent, which keeps that parent reference as its only source of
 * values. A subcomponent is created by the enclosing component or by one of its factories, which
 * reject a null target. The caller then calls inject(target), which forwards to a private helper;
 * the helper pushes values into the target through static injector classes and returns the same
 * object. Providers are asked for values only when inject runs, so the parent's provider fields
 * must be set before any subcomponent injects.
 */
package app.di;

import android.content.Context;

import account.viewmodel.GroupAccountFragmentInjector;
import account.membership.AccountTypeFragment;

import app.account.ClaimService;
import app.account.GameService;
import app.account.UserRepository;
import app.analytics.AnalyticsTracker2;
import app.deeplink.DynamicLinkManager;
import app.deeplink2.AppLinkResolver;
import app.di.factory.HashLinkHolder;
import app.feedback.ImageLoader;
import app.home.BaseDaggerActivityInjector;
import app.injection.ViewModelFactory;
import app.monitoring.CrashlyticsReporter;
import app.monitoring.RemoteConfigRepository;
import app.prefs.BonusPrefs;
import app.prefs.GamePrefs;
import app.prefs.ReviewPromptPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserPrefsStore;
import base.AndroidInjectionHelper;
import base.FragmentInjectionHelper;
import claims.CsatSurveyViewModel;
import com.mirarel.GroupApplication;
import com.mirarel.features.account.refer_a_friend.WebViewReferAFriendTermsActivity;
import com.mirarel.features.account.settings.deactivate_account.DeactivateAccountActivity;
import com.mirarel.features.account.summary.GroupAccountFragment;
import com.mirarel.features.favourites.FavouritesActivity;
import com.mirarel.features.game.GameRulesActivity;
import com.mirarel.features.game.GameTermsActivity;
import com.mirarel.features.game.details.CollectibleDetailsActivity;
import com.mirarel.features.game.details.VoucherDetailsActivity;
import com.mirarel.features.game.main.CollectionsGameActivity;
import com.mirarel.features.monthly_bonus.BrabeRioActivity;
import com.mirarel.features.monthly_bonus.RewardTermsActivity;
import com.mirarel.features.monthly_bonus.YourRewardDetailActivity;
import com.mirarel.features.search.SearchActivity;
import com.mirarel.features.seasonal_boost.EltaRelActivity;
import com.mirarel.features.seasonal_boost.introduction.EltaRelIntroActivity;
import com.mirarel.features.share.ShareBroadcastReceiver;
import com.mirarel.features.sign_join.join_us.premium_enrolment.PremiumEnrolmentActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import eltarel.EltaRelIntroInjector;
import share.ShareBroadcastReceiverInjector;

/**
 * Top-level component and shared parent of every nested subcomponent below. Each of those receives
 * this instance in its constructor and reads the provider fields directly, which nested classes
 * may do even though the fields are private.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Provider fields hold this component's bindings. Subcomponents reach them through their
     * stored parent reference and call get() while injecting, so no subcomponent keeps its own
     * copy of a dependency.
     */
    private Provider<ClaimService> claimsRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<GameService> gameRepositoryProvider;

    /**
     * Field names and element types do not match word for word: this one yields UserPrefsStore.
     * When adding an injection, pick a provider by its type rather than its name.
     */
    private Provider<UserPrefsStore> provideUserStorageProvider;

    private Provider<GamePrefs> appStorageProvider;

    /**
     * Read only by the GroupAccountFragment injection, which passes its value to
     * injectTokenStorage.
     */
    private Provider<TokenPrefs> tokenStorageProvider;

    private Provider<ReviewPromptPrefs> reviewPromptStorageProvider;

    /**
     * Despite its name, this provider yields BonusPrefs. The EltaRel intro injection hands its
     * value to injectUserPreference.
     */
    private Provider<BonusPrefs> provideUserPreferencesProvider;

    private Provider<RemoteConfigRepository> mirarelRemoteConfigProvider;

    /**
     * Read by two injections, the share receiver and the EltaRel intro activity. Each of them
     * calls get() once per inject.
     */
    private Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    private Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

    private Provider<DynamicLinkManager> mirarelDynamicLinkProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<CsatSurveyViewModel> provideCSATSurveyViewModelDelegateProvider;

    private Provider<HashLinkHolder> squidGameHashLinkCacheProvider;

    private Provider<AppLinkResolver> appLinkProcessorProvider;

    /**
     * Read by every activity injection below as the step after the Android injector. The fragment
     * and broadcast receiver injections do not use it.
     */
    private Provider<ViewModelFactory> mirarelViewModelFactoryProvider;

    private final ApplicationComponent applicationComponent = this;

    private Context application;

    /**
     * Meets AppComponent's contract for the application object by forwarding it to
     * injectGroupApplication. Nothing else runs here, so any ordering of application setup lives
     * in that method.
     */
    @Override
    public void inject(GroupApplication application) {
        injectGroupApplication(application);
    }

    /**
     * Gives FavouritesActivity the two activity-level values: the parent's dispatching Android
     * injector and its view-model factory. It holds no state beyond the parent, so one instance
     * could fill several activities in turn, each receiving values from a fresh get() call.
     */
    public static final class FavouritesActivitySubcomponentImpl implements
            FavouritesActivitySubcomponent {
        private final FavouritesActivitySubcomponentImpl favouritesActivitySubcomponentImpl = this;

        /**
         * Parent component and the only source of values this subcomponent hands out. Being final,
         * it keeps the subcomponent bound to the component that created it.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Private, so only code inside ApplicationComponent can construct it, passing the
         * component itself as the parent.
         */
        private FavouritesActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                FavouritesActivity favouritesActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        /**
         * Called with the activity to fill. It forwards to the private helper and drops the
         * returned reference, because the activity is changed in place.
         */
        @Override
        public void inject(FavouritesActivity favouritesActivityArg) {
            injectFavouritesActivity(favouritesActivityArg);
        }

        /**
         * Steps run in a fixed order, Android injector first and view-model factory second.
         * Example: inject(favourites) gives AndroidInjectionHelper the favourites object plus the
         * parent's dispatcher, then gives BaseDaggerActivityInjector the same object plus a
         * ViewModelFactory from get(), and returns that favourites object.
         */
        private FavouritesActivity injectFavouritesActivity(FavouritesActivity instance) {
            // Asks the parent's dispatchingAndroidInjectorOfObject() each time this runs; the
            // subcomponent keeps no copy.
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // get() runs at injection time, so a null provider field on the parent would throw
            // NullPointerException here rather than when the subcomponent was built.
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            // Returns the very object it received; inject discards it.
            return instance;
        }
    }

    /**
     * Applies the same two-step activity injection to SearchActivity. Having a class per activity
     * type means each inject signature accepts only its own activity.
     */
    public static final class SearchActivitySubcomponentImpl implements
            SearchActivitySubcomponent {
        private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        private SearchActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                SearchActivity searchActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(SearchActivity searchActivityArg) {
            injectSearchActivity(searchActivityArg);
        }

        /**
         * Example: inject(search) sets the dispatcher, then the ViewModelFactory from the parent's
         * provider, and nothing else on SearchActivity.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fragment variant. It uses FragmentInjectionHelper instead of the activity helper and sets
     * token storage rather than a view-model factory, so this fragment never receives the factory
     * from this component.
     */
    public static final class GroupAccountFragmentSubcomponentImpl implements
            GroupAccountFragmentSubcomponent {
        private final GroupAccountFragmentSubcomponentImpl groupAccountFragmentSubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        private GroupAccountFragmentSubcomponentImpl(ApplicationComponent applicationComponentArg,
                GroupAccountFragment groupAccountFragmentArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(GroupAccountFragment groupAccountFragmentArg) {
            injectGroupAccountFragment(groupAccountFragmentArg);
        }

        /**
         * Example: inject(fragment) gives FragmentInjectionHelper the fragment and the parent's
         * dispatcher, then injectTokenStorage receives the TokenPrefs returned by
         * tokenStorageProvider.get().
         */
        private GroupAccountFragment injectGroupAccountFragment(GroupAccountFragment instance) {
            FragmentInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // TokenPrefs comes from the parent's tokenStorageProvider. No other shown injection
            // reads that field.
            GroupAccountFragmentInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            return instance;
        }
    }

    /**
     * Creates one EltaRelActivity subcomponent per call. The created subcomponent shares
     * this component's providers.
     */
    public static final class EltaRelActivitySubcomponentFactory implements
            EltaRelActivitySubcomponent.Factory {
        private final ApplicationComponent applicationComponent;

        private EltaRelActivitySubcomponentFactory(ApplicationComponent applicationComponentArg) {
            this.applicationComponent = applicationComponentArg;
        }

        /**
         * Returns the interface type, so callers see only inject and cannot reach the private
         * helper.
         */
        @Override
        public EltaRelActivitySubcomponent create(EltaRelActivity activity) {
            // A null activity fails here with NullPointerException before any object is allocated.
            Preconditions.checkNotNull(activity);
            // The returned subcomponent has set nothing yet. The caller must still call
            // inject(activity) before the activity's fields are filled.
            return new EltaRelActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Despite the Factory suffix, this implements BasicMembershipFragmentSubcomponent.Builder. Its
     * create accepts an AccountTypeFragment, which is the fragment type this path handles.
     */
    public static final class BasicMembershipFragmentSubcomponentFactory implements
            BasicMembershipFragmentSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private BasicMembershipFragmentSubcomponentFactory(ApplicationComponent applicationComponentArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public BasicMembershipFragmentSubcomponent create(AccountTypeFragment fragment) {
            // A null fragment is rejected with NullPointerException before construction.
            Preconditions.checkNotNull(fragment);
            // Each call creates a separate subcomponent bound to this factory's parent; inject
            // must still be called on it.
            return new BasicMembershipFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Receiver variant: it sets neither an Android injector nor a view-model factory. The
     * analytics tracker is the only value given to ShareBroadcastReceiver here.
     */
    public static final class ShareBroadcastReceiverSubcomponentImpl implements
            ShareBroadcastReceiverSubcomponent {
        private final ShareBroadcastReceiverSubcomponentImpl shareBroadcastReceiverSubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private ShareBroadcastReceiverSubcomponentImpl(ApplicationComponent applicationComponentArg,
                ShareBroadcastReceiver shareBroadcastReceiverArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(ShareBroadcastReceiver shareBroadcastReceiverArg) {
            injectShareBroadcastReceiver(shareBroadcastReceiverArg);
        }

        /**
         * Example: inject(receiver) calls injectMirarelAnalytics with the receiver and the
         * AnalyticsTracker2 from get(), then returns the receiver with only that field set by this
         * path.
         */
        private ShareBroadcastReceiver injectShareBroadcastReceiver(ShareBroadcastReceiver instance) {
            ShareBroadcastReceiverInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }
    }

    /**
     * Fills PremiumEnrolmentActivity with the standard activity pair, Android injector then
     * view-model factory, both read from the parent at inject time.
     */
    public static final class PremiumEnrolmentActivitySubcomponentImpl implements
            PremiumEnrolmentActivitySubcomponent {
        private final PremiumEnrolmentActivitySubcomponentImpl premiumEnrolmentActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private PremiumEnrolmentActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                PremiumEnrolmentActivity premiumEnrolmentActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(PremiumEnrolmentActivity premiumEnrolmentActivityArg) {
            injectPremiumEnrolmentActivity(premiumEnrolmentActivityArg);
        }

        /**
         * The two setters run in the same order as for every other plain activity, so a base class
         * that reads its injector before its factory sees them arrive in that order.
         */
        private PremiumEnrolmentActivity injectPremiumEnrolmentActivity(
                PremiumEnrolmentActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills DeactivateAccountActivity with the same two values. None of the account services held
     * by the parent are injected directly here.
     */
    public static final class DeactivateAccountActivitySubcomponentImpl implements
            DeactivateAccountActivitySubcomponent {
        private final DeactivateAccountActivitySubcomponentImpl deactivateAccountActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private DeactivateAccountActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                DeactivateAccountActivity deactivateAccountActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(DeactivateAccountActivity deactivateAccountActivityArg) {
            injectDeactivateAccountActivity(deactivateAccountActivityArg);
        }

        /**
         * Example: inject(deactivate) sets the dispatcher, then a ViewModelFactory from
         * mirarelViewModelFactoryProvider.get(), and returns the same activity.
         */
        private DeactivateAccountActivity injectDeactivateAccountActivity(
                DeactivateAccountActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills RewardTermsActivity with the standard activity pair taken from the parent.
     */
    public static final class RewardTermsActivitySubcomponentImpl implements
            RewardTermsActivitySubcomponent {
        private final RewardTermsActivitySubcomponentImpl rewardTermsActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private RewardTermsActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                RewardTermsActivity rewardTermsActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(RewardTermsActivity rewardTermsActivityArg) {
            injectRewardTermsActivity(rewardTermsActivityArg);
        }

        /**
         * get() is called afresh on every injection, so whether two activities share one factory
         * depends on what the provider returns.
         */
        private RewardTermsActivity injectRewardTermsActivity(RewardTermsActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills YourRewardDetailActivity with the standard activity pair. Its constructor spans three
     * lines only because of its longer parameter names.
     */
    public static final class YourRewardDetailActivitySubcomponentImpl implements
            YourRewardDetailActivitySubcomponent {
        private final YourRewardDetailActivitySubcomponentImpl yourRewardDetailActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private YourRewardDetailActivitySubcomponentImpl(
                ApplicationComponent applicationComponentArg,
                YourRewardDetailActivity yourRewardDetailActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(YourRewardDetailActivity yourRewardDetailActivityArg) {
            injectYourRewardDetailActivity(yourRewardDetailActivityArg);
        }

        /**
         * Same two steps and order as the other reward screens; returns the activity it was given.
         */
        private YourRewardDetailActivity injectYourRewardDetailActivity(
                YourRewardDetailActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * The widest injection in this component. Besides the standard injector and view-model
     * factory, it sets the analytics tracker and the user preference, all four taken from the
     * parent.
     */
    public static final class EltaRelIntroActivitySubcomponentImpl implements
            EltaRelIntroActivitySubcomponent {
        private final EltaRelIntroActivitySubcomponentImpl eltaRelIntroActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private EltaRelIntroActivitySubcomponentImpl(
                ApplicationComponent applicationComponentArg,
                EltaRelIntroActivity eltaRelIntroActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(EltaRelIntroActivity eltaRelIntroActivityArg) {
            injectEltaRelIntroActivity(eltaRelIntroActivityArg);
        }

        /**
         * Example: inject(intro) sets the dispatcher and the ViewModelFactory, then fetches
         * AnalyticsTracker2 and BonusPrefs through get() and hands each to EltaRelIntroInjector
         * before returning intro.
         */
        private EltaRelIntroActivity injectEltaRelIntroActivity(
                EltaRelIntroActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            // Intro-specific setters run after the base-activity steps, so the base values are
            // already in place when these are applied.
            EltaRelIntroInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            // provideUserPreferencesProvider yields BonusPrefs, which is the value
            // injectUserPreference receives here.
            EltaRelIntroInjector.injectUserPreference(instance, applicationComponent.provideUserPreferencesProvider.get());
            return instance;
        }
    }

    /**
     * Built through EltaRelActivitySubcomponentFactory, which refuses a null activity. That
     * makes this constructor's activity argument non-null whenever the factory is the caller.
     */
    public static final class EltaRelActivitySubcomponentImpl implements
            EltaRelActivitySubcomponent {
        private final EltaRelActivitySubcomponentImpl eltaRelActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        private EltaRelActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                EltaRelActivity eltaRelActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(EltaRelActivity eltaRelActivityArg) {
            injectEltaRelActivity(eltaRelActivityArg);
        }

        /**
         * Runs only when inject is called. Creating the subcomponent through the factory sets
         * nothing on the activity by itself.
         */
        private EltaRelActivity injectEltaRelActivity(EltaRelActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills BrabeRioActivity with the standard activity pair; no reward-specific value is set by
     * this path.
     */
    public static final class BrabeRioActivitySubcomponentImpl implements
            BrabeRioActivitySubcomponent {
        private final BrabeRioActivitySubcomponentImpl brabeRioActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private BrabeRioActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                BrabeRioActivity brabeRioActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(BrabeRioActivity brabeRioActivityArg) {
            injectBrabeRioActivity(brabeRioActivityArg);
        }

        /**
         * Example: inject(brabe) sets the dispatcher and then the factory from get(), and returns
         * brabe.
         */
        private BrabeRioActivity injectBrabeRioActivity(BrabeRioActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills VoucherDetailsActivity with the standard activity pair. The parent's GameService
     * provider is not read here.
     */
    public static final class VoucherDetailsActivitySubcomponentImpl implements
            VoucherDetailsActivitySubcomponent {
        private final VoucherDetailsActivitySubcomponentImpl voucherDetailsActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private VoucherDetailsActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                VoucherDetailsActivity voucherDetailsActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(VoucherDetailsActivity voucherDetailsActivityArg) {
            injectVoucherDetailsActivity(voucherDetailsActivityArg);
        }

        /**
         * Same order as the other detail screens: Android injector, then view-model factory.
         */
        private VoucherDetailsActivity injectVoucherDetailsActivity(
                VoucherDetailsActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills CollectibleDetailsActivity with the standard activity pair taken from the parent at
     * inject time.
     */
    public static final class CollectibleDetailsActivitySubcomponentImpl implements
            CollectibleDetailsActivitySubcomponent {
        private final CollectibleDetailsActivitySubcomponentImpl collectibleDetailsActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private CollectibleDetailsActivitySubcomponentImpl(
                ApplicationComponent applicationComponentArg,
                CollectibleDetailsActivity collectibleDetailsActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(CollectibleDetailsActivity collectibleDetailsActivityArg) {
            injectCollectibleDetailsActivity(collectibleDetailsActivityArg);
        }

        /**
         * Returns the instance it received after the two setter calls; inject discards the return
         * value.
         */
        private CollectibleDetailsActivity injectCollectibleDetailsActivity(
                CollectibleDetailsActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills GameRulesActivity with the standard activity pair.
     */
    public static final class GameRulesActivitySubcomponentImpl implements
            GameRulesActivitySubcomponent {
        private final GameRulesActivitySubcomponentImpl gameRulesActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        private GameRulesActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                GameRulesActivity gameRulesActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(GameRulesActivity gameRulesActivityArg) {
            injectGameRulesActivity(gameRulesActivityArg);
        }

        /**
         * Example: inject(rules) performs two static setter calls and returns rules; a failure in
         * either get() stops before the return.
         */
        private GameRulesActivity injectGameRulesActivity(GameRulesActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills GameTermsActivity with the standard activity pair, mirroring the game-rules
     * subcomponent step for step.
     */
    public static final class GameTermsActivitySubcomponentImpl implements
            GameTermsActivitySubcomponent {
        private final GameTermsActivitySubcomponentImpl gameTermsActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        private GameTermsActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                GameTermsActivity gameTermsActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(GameTermsActivity gameTermsActivityArg) {
            injectGameTermsActivity(gameTermsActivityArg);
        }

        /**
         * The same two steps as game rules. Changing one of these helpers without the other would
         * make the two screens receive different values.
         */
        private GameTermsActivity injectGameTermsActivity(GameTermsActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills CollectionsGameActivity with the standard activity pair from the parent.
     */
    public static final class CollectionsGameActivitySubcomponentImpl implements
            CollectionsGameActivitySubcomponent {
        private final CollectionsGameActivitySubcomponentImpl collectionsGameActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private CollectionsGameActivitySubcomponentImpl(ApplicationComponent applicationComponentArg,
                CollectionsGameActivity collectionsGameActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(CollectionsGameActivity collectionsGameActivityArg) {
            injectCollectionsGameActivity(collectionsGameActivityArg);
        }

        /**
         * Example: inject(collections) sets the dispatcher, then a ViewModelFactory, and returns
         * collections.
         */
        private CollectionsGameActivity injectCollectionsGameActivity(
                CollectionsGameActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Fills WebViewReferAFriendTermsActivity with the standard activity pair. Like every activity
     * subcomponent here, it reads only the parent's dispatcher and view-model factory provider.
     */
    public static final class WebViewReferAFriendTermsActivitySubcomponentImpl implements
            WebViewReferAFriendTermsActivitySubcomponent {
        private final WebViewReferAFriendTermsActivitySubcomponentImpl webViewReferAFriendTermsActivitySubcomponentImpl =
                this;

        private final ApplicationComponent applicationComponent;

        private WebViewReferAFriendTermsActivitySubcomponentImpl(
                ApplicationComponent applicationComponentArg,
                WebViewReferAFriendTermsActivity webViewReferAFriendTermsActivityArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public void inject(WebViewReferAFriendTermsActivity webViewReferAFriendTermsActivityArg) {
            injectWebViewReferAFriendTermsActivity(webViewReferAFriendTermsActivityArg);
        }

        /**
         * Same two-step order as the other activities; the activity is filled in place and
         * returned.
         */
        private WebViewReferAFriendTermsActivity injectWebViewReferAFriendTermsActivity(
                WebViewReferAFriendTermsActivity instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }
}
