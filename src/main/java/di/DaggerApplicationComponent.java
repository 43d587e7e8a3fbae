/*
 * Fills Android activities, fragments, dialogs and screens with their dependencies, using one
 * small static nested class per target type. Each injecting class keeps a reference to the root
 * component. When its inject method is called, it passes the target through a fixed chain of
 * member-injector calls. Those calls take their values from static accessors on the root: the
 * dispatching Android injector, the view model factory provider, token storage, an image loader,
 * the context and two further providers. Four nested factory classes build subcomponents instead
 * of injecting, and each first rejects a null target. The root reference is the only state any of
 * these classes share.
 */
package di;

import analytics.QuidcoAnalytics;
import androidx.lifecycle.ViewModelProvider;
import base.BaseActivity_MembersInjector;
import claimrate.ClaimCashbackRateBottomSheetDialogFragment;
import claimsubmitted.ClaimSubmittedDialogFragment;
import claimsubmitted.ClaimSubmittedDialogFragment_MembersInjector;
import com.mirarel.features.account.activity.activity_details.AccountActivityDetailsActivity;
import com.mirarel.features.account.boosts.BoostsActivity;
import com.mirarel.features.account.withdraw_balance.PaymentActivity;
import com.mirarel.features.promotions.PromotionsActivity;
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity;
import common.BaseBottomSheetDialogFragment_MembersInjector;
import common.BaseFragment_MembersInjector;
import common.BaseViewModelFragment_MembersInjector;
import crashlytics.QuidcoCrashlytics;
import dagger.internal.Preconditions;
import app.injection2.DeactivateAccountFragment;
import feature.FeatureScreen;
import game.GameCaptureDialog;
import game.GameDialog;
import game.GameTransactionDialog;
import injection.InjectingActivity_MembersInjector;
import injection.InjectingDialogFragment_MembersInjector;
import injection.InjectingFragment_MembersInjector;
import intro.MonthlyBonusIntroBottomSheetDialog;
import intro.MonthlyBonusIntroBottomSheetDialog_MembersInjector;
import intro.SeasonalIntroOneFragment;
import intro.SeasonalIntroTwoFragment;
import app.login2.PayPalLoginFragment;
import referafriend.WebViewReferAFriendTermsFragment;
import braberio.BrabeRioFragment;
import rewards.MonthlyBoostIntroDialog;
import rewards.MonthlyBoostIntroDialog_MembersInjector;
import rewards.YourRewardDetailFragment;
import app.bonus.EltaRelFragment;
import section.SectionScreen;
import selection.SelectionField;
import storage.TokenStorage;
import transactions.TransactionBottomSheetDialogFragment;
import utils.CustomTabHelper;
import app.feedback.ImageLoader;

/**
 * The root component. Every value injected below comes from one of its static accessors, each
 * called with the root as its argument, so all subcomponents draw from the same root.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * A reference to the root itself. The nested classes are static and have no enclosing
     * instance, so each one receives the root through its constructor and passes it back into the
     * static accessors.
     */
    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * The first of three activity subcomponents with the same two-step injection. The Promotions
     * and Payment classes below differ only in their target type, so a change to how these
     * activities are injected has to be repeated in all three.
     */
    public static final class TermsAndConditionsActivitySubcomponentImpl implements TermsAndConditionsActivitySubcomponent {
        private final TermsAndConditionsActivitySubcomponentImpl termsAndConditionsActivitySubcomponentImpl = this;
        /**
         * The root that the injections read from. Apart from the self-reference, this is the only
         * field, so the subcomponent holds no state tied to one particular activity.
         */
        private final DaggerApplicationComponent applicationComponent;

        /**
         * The activity argument is not stored. The object that gets filled is whichever activity
         * is later passed to inject.
         */
        private TermsAndConditionsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, TermsAndConditionsActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Sets the Android injector first, through the InjectingActivity injector, and then the
         * view model factory, through the BaseActivity injector. It returns the same object it was
         * given.
         */
        private TermsAndConditionsActivity injectTermsAndConditionsActivity(TermsAndConditionsActivity activity) {
            InjectingActivity_MembersInjector.injectAndroidInjector(activity, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            // The result of the provider's get() is cast to ViewModelProvider.Factory. If the
            // binding behind viewModelFactoryProvider held some other type, this line would throw
            // ClassCastException at injection time rather than failing at compile time.
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return activity;
        }

        /**
         * The public entry point. It ignores the returned activity, because the members are set on
         * the caller's own instance.
         */
        @Override
        public void inject(TermsAndConditionsActivity activity) {
            injectTermsAndConditionsActivity(activity);
        }
    }

    /**
     * Injects exactly as the terms-and-conditions subcomponent does: the Android injector, then
     * the view model factory, both read from the root.
     */
    public static final class PromotionsActivitySubcomponentImpl implements PromotionsActivitySubcomponent {
        private final PromotionsActivitySubcomponentImpl promotionsActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * As in the other activity subcomponents, only the root is kept from the constructor
         * arguments.
         */
        private PromotionsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, PromotionsActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Uses the same sources and order as injectTermsAndConditionsActivity. If a new member is
         * added to the activity base classes, it needs a matching line here.
         */
        private PromotionsActivity injectPromotionsActivity(PromotionsActivity activity) {
            InjectingActivity_MembersInjector.injectAndroidInjector(activity, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return activity;
        }

        @Override
        public void inject(PromotionsActivity activity) {
            injectPromotionsActivity(activity);
        }
    }

    /**
     * The third activity subcomponent with the identical pair of members.
     */
    public static final class PaymentActivitySubcomponentImpl implements PaymentActivitySubcomponent {
        private final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private PaymentActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, PaymentActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns the activity it was given, after setting the two members on it in place.
         */
        private PaymentActivity injectPaymentActivity(PaymentActivity activity) {
            InjectingActivity_MembersInjector.injectAndroidInjector(activity, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return activity;
        }

        @Override
        public void inject(PaymentActivity activity) {
            injectPaymentActivity(activity);
        }
    }

    /**
     * Unlike the classes above, this one is a factory. It holds only the root and creates a
     * subcomponent for each activity it is given, instead of injecting anything itself.
     */
    public static final class BoostsActivitySubcomponentFactory implements BoostsActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private BoostsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Called with the activity that needs a subcomponent. The result is bound to the same root
         * as every other subcomponent here.
         */
        @Override
        public BoostsActivitySubcomponent create(BoostsActivity activity) {
            // Preconditions.checkNotNull throws NullPointerException when the activity is null, so
            // a missing target fails here rather than later inside the subcomponent.
            Preconditions.checkNotNull(activity);
            // Every call builds a fresh subcomponent and nothing is cached, so two calls with the
            // same activity return two distinct objects.
            return new BoostsActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * The same factory shape as the boosts factory, used for the account activity details screen.
     */
    public static final class AccountActivityDetailsActivitySubcomponentFactory implements AccountActivityDetailsActivitySubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private AccountActivityDetailsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AccountActivityDetailsActivitySubcomponent create(AccountActivityDetailsActivity activity) {
            // Rejects a null activity with NullPointerException before any subcomponent is
            // constructed.
            Preconditions.checkNotNull(activity);
            return new AccountActivityDetailsActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * A factory for FeatureScreen targets. The parameter is a screen rather than an activity, but
     * the null check and the construction follow the same pattern.
     */
    public static final class FeatureScreenSubcomponentFactory implements FeatureScreenSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private FeatureScreenSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FeatureScreenSubcomponent create(FeatureScreen screen) {
            Preconditions.checkNotNull(screen);
            // Returns a new subcomponent on each call, bound to the shared root.
            return new FeatureScreenSubcomponentImpl(applicationComponent, screen);
        }
    }

    /**
     * A factory for SectionScreen targets, with the same null check followed by construction.
     */
    public static final class SectionScreenSubcomponentFactory implements SectionScreenSubcomponent.Factory {
        private final DaggerApplicationComponent applicationComponent;

        private SectionScreenSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SectionScreenSubcomponent create(SectionScreen screen) {
            // A null screen throws NullPointerException here, so the subcomponent constructor
            // never sees null.
            Preconditions.checkNotNull(screen);
            return new SectionScreenSubcomponentImpl(applicationComponent, screen);
        }
    }

    /**
     * A dialog-fragment subcomponent that sets three members. The Android injector goes through
     * the shared InjectingDialogFragment injector; an image loader and a view model factory go
     * through the dialog's own member injector.
     */
    public static final class ClaimSubmittedDialogFragmentSubcomponentImpl implements ClaimSubmittedDialogFragmentSubcomponent {
        private final ClaimSubmittedDialogFragmentSubcomponentImpl claimSubmittedDialogFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private ClaimSubmittedDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, ClaimSubmittedDialogFragment dialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The Android injector is set first, before the two members that belong to the dialog
         * itself. The method returns the same dialog instance.
         */
        private ClaimSubmittedDialogFragment injectClaimSubmittedDialogFragment(ClaimSubmittedDialogFragment dialog) {
            InjectingDialogFragment_MembersInjector.injectAndroidInjector(dialog, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            // The image loader comes from a root provider via get(). Whether different dialogs
            // share one loader depends on how imageLoaderProvider is bound, not on anything in
            // this method.
            ClaimSubmittedDialogFragment_MembersInjector.injectImageLoader(dialog, (ImageLoader) DaggerApplicationComponent.imageLoaderProvider(applicationComponent).get());
            // The view model factory is set through ClaimSubmittedDialogFragment's own injector
            // rather than through a base-class injector, unlike the bottom sheets below.
            ClaimSubmittedDialogFragment_MembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return dialog;
        }

        @Override
        public void inject(ClaimSubmittedDialogFragment dialog) {
            injectClaimSubmittedDialogFragment(dialog);
        }
    }

    /**
     * The target is the nested type SelectionField.SelectionBottomSheetDialog. Injection sets only
     * the view model factory and no Android injector, unlike the dialog fragments.
     */
    public static final class SelectionBottomSheetDialogSubcomponentImpl implements SelectionBottomSheetDialogSubcomponent {
        private final SelectionBottomSheetDialogSubcomponentImpl selectionBottomSheetDialogSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private SelectionBottomSheetDialogSubcomponentImpl(DaggerApplicationComponent applicationComponent, SelectionField.SelectionBottomSheetDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Makes exactly one injector call and returns the same dialog.
         */
        private SelectionField.SelectionBottomSheetDialog injectSelectionBottomSheetDialog(SelectionField.SelectionBottomSheetDialog dialog) {
            // Uses the BaseBottomSheetDialogFragment injector, which the claim-rate and
            // transaction bottom sheets also use.
            BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return dialog;
        }

        @Override
        public void inject(SelectionField.SelectionBottomSheetDialog dialog) {
            injectSelectionBottomSheetDialog(dialog);
        }
    }

    /**
     * Performs the same single-member bottom-sheet injection as the selection dialog: only the
     * view model factory is set.
     */
    public static final class ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl implements ClaimCashbackRateBottomSheetDialogFragmentSubcomponent {
        private final ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl claimCashbackRateBottomSheetDialogFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, ClaimCashbackRateBottomSheetDialogFragment dialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The only member set is the view model factory, read through the root's provider and cast
         * to its type.
         */
        private ClaimCashbackRateBottomSheetDialogFragment injectClaimCashbackRateBottomSheetDialogFragment(ClaimCashbackRateBottomSheetDialogFragment dialog) {
            BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return dialog;
        }

        @Override
        public void inject(ClaimCashbackRateBottomSheetDialogFragment dialog) {
            injectClaimCashbackRateBottomSheetDialogFragment(dialog);
        }
    }

    /**
     * A third bottom sheet that receives only the view model factory. These three subcomponents
     * differ only in their target type.
     */
    public static final class TransactionBottomSheetDialogFragmentSubcomponentImpl implements TransactionBottomSheetDialogFragmentSubcomponent {
        private final TransactionBottomSheetDialogFragmentSubcomponentImpl transactionBottomSheetDialogFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private TransactionBottomSheetDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, TransactionBottomSheetDialogFragment dialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Same single call as the other two bottom sheets, so a change to bottom-sheet injection
         * has to be made in each.
         */
        private TransactionBottomSheetDialogFragment injectTransactionBottomSheetDialogFragment(TransactionBottomSheetDialogFragment dialog) {
            BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return dialog;
        }

        @Override
        public void inject(TransactionBottomSheetDialogFragment dialog) {
            injectTransactionBottomSheetDialogFragment(dialog);
        }
    }

    /**
     * A fragment subcomponent with the fullest member set in this file. It sets the Android
     * injector and the view model factory, then four members through the BaseFragment injector.
     */
    public static final class DeactivateAccountFragmentSubcomponentImpl implements DeactivateAccountFragmentSubcomponent {
        private final DeactivateAccountFragmentSubcomponentImpl deactivateAccountFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * The fragment argument is discarded. Injection works on the instance that is later passed
         * to inject.
         */
        private DeactivateAccountFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, DeactivateAccountFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new CustomTabHelper from the root's context on every call. Each injected
         * fragment therefore gets its own helper, instead of a value taken from a provider like
         * the other members.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(DaggerApplicationComponent.context(applicationComponent));
        }

        /**
         * The calls run in a fixed order: InjectingFragment, then BaseViewModelFragment, then the
         * BaseFragment injector for token storage, tab helper and the two remaining providers.
         */
        private DeactivateAccountFragment injectDeactivateAccountFragment(DeactivateAccountFragment fragment) {
            InjectingFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            // Token storage is read from the root provider via get() and cast to TokenStorage
            // before it is set.
            BaseFragment_MembersInjector.injectTokenStorage(fragment, (TokenStorage) DaggerApplicationComponent.tokenStorageProvider(applicationComponent).get());
            // customTabHelper() is called once per injection, so the helper is created at inject
            // time, not when the subcomponent is built.
            BaseFragment_MembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            // The crash-reporting and analytics values both come from root providers and are cast
            // to their types. A wrongly bound type would throw ClassCastException on these lines.
            BaseFragment_MembersInjector.injectMirarelCrashlytics(fragment, (QuidcoCrashlytics) DaggerApplicationComponent.mirarelCrashlyticsProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectMirarelAnalytics(fragment, (QuidcoAnalytics) DaggerApplicationComponent.mirarelAnalyticsProvider(applicationComponent).get());
            return fragment;
        }

        @Override
        public void inject(DeactivateAccountFragment fragment) {
            injectDeactivateAccountFragment(fragment);
        }
    }

    /**
     * The web view terms fragment receives only the first two fragment members. No BaseFragment
     * injector call is made for it, so no token storage, tab helper or other providers are set
     * here.
     */
    public static final class WebViewReferAFriendTermsFragmentSubcomponentImpl implements WebViewReferAFriendTermsFragmentSubcomponent {
        private final WebViewReferAFriendTermsFragmentSubcomponentImpl webViewReferAFriendTermsFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private WebViewReferAFriendTermsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, WebViewReferAFriendTermsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Sets the Android injector and then the view model factory, and returns the same
         * fragment.
         */
        private WebViewReferAFriendTermsFragment injectWebViewReferAFriendTermsFragment(WebViewReferAFriendTermsFragment fragment) {
            InjectingFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return fragment;
        }

        @Override
        public void inject(WebViewReferAFriendTermsFragment fragment) {
            injectWebViewReferAFriendTermsFragment(fragment);
        }
    }

    /**
     * Performs the same six-member injection as the deactivate-account fragment, with its own
     * private builder for the tab helper.
     */
    public static final class YourRewardDetailFragmentSubcomponentImpl implements YourRewardDetailFragmentSubcomponent {
        private final YourRewardDetailFragmentSubcomponentImpl yourRewardDetailFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private YourRewardDetailFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, YourRewardDetailFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Each call returns a new helper built from the root's context. Nothing is kept between
         * injections.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(DaggerApplicationComponent.context(applicationComponent));
        }

        /**
         * Follows the same order as the deactivate-account injection. If one of these sequences
         * changes, the matching fragment subcomponents need the same change.
         */
        private YourRewardDetailFragment injectYourRewardDetailFragment(YourRewardDetailFragment fragment) {
            InjectingFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectTokenStorage(fragment, (TokenStorage) DaggerApplicationComponent.tokenStorageProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            BaseFragment_MembersInjector.injectMirarelCrashlytics(fragment, (QuidcoCrashlytics) DaggerApplicationComponent.mirarelCrashlyticsProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectMirarelAnalytics(fragment, (QuidcoAnalytics) DaggerApplicationComponent.mirarelAnalyticsProvider(applicationComponent).get());
            return fragment;
        }

        @Override
        public void inject(YourRewardDetailFragment fragment) {
            injectYourRewardDetailFragment(fragment);
        }
    }

    /**
     * This dialog takes the Android injector from the shared dialog-fragment injector and the view
     * model factory from MonthlyBoostIntroDialog's own injector. Nothing else is set.
     */
    public static final class MonthlyBoostIntroDialogSubcomponentImpl implements MonthlyBoostIntroDialogSubcomponent {
        private final MonthlyBoostIntroDialogSubcomponentImpl monthlyBoostIntroDialogSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private MonthlyBoostIntroDialogSubcomponentImpl(DaggerApplicationComponent applicationComponent, MonthlyBoostIntroDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Makes two calls in order and then returns the same dialog instance.
         */
        private MonthlyBoostIntroDialog injectMonthlyBoostIntroDialog(MonthlyBoostIntroDialog dialog) {
            InjectingDialogFragment_MembersInjector.injectAndroidInjector(dialog, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            MonthlyBoostIntroDialog_MembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return dialog;
        }

        @Override
        public void inject(MonthlyBoostIntroDialog dialog) {
            injectMonthlyBoostIntroDialog(dialog);
        }
    }

    /**
     * Targets MonthlyBonusIntroBottomSheetDialog. It sets the view model factory through the
     * bottom-sheet base injector and an analytics value through that dialog's own injector, and
     * sets no Android injector.
     */
    public static final class BrabeRioIntroBottomSheetDialogSubcomponentImpl implements BrabeRioIntroBottomSheetDialogSubcomponent {
        private final BrabeRioIntroBottomSheetDialogSubcomponentImpl brabeRioIntroBottomSheetDialogSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * The constructor, the injection method and inject all take
         * MonthlyBonusIntroBottomSheetDialog, so it is the only type this class can fill.
         */
        private BrabeRioIntroBottomSheetDialogSubcomponentImpl(DaggerApplicationComponent applicationComponent, MonthlyBonusIntroBottomSheetDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        private MonthlyBonusIntroBottomSheetDialog injectBrabeRioIntroBottomSheetDialog(MonthlyBonusIntroBottomSheetDialog dialog) {
            // The base bottom-sheet member comes first, the same as in the other bottom sheets.
            BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(dialog, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            // The analytics value is set through the dialog's own injector, because the
            // bottom-sheet base injector here only handles the view model factory.
            MonthlyBonusIntroBottomSheetDialog_MembersInjector.injectMirarelAnalytics(dialog, (QuidcoAnalytics) DaggerApplicationComponent.mirarelAnalyticsProvider(applicationComponent).get());
            return dialog;
        }

        @Override
        public void inject(MonthlyBonusIntroBottomSheetDialog dialog) {
            injectBrabeRioIntroBottomSheetDialog(dialog);
        }
    }

    /**
     * The second seasonal intro fragment receives the same full fragment member set as the
     * deactivate-account fragment.
     */
    public static final class SeasonalIntroTwoFragmentSubcomponentImpl implements SeasonalIntroTwoFragmentSubcomponent {
        private final SeasonalIntroTwoFragmentSubcomponentImpl seasonalIntroTwoFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private SeasonalIntroTwoFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SeasonalIntroTwoFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Creates a fresh tab helper from the root's context each time it is called.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(DaggerApplicationComponent.context(applicationComponent));
        }

        /**
         * Makes the same six calls in the same order as the other full fragment subcomponents, and
         * returns the same fragment.
         */
        private SeasonalIntroTwoFragment injectSeasonalIntroTwoFragment(SeasonalIntroTwoFragment fragment) {
            InjectingFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectTokenStorage(fragment, (TokenStorage) DaggerApplicationComponent.tokenStorageProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            BaseFragment_MembersInjector.injectMirarelCrashlytics(fragment, (QuidcoCrashlytics) DaggerApplicationComponent.mirarelCrashlyticsProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectMirarelAnalytics(fragment, (QuidcoAnalytics) DaggerApplicationComponent.mirarelAnalyticsProvider(applicationComponent).get());
            return fragment;
        }

        @Override
        public void inject(SeasonalIntroTwoFragment fragment) {
            injectSeasonalIntroTwoFragment(fragment);
        }
    }

    /**
     * Identical to the second seasonal intro subcomponent apart from the target type.
     */
    public static final class SeasonalIntroOneFragmentSubcomponentImpl implements SeasonalIntroOneFragmentSubcomponent {
        private final SeasonalIntroOneFragmentSubcomponentImpl seasonalIntroOneFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private SeasonalIntroOneFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SeasonalIntroOneFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Creates a new helper on each call; it is used once per injection.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(DaggerApplicationComponent.context(applicationComponent));
        }

        /**
         * Android injector, view model factory, then the four BaseFragment members, each read from
         * the root at injection time.
         */
        private SeasonalIntroOneFragment injectSeasonalIntroOneFragment(SeasonalIntroOneFragment fragment) {
            InjectingFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectTokenStorage(fragment, (TokenStorage) DaggerApplicationComponent.tokenStorageProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            BaseFragment_MembersInjector.injectMirarelCrashlytics(fragment, (QuidcoCrashlytics) DaggerApplicationComponent.mirarelCrashlyticsProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectMirarelAnalytics(fragment, (QuidcoAnalytics) DaggerApplicationComponent.mirarelAnalyticsProvider(applicationComponent).get());
            return fragment;
        }

        @Override
        public void inject(SeasonalIntroOneFragment fragment) {
            injectSeasonalIntroOneFragment(fragment);
        }
    }

    /**
     * EltaRelFragment takes the full BaseFragment member set.
     */
    public static final class EltaRelFragmentSubcomponentImpl implements EltaRelFragmentSubcomponent {
        private final EltaRelFragmentSubcomponentImpl eltaRelFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * Only the root is kept; the fragment is supplied again when inject is called.
         */
        private EltaRelFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, EltaRelFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Gives each injected fragment its own CustomTabHelper built from the root's context.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(DaggerApplicationComponent.context(applicationComponent));
        }

        /**
         * Makes the same six calls as the seasonal and reward fragments. The helper is the only
         * value built here rather than fetched from a root provider.
         */
        private EltaRelFragment injectEltaRelFragment(EltaRelFragment fragment) {
            InjectingFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectTokenStorage(fragment, (TokenStorage) DaggerApplicationComponent.tokenStorageProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            BaseFragment_MembersInjector.injectMirarelCrashlytics(fragment, (QuidcoCrashlytics) DaggerApplicationComponent.mirarelCrashlyticsProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectMirarelAnalytics(fragment, (QuidcoAnalytics) DaggerApplicationComponent.mirarelAnalyticsProvider(applicationComponent).get());
            return fragment;
        }

        @Override
        public void inject(EltaRelFragment fragment) {
            injectEltaRelFragment(fragment);
        }
    }

    /**
     * BrabeRioFragment takes the full BaseFragment member set.
     */
    public static final class BrabeRioFragmentSubcomponentImpl implements BrabeRioFragmentSubcomponent {
        private final BrabeRioFragmentSubcomponentImpl brabeRioFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        /**
         * Keeps the root only; the fragment argument is not stored.
         */
        private BrabeRioFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, BrabeRioFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns a new helper from the root's context on every call.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(DaggerApplicationComponent.context(applicationComponent));
        }

        /**
         * Runs the same six-call sequence as the other full fragment subcomponents and returns the
         * instance it was given.
         */
        private BrabeRioFragment injectBrabeRioFragment(BrabeRioFragment fragment) {
            InjectingFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectTokenStorage(fragment, (TokenStorage) DaggerApplicationComponent.tokenStorageProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            BaseFragment_MembersInjector.injectMirarelCrashlytics(fragment, (QuidcoCrashlytics) DaggerApplicationComponent.mirarelCrashlyticsProvider(applicationComponent).get());
            BaseFragment_MembersInjector.injectMirarelAnalytics(fragment, (QuidcoAnalytics) DaggerApplicationComponent.mirarelAnalyticsProvider(applicationComponent).get());
            return fragment;
        }

        @Override
        public void inject(BrabeRioFragment fragment) {
            injectBrabeRioFragment(fragment);
        }
    }

    /**
     * The login fragment subcomponent sets only the Android injector and the view model factory,
     * like the web view terms fragment.
     */
    public static final class PayPalLoginFragmentSubcomponentImpl implements PayPalLoginFragmentSubcomponent {
        private final PayPalLoginFragmentSubcomponentImpl payPalLoginFragmentSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private PayPalLoginFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PayPalLoginFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Makes no BaseFragment injector calls, so only these two members are set on the fragment.
         */
        private PayPalLoginFragment injectPayPalLoginFragment(PayPalLoginFragment fragment) {
            InjectingFragment_MembersInjector.injectAndroidInjector(fragment, DaggerApplicationComponent.dispatchingAndroidInjector(applicationComponent));
            BaseViewModelFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(applicationComponent).get());
            return fragment;
        }

        @Override
        public void inject(PayPalLoginFragment fragment) {
            injectPayPalLoginFragment(fragment);
        }
    }

    /**
     * A game dialog subcomponent whose inject method has an empty body. A GameCaptureDialog passed
     * to it receives no members from this component.
     */
    public static final class GameCaptureDialogSubcomponentImpl implements GameCaptureDialogSubcomponent {
        private final GameCaptureDialogSubcomponentImpl gameCaptureDialogSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private GameCaptureDialogSubcomponentImpl(DaggerApplicationComponent applicationComponent, GameCaptureDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Returns without touching the dialog; the stored root is never read in this class.
         */
        @Override
        public void inject(GameCaptureDialog dialog) {}
    }

    /**
     * Same empty shape as the capture dialog subcomponent, for GameTransactionDialog.
     */
    public static final class GameTransactionDialogSubcomponentImpl implements GameTransactionDialogSubcomponent {
        private final GameTransactionDialogSubcomponentImpl gameTransactionDialogSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private GameTransactionDialogSubcomponentImpl(DaggerApplicationComponent applicationComponent, GameTransactionDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Leaves the GameTransactionDialog unchanged.
         */
        @Override
        public void inject(GameTransactionDialog dialog) {}
    }

    /**
     * The third game dialog subcomponent, which also injects nothing into its target.
     */
    public static final class GameDialogSubcomponentImpl implements GameDialogSubcomponent {
        private final GameDialogSubcomponentImpl gameDialogSubcomponentImpl = this;
        private final DaggerApplicationComponent applicationComponent;

        private GameDialogSubcomponentImpl(DaggerApplicationComponent applicationComponent, GameDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Leaves the GameDialog unchanged; only the root reference set in the constructor is held.
         */
        @Override
        public void inject(GameDialog dialog) {}
    }
}
