/*
 * Connects individual screens to application-wide dependencies through Dagger subcomponents. Each
 * nested builder or factory takes one screen instance, rejects null with
 * Preconditions.checkNotNull, and returns a subcomponent that holds the shared
 * ApplicationComponent. That subcomponent's inject method then pushes dependencies into the screen
 * through static injector helpers. Most fragment subcomponents apply one common set: the
 * dispatching Android injector, the view-model factory, token storage, a fresh CustomTabsLauncher,
 * crash reporting and analytics. A few add one screen-specific item on top. Parent providers are
 * read only when inject runs, not when a subcomponent is constructed.
 */
package app.di;

import androidinjection.AndroidInjectionHelper;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsTracker2;
import app.landatro.LandaTroFragment;
import app.landatro.CashbackRateMembersInjector;
import app.landatro.MerchantProfileFragment;
import app.categories.CategoriesFragment;
import app.collectible.PrizeDetailFragment;
import app.consent.ReCaptchaErrorMapper;
import app.consent.TermsUpdateFragment;
import app.deeplink.DynamicLinkManager;
import app.feedback.CustomTabsLauncher;
import app.injection.AndroidScreenInjector;
import app.injection.ScreenMembersInjector;
import app.injection.members.BaseActivityMembersInjector;
import app.injection.members.EntryFragment;
import app.monitoring.CrashlyticsReporter;
import app.prefs.TokenPrefs;
import app.promotions.CashBackPromotionsFragment;
import app.promotions2.PromotionsFragment;
import app.promotions2.PromotionsFragmentMembersInjector;
import app.promotions2.PromotionsViewModelFactory;
import app.recaptcha.RecaptchaErrorMapperFactory;
import app.recaptcha.RecaptchaModule;
import app.review.factories.WithdrawSuccessFragment;
import app.terms.TermsConditionsFragment;
import app.ui.compare.CompareDataInjectorFactory;
import app.ui.compare.CompareProductFragment;
import app.ui.compare.PromotionDetailViewModelFactory;
import app.auth.recovery.ForgottenPasswordFragment;
import app.login2.AccountFragment_MembersInjector;
import app.login2.LoginFragment;
import accountactivity.AccountActivityTabsFragment;
import boosts.BoostsFragment;
import com.mirarel.features.home.BaseDaggerActivity;
import com.mirarel.features.promotions.compare.ComparePromotionFragment;
import com.mirarel.features.sign_join.join_us.JoinUsFragment;
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity;
import dagger.internal.Preconditions;

/*
 * Subcomponent factories and the subcomponents that inject the members of
 * individual screens from the application-wide providers.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Self-reference typed as the concrete class. Every builder and subcomponent below is handed
     * this component so that it can reach the parent's providers and helper methods, such as
     * dispatchingAndroidInjectorOfObject and clipboardManager.
     */
    private final ApplicationComponent applicationComponent = this;

    /**
     * Builder for the terms activity subcomponent. It keeps only the parent component and makes a
     * new subcomponent on every create call, so two calls for the same activity give two
     * independent subcomponents.
     */
    public static final class TermsActivityBuilder implements TermsActivitySubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        /**
         * Private constructor, so only code inside ApplicationComponent can make this builder, and
         * it passes itself as the parent.
         */
        private TermsActivityBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TermsActivitySubcomponent create(TermsAndConditionsActivity instance) {
            // A null activity throws NullPointerException here, before any subcomponent object is
            // allocated, so a bad call never yields a half-bound subcomponent.
            Preconditions.checkNotNull(instance);
            return new TermsAndConditionsActivitySubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Same shape as the terms builder, but bound to BaseDaggerActivity. Each create returns a new
     * BaseDaggerActivitySubcomponent that shares this parent component.
     */
    public static final class BaseActivityBuilder implements BaseActivitySubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private BaseActivityBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BaseActivitySubcomponent create(BaseDaggerActivity instance) {
            // The null check comes first, so a missing activity fails at creation time rather than
            // later inside inject.
            Preconditions.checkNotNull(instance);
            return new BaseDaggerActivitySubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Implements PromotionsSubcomponent.Builder, but create takes a WithdrawSuccessFragment. The
     * WithdrawSuccessFragmentSubcomponentImpl it builds is what callers receive as the
     * PromotionsSubcomponent.
     */
    public static final class PromotionsBuilder implements PromotionsSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private PromotionsBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PromotionsSubcomponent create(WithdrawSuccessFragment instance) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new WithdrawSuccessFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Maps a CategoriesFragment onto an AllCategoriesFragmentSubcomponentImpl, returned through
     * the AllCategoriesFragmentSubcomponent interface.
     */
    public static final class CompareComponentBuilder implements AllCategoriesFragmentSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private CompareComponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AllCategoriesFragmentSubcomponent create(CategoriesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AllCategoriesFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Maps a PrizeDetailFragment onto a VoucherDetailsDialogFragmentSubcomponentImpl, returned as
     * a NotificationsSubcomponent. Callers of this builder's interface get that implementation for
     * prize detail screens.
     */
    public static final class PrizeDetailSubcomponentFactory implements NotificationsSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private PrizeDetailSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public NotificationsSubcomponent create(PrizeDetailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new VoucherDetailsDialogFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Maps a CashBackPromotionsFragment onto a UserCashbackPromotionsFragmentSubcomponentImpl,
     * returned through the JoinSubcomponent interface.
     */
    public static final class AccountSubcomponentFactory implements JoinSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private AccountSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public JoinSubcomponent create(CashBackPromotionsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new UserCashbackPromotionsFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Maps a BoostsFragment onto a BoostsFragmentSubcomponentImpl, returned through the
     * ProfileSubcomponent interface.
     */
    public static final class GroupHomeSubcomponentFactory implements ProfileSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private GroupHomeSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ProfileSubcomponent create(BoostsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BoostsFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Produces the TermsAndConditionsFragmentComponent defined further down. That subcomponent
     * then fills a TermsConditionsFragment with the common screen set.
     */
    public static final class TermsFragmentSubcomponentFactory implements TermsSubcomponent.Builder {
        private final ApplicationComponent applicationComponent;

        private TermsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TermsSubcomponent create(TermsConditionsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TermsAndConditionsFragmentComponent(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent with a different mix from the fragment components below it. It skips token
     * storage, custom tabs and analytics. Instead it supplies a dynamic-link manager and a crash
     * reporter through BaseActivityMembersInjector.
     */
    public static final class EntryFragmentComponent implements EntryFragmentSubcomponent {
        private final EntryFragmentComponent entryFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The fragment argument is not stored. The instance to fill arrives separately through
         * inject, so one subcomponent can inject any EntryFragment it is handed.
         */
        private EntryFragmentComponent(ApplicationComponent applicationComponent, EntryFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Fills the instance in place and returns it. The Android injector goes in first, then the
         * view-model factory, then the dynamic-link and crash-reporting services.
         */
        private EntryFragment injectEntryFragment(EntryFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            // The casts narrow the provider results to the parameter types the injector helper
            // expects. A provider yielding another type would fail here with ClassCastException.
            BaseActivityMembersInjector.injectMirarelDynamicLink(instance, ((DynamicLinkManager) applicationComponent.mirarelDynamicLinkProvider.get()));
            BaseActivityMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            return instance;
        }

        @Override
        public void inject(EntryFragment instance) {
            // Interface entry point. It delegates to the private helper and drops the returned
            // instance, because the caller already holds it.
            injectEntryFragment(instance);
        }
    }

    /**
     * Fragment subcomponent that applies the common screen set, where every service except the
     * custom-tab launcher comes from a provider on the parent component.
     */
    public static final class AccountTabsFragmentComponent implements AccountActivityTabsFragmentSubcomponent {
        private final AccountTabsFragmentComponent accountActivityTabsFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * As in the other subcomponents, the fragment is not kept. Only the parent reference is
         * needed to resolve dependencies at inject time.
         */
        private AccountTabsFragmentComponent(ApplicationComponent applicationComponent, AccountActivityTabsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new CustomTabsLauncher from the application on every call. Each injected screen
         * therefore gets its own launcher instance, not one shared with other screens.
         */
        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Order of the common set: Android injector, view-model factory, token storage, custom-tab
         * launcher, crash reporter, analytics. Every value is fetched from the parent at this
         * moment, so it reflects whatever the parent's providers return now.
         */
        private AccountActivityTabsFragment injectAccountActivityTabsFragment(AccountActivityTabsFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            // Each provider result is cast to the exact type the helper takes, which is
            // ViewModelProvider.Factory here and TokenPrefs, CrashlyticsReporter and
            // AnalyticsTracker2 below.
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(AccountActivityTabsFragment instance) {
            injectAccountActivityTabsFragment(instance);
        }
    }

    /**
     * Common screen set plus a comparison-specific PromotionDetailViewModelFactory, injected
     * through CompareDataInjectorFactory.
     */
    public static final class CompareProductFragmentComponent implements CompareProductFragmentSubcomponent {
        private final CompareProductFragmentComponent compareProductFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private CompareProductFragmentComponent(ApplicationComponent applicationComponent, CompareProductFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new factory on each call from five parent dependencies: token storage, the
         * auth-link use case, the promotion use case, analytics and the crash reporter. Nothing is
         * cached, so every inject gets its own factory.
         */
        private PromotionDetailViewModelFactory compareProductViewModelFactory() {
            return new PromotionDetailViewModelFactory((TokenPrefs) applicationComponent.tokenStorageProvider.get(), applicationComponent.getAuthLinkUseCase(), applicationComponent.getPromotionUseCase(), (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get(), ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private CompareProductFragment injectCompareProductFragment(CompareProductFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            // Runs after the common set. The fragment ends up with both the general view-model
            // factory and this comparison factory, as two separate injected members.
            CompareDataInjectorFactory.injectCompareProductViewModelFactory(instance, compareProductViewModelFactory());
            return instance;
        }

        @Override
        public void inject(CompareProductFragment instance) {
            // Delegates to the private helper. The returned instance is not needed, because
            // injection happens in place.
            injectCompareProductFragment(instance);
        }
    }

    /**
     * Subcomponent handed out by TermsFragmentSubcomponentFactory. It fills a
     * TermsConditionsFragment with the common screen set and nothing more.
     */
    public static final class TermsAndConditionsFragmentComponent implements TermsSubcomponent {
        private final TermsAndConditionsFragmentComponent termsAndConditionsFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private TermsAndConditionsFragmentComponent(ApplicationComponent applicationComponent, TermsConditionsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Makes a new launcher per call, tied to the parent's application object.
         */
        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Same six steps and same order as the other common-set subcomponents. A change to that
         * set has to be repeated in each of these helpers, because none of them share code.
         */
        private TermsConditionsFragment injectTermsAndConditionsFragment(TermsConditionsFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(TermsConditionsFragment instance) {
            injectTermsAndConditionsFragment(instance);
        }
    }

    /**
     * Common-set subcomponent for ComparePromotionFragment. Unlike
     * CompareProductFragmentComponent, it adds no screen-specific view-model factory.
     */
    public static final class ComparePromotionFragmentComponent implements ComparePromotionFragmentSubcomponent {
        private final ComparePromotionFragmentComponent comparePromotionFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ComparePromotionFragmentComponent(ApplicationComponent applicationComponent, ComparePromotionFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Applies the six common members in the usual order and returns the same fragment object.
         */
        private ComparePromotionFragment injectComparePromotionFragment(ComparePromotionFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(ComparePromotionFragment instance) {
            injectComparePromotionFragment(instance);
        }
    }

    /**
     * Common-set subcomponent for ForgottenPasswordFragment, with no extra members.
     */
    public static final class ForgottenPasswordFragmentComponent implements ForgottenPasswordFragmentSubcomponent {
        private final ForgottenPasswordFragmentComponent forgottenPasswordFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ForgottenPasswordFragmentComponent(ApplicationComponent applicationComponent, ForgottenPasswordFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Fetches each shared service from the parent's providers at the moment of injection. The
         * custom-tab launcher alone is created locally.
         */
        private ForgottenPasswordFragment injectForgottenPasswordFragment(ForgottenPasswordFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(ForgottenPasswordFragment instance) {
            injectForgottenPasswordFragment(instance);
        }
    }

    /**
     * The one subcomponent here built with a module argument. The RecaptchaModule it receives is
     * used only to build the reCAPTCHA error mapper injected last.
     */
    public static final class LoginFragmentComponent implements LoginFragmentSubcomponent {
        private final LoginFragmentComponent loginFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;
        /**
         * Holds the RecaptchaModule passed to the constructor, under the name authModule.
         * reCaptchaErrorMapper reads it on every call.
         */
        private final RecaptchaModule authModule;

        /**
         * Needs a RecaptchaModule in addition to the parent. Whoever constructs this subcomponent
         * must supply that module, or the mapper provision receives whatever value was passed.
         */
        private LoginFragmentComponent(ApplicationComponent applicationComponent, RecaptchaModule recaptchaModule, LoginFragment fragment) {
            this.applicationComponent = applicationComponent;
            this.authModule = recaptchaModule;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Common screen set followed by the reCAPTCHA error mapper, set through
         * AccountFragment_MembersInjector rather than ScreenMembersInjector.
         */
        private LoginFragment injectLoginFragment(LoginFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            // The mapper is built fresh for this injection from the stored module, the application
            // and the current crash reporter.
            AccountFragment_MembersInjector.injectReCaptchaErrorMapper(instance, reCaptchaErrorMapper());
            return instance;
        }

        /**
         * Delegates to the static provide method on RecaptchaErrorMapperFactory with three inputs:
         * the module, the application and the crash reporter from the parent's provider. It
         * returns whatever that method produces, with no caching here.
         */
        private ReCaptchaErrorMapper reCaptchaErrorMapper() {
            return RecaptchaErrorMapperFactory.provideRecaptchaErrorMapper(authModule, applicationComponent.application, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
        }

        @Override
        public void inject(LoginFragment instance) {
            injectLoginFragment(instance);
        }
    }

    /**
     * Common-set subcomponent for JoinUsFragment, with no extra members.
     */
    public static final class JoinFragmentComponent implements JoinFragmentSubcomponent {
        private final JoinFragmentComponent joinFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private JoinFragmentComponent(ApplicationComponent applicationComponent, JoinUsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Six common members in the standard order. The helper returns the same instance it
         * received.
         */
        private JoinUsFragment injectJoinFragment(JoinUsFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(JoinUsFragment instance) {
            injectJoinFragment(instance);
        }
    }

    /**
     * Common screen set plus a PromotionsViewModelFactory, injected through
     * PromotionsFragmentMembersInjector.
     */
    public static final class PromotionsFragmentComponent implements PromotionsFragmentSubcomponent {
        private final PromotionsFragmentComponent promotionsFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private PromotionsFragmentComponent(ApplicationComponent applicationComponent, PromotionsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * The promotions factory goes in after the common set, so the fragment holds both the
         * general view-model factory and this promotions-specific one.
         */
        private PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            PromotionsFragmentMembersInjector.injectPromotionsViewModelFactory(instance, promotionsViewModelFactory());
            return instance;
        }

        /**
         * Builds a new factory on each call from four inputs: the parent's promotion use case,
         * analytics, the dynamic-link manager and the crash reporter. The dynamic-link manager is
         * used here but not in the common set.
         */
        private PromotionsViewModelFactory promotionsViewModelFactory() {
            return new PromotionsViewModelFactory(applicationComponent.getPromotionUseCase(), (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get(), (DynamicLinkManager) applicationComponent.mirarelDynamicLinkProvider.get(), (CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get());
        }

        @Override
        public void inject(PromotionsFragment instance) {
            injectPromotionsFragment(instance);
        }
    }

    /**
     * Injects LandaTroFragment with the common screen set only.
     */
    public static final class LandaTroFragmentComponent implements LandaTroFragmentSubcomponent {
        private final LandaTroFragmentComponent landaTroFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private LandaTroFragmentComponent(ApplicationComponent applicationComponent, LandaTroFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Standard six-step fill: Android injector, view-model factory, token storage, launcher,
         * crash reporter, analytics.
         */
        private LandaTroFragment injectLandaTroFragment(LandaTroFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(LandaTroFragment instance) {
            injectLandaTroFragment(instance);
        }
    }

    /**
     * Injects a MerchantProfileFragment despite its class name. On top of the common screen set it
     * adds a clipboard manager through CashbackRateMembersInjector.
     */
    public static final class CashbackRateFragmentComponent implements CashbackRateFragmentSubcomponent {
        private final CashbackRateFragmentComponent cashbackRateFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private CashbackRateFragmentComponent(ApplicationComponent applicationComponent, MerchantProfileFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Common set first, then the clipboard manager. The clipboard step uses a parent method
         * rather than a provider field.
         */
        private MerchantProfileFragment injectCashbackRateFragment(MerchantProfileFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, (TokenPrefs) applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, ((CrashlyticsReporter) applicationComponent.mirarelCrashlyticsProvider.get()));
            ScreenMembersInjector.injectMirarelAnalytics(instance, (AnalyticsTracker2) applicationComponent.mirarelAnalyticsProvider.get());
            // clipboardManager() is called on the parent at inject time, and its result goes
            // straight to the fragment without a cast.
            CashbackRateMembersInjector.injectClipboardManager(instance, applicationComponent.clipboardManager());
            return instance;
        }

        @Override
        public void inject(MerchantProfileFragment instance) {
            injectCashbackRateFragment(instance);
        }
    }

    /**
     * The smallest subcomponent here. It sets only the Android injector and the view-model
     * factory, with no token storage, custom tabs, crash reporting or analytics.
     */
    public static final class TermsUpdateFragmentComponent implements TermsUpdateFragmentSubcomponent {
        private final TermsUpdateFragmentComponent termsUpdateFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private TermsUpdateFragmentComponent(ApplicationComponent applicationComponent, TermsUpdateFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Two steps only. The Android injector is set before the view-model factory, as in every
         * other helper in this class.
         */
        private TermsUpdateFragment injectTermsUpdateFragment(TermsUpdateFragment instance) {
            AndroidInjectionHelper.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TermsUpdateFragment instance) {
            injectTermsUpdateFragment(instance);
        }
    }
}
