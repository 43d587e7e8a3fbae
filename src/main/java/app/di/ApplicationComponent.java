package app.di;

import account.membership.AccountTypeFragment;
import account.membership.AccountTypeViewModel;
import account.membership.ChangeMembershipViewModel;
import account.membership.DowngradeReasonViewModel;
import account.membership.ExistingBenefitsViewModel;
import account.membership.FeedbackDowngradeFragment;
import account.membership.HomeAnalyticsFactory;
import account.membership.ManageMembershipInjector;
import account.membership.ManageMembershipPresenterFactory;
import account.membership.PremiumMembershipFragment;
import account.membership.PremiumMembershipFragment2;
import account.membership.PremiumUpgradeFragment;
import account.membership.SimpleFactory;
import account.membership.SubmitMembershipFactory;
import account.membership.SummaryFactory;
import account.membership.UpgradeViewModel;
import account.payment.bacs.AddBacsAccountFragment;
import account.payment.bacs.BacsAccountViewModel;
import account.viewmodel.AccountSummaryViewModelFactory;
import account.viewmodel.AccountViewModel;
import account.viewmodel.GroupAccountFragmentInjector;
import accountactivity.AccountActivityFragment;
import accountactivity.AccountActivityMembersInjector;
import accountactivity.AccountActivityTabsFragment;
import accountactivity.AccountActivityViewModelFactory;
import accountsettings.AccountSettingsFragment;
import accountsettings.AccountSettingsViewModel;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.account.AccountRepository;
import app.account.AuthService;
import app.account.CacheFactory;
import app.account.CampaignService;
import app.account.CategoryService;
import app.account.ClaimService;
import app.account.ClientFactory;
import app.account.ConfigFactory;
import app.account.DownloadFactory;
import app.account.GameService;
import app.account.MembershipService;
import app.account.MerchantService;
import app.account.ProfileFactory;
import app.account.PromotionsService;
import app.account.ReferralRepository;
import app.account.ReportFactory;
import app.account.SessionFactory;
import app.account.StreamFactory;
import app.account.SyncFactory;
import app.account.TokenFactory;
import app.account.UploadFactory;
import app.account.UserRepository;
import app.activity.inject.ActivityMembersInjector;
import app.activity.inject.TermsAndConditionsFragment;
import app.analytics.AnalyticsProviderFactory;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker2;
import app.analytics.ContextProviderFactory;
import app.analytics.OptimoveAnalyticsTracker;
import app.api.MirarelRepository;
import app.auth.DeactivateAccountUseCase;
import app.auth.ExternalLoginUseCase;
import app.auth.LoginUseCase;
import app.auth.LogoutUseCase;
import app.auth.recovery.ForgottenPasswordFragment;
import app.auth.recovery.ForgottenPasswordViewModel;
import app.auth.recovery.ForgottenPasswordViewModelFactory;
import app.bonus.BonusPresenterFactory;
import app.bonus.EltaRelFragment;
import app.bonus.EltaRelViewModel;
import app.braberio.GetLoyaltyBoostsUseCase;
import app.braberio.GetLoyaltyBoostsUseCaseFactory;
import app.braberio.GetReceivedLoyaltyRewardsUseCase;
import app.braberio.GetRewardDetailsUseCase;
import app.braberio.LoyaltyBoostStorageFactory;
import app.braberio.LoyaltyBoostsLoaderFactory;
import app.braberio.LoyaltyBoostsViewModelFactory;
import app.braberio.LoyaltyUserLoaderFactory;
import app.braberio.SetDesiredRewardUseCase;
import app.braberio.UpdateAcknowledgeNewRewardsUseCase;
import app.captcha.CaptchaManager;
import app.captcha.ContextFactory;
import app.cashout.CashOutViewModelFactory;
import app.cashout.GiftCardCashOutFragment;
import app.cashout.GiftCardsFragment;
import app.cashout.WithdrawCashOutViewModel;
import app.categories.CategoriesFragment;
import app.categories.CategoriesPresenterFactory;
import app.categories.CategoriesViewModel;
import app.categories.viewmodel.CategoryViewModelFactory;
import app.categories.viewmodel.SingleCategoryFragment;
import app.category.factories.CategoryListFactory;
import app.category.factories.CategorySelectionFactory;
import app.category.factories.GetCategoriesUseCase;
import app.category.factories.GetCategoryMerchantsUseCase;
import app.changename.ChangeNameFragment;
import app.changename.ChangeNameViewModel;
import app.changepassword.ChangePasswordFragment;
import app.changepassword.ChangePasswordViewModel;
import app.claim.ClaimSelectTypeFragment;
import app.claim.ClaimSelectTypeViewModelFactory;
import app.claim.ClaimStep1MembersInjector;
import app.claim.state.CsatSurveyFactory;
import app.claim.state.NewClaimViewModel;
import app.claim2.ActionFactory;
import app.claim2.ClaimRateDialog;
import app.claim3.ClaimActivitiesFactory;
import app.claim3.ClaimSubmittedDialog;
import app.claim3.ClaimViewModel;
import app.claims.ClaimsHistoryFactory;
import app.claims.ClaimsUseCaseFactory;
import app.claims.GetClaimActivitiesUseCase;
import app.claims.GetClaimFormUseCase;
import app.claims.GetClaimsUseCaseFactory;
import app.claims.SubmitClaimUseCase;
import app.claims.field.ClaimFieldInput.CategoryPickerDialog;
import app.claims.selectretailer.HostInjectorFactory;
import app.claims.selectretailer.RetailerSelectViewModelFactory;
import app.claims.selectretailer.SelectRetailerFragment;
import app.claims.ui.ClaimTransactionsDialog;
import app.claims.ui.ClaimTransactionsViewModel;
import app.claims.ui.NewInstanceFactory;
import app.collectible.ClipboardActivityMembersInjector;
import app.collectible.ClipboardFragmentMembersInjector;
import app.collectible.CollectibleActivityMembersInjector;
import app.collectible.CollectibleDetailFragment;
import app.collectible.CollectibleDetailsFragment;
import app.collectible.CollectibleDetailsMembersInjector;
import app.collectible.CollectibleDetailsViewModelFactory;
import app.collectible.PrizeDetailFragment;
import app.collectible.VoucherGameFragment;
import app.collectible.VoucherModelFactory;
import app.collectible.VoucherViewModel;
import app.collection.CollectionsGameFragment;
import app.collection.CollectionsViewModelFactory;
import app.collection.GameCollectionViewModel;
import app.common.GroupApplicationInjector;
import app.common.UserPersonalDetailsUseCase;
import app.consent.ConsentPresenterFactory;
import app.consent.JoinViewModel;
import app.consent.ReCaptchaErrorMapper;
import app.consent.TermsUpdateViewModel;
import app.consent.TermsPresenterFactory;
import app.consent.UpdateUserConsentUseCase;
import app.deeplink.DynamicLinkManager;
import app.deeplink2.AppLinkProcessorFactory;
import app.deeplink2.AppLinkResolver;
import app.deeplink2.DeepLinkDispatcherActivityMembersInjector;
import app.deeplink2.DeepLinkHandler;
import app.deeplink2.DeepLinkProcessorFactory;
import app.deeplink2.DeepLinkProcessorMembersInjector;
import app.di.factories.BoostStorageFactory;
import app.di.factories.EltaRelStatus;
import app.di.factories.EltaRelUseCase;
import app.di.factories.UserRepositoryFactory;
import app.di.factory.HashLinkHolder;
import app.di.factory.StatelessFactory;
import app.dispatch.AuthGateFactory;
import app.dispatch.AuthManager;
import app.dispatch.TermsConsentViewModel;
import app.eltarel.EltaRelBottomSheet;
import app.eltarel.EltaRelIntroFragment;
import app.eltarel.EltaRelIntroFragment2;
import app.environment.BaseUrlProvider;
import app.environment.HostSettings;
import app.favourites.FavouritesFragment;
import app.favourites.FavouritesViewModel;
import app.feedback.CustomTabsLauncher;
import app.feedback.ImageLoader;
import app.feedback2.FeedbackFragment;
import app.feedback2.FeedbackViewModel;
import app.game.BaseBindingFragment;
import app.game.CaptureCollectibleDialog;
import app.game.CollectibleDialog;
import app.game.GameRulesFactory;
import app.game.GameRulesFragment;
import app.game.GameRulesViewModel;
import app.game.GameTermsFactory;
import app.game.GameTermsFragment;
import app.game.GameTermsViewModel;
import app.game.usecase.AddAssignedCollectibleUseCase;
import app.game.usecase.CaptureSquidUseCase;
import app.game.usecase.EnableGameUseCase;
import app.game.usecase.GetAssignedCollectiblesUseCase;
import app.game.usecase.GetGameCollectibleUseCase;
import app.game.usecase.GetGameCollectionsUseCase;
import app.game.usecase.GetGameRulesUseCase;
import app.game.usecase.GetGameTermsUseCase;
import app.game.usecase.GetGameUseCase;
import app.game.usecase.GetMirarelRemoteConfigUseCase;
import app.game.usecase.GetPrizeDetailsUseCase;
import app.game.usecase.IsSquidOnScreenUseCase;
import app.home.BaseDaggerActivityInjector;
import app.home.ConsentViewModel;
import app.home.ConsentViewModelFactory;
import app.home.GroupHomeFragmentInjector;
import app.home.HomeFragmentInjector;
import app.home.HomeViewModel;
import app.home.HomeViewModelFactory;
import app.home.TermsUpdateFragment;
import app.incentives.BonusLandingFragment;
import app.incentives.CampaignDetailViewModel;
import app.incentives.CampaignViewModelFactory;
import app.incentives.PromotionMembersInjector;
import app.injection.AnalyticsPresenterFactory;
import app.injection.AndroidScreenInjector;
import app.injection.InjectorFactory;
import app.injection.LoggedOutTracker;
import app.injection.ScreenMembersInjector;
import app.injection.SquidGameViewModel;
import app.injection.ViewModelCreatorFactoryProvider;
import app.injection.ViewModelFactory;
import app.injection.ViewModelFactoryInjector;
import app.injection.members.AnalyticsMembersInjector;
import app.injection.members.BaseActivityMembersInjector;
import app.injection.members.EntryFragment;
import app.injection.members.EntryViewModel;
import app.injection.members.EntryViewModelFactory;
import app.injection.members.JoinOrSignInFragment;
import app.injection.members.JoinUsOrSignInActivityMembersInjector;
import app.injection2.DeactivateAccountFragment;
import app.injection2.DeactivateViewModel;
import app.injection2.ServiceFactory;
import app.landatro.LandaTroFragment;
import app.login2.AccountFragment_MembersInjector;
import app.login2.LoginFragment;
import app.login2.LoginViewModel;
import app.login2.LoginViewModel_Factory;
import app.login2.PayPalLoginFragment;
import app.main.MainActivityMembersInjector;
import app.main.MainViewModel;
import app.main.MainViewModelFactory;
import app.marketing.GetMarketingPreferencesUseCase;
import app.merchant.MerchantFragmentInjector;
import app.merchant.MerchantProfileFragment;
import app.merchant.MerchantViewModel;
import app.merchant.MerchantViewModelFactory;
import app.monitoring.CrashlyticsReporter;
import app.monitoring.FirebaseAnalyticsTracker;
import app.monitoring.RemoteConfigRepository;
import app.payment.CreatePayPalPaymentAccountUseCase;
import app.payment.DeleteBACSUseCase;
import app.payment.DeletePayPalPaymentAccountUseCase;
import app.payment.GetCashOutPartnersRateUseCase;
import app.payment.GetPaymentAccountUseCase;
import app.personaldetails.PersonalDetailsFragment;
import app.personaldetails.PersonalDetailsViewModel;
import app.prefs.BannerPrefs;
import app.prefs.BonusPrefs;
import app.prefs.CsatSurveyPrefs;
import app.prefs.GamePrefs;
import app.prefs.MainPreferences;
import app.prefs.ReleasePromptPrefs;
import app.prefs.ReviewPromptPrefs;
import app.prefs.SearchHistoryPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserPrefsStore;
import app.promotions.CashBackPromotionsFragment;
import app.promotions.PromotionsViewModel;
import app.promotions2.PromotionsFragment;
import app.promotions2.PromotionsFragmentMembersInjector;
import app.promotions2.PromotionsViewModelFactory;
import app.promotions3.ComparePromotionsViewModel;
import app.promotions3.PromotionsPresenterFactory;
import app.recaptcha.RecaptchaErrorMapperFactory;
import app.recaptcha.RecaptchaModule;
import app.referral.GroupRafFragmentMembersInjector;
import app.referral.ReferralControllerFactory;
import app.referral.ReferralTermsFragment;
import app.referral.ReferralViewModel;
import app.register.RegisterAccountUseCase;
import app.review.factories.GetWithdrawDateTimeStringUseCase;
import app.review.factories.ReviewPromptHandlerFactory;
import app.review.factories.ReviewPromptRepositoryFactory;
import app.review.factories.ReviewPromptSchedulerFactory;
import app.review.factories.SetPromptDateTimeUseCase;
import app.review.factories.SetWithdrawDateTimeUseCase;
import app.review.factories.WithdrawSuccessFragment;
import app.review.factories.WithdrawSuccessViewModel;
import app.search.SearchFragmentMembersInjector;
import app.search2.AppRepositoryFactory;
import app.search2.ClearSearchHistoryUseCase;
import app.search2.GetSearchHistoryUseCase;
import app.search2.SearchHistoryAdapterFactory;
import app.search2.SearchHistoryProviderFactory;
import app.search2.SearchHistoryStorageFactory;
import app.search2.SearchMerchantUseCase;
import app.search2.SetSearchHistoryUseCase;
import app.splash.GroupSplashActivityMembersInjector;
import app.state.AppStateFactory;
import app.state.FetchUserConsentsUseCase;
import app.state.TermsAndConditionsUseCase;
import app.state.UserStateFactory;
import app.support.SupportViewModel;
import app.survey.AccountActivityDetailsFragment;
import app.survey.SurveyFragmentInjector;
import app.terms.TermsConditionsFragment;
import app.terms.TermsConditionsViewModel;
import app.ui.compare.CompareDataInjectorFactory;
import app.ui.compare.CompareProductFragment;
import app.ui.compare.CompareProductInjectorFactory;
import app.ui.compare.PromotionDetailViewModelFactory;
import app.util.ImageEncoder;
import app.util.LogcatLogger;
import app.util.TaskFactory;
import app.withdraw.AccountBalanceViewModel;
import app.withdraw.PaymentViewModel;
import app.withdraw.WithdrawCashOutFundsUseCase;
import app.withdraw.WithdrawFragment;
import app.withdrawal.WithdrawFundsUseCase;
import avatar.UpdateAvatarUseCase;
import boosts.BoostsDetailFragment;
import boosts.BoostsDetailViewModel;
import boosts.BoostsFragment;
import boosts.BoostsViewModel;
import braberio.BrabeRioDialogFragment;
import braberio.BrabeRioFragment;
import braberio.BrabeRioViewModel;
import braberio.RewardDetailFragment;
import braberio.YourRewardDetailViewModel;
import changeemail.ChangeEmailFragment;
import changeemail.ChangeEmailViewModel;
import claim.ClaimFragmentMembersInjector;
import claim.ClaimSubmitViewModel;
import claim.ClaimViewModelFactory;
import claim.NewClaimStep3Fragment;
import claimdetails.ui.ClaimDetailsFragment;
import claims.ClaimsActivityMembersInjector;
import claims.ClaimsFragment;
import claims.ClaimsViewModel;
import claims.ClaimsViewModelFactory;
import claims.CsatSurveyViewModel;
import com.mirarel.GroupApplication;
import com.mirarel.base.LoggedOutFragment;
import com.mirarel.di.NetworkModule;
import com.mirarel.features.account.activity.AccountActivityActivity;
import com.mirarel.features.account.activity.activity_details.AccountActivityDetailsActivity;
import com.mirarel.features.account.boosts.BoostsActivity;
import com.mirarel.features.account.boosts.BoostsDetailActivity;
import com.mirarel.features.account.claims.ClaimsActivity;
import com.mirarel.features.account.claims.create_new.NewClaimActivity;
import com.mirarel.features.account.claims.details.ClaimsDetailsActivity;
import com.mirarel.features.account.refer_a_friend.GroupRafFragment;
import com.mirarel.features.account.refer_a_friend.ReferAFriendActivity;
import com.mirarel.features.account.refer_a_friend.ReferAFriendFragment;
import com.mirarel.features.account.refer_a_friend.WebViewReferAFriendTermsActivity;
import com.mirarel.features.account.settings.AccountSettingsActivity;
import com.mirarel.features.account.settings.deactivate_account.DeactivateAccountActivity;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsActivity;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment;
import com.mirarel.features.account.settings.manage_accounts.add_bacs.AddBACSActivity;
import com.mirarel.features.account.settings.manage_membership.ExistingBenefitsFragment;
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity;
import com.mirarel.features.account.settings.personal_details.PersonalDetailsActivity;
import com.mirarel.features.account.settings.personal_details.change_email.ChangeEmailActivity;
import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameActivity;
import com.mirarel.features.account.settings.personal_details.change_password.ChangePasswordActivity;
import com.mirarel.features.account.statement.AccountStatementActivity;
import com.mirarel.features.account.summary.AccountSummaryActivity;
import com.mirarel.features.account.summary.AccountSummaryFragment;
import com.mirarel.features.account.summary.GroupAccountFragment;
import com.mirarel.features.account.withdraw_balance.PaymentActivity;
import com.mirarel.features.account.withdraw_balance.cash_out_partner.CashOutPartnerPaymentActivity;
import com.mirarel.features.account.withdraw_balance.cash_out_partner.terms_and_conditions.CashOutTermsAndConditionsActivity;
import com.mirarel.features.account.withdraw_balance.giftcards.GiftCardsActivity;
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsActivity;
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity;
import com.mirarel.features.categories.CategoriesActivity;
import com.mirarel.features.categories.single_category.SingleCategoryActivity;
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity;
import com.mirarel.features.favourites.FavouritesActivity;
import com.mirarel.features.game.GameRulesActivity;
import com.mirarel.features.game.GameTermsActivity;
import com.mirarel.features.game.details.CollectibleDetailsActivity;
import com.mirarel.features.game.details.VoucherDetailsActivity;
import com.mirarel.features.game.main.CollectionsGameActivity;
import com.mirarel.features.home.BaseDaggerActivity;
import com.mirarel.features.home.GroupBaseActivity;
import com.mirarel.features.home.GroupHomeFragment;
import com.mirarel.features.home.HomeFragment;
import com.mirarel.features.home.TermsUpdateRegisteredUsersActivity;
import com.mirarel.features.home.logged_out.LoggedOutHomeFragment;
import com.mirarel.features.incentives.UserCashbackPromotionsActivity;
import com.mirarel.features.incentives.landpage.CashbackBonusLandingPageActivity;
import com.mirarel.features.main.MainActivity;
import com.mirarel.features.merchant_profile.MerchantProfileActivity;
import com.mirarel.features.merchant_profile.WebViewMerchantProfileActivity;
import com.mirarel.features.monthly_bonus.BrabeRioActivity;
import com.mirarel.features.monthly_bonus.RewardTermsActivity;
import com.mirarel.features.monthly_bonus.YourRewardDetailActivity;
import com.mirarel.features.promotions.PromotionsActivity;
import com.mirarel.features.promotions.compare.ComparePromotionFragment;
import com.mirarel.features.promotions.compare.product.CompareProductActivity;
import com.mirarel.features.search.SearchActivity;
import com.mirarel.features.seasonal_boost.EltaRelActivity;
import com.mirarel.features.seasonal_boost.introduction.EltaRelIntroActivity;
import com.mirarel.features.share.ShareBroadcastReceiver;
import com.mirarel.features.sign_join.entry.EntryActivity;
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity;
import com.mirarel.features.sign_join.forgotten_password.GroupForgottenPasswordActivity;
import com.mirarel.features.sign_join.join_us.JoinActivity;
import com.mirarel.features.sign_join.join_us.JoinUsFragment;
import com.mirarel.features.sign_join.join_us.TermsUpdateActivity;
import com.mirarel.features.sign_join.join_us.premium_enrolment.PremiumEnrolmentActivity;
import app.clicks.PremiumEnrolmentStepOneFragment;
import app.clicks.PremiumEnrolmentStepTwoFragment;
import com.mirarel.features.sign_join.sign_in.LoginActivity;
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity;
import com.mirarel.features.splash.GroupSplashActivity;
import com.mirarel.features.support.SupportActivity;
import com.mirarel.features.support.SupportFragment;
import com.mirarel.features.support.feedback.SendAppFeedbackActivity;
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import favourites.usecases.AddFavouriteUseCase;
import home.LoggedOutHomeViewModel;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import merchant.usecases.ButtonPostClickUseCase;
import merchant.usecases.MerchantProfileUseCase;
import merchant.usecases.MerchantVisitUseCase;
import merchant.usecases.OfferVisitUseCase;
import merchant.usecases.VoucherVisitUseCase;
import okhttp3.OkHttpClient;
import remoteconfig.AppRelease;
import retrofit2.Retrofit;
import search.SearchFragment;
import search.SearchViewModel;
import search.SearchViewModelFactory;
import statement.AccountStatementFragment;
import statement.StatementViewModel;
import statement.StatementViewModelFactory;
import usecase.AccountBalanceUseCase;
import usecase.AccountStatementUseCase;
import usecase.AddBacsUseCase;
import usecase.AuthLinkUseCase;
import usecase.BoostsUseCase;
import usecase.CampaignUseCase;
import usecase.CanParticipateUseCase;
import usecase.CarouselOffersUseCase;
import usecase.CashbackSummaryUseCase;
import usecase.ChangeEmailUseCase;
import usecase.ChangeMembershipUseCase;
import usecase.ChangePasswordUseCase;
import usecase.DeleteFavouriteMerchantsUseCase;
import usecase.DeleteStatementUseCase;
import usecase.ForgottenPasswordUseCase;
import usecase.GdprConsentUseCase;
import usecase.GetConsentTypesUseCase;
import usecase.GetFavouriteMerchantsUseCase;
import usecase.GetOffersUseCase;
import usecase.GetPromotionUseCase;
import usecase.GetReferralBonusUseCase;
import usecase.HomePromotionsUseCase;
import usecase.MerchantBannerUseCase;
import usecase.OptInPromotionUseCase;
import usecase.PurchasePathUseCase;
import usecase.ReferralDetailsUseCase;
import usecase.ReplaceBacsUseCase;
import usecase.UpdateAdultRetailerUseCase;
import usecase.UpdateGamblingRetailerUseCase;
import usecase.UpdateUserNameUseCase;
import usecase.UserClaimsUseCase;
import usecase.UserDetailsUseCase;
import usecase.UserPromotionsUseCase;
import usecase.VisitedRetailersUseCase;
import useractivities.GetUserActivitiesUseCase;
import withdraw.WithdrawFragmentMembersInjector;
import withdraw.WithdrawFundsFragment;
import withdraw.WithdrawFundsViewModel;
import withdraw.WithdrawViewModelFactory;

/**
 * Implements AppComponent and holds one DataStore field for each bound type: activity, fragment
 * and dialog subcomponent factories, view models, use cases, repositories and services, and shared
 * helpers. The class is final, so bindings can't be swapped by subclassing and have to change
 * here. No field is final or initialised, so each one is null until something assigns it, and a
 * read before that returns null.
 */
public final class ApplicationComponent implements AppComponent {
    private final ProvidersModule appModule;

    /**
     * The application context this component was built around.
     */
    private final Context application;

    /**
     * A self-reference kept alongside the nested classes. The nested classes are static, so they
     * cannot reach the enclosing instance implicitly and are given it explicitly instead.
     */
    private final ApplicationComponent applicationComponent = this;

    /**
     * Each field is typed to one exact subcomponent factory. Because of that, it cannot be stored
     * as the map's wildcard-typed value without the raw cast used below. The field name is the
     * only visible link between a screen class and its factory, so keep each name matched to the
     * class it is put under.
     */
    private Provider<AndroidInjector.Factory<AccountActivityActivity>> accountActivityActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AccountActivityDetailsActivity>>
            accountActivityDetailsActivitySubcomponentFactoryProvider;

    /**
     * The activity and the fragment of the same feature each get their own factory and their own
     * entry. A map keyed by Class finds only the exact class asked for, so one never stands in for
     * the other.
     */
    private Provider<AndroidInjector.Factory<AccountActivityDetailsFragment>> accountActivityDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AccountActivityFragment>>
            accountActivityListFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AccountActivityTabsFragment>>
            accountActivityTabsFragmentSubcomponentFactoryProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<AndroidInjector.Factory<AccountSettingsActivity>>
            accountSettingsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AccountSettingsFragment>>
            accountSettingsFragmentSubcomponentFactoryProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<AndroidInjector.Factory<AccountStatementActivity>> accountStatementActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AccountStatementFragment>>
            accountStatementFragmentSubcomponentFactoryProvider;

    /**
     * Holds StatementViewModel. The name does not match the type.
     */
    private Provider<StatementViewModel> accountStatementViewModelProvider;

    private Provider<AndroidInjector.Factory<AccountSummaryActivity>>
            accountSummaryActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AccountSummaryFragment>>
            accountSummaryFragmentSubcomponentFactoryProvider;

    /**
     * Holds AccountViewModel. The name does not match the type.
     */
    private Provider<AccountViewModel> accountSummaryViewModelProvider;

    private Provider<AddAssignedCollectibleUseCase> addAssignedCollectibleUseCaseProvider;

    private Provider<AndroidInjector.Factory<AddBACSActivity>> addBACSActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AddBacsAccountFragment>> addBACSFragmentSubcomponentFactoryProvider;

    private Provider<BacsAccountViewModel> addBACSViewModelProvider;

    private Provider<AddBacsUseCase> addBacsUseCaseProvider;

    private Provider<AddFavouriteUseCase> addFavouriteUseCaseProvider;

    private Provider<AndroidInjector.Factory<CategoriesFragment>>
            allCategoriesFragmentSubcomponentFactoryProvider;

    /**
     * Holds CategoriesViewModel, which is distinct from the GetCategoriesUseCase field further down.
     */
    private Provider<CategoriesViewModel> allCategoriesViewModelProvider;

    /**
     * Holds AppLinkResolver. The name does not match the type.
     */
    private Provider<AppLinkResolver> appLinkProcessorProvider;

    /**
     * The field name says repository, but the type is AuthService. The merchant search use case is
     * built from this provider.
     */
    private Provider<AuthService> appRepositoryProvider;

    /**
     * Holds GamePrefs. The name does not match the type.
     */
    private Provider<GamePrefs> appStorageProvider;

    /**
     * Typed as Context, so whatever is held here is reachable only through the Context API. The type
     * does not say which Context it is.
     */
    private Provider<Context> applicationProvider;

    /**
     * This entry covers BaseDaggerActivity itself. A lookup with a subclass's Class does not find
     * a superclass's key, so every subclass that is injected needs an entry of its own.
     */
    private Provider<AndroidInjector.Factory<BaseDaggerActivity>> baseDaggerActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<AccountTypeFragment>>
            basicMembershipFragmentSubcomponentFactoryProvider;

    private Provider<ChangeMembershipViewModel> basicMembershipViewModelProvider;

    private Provider<BoostsDetailViewModel> boostDetailViewModelProvider;

    private Provider<AndroidInjector.Factory<BoostsActivity>> boostsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<BoostsDetailActivity>> boostsDetailActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<BoostsDetailFragment>>
            boostsDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<BoostsFragment>> boostsFragmentSubcomponentFactoryProvider;

    private Provider<BoostsViewModel> boostsViewModelProvider;

    /**
     * Holds CampaignService. This field and the other RepositoryProvider fields for categories,
     * claims, membership, merchants and promotions all hold app.account Service types. Only
     * AccountRepository, AppRepository and GameRepository are held as repository types.
     */
    private Provider<CampaignService> campaignRepositoryProvider;

    private Provider<CanParticipateUseCase> canParticipateUseCaseProvider;

    private Provider<AndroidInjector.Factory<CashOutPartnerPaymentActivity>> cashOutPartnerPaymentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<app.search.WithdrawFragment>>
            cashOutPartnerPaymentFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CashOutTermsAndConditionsActivity>> cashOutTermsAndConditionsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TermsAndConditionsFragment>>
            cashOutTermsAndConditionsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CashbackBonusLandingPageActivity>> cashbackBonusLandingPageActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<BonusLandingFragment>>
            cashbackBonusLandingPageFragmentSubcomponentFactoryProvider;

    private Provider<CampaignDetailViewModel> cashbackBonusLandingPageViewModelProvider;

    private Provider<AndroidInjector.Factory<LandaTroFragment>>
            landaTroFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<app.landatro.MerchantProfileFragment>>
            cashbackRateFragmentSubcomponentFactoryProvider;

    private Provider<CashbackSummaryUseCase> cashbackSummaryUseCaseProvider;

    private Provider<AndroidInjector.Factory<CategoriesActivity>> categoriesActivitySubcomponentFactoryProvider;

    private Provider<CategoryService> categoryRepositoryProvider;

    private Provider<AndroidInjector.Factory<ChangeEmailActivity>> changeEmailActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChangeEmailFragment>>
            changeEmailFragmentSubcomponentFactoryProvider;

    private Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<AndroidInjector.Factory<ChangeNameActivity>> changeNameActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChangeNameFragment>>
            changeNameFragmentSubcomponentFactoryProvider;

    private Provider<ChangeNameViewModel> changeNameViewModelProvider;

    private Provider<AndroidInjector.Factory<ChangePasswordActivity>> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ChangePasswordFragment>>
            changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * Holds IsSquidOnScreenUseCase. The name does not match the type.
     */
    private Provider<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider;

    /**
     * Bottom sheets and dialog fragments are keyed exactly like plain fragments. Nothing in the
     * map sets dialogs apart from full screens.
     */
    private Provider<AndroidInjector.Factory<ClaimRateDialog>> claimCashbackRateBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ClaimSubmittedDialog>>
            claimSubmittedDialogFragmentSubcomponentFactoryProvider;

    private Provider<ClaimViewModel> claimSubmittedDialogViewModelProvider;

    private Provider<AndroidInjector.Factory<ClaimsActivity>> claimsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ClaimsDetailsActivity>>
            claimsDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ClaimDetailsFragment>>
            claimsDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ClaimsFragment>> claimsFragmentSubcomponentFactoryProvider;

    /**
     * Each provider is asked for its value with get() at the moment a target is injected. Nothing
     * here caches what it returns. Whether two targets end up sharing an instance depends on how
     * the provider itself was built.
     */
    private Provider<ClaimService> claimsRepositoryProvider;

    private Provider<ClaimsViewModel> claimsViewModelProvider;

    private Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

    private Provider<AndroidInjector.Factory<CollectibleDetailsActivity>> collectibleDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CollectibleDetailFragment>>
            collectibleDetailsDialogFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CollectibleDetailsFragment>>
            collectibleDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CollectionsGameActivity>> collectionsGameActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CollectionsGameFragment>>
            collectionsGameFragmentSubcomponentFactoryProvider;

    /**
     * Holds GameCollectionViewModel. The name does not match the type.
     */
    private Provider<GameCollectionViewModel> collectionsGameViewModelProvider;

    private Provider<AndroidInjector.Factory<CompareProductActivity>> compareProductActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CompareProductFragment>>
            compareProductFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ComparePromotionFragment>>
            comparePromotionFragmentSubcomponentFactoryProvider;

    private Provider<ComparePromotionsViewModel> compareViewModelProvider;

    private Provider<CreatePayPalPaymentAccountUseCase> createPayPalPaymentAccountUseCaseProvider;

    private Provider<AndroidInjector.Factory<DeactivateAccountActivity>> deactivateAccountActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<DeactivateAccountFragment>>
            deactivateAccountFragmentSubcomponentFactoryProvider;

    /**
     * Holds DeactivateAccountUseCase. The view model for that screen is a separate field,
     * DeactivateViewModel, just below.
     */
    private Provider<DeactivateAccountUseCase> deactivateUseCaseProvider;

    private Provider<DeactivateViewModel> deactivateViewModelProvider;

    private Provider<AndroidInjector.Factory<DeepLinkDispatcherActivity>> deepLinkDispatcherActivitySubcomponentFactoryProvider;

    private Provider<DeleteBACSUseCase> deleteBACSUseCaseProvider;

    private Provider<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider;

    private Provider<DeletePayPalPaymentAccountUseCase> deletePayPalPaymentAccountUseCaseProvider;

    private Provider<DeleteStatementUseCase> deleteStatementUseCaseProvider;

    private Provider<BaseUrlProvider> dynamicHostDispatcherProvider;

    private Provider<AndroidInjector.Factory<EntryActivity>> entryActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EntryFragment>> entryFragmentSubcomponentFactoryProvider;

    private Provider<EntryViewModel> entryViewModelProvider;

    private Provider<AndroidInjector.Factory<ExistingBenefitsFragment>>
            existingBenefitsFragmentSubcomponentFactoryProvider;

    private Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

    private Provider<AndroidInjector.Factory<FavouritesActivity>> favouritesActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FavouritesFragment>> favouritesFragmentSubcomponentFactoryProvider;

    private Provider<FavouritesViewModel> favouritesViewModelProvider;

    private Provider<AndroidInjector.Factory<FeedbackDowngradeFragment>>
            feedbackDowngradeFragmentSubcomponentFactoryProvider;

    /**
     * This field holds a ManageMembershipPresenter provider. It is built only from the shared
     * membership-change use case.
     */
    private Provider<DowngradeReasonViewModel> feedbackDowngradeViewModelProvider;

    /**
     * The Firebase tracker and the OptimoveAnalyticsTracker further down are separate fields of
     * separate types. Binding one does not bind the other.
     */
    private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsProvider;

    private Provider<AndroidInjector.Factory<ForgottenPasswordFragment>>
            forgottenPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ForgottenPasswordViewModel> forgottenPasswordViewModelProvider;

    private Provider<AndroidInjector.Factory<CaptureCollectibleDialog>> gameCaptureDialogSubcomponentFactoryProvider;

    private Provider<SquidGameViewModel> gameDataViewModelProvider;

    private Provider<AndroidInjector.Factory<BaseBindingFragment>> gameDialogSubcomponentFactoryProvider;

    private Provider<GameService> gameRepositoryProvider;

    private Provider<AndroidInjector.Factory<GameRulesActivity>> gameRulesActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GameRulesFragment>> gameRulesFragmentSubcomponentFactoryProvider;

    private Provider<GameRulesViewModel> gameRulesViewModelProvider;

    private Provider<AndroidInjector.Factory<GameTermsActivity>> gameTermsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GameTermsFragment>> gameTermsFragmentSubcomponentFactoryProvider;

    private Provider<GameTermsViewModel> gameTermsViewModelProvider;

    private Provider<AndroidInjector.Factory<CollectibleDialog>> gameTransactionDialogSubcomponentFactoryProvider;

    private Provider<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;

    private Provider<GetAssignedCollectiblesUseCase> getAssignedCollectiblesUseCaseProvider;

    /**
     * This field holds a UserPreferencesUseCase provider built from userRepositoryProvider. The
     * compare view model uses it.
     */
    private Provider<AuthLinkUseCase> getAuthLinkUseCaseProvider;

    private Provider<BoostsUseCase> getBoostsUseCaseProvider;

    /**
     * Holds ButtonPostClickUseCase. The name does not match the type.
     */
    private Provider<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider;

    private Provider<CampaignUseCase> getCampaignUseCaseProvider;

    private Provider<GetCashOutPartnersRateUseCase> getCashOutPartnersRateUseCaseProvider;

    private Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

    private Provider<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider;

    private Provider<GetClaimActivitiesUseCase> getClaimActivitiesUseCaseProvider;

    private Provider<GetClaimFormUseCase> getClaimFormUseCaseProvider;

    /**
     * This field holds a FetchUserConsentsUseCase provider. It is paired with the update-consent use
     * case in the consent view model.
     */
    private Provider<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider;

    private Provider<GetConsentTypesUseCase> getConsentTypesUseCaseProvider;

    private Provider<GetFavouriteMerchantsUseCase> getFavouriteMerchantsUseCaseProvider;

    /**
     * This field holds a GetGameUseCase provider built from app storage and the game repository.
     */
    private Provider<GetGameUseCase> getGameActiveUseCaseProvider;

    /**
     * This field holds an EnableGameUseCase provider. It depends on the Boolean remote-config use
     * case and on app storage.
     */
    private Provider<EnableGameUseCase> getGameCallsConfigUseCaseProvider;

    private Provider<GetGameCollectionsUseCase> getGameCollectionsUseCaseProvider;

    private Provider<GetGameRulesUseCase> getGameRulesUseCaseProvider;

    private Provider<GetGameTermsUseCase> getGameTermsUseCaseProvider;

    private Provider<CarouselOffersUseCase> getHomeCarouselOffersUseCaseProvider;

    private Provider<HomePromotionsUseCase> getHomePromotionsUseCaseProvider;

    private Provider<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider;

    private Provider<GetRewardDetailsUseCase> getLoyaltyBoostsWithRewardDetailsUseCaseProvider;

    private Provider<GetMarketingPreferencesUseCase> getMarketingPreferencesUseCaseProvider;

    private Provider<MerchantBannerUseCase> getMerchantBannerUseCaseProvider;

    private Provider<MerchantProfileUseCase> getMerchantProfileUseCaseProvider;

    private Provider<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider;

    private Provider<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider;

    private Provider<GetOffersUseCase> getOffersUseCaseProvider;

    private Provider<GetPaymentAccountUseCase> getPaymentAccountUseCaseProvider;

    private Provider<GetPromotionUseCase> getPromotionUseCaseProvider;

    /**
     * This field and the next both hold GetRemoteConfigUseCase and differ only in the type argument,
     * Boolean here and AppRelease below. Generics are erased at runtime, so only the declared field
     * types keep them apart. An unchecked or raw assignment between the two would compile and fail
     * only when a value is used as the wrong type.
     */
    private Provider<GetMirarelRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider;

    /**
     * The AppRelease counterpart of the field above. In the name, the trailing 2 is all that tells
     * the two apart.
     */
    private Provider<GetMirarelRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider2;

    private Provider<GetReceivedLoyaltyRewardsUseCase> getReceivedRewardUseCaseProvider;

    private Provider<GetReferralBonusUseCase> getReferralBonusUseCaseProvider;

    private Provider<ReferralDetailsUseCase> getReferralDetailsUseCaseProvider;

    private Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

    private Provider<EltaRelUseCase> getEltaRelUseCaseProvider;

    private Provider<AccountStatementUseCase> getStatementsUseCaseProvider;

    private Provider<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;

    private Provider<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider;

    private Provider<UserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<GdprConsentUseCase> getUserGdprConsentGivenUseCaseProvider;

    private Provider<UserPersonalDetailsUseCase> getUserPersonalDetailUseCaseProvider;

    private Provider<UserPromotionsUseCase> getUserPromotionsUseCaseProvider;

    private Provider<GetPrizeDetailsUseCase> getVoucherUseCaseProvider;

    private Provider<VoucherVisitUseCase> getVoucherVisitLinkUseCaseProvider;

    private Provider<GetWithdrawDateTimeStringUseCase> getWithdrawDateTimeStringUseCaseProvider;

    private Provider<AndroidInjector.Factory<GiftCardCashOutFragment>> giftCardConfirmationBottomSheetSubcomponentFactoryProvider;

    private Provider<WithdrawCashOutViewModel> giftCardConfirmationBottomSheetViewModelProvider;

    private Provider<AndroidInjector.Factory<GiftCardsActivity>> giftCardsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GiftCardsFragment>> giftCardsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GroupAccountFragment>> groupAccountFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GroupBaseActivity>> groupBaseActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GroupForgottenPasswordActivity>> groupForgottenPasswordActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GroupHomeFragment>> groupHomeFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GroupRafFragment>> groupRafFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<GroupSplashActivity>> groupSplashActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<HomeFragment>> homeFragmentSubcomponentFactoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HostSettings> hostStorageProvider;

    private Provider<AndroidInjector.Factory<JoinActivity>> joinActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<JoinUsFragment>> joinFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<JoinUsOrSignInActivity>> joinUsOrSignInActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<JoinOrSignInFragment>> joinUsOrSignInFragmentSubcomponentFactoryProvider;

    private Provider<JoinViewModel> joinViewModelProvider;

    private Provider<AndroidInjector.Factory<LoggedOutFragment>> loggedOutFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<LoggedOutHomeFragment>> loggedOutHomeFragmentSubcomponentFactoryProvider;

    private Provider<LoggedOutHomeViewModel> loggedOutHomeViewModelProvider;

    /**
     * Holds LoggedOutTracker, which is not a ViewModel, even though the name ends in
     * ViewModelProvider. It is not among the ViewModel-typed fields.
     */
    private Provider<LoggedOutTracker> loggedOutViewModelProvider;

    private Provider<AndroidInjector.Factory<LoginActivity>> loginActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<LoginFragment>> loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<AndroidInjector.Factory<MainActivity>> mainActivitySubcomponentFactoryProvider;

    private Provider<MainPreferences> mainPreferencesProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<AndroidInjector.Factory<ManageAccountsActivity>> manageAccountsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ManageAccountsFragment>> manageAccountsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ManageMembershipActivity>> manageMembershipActivitySubcomponentFactoryProvider;

    /**
     * Maps each ViewModel class to its holder. A Map has one value per key, so each ViewModel class
     * can have only one binding, and a second put for the same class replaces the first. The value
     * type is Provider<ViewModel>, not the concrete class, so a caller gets a ViewModel back and
     * must cast it to the class it looked up.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MembershipService> membershipRepositoryProvider;

    private Provider<AndroidInjector.Factory<MerchantProfileActivity>> merchantProfileActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<MerchantProfileFragment>> merchantProfileFragmentSubcomponentFactoryProvider;

    private Provider<MerchantViewModel> merchantProfileViewModelProvider;

    private Provider<MerchantService> merchantRepositoryProvider;

    private Provider<AndroidInjector.Factory<BrabeRioActivity>> brabeRioActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<BrabeRioFragment>> brabeRioFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EltaRelBottomSheet>> brabeRioIntroBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<BrabeRioViewModel> brabeRioViewModelProvider;

    private Provider<AndroidInjector.Factory<BrabeRioDialogFragment>> monthlyBoostIntroDialogSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<NewClaimActivity>> newClaimActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ClaimSelectTypeFragment>> newClaimStep1FragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SelectRetailerFragment>> newClaimStep2FragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<NewClaimStep3Fragment>> newClaimStep3FragmentSubcomponentFactoryProvider;

    private Provider<ClaimSubmitViewModel> newClaimStep3ViewModelProvider;

    private Provider<NewClaimViewModel> newClaimViewModelProvider;

    private Provider<OptInPromotionUseCase> optInPromotionUseCaseProvider;

    private Provider<OptimoveAnalyticsTracker> optimoveAnalyticsProvider;

    private Provider<AndroidInjector.Factory<PayPalLoginActivity>> payPalLoginActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PayPalLoginFragment>> payPalLoginFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PaymentActivity>> paymentActivitySubcomponentFactoryProvider;

    private Provider<AccountBalanceViewModel> paymentActivityViewModelProvider;

    private Provider<AndroidInjector.Factory<WithdrawFragment>> paymentFragmentSubcomponentFactoryProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<AndroidInjector.Factory<PersonalDetailsActivity>> personalDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PersonalDetailsFragment>> personalDetailsFragmentSubcomponentFactoryProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<AndroidInjector.Factory<PremiumEnrolmentActivity>> premiumEnrolmentActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PremiumEnrolmentStepOneFragment>> premiumEnrolmentPage1SubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PremiumEnrolmentStepTwoFragment>> premiumEnrolmentPage2SubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PremiumMembershipFragment>> premiumMembershipFragmentSubcomponentFactoryProvider;

    private Provider<AccountTypeViewModel> premiumMembershipViewModelProvider;

    private Provider<AndroidInjector.Factory<PremiumMembershipFragment2>> premiumV2MembershipFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PromotionsActivity>> promotionsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PromotionsFragment>> promotionsFragmentSubcomponentFactoryProvider;

    private Provider<PromotionsService> promotionsRepositoryProvider;

    /**
     * Holds AuthManager. The name does not match the type.
     */
    private Provider<AuthManager> provideAuthDelegateProvider;

    private Provider<CsatSurveyPrefs> provideCSATSurveyStorageProvider;

    /**
     * Holds CsatSurveyViewModel itself, next to CsatSurveyPrefs in the field above.
     */
    private Provider<CsatSurveyViewModel> provideCSATSurveyViewModelDelegateProvider;

    /**
     * Holds BannerPrefs. The name does not match the type.
     */
    private Provider<BannerPrefs> provideEncryptedStorageProvider;

    private Provider<ImageEncoder> provideFileUtilsProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    /**
     * Holds JsonConverter. The name does not match the type.
     */
    private Provider<Moshi> provideMoshiProvider;

    private Provider<MirarelRepository> provideNetworkManagerProvider;

    /**
     * Holds ApiHttpClient. The name does not match the type.
     */
    private Provider<OkHttpClient> provideOkhttpClientProvider;

    private Provider<BonusPrefs> provideUserPreferencesProvider;

    private Provider<CaptchaManager> mirarelCaptchaProvider;

    private Provider<RemoteConfigRepository> mirarelRemoteConfigProvider;

    private Provider<AnalyticsTracker2> mirarelAnalyticsProvider;

    private Provider<Set<AnalyticsTracker>> setOfAnalyticsProvider;

    private Provider<CrashlyticsReporter> mirarelCrashlyticsProvider;

    private Provider<DynamicLinkManager> mirarelDynamicLinkProvider;

    private Provider<ViewModelFactory> mirarelViewModelFactoryProvider;

    private Provider<AndroidInjector.Factory<ReferAFriendActivity>> referAFriendActivitySubcomponentFactoryProvider;

    private Provider<ReferralRepository> referAFriendRepositoryProvider;

    private Provider<ReferralViewModel> referAFriendViewModelProvider;

    private Provider<TokenPrefs> tokenStorageProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AndroidInjector.Factory<ReferAFriendFragment>> referAFriendFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SearchActivity>> searchActivitySubcomponentFactoryProvider;

    private Provider<UserPrefsStore> provideUserStorageProvider;

    private Provider<ReleasePromptPrefs> releasePromptStorageProvider;

    private Provider<EltaRelStatus> sbbUserPreferenceUseCaseProvider;

    private Provider<SearchMerchantUseCase> searchMerchantUseCaseProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<AndroidInjector.Factory<SearchFragment>> searchFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EltaRelActivity>> eltaRelActivitySubcomponentFactoryProvider;

    private Provider<EltaRelViewModel> eltaRelViewModelProvider;

    private Provider<AndroidInjector.Factory<EltaRelFragment>> eltaRelFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EltaRelIntroActivity>> eltaRelIntroActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EltaRelIntroFragment>> seasonalIntroOneFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<EltaRelIntroFragment2>> seasonalIntroTwoFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CategoryPickerDialog>> selectionBottomSheetDialogSubcomponentFactoryProvider;

    private Provider<SearchHistoryPrefs> searchHistoryStorageProvider;

    private Provider<SetSearchHistoryUseCase> setSearchHistoryUseCaseProvider;

    private Provider<AndroidInjector.Factory<RewardTermsActivity>> rewardTermsActivitySubcomponentFactoryProvider;

    private Provider<ReviewPromptPrefs> reviewPromptStorageProvider;

    private Provider<FeedbackViewModel> sendAppFeedbackViewModelProvider;

    private Provider<SetPromptDateTimeUseCase> setPromptDateTimeUseCaseProvider;

    private Provider<AndroidInjector.Factory<ShareBroadcastReceiver>> shareBroadcastReceiverSubcomponentFactoryProvider;

    private Provider<SetWithdrawDateTimeUseCase> setWithdrawDateTimeUseCaseProvider;

    private Provider<AndroidInjector.Factory<SendAppFeedbackActivity>> sendAppFeedbackActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SingleCategoryActivity>> singleCategoryActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<SingleCategoryFragment>> singleCategoryFragmentSubcomponentFactoryProvider;

    private Provider<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider;

    private Provider<ForgottenPasswordUseCase> submitForgottenPasswordUseCaseProvider;

    private Provider<AndroidInjector.Factory<SupportActivity>> supportActivitySubcomponentFactoryProvider;

    private Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

    private Provider<ReplaceBacsUseCase> replaceBacsUseCaseProvider;

    private Provider<WithdrawCashOutFundsUseCase> withdrawCashOutFundsUseCaseProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<AndroidInjector.Factory<SupportFragment>> supportFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<FeedbackFragment>> sendAppFeedbackFragmentSubcomponentFactoryProvider;

    private Provider<TermsConsentViewModel> userConsentsViewModelProvider;

    private Provider<AndroidInjector.Factory<TermsAndConditionsActivity>> termsAndConditionsActivitySubcomponentFactoryProvider;

    private Provider<TermsConditionsViewModel> termsAndConditionsViewModelProvider;

    private Provider<AndroidInjector.Factory<TermsConditionsFragment>> termsAndConditionsFragmentSubcomponentFactoryProvider;

    private Provider<TermsUpdateViewModel> termsUpdateViewModelProvider;

    private Provider<AndroidInjector.Factory<TermsUpdateActivity>> termsUpdateActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<app.consent.TermsUpdateFragment>> termsUpdateFragmentSubcomponentFactoryProvider;

    private Provider<ConsentViewModel> termsUpdateRegisteredUserViewModelProvider;

    private Provider<AndroidInjector.Factory<TermsUpdateRegisteredUsersActivity>> termsUpdateRegisteredUsersActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<TermsUpdateFragment>> termsUpdateRegisteredUsersFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<UserCashbackPromotionsActivity>> userCashbackPromotionsActivitySubcomponentFactoryProvider;

    private Provider<PromotionsViewModel> userCashbackPromotionsViewModelProvider;

    private Provider<AndroidInjector.Factory<VoucherDetailsActivity>> voucherDetailsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<PrizeDetailFragment>> voucherDetailsDialogFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<WebViewReferAFriendTermsActivity>> webViewReferAFriendTermsActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ReferralTermsFragment>> webViewReferAFriendTermsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<ClaimTransactionsDialog>> transactionBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<CashBackPromotionsFragment>> userCashbackPromotionsFragmentSubcomponentFactoryProvider;

    private Provider<VoucherViewModel> voucherDetailsViewModelProvider;

    private Provider<AndroidInjector.Factory<VoucherGameFragment>> voucherDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<WebViewMerchantProfileActivity>> webViewMerchantProfileActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<WithdrawFundsActivity>> withdrawFundsActivitySubcomponentFactoryProvider;

    private Provider<SubmitClaimUseCase> submitClaimUseCaseProvider;

    private Provider<WithdrawFundsViewModel> withdrawFundsViewModelProvider;

    private Provider<AndroidInjector.Factory<YourRewardDetailActivity>> yourRewardDetailActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<RewardDetailFragment>> yourRewardDetailFragmentSubcomponentFactoryProvider;

    private Provider<YourRewardDetailViewModel> yourRewardDetailViewModelProvider;

    private Provider<WithdrawSuccessViewModel> withdrawSuccessViewModelProvider;

    private Provider<AndroidInjector.Factory<WithdrawSuccessActivity>> withdrawSuccessActivitySubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<WithdrawSuccessFragment>> withdrawSuccessFragmentSubcomponentFactoryProvider;

    private Provider<AndroidInjector.Factory<WithdrawFundsFragment>> withdrawFundsFragmentSubcomponentFactoryProvider;

    private Provider<WithdrawFundsUseCase> withdrawFundsUseCaseProvider;

    private Provider<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

    private Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider;

    private Provider<UpdateAdultRetailerUseCase> updateAdultRetailerUseCaseProvider;

    private Provider<UpdateGamblingRetailerUseCase> updateGamblingRetailerUseCaseProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<SetDesiredRewardUseCase> setDesiredRewardUseCaseProvider;

    private Provider<CaptureSquidUseCase> updateCaptureGameUseCaseProvider;

    private Provider<HashLinkHolder> squidGameHashLinkCacheProvider;

    private Provider<UpdateAcknowledgeNewRewardsUseCase> updateAcknowledgeNewRewardsUseCaseProvider;

    private Provider<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider;

    private Provider<UpgradeViewModel> upgradePremiumV2ViewModelProvider;

    private Provider<AndroidInjector.Factory<PremiumUpgradeFragment>> upgradePremiumV2FragmentSubcomponentFactoryProvider;

    private ApplicationComponent(NetworkModule networkModuleParam,
            StorageModule storageModuleParam, ProvidersModule appModuleParam, Context applicationParam) {
        // The context and module are stored before the initialize steps run, so anything those
        // steps build from them sees the values already in place.
        this.application = applicationParam;
        this.appModule = appModuleParam;
        // The four initialize steps run in this fixed order, all with the same modules and
        // context. The private factory methods below call get() on provider fields, so none of
        // them should run before the constructor returns.
        initialize(networkModuleParam, storageModuleParam, appModuleParam, applicationParam);
        initialize2(networkModuleParam, storageModuleParam, appModuleParam, applicationParam);
        initialize3(networkModuleParam, storageModuleParam, appModuleParam, applicationParam);
        initialize4(networkModuleParam, storageModuleParam, appModuleParam, applicationParam);
    }

    /**
     * Entry point for the application object. It must run before any target below asks for its
     * members, because they all read providers owned by this component.
     */
    @Override
    public void inject(GroupApplication application) {
        injectGroupApplication(application);
    }

    /**
     * Each call returns a new builder. Each build() on it makes a new component with its own
     * NetworkModule, StorageModule and AppModule instances.
     */
    public static AppComponent.Builder builder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Nothing is cached here. Every call asks the AppModule factory again, passing the stored
     * module and application context.
     */
    private ClipboardManager clipboardManager() {
        return appModule.provideClipboardManager(application);
    }

    /**
     * The second map is always empty, so injectors are found only by class key and never by string
     * key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each call builds a new use case. Only the repository comes from a provider, so repeated
     * calls share whatever that provider returns.
     */
    private AuthLinkUseCase getAuthLinkUseCase() {
        return new AuthLinkUseCase(userRepositoryProvider.get());
    }

    private GetCategoriesUseCase getCategoriesUseCase() {
        return new GetCategoriesUseCase(categoryRepositoryProvider.get());
    }

    /**
     * This method uses the same category provider as getCategoriesUseCase, so both use cases read
     * from whatever that provider supplies.
     */
    private GetCategoryMerchantsUseCase getCategoryUseCase() {
        return new GetCategoryMerchantsUseCase(categoryRepositoryProvider.get());
    }

    private GetClaimActivitiesUseCase getClaimActivitiesUseCase() {
        return new GetClaimActivitiesUseCase(claimsRepositoryProvider.get());
    }

    /**
     * The order of the arguments matters: game preferences come first, then the game repository.
     * Swapping the two providers would not type-check.
     */
    private GetGameUseCase getGameActiveUseCase() {
        return new GetGameUseCase(appStorageProvider.get(), gameRepositoryProvider.get());
    }

    private GetPromotionUseCase getPromotionUseCase() {
        return new GetPromotionUseCase(promotionsRepositoryProvider.get());
    }

    /**
     * Dagger-style component for the app. The class is final, so a test cannot subclass it to swap one
     * factory. A different setup needs another AppComponent implementation.
     */

      // Creates the providers that hand out the activity and fragment subcomponent factories.
      private void initialize(
              NetworkModule networkModuleParam,
              StorageModule storageModuleParam,
              ProvidersModule appModuleParam,
              Context contextBinder) {
          // Every assignment in this method follows one pattern: an anonymous subclass whose get()
          // builds a new factory from
          // ApplicationComponent.this. No provider
          // reads another provider field, so these assignments can be reordered freely.
          this.groupHomeFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GroupHomeFragment>>() {
                      // get() keeps no state between calls and never caches its result. Three calls
                      // give three separate factory objects, so callers must not compare factories
                      // by identity or expect shared state between them.
                      @Override
                      public AndroidInjector.Factory<GroupHomeFragment> get() {
                          return new GroupHomeFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.loggedOutHomeFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<LoggedOutHomeFragment>>() {
                      @Override
                      public AndroidInjector.Factory<LoggedOutHomeFragment> get() {
                          return new LoggedOutHomeFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.homeFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<HomeFragment>>() {
                      @Override
                      public AndroidInjector.Factory<HomeFragment> get() {
                          return new HomeFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.searchFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<SearchFragment>>() {
                      @Override
                      public AndroidInjector.Factory<SearchFragment> get() {
                          return new SearchFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.cashbackBonusLandingPageFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<BonusLandingFragment>>() {
                      @Override
                      public AndroidInjector.Factory<BonusLandingFragment> get() {
                          return new CashbackBonusLandingPageFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.boostsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<BoostsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<BoostsFragment> get() {
                          return new BoostsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.boostsDetailsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<BoostsDetailFragment>>() {
                      @Override
                      public AndroidInjector.Factory<BoostsDetailFragment> get() {
                          return new BoostsDetailsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.userCashbackPromotionsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CashBackPromotionsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<CashBackPromotionsFragment> get() {
                          return new UserCashbackPromotionsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.claimsDetailsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ClaimDetailsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ClaimDetailsFragment> get() {
                          return new ClaimsDetailsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.claimsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ClaimsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ClaimsFragment> get() {
                          return new ClaimsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // The claim step providers are independent of each other. Their order here does not set
          // the order in which the claim steps are shown or built.
          this.newClaimStep1FragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ClaimSelectTypeFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ClaimSelectTypeFragment> get() {
                          return new NewClaimStep1FragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.newClaimStep2FragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<SelectRetailerFragment>>() {
                      @Override
                      public AndroidInjector.Factory<SelectRetailerFragment> get() {
                          return new NewClaimStep2FragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.newClaimStep3FragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<NewClaimStep3Fragment>>() {
                      @Override
                      public AndroidInjector.Factory<NewClaimStep3Fragment> get() {
                          return new NewClaimStep3FragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // The details and list providers for the same area are separate fields. Changing one has
          // no effect on the other, even though both build from the same component.
          this.accountActivityDetailsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountActivityDetailsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<AccountActivityDetailsFragment> get() {
                          return new AccountActivityDetailsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.accountActivityListFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountActivityFragment>>() {
                      @Override
                      public AndroidInjector.Factory<AccountActivityFragment> get() {
                          return new AccountActivityListFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.favouritesFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<FavouritesFragment>>() {
                      @Override
                      public AndroidInjector.Factory<FavouritesFragment> get() {
                          return new FavouritesFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.supportFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<SupportFragment>>() {
                      @Override
                      public AndroidInjector.Factory<SupportFragment> get() {
                          return new SupportFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.feedbackDowngradeFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<FeedbackDowngradeFragment>>() {
                      @Override
                      public AndroidInjector.Factory<FeedbackDowngradeFragment> get() {
                          return new FeedbackDowngradeFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.loggedOutFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<LoggedOutFragment>>() {
                      @Override
                      public AndroidInjector.Factory<LoggedOutFragment> get() {
                          return new LoggedOutFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // The settings, membership and account-detail providers below each build their own
          // factory. None of them shares a factory instance with another field.
          this.accountSettingsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountSettingsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<AccountSettingsFragment> get() {
                          return new AccountSettingsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.basicMembershipFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountTypeFragment>>() {
                      @Override
                      public AndroidInjector.Factory<AccountTypeFragment> get() {
                          return new BasicMembershipFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.premiumMembershipFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PremiumMembershipFragment>>() {
                      @Override
                      public AndroidInjector.Factory<PremiumMembershipFragment> get() {
                          return new PremiumMembershipFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.premiumV2MembershipFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PremiumMembershipFragment2>>() {
                      @Override
                      public AndroidInjector.Factory<PremiumMembershipFragment2> get() {
                          return new PremiumV2MembershipFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.existingBenefitsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ExistingBenefitsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ExistingBenefitsFragment> get() {
                          return new ExistingBenefitsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.upgradePremiumV2FragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PremiumUpgradeFragment>>() {
                      @Override
                      public AndroidInjector.Factory<PremiumUpgradeFragment> get() {
                          return new UpgradePremiumV2FragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.referAFriendFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ReferAFriendFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ReferAFriendFragment> get() {
                          return new ReferAFriendFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.changeEmailFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ChangeEmailFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ChangeEmailFragment> get() {
                          return new ChangeEmailFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.changeNameFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ChangeNameFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ChangeNameFragment> get() {
                          return new ChangeNameFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.changePasswordFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ChangePasswordFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ChangePasswordFragment> get() {
                          return instance -> new ChangePasswordFragmentSubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          this.personalDetailsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PersonalDetailsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<PersonalDetailsFragment> get() {
                          return new PersonalDetailsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.manageAccountsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ManageAccountsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ManageAccountsFragment> get() {
                          return new ManageAccountsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // Each payment-related provider, including the withdraw success one assigned further down,
          // builds its own factory. Keeping them apart in this method has no effect on how they
          // relate at run time.
          this.addBACSFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AddBacsAccountFragment>>() {
                      @Override
                      public AndroidInjector.Factory<AddBacsAccountFragment> get() {
                          return new AddBACSFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.cashOutPartnerPaymentFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<app.search.WithdrawFragment>>() {
                      @Override
                      public AndroidInjector.Factory<app.search.WithdrawFragment> get() {
                          return instance -> new CashOutPartnerPaymentFragmentSubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          this.paymentFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<WithdrawFragment>>() {
                      @Override
                      public AndroidInjector.Factory<WithdrawFragment> get() {
                          return new PaymentFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.withdrawFundsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<WithdrawFundsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<WithdrawFundsFragment> get() {
                          return instance -> new WithdrawFundsFragmentSubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          this.groupAccountFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GroupAccountFragment>>() {
                      @Override
                      public AndroidInjector.Factory<GroupAccountFragment> get() {
                          return new GroupAccountFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.groupRafFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GroupRafFragment>>() {
                      @Override
                      public AndroidInjector.Factory<GroupRafFragment> get() {
                          return new GroupRafFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.accountStatementFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountStatementFragment>>() {
                      @Override
                      public AndroidInjector.Factory<AccountStatementFragment> get() {
                          return new AccountStatementFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.accountSummaryFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountSummaryFragment>>() {
                      @Override
                      public AndroidInjector.Factory<AccountSummaryFragment> get() {
                          return new AccountSummaryFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.allCategoriesFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CategoriesFragment>>() {
                      @Override
                      public AndroidInjector.Factory<CategoriesFragment> get() {
                          return new AllCategoriesFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.singleCategoryFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<SingleCategoryFragment>>() {
                      @Override
                      public AndroidInjector.Factory<SingleCategoryFragment> get() {
                          return new SingleCategoryFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.merchantProfileFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<MerchantProfileFragment>>() {
                      @Override
                      public AndroidInjector.Factory<MerchantProfileFragment> get() {
                          return new MerchantProfileFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.cashbackRateFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<app.landatro.MerchantProfileFragment>>() {
                      @Override
                      public AndroidInjector.Factory<app.landatro.MerchantProfileFragment> get() {
                          return instance -> new CashbackRateFragmentComponent(ApplicationComponent.this, instance);
                      }
                  };
          this.landaTroFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<LandaTroFragment>>() {
                      @Override
                      public AndroidInjector.Factory<LandaTroFragment> get() {
                          return new LandaTroFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.promotionsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PromotionsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<PromotionsFragment> get() {
                          return new PromotionsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.comparePromotionFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ComparePromotionFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ComparePromotionFragment> get() {
                          return new ComparePromotionFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.compareProductFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CompareProductFragment>>() {
                      @Override
                      public AndroidInjector.Factory<CompareProductFragment> get() {
                          return new CompareProductFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // The terms update provider and the terms update for registered users provider are
          // separate fields with separate factory types. Editing one does not change the other.
          this.termsUpdateFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<app.consent.TermsUpdateFragment>>() {
                      @Override
                      public AndroidInjector.Factory<app.consent.TermsUpdateFragment> get() {
                          return new TermsUpdateFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.joinFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<JoinUsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<JoinUsFragment> get() {
                          return new JoinFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.forgottenPasswordFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ForgottenPasswordFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ForgottenPasswordFragment> get() {
                          return new ForgottenPasswordFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.loginFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<LoginFragment>>() {
                      @Override
                      public AndroidInjector.Factory<LoginFragment> get() {
                          return new LoginFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.termsAndConditionsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<TermsConditionsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<TermsConditionsFragment> get() {
                          return new TermsAndConditionsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.accountActivityTabsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountActivityTabsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<AccountActivityTabsFragment> get() {
                          return new AccountActivityTabsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.entryFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<EntryFragment>>() {
                      @Override
                      public AndroidInjector.Factory<EntryFragment> get() {
                          return instance -> new EntryFragmentComponent(ApplicationComponent.this, instance);
                      }
                  };
          this.joinUsOrSignInFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<JoinOrSignInFragment>>() {
                      @Override
                      public AndroidInjector.Factory<JoinOrSignInFragment> get() {
                          return instance -> new JoinUsOrSignInFragmentSubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          this.sendAppFeedbackFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<FeedbackFragment>>() {
                      @Override
                      public AndroidInjector.Factory<FeedbackFragment> get() {
                          return new SendAppFeedbackFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.termsUpdateRegisteredUsersFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<TermsUpdateFragment>>() {
                      @Override
                      public AndroidInjector.Factory<TermsUpdateFragment> get() {
                          return new TermsUpdateRegisteredUsersFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.withdrawSuccessFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<WithdrawSuccessFragment>>() {
                      @Override
                      public AndroidInjector.Factory<WithdrawSuccessFragment> get() {
                          return new WithdrawSuccessFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.cashOutTermsAndConditionsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<TermsAndConditionsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<TermsAndConditionsFragment> get() {
                          return instance -> new CashOutTermsAndConditionsFragmentSubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          this.giftCardsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GiftCardsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<GiftCardsFragment> get() {
                          return new GiftCardsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // The bottom sheet and dialog providers follow the same pattern as the fragment ones. Each
          // get() call builds a fresh factory.
          this.giftCardConfirmationBottomSheetSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GiftCardCashOutFragment>>() {
                      @Override
                      public AndroidInjector.Factory<GiftCardCashOutFragment> get() {
                          return new GiftCardConfirmationBottomSheetSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.collectionsGameFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CollectionsGameFragment>>() {
                      @Override
                      public AndroidInjector.Factory<CollectionsGameFragment> get() {
                          return new CollectionsGameFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.gameTermsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GameTermsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<GameTermsFragment> get() {
                          return new GameTermsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.gameRulesFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GameRulesFragment>>() {
                      @Override
                      public AndroidInjector.Factory<GameRulesFragment> get() {
                          return new GameRulesFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.collectibleDetailsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CollectibleDetailsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<CollectibleDetailsFragment> get() {
                          return new CollectibleDetailsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.collectibleDetailsDialogFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CollectibleDetailFragment>>() {
                      @Override
                      public AndroidInjector.Factory<CollectibleDetailFragment> get() {
                          return new CollectibleDetailsDialogFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.voucherDetailsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<VoucherGameFragment>>() {
                      @Override
                      public AndroidInjector.Factory<VoucherGameFragment> get() {
                          return new VoucherDetailsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.voucherDetailsDialogFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PrizeDetailFragment>>() {
                      @Override
                      public AndroidInjector.Factory<PrizeDetailFragment> get() {
                          return new VoucherDetailsDialogFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // The game dialog providers are unrelated to the game fragment providers above them. Each
          // builds a factory of its own type on every get() call.
          this.gameDialogSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<BaseBindingFragment>>() {
                      @Override
                      public AndroidInjector.Factory<BaseBindingFragment> get() {
                          return new GameDialogSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.gameTransactionDialogSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CollectibleDialog>>() {
                      @Override
                      public AndroidInjector.Factory<CollectibleDialog> get() {
                          return new GameTransactionDialogSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.gameCaptureDialogSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CaptureCollectibleDialog>>() {
                      @Override
                      public AndroidInjector.Factory<CaptureCollectibleDialog> get() {
                          return new GameCaptureDialogSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.payPalLoginFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PayPalLoginFragment>>() {
                      @Override
                      public AndroidInjector.Factory<PayPalLoginFragment> get() {
                          return new PayPalLoginFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.brabeRioFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<BrabeRioFragment>>() {
                      @Override
                      public AndroidInjector.Factory<BrabeRioFragment> get() {
                          return new BrabeRioFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.eltaRelFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<EltaRelFragment>>() {
                      @Override
                      public AndroidInjector.Factory<EltaRelFragment> get() {
                          return new EltaRelFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.seasonalIntroOneFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<EltaRelIntroFragment>>() {
                      @Override
                      public AndroidInjector.Factory<EltaRelIntroFragment> get() {
                          return new SeasonalIntroOneFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.seasonalIntroTwoFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<EltaRelIntroFragment2>>() {
                      @Override
                      public AndroidInjector.Factory<EltaRelIntroFragment2> get() {
                          return instance -> new SeasonalIntroTwoFragmentSubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          this.brabeRioIntroBottomSheetDialogSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<EltaRelBottomSheet>>() {
                      @Override
                      public AndroidInjector.Factory<EltaRelBottomSheet> get() {
                          return new BrabeRioIntroBottomSheetDialogSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.monthlyBoostIntroDialogSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<BrabeRioDialogFragment>>() {
                      @Override
                      public AndroidInjector.Factory<BrabeRioDialogFragment> get() {
                          return new MonthlyBoostIntroDialogSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.yourRewardDetailFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<RewardDetailFragment>>() {
                      @Override
                      public AndroidInjector.Factory<RewardDetailFragment> get() {
                          return new YourRewardDetailFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.webViewReferAFriendTermsFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ReferralTermsFragment>>() {
                      @Override
                      public AndroidInjector.Factory<ReferralTermsFragment> get() {
                          return new WebViewReferAFriendTermsFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.deactivateAccountFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<DeactivateAccountFragment>>() {
                      @Override
                      public AndroidInjector.Factory<DeactivateAccountFragment> get() {
                          return new DeactivateAccountFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.transactionBottomSheetDialogFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ClaimTransactionsDialog>>() {
                      @Override
                      public AndroidInjector.Factory<ClaimTransactionsDialog> get() {
                          return new TransactionBottomSheetDialogFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // The field name and its factory type both use the full
          // ClaimCashbackRateBottomSheetDialogFragment name. A rename must change the field, the
          // type and the factory class together, or this assignment will not compile.
          this.claimCashbackRateBottomSheetDialogFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ClaimRateDialog>>() {
                      @Override
                      public AndroidInjector.Factory<ClaimRateDialog> get() {
                          return new ClaimCashbackRateBottomSheetDialogFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.selectionBottomSheetDialogSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<CategoryPickerDialog>>() {
                      @Override
                      public AndroidInjector.Factory<CategoryPickerDialog> get() {
                          return instance -> new SelectionBottomSheetDialogSubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          this.claimSubmittedDialogFragmentSubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ClaimSubmittedDialog>>() {
                      @Override
                      public AndroidInjector.Factory<ClaimSubmittedDialog> get() {
                          return new ClaimSubmittedDialogFragmentSubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // The two enrolment page providers are independent. Nothing here ties page 1 to page 2 or
          // fixes the order they are shown in.
          this.premiumEnrolmentPage1SubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PremiumEnrolmentStepOneFragment>>() {
                      @Override
                      public AndroidInjector.Factory<PremiumEnrolmentStepOneFragment> get() {
                          return instance -> new PremiumEnrolmentPage1SubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          this.premiumEnrolmentPage2SubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<PremiumEnrolmentStepTwoFragment>>() {
                      @Override
                      public AndroidInjector.Factory<PremiumEnrolmentStepTwoFragment> get() {
                          return instance -> new PremiumEnrolmentPage2SubcomponentImpl(ApplicationComponent.this, instance);
                      }
                  };
          // From here on, the type names switch from fragments and dialogs to activities. The
          // pattern is unchanged: each get() builds a new factory from the component.
          this.supportActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<SupportActivity>>() {
                      @Override
                      public AndroidInjector.Factory<SupportActivity> get() {
                          return new SupportActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.accountSummaryActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountSummaryActivity>>() {
                      @Override
                      public AndroidInjector.Factory<AccountSummaryActivity> get() {
                          return new AccountSummaryActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.groupSplashActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GroupSplashActivity>>() {
                      @Override
                      public AndroidInjector.Factory<GroupSplashActivity> get() {
                          return new GroupSplashActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // As with every other provider in this method, the main activity's factory is built on
          // each get() call. Nothing is shared between two activities created through it.
          this.mainActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<MainActivity>>() {
                      @Override
                      public AndroidInjector.Factory<MainActivity> get() {
                          return new MainActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.groupBaseActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<GroupBaseActivity>>() {
                      @Override
                      public AndroidInjector.Factory<GroupBaseActivity> get() {
                          return new GroupBaseActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // This provider follows the same pattern as the rest and builds a new factory per call.
          this.baseDaggerActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<BaseDaggerActivity>>() {
                      @Override
                      public AndroidInjector.Factory<BaseDaggerActivity> get() {
                          return new BaseDaggerActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // AccountActivityActivity is the name as it stands in the types. It is distinct from the
          // AccountActivityDetailsActivity provider assigned just after it.
          this.accountActivityActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountActivityActivity>>() {
                      @Override
                      public AndroidInjector.Factory<AccountActivityActivity> get() {
                          return new AccountActivityActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.accountActivityDetailsActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountActivityDetailsActivity>>() {
                      @Override
                      public AndroidInjector.Factory<AccountActivityDetailsActivity> get() {
                          return new AccountActivityDetailsActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.newClaimActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<NewClaimActivity>>() {
                      @Override
                      public AndroidInjector.Factory<NewClaimActivity> get() {
                          return new NewClaimActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.claimsDetailsActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ClaimsDetailsActivity>>() {
                      @Override
                      public AndroidInjector.Factory<ClaimsDetailsActivity> get() {
                          return new ClaimsDetailsActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.referAFriendActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ReferAFriendActivity>>() {
                      @Override
                      public AndroidInjector.Factory<ReferAFriendActivity> get() {
                          return new ReferAFriendActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          this.accountSettingsActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<AccountSettingsActivity>>() {
                      @Override
                      public AndroidInjector.Factory<AccountSettingsActivity> get() {
                          return new AccountSettingsActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
          // This is the last assignment. Whatever order fields are added to this method in, each
          // must be assigned before the component hands out any provider, or callers see null.
          this.manageAccountsActivitySubcomponentFactoryProvider =
                  new Provider<AndroidInjector.Factory<ManageAccountsActivity>>() {
                      @Override
                      public AndroidInjector.Factory<ManageAccountsActivity> get() {
                          return new ManageAccountsActivitySubcomponentFactory(
                                  ApplicationComponent.this);
                      }
                  };
      }

    // Dagger application component. initialize2 creates the factory providers for the activity and
    // broadcast receiver subcomponents, then wires the shared storage, analytics, network,
    // repository, use case and view model providers.

    /**
     * Assigns every provider field once. Order matters because each create() call keeps the provider
     * object it is given, so any provider passed as an argument must already be assigned above it. A
     * field still null at that point would stay null inside the dependent factory. The parameters
     * are only read here and are not kept in fields by this method.
     */
    private void initialize2(final NetworkModule networkModuleParam,
        final StorageModule storageModuleParam, final ProvidersModule providersModuleParam,
        final Context applicationParam) {
      // Each subcomponent factory provider builds a new factory on every get() and caches nothing.
      // Every factory holds only a reference back to this component, so it is cheap to create, and
      // no activity graph is built until a factory is actually asked for one.
      this.addBACSActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<AddBACSActivity>>() {
        @Override
        public AndroidInjector.Factory<AddBACSActivity> get() {
          return new AddBACSActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.manageMembershipActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ManageMembershipActivity>>() {
        @Override
        public AndroidInjector.Factory<ManageMembershipActivity> get() {
          return new ManageMembershipActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.personalDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<PersonalDetailsActivity>>() {
        @Override
        public AndroidInjector.Factory<PersonalDetailsActivity> get() {
          return new PersonalDetailsActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.changeEmailActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ChangeEmailActivity>>() {
        @Override
        public AndroidInjector.Factory<ChangeEmailActivity> get() {
          return new ChangeEmailActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.changeNameActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ChangeNameActivity>>() {
        @Override
        public AndroidInjector.Factory<ChangeNameActivity> get() {
          return new ChangeNameActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.changePasswordActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ChangePasswordActivity>>() {
        @Override
        public AndroidInjector.Factory<ChangePasswordActivity> get() {
          return new ChangePasswordActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.accountStatementActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<AccountStatementActivity>>() {
        @Override
        public AndroidInjector.Factory<AccountStatementActivity> get() {
          return new AccountStatementActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.paymentActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<PaymentActivity>>() {
        @Override
        public AndroidInjector.Factory<PaymentActivity> get() {
          return new PaymentActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.cashOutPartnerPaymentActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<CashOutPartnerPaymentActivity>>() {
        @Override
        public AndroidInjector.Factory<CashOutPartnerPaymentActivity> get() {
          return new CashOutPartnerPaymentActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.claimsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ClaimsActivity>>() {
        @Override
        public AndroidInjector.Factory<ClaimsActivity> get() {
          return new ClaimsActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.withdrawFundsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<WithdrawFundsActivity>>() {
        @Override
        public AndroidInjector.Factory<WithdrawFundsActivity> get() {
          return new WithdrawFundsActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.withdrawSuccessActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<WithdrawSuccessActivity>>() {
        @Override
        public AndroidInjector.Factory<WithdrawSuccessActivity> get() {
          // Some slots are filled by classes named Builder rather than Factory. They are still
          // returned through the subcomponent's Factory type, so callers see no difference.
          return new WithdrawSuccessActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.singleCategoryActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<SingleCategoryActivity>>() {
        @Override
        public AndroidInjector.Factory<SingleCategoryActivity> get() {
          return new SingleCategoryActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.termsUpdateRegisteredUsersActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<TermsUpdateRegisteredUsersActivity>>() {
        @Override
        public AndroidInjector.Factory<TermsUpdateRegisteredUsersActivity> get() {
          return new TermsUpdateRegisteredUsersActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.userCashbackPromotionsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<UserCashbackPromotionsActivity>>() {
        @Override
        public AndroidInjector.Factory<UserCashbackPromotionsActivity> get() {
          return new UserCashbackPromotionsActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.cashbackBonusLandingPageActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<CashbackBonusLandingPageActivity>>() {
        @Override
        public AndroidInjector.Factory<CashbackBonusLandingPageActivity> get() {
          return new CashbackBonusLandingPageActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.boostsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<BoostsActivity>>() {
        @Override
        public AndroidInjector.Factory<BoostsActivity> get() {
          return new BoostsActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.boostsDetailActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<BoostsDetailActivity>>() {
        @Override
        public AndroidInjector.Factory<BoostsDetailActivity> get() {
          return new BoostsDetailActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.merchantProfileActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<MerchantProfileActivity>>() {
        @Override
        public AndroidInjector.Factory<MerchantProfileActivity> get() {
          return new MerchantProfileActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.compareProductActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<CompareProductActivity>>() {
        @Override
        public AndroidInjector.Factory<CompareProductActivity> get() {
          return new CompareProductActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.promotionsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<PromotionsActivity>>() {
        @Override
        public AndroidInjector.Factory<PromotionsActivity> get() {
          return new PromotionsActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.searchActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<SearchActivity>>() {
        @Override
        public AndroidInjector.Factory<SearchActivity> get() {
          return new SearchActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.entryActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<EntryActivity>>() {
        @Override
        public AndroidInjector.Factory<EntryActivity> get() {
          return new EntryActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.joinUsOrSignInActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<JoinUsOrSignInActivity>>() {
        @Override
        public AndroidInjector.Factory<JoinUsOrSignInActivity> get() {
          return new JoinUsOrSignInActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.groupForgottenPasswordActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<GroupForgottenPasswordActivity>>() {
        @Override
        public AndroidInjector.Factory<GroupForgottenPasswordActivity> get() {
          return new GroupForgottenPasswordActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.joinActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<JoinActivity>>() {
        @Override
        public AndroidInjector.Factory<JoinActivity> get() {
          return new JoinActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.termsUpdateActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<TermsUpdateActivity>>() {
        @Override
        public AndroidInjector.Factory<TermsUpdateActivity> get() {
          return new TermsUpdateActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<LoginActivity>>() {
        @Override
        public AndroidInjector.Factory<LoginActivity> get() {
          return new LoginActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.payPalLoginActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<PayPalLoginActivity>>() {
        @Override
        public AndroidInjector.Factory<PayPalLoginActivity> get() {
          return new PayPalLoginActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.termsAndConditionsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<TermsAndConditionsActivity>>() {
        @Override
        public AndroidInjector.Factory<TermsAndConditionsActivity> get() {
          return new TermsActivityBuilder(ApplicationComponent.this);    }
      };
      this.deepLinkDispatcherActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<DeepLinkDispatcherActivity>>() {
        @Override
        public AndroidInjector.Factory<DeepLinkDispatcherActivity> get() {
          return new DeepLinkDispatcherActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.sendAppFeedbackActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<SendAppFeedbackActivity>>() {
        @Override
        public AndroidInjector.Factory<SendAppFeedbackActivity> get() {
          return new SendAppFeedbackActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.favouritesActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<FavouritesActivity>>() {
        @Override
        public AndroidInjector.Factory<FavouritesActivity> get() {
          return new FavouritesActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.categoriesActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<CategoriesActivity>>() {
        @Override
        public AndroidInjector.Factory<CategoriesActivity> get() {
          return new CategoriesActivitySubcomponentFactory(ApplicationComponent.this);    }
      };
      this.cashOutTermsAndConditionsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<CashOutTermsAndConditionsActivity>>() {
        @Override
        public AndroidInjector.Factory<CashOutTermsAndConditionsActivity> get() {
          return new CashOutTermsAndConditionsActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.webViewMerchantProfileActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<WebViewMerchantProfileActivity>>() {
        @Override
        public AndroidInjector.Factory<WebViewMerchantProfileActivity> get() {
          return new WebViewMerchantProfileActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.giftCardsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<GiftCardsActivity>>() {
        @Override
        public AndroidInjector.Factory<GiftCardsActivity> get() {
          return new GiftCardsActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.webViewReferAFriendTermsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<WebViewReferAFriendTermsActivity>>() {
        @Override
        public AndroidInjector.Factory<WebViewReferAFriendTermsActivity> get() {
          return new WebViewReferAFriendTermsActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.collectionsGameActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<CollectionsGameActivity>>() {
        @Override
        public AndroidInjector.Factory<CollectionsGameActivity> get() {
          return new CollectionsGameActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.gameTermsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<GameTermsActivity>>() {
        @Override
        public AndroidInjector.Factory<GameTermsActivity> get() {
          return new GameTermsActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.gameRulesActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<GameRulesActivity>>() {
        @Override
        public AndroidInjector.Factory<GameRulesActivity> get() {
          return new GameRulesActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.collectibleDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<CollectibleDetailsActivity>>() {
        @Override
        public AndroidInjector.Factory<CollectibleDetailsActivity> get() {
          return new CollectibleDetailsActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.voucherDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<VoucherDetailsActivity>>() {
        @Override
        public AndroidInjector.Factory<VoucherDetailsActivity> get() {
          return new VoucherDetailsActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.brabeRioActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<BrabeRioActivity>>() {
        @Override
        public AndroidInjector.Factory<BrabeRioActivity> get() {
          return new BrabeRioActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.eltaRelActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<EltaRelActivity>>() {
        @Override
        public AndroidInjector.Factory<EltaRelActivity> get() {
          return new EltaRelActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.eltaRelIntroActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<EltaRelIntroActivity>>() {
        @Override
        public AndroidInjector.Factory<EltaRelIntroActivity> get() {
          return new EltaRelIntroActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.yourRewardDetailActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<YourRewardDetailActivity>>() {
        @Override
        public AndroidInjector.Factory<YourRewardDetailActivity> get() {
          return new YourRewardDetailActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.rewardTermsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<RewardTermsActivity>>() {
        @Override
        public AndroidInjector.Factory<RewardTermsActivity> get() {
          return new RewardTermsActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.deactivateAccountActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<DeactivateAccountActivity>>() {
        @Override
        public AndroidInjector.Factory<DeactivateAccountActivity> get() {
          return new DeactivateAccountActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      this.premiumEnrolmentActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<PremiumEnrolmentActivity>>() {
        @Override
        public AndroidInjector.Factory<PremiumEnrolmentActivity> get() {
          return new PremiumEnrolmentActivitySubcomponentBuilder(ApplicationComponent.this);    }
      };
      // This is the only factory here for a broadcast receiver subcomponent rather than an activity.
      // It follows the same pattern: a new factory per get(), holding this component.
      this.shareBroadcastReceiverSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ShareBroadcastReceiver>>() {
        @Override
        public AndroidInjector.Factory<ShareBroadcastReceiver> get() {
          return new ShareBroadcastReceiverSubcomponentBuilder(ApplicationComponent.this);    }
      };
      // Wraps the given Context so it can be passed as a provider. Dagger's InstanceFactory.create
      // rejects a null instance. It must come first because almost every provider below takes
      // applicationProvider.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck.provider makes the wrapped provider component-scoped. The first get() creates
      // the instance under a lock and every later get() returns that same instance. The token
      // storage is shared this way by the HTTP client, the support view model and the auth delegate.
      this.tokenStorageProvider = DoubleCheck.provider(() -> new TokenPrefs(applicationProvider.get()));
      this.provideUserStorageProvider = DoubleCheck.provider(() -> storageModuleParam.provideUserStorage(applicationProvider.get()));
      // The crash reporting provider is scoped and must be assigned before the analytics tracker,
      // the HTTP client and the terms update view model, which all take it.
      this.mirarelCrashlyticsProvider = DoubleCheck.provider(() -> new CrashlyticsReporter(applicationProvider.get()));
      this.firebaseAnalyticsProvider = () -> new FirebaseAnalyticsTracker(applicationProvider.get(), mirarelCrashlyticsProvider.get());
      this.optimoveAnalyticsProvider = ContextProviderFactory.create(applicationProvider);
      // builder(2, 0) sizes the set for two individual providers and zero collection providers,
      // which matches the two addProvider calls. Each get() on this SetFactory calls both providers
      // and returns a new set.
      this.setOfAnalyticsProvider = SetFactory.<AnalyticsTracker>builder(2, 0).addProvider(firebaseAnalyticsProvider).addProvider(optimoveAnalyticsProvider).build();
      this.mirarelAnalyticsProvider = DoubleCheck.provider(AnalyticsProviderFactory.create(setOfAnalyticsProvider, (Provider) TaskFactory.create()));
      // Scoped so the HTTP client and any other consumer of BaseUrlProvider read the same dispatcher
      // instance.
      this.dynamicHostDispatcherProvider = DoubleCheck.provider(() -> new BaseUrlProvider(hostStorageProvider.get()));
      // Steps 455 to 458 form a chain: Moshi, then OkHttp, then Retrofit, then the network manager.
      // Each step takes the one before it, so they must stay in this order. Each is scoped, which
      // gives one HTTP client and one Retrofit instance per component.
      this.provideMoshiProvider = DoubleCheck.provider(() -> networkModuleParam.provideMoshi());
      // The HTTP client takes the token storage, the host dispatcher, Moshi and crash reporting, so
      // all four must be assigned above this line.
      this.provideOkhttpClientProvider = DoubleCheck.provider(() -> networkModuleParam.provideOkhttpClient(tokenStorageProvider.get(), applicationProvider.get(), dynamicHostDispatcherProvider.get(), provideMoshiProvider.get(), mirarelCrashlyticsProvider.get()));
      this.provideRetrofitProvider = DoubleCheck.provider(() -> networkModuleParam.provideRetrofit(provideOkhttpClientProvider.get(), provideMoshiProvider.get()));
      this.provideNetworkManagerProvider = DoubleCheck.provider(() -> networkModuleParam.provideNetworkManager(provideRetrofitProvider.get()));
      // The repositories built from the network manager are scoped, so every use case below shares
      // one repository instance per backend area.
      this.userRepositoryProvider = DoubleCheck.provider(ProfileFactory.create(provideNetworkManagerProvider));
      // Use case providers are not scoped. Each get() returns a new use case over the shared scoped
      // repository.
      this.getUserDetailsUseCaseProvider = app.common.UserRepositoryFactory.create(userRepositoryProvider);
      this.mainPreferencesProvider = DoubleCheck.provider(() -> new MainPreferences(applicationProvider.get()));
      this.provideCSATSurveyStorageProvider = DoubleCheck.provider(() -> providersModuleParam.provideCSATSurveyStorage(mainPreferencesProvider.get()));
      // The survey delegate is scoped, so the support and account summary view models share one
      // delegate and one view of the survey state.
      this.provideCSATSurveyViewModelDelegateProvider = DoubleCheck.provider(() -> providersModuleParam.provideCSATSurveyViewModelDelegate(provideCSATSurveyStorageProvider.get()));
      // View model providers are not scoped. Each get() produces a new view model, and keeping one
      // across configuration changes is left to the caller.
      this.supportViewModelProvider = () -> new SupportViewModel(mirarelAnalyticsProvider.get(), tokenStorageProvider.get(), getUserDetailsUseCaseProvider.get(), provideCSATSurveyViewModelDelegateProvider.get());
      // The account repository is scoped. It backs the boosts, balance and cashback summary use
      // cases.
      this.accountRepositoryProvider = DoubleCheck.provider(ClientFactory.create(provideNetworkManagerProvider));
      this.getBoostsUseCaseProvider = () -> new BoostsUseCase(accountRepositoryProvider.get());
      this.boostsViewModelProvider = () -> new BoostsViewModel(getBoostsUseCaseProvider.get());
      this.getEltaRelUseCaseProvider = UserRepositoryFactory.create(userRepositoryProvider);
      this.boostDetailViewModelProvider = () -> new BoostsDetailViewModel(getEltaRelUseCaseProvider.get(), mirarelAnalyticsProvider.get(), new LogcatLogger());
      // The session repository is scoped. Terms, login, logout, deactivate, external login and
      // register all go through this one instance.
      this.appRepositoryProvider = DoubleCheck.provider(SessionFactory.create(provideNetworkManagerProvider));
      this.getTermsAndConditionsUseCaseProvider = AppStateFactory.create(appRepositoryProvider);
      this.termsAndConditionsViewModelProvider = () -> new TermsConditionsViewModel(getTermsAndConditionsUseCaseProvider.get());
      // The game repository is scoped. The rules and terms use cases below share it, while each use
      // case and view model is still created fresh per get().
      this.gameRepositoryProvider = DoubleCheck.provider(CacheFactory.create(provideNetworkManagerProvider));
      this.getGameRulesUseCaseProvider = () -> new GetGameRulesUseCase(gameRepositoryProvider.get());
      this.gameRulesViewModelProvider = GameRulesFactory.create(getGameRulesUseCaseProvider);
      this.getGameTermsUseCaseProvider = () -> new GetGameTermsUseCase(gameRepositoryProvider.get());
      this.gameTermsViewModelProvider = GameTermsFactory.create(getGameTermsUseCaseProvider);
      this.sendAppFeedbackViewModelProvider = () -> new FeedbackViewModel(mirarelAnalyticsProvider.get(), provideUserStorageProvider.get());
      this.getAccountBalanceUseCaseProvider = () -> new AccountBalanceUseCase(accountRepositoryProvider.get());
      this.cashbackSummaryUseCaseProvider = () -> new CashbackSummaryUseCase(accountRepositoryProvider.get());
      // The account summary combines three unscoped use cases with the shared analytics provider and
      // survey delegate. Each summary view model gets its own use case instances.
      this.accountSummaryViewModelProvider = AccountSummaryViewModelFactory.create(getUserDetailsUseCaseProvider, getAccountBalanceUseCaseProvider, cashbackSummaryUseCaseProvider, mirarelAnalyticsProvider, provideCSATSurveyViewModelDelegateProvider);
      this.termsUpdateViewModelProvider = TermsPresenterFactory.create(getTermsAndConditionsUseCaseProvider, mirarelCrashlyticsProvider);
      this.getUserPersonalDetailUseCaseProvider = () -> new UserPersonalDetailsUseCase(userRepositoryProvider.get());
      // Search history storage is scoped so the clear use case always works on the same storage
      // instance.
      this.searchHistoryStorageProvider = DoubleCheck.provider(() -> new SearchHistoryPrefs(applicationProvider.get()));
      this.clearSearchHistoryUseCaseProvider = SearchHistoryAdapterFactory.create(searchHistoryStorageProvider);
      this.logoutUseCaseProvider = () -> new LogoutUseCase(appRepositoryProvider.get());
      this.loginUseCaseProvider = () -> new LoginUseCase(appRepositoryProvider.get());
      this.deactivateUseCaseProvider = () -> new DeactivateAccountUseCase(appRepositoryProvider.get());
      this.externalLoginUseCaseProvider = () -> new ExternalLoginUseCase(appRepositoryProvider.get());
      this.registerAccountUseCaseProvider = () -> new RegisterAccountUseCase(appRepositoryProvider.get());
      this.provideEncryptedStorageProvider = DoubleCheck.provider(() -> providersModuleParam.provideEncryptedStorage(applicationProvider.get()));
      this.provideUserPreferencesProvider = DoubleCheck.provider(() -> providersModuleParam.provideUserPreferences(mainPreferencesProvider.get()));
      this.squidGameHashLinkCacheProvider = DoubleCheck.provider(StatelessFactory.create());
      // Assigned last because it takes twelve providers from above. A provider that was later
      // reassigned would not be seen here, since create() keeps the object passed in. The delegate
      // itself is scoped, so one instance is shared across the component.
      this.provideAuthDelegateProvider = DoubleCheck.provider(() -> providersModuleParam.provideAuthDelegate(logoutUseCaseProvider.get(), loginUseCaseProvider.get(), deactivateUseCaseProvider.get(), externalLoginUseCaseProvider.get(), clearSearchHistoryUseCaseProvider.get(), registerAccountUseCaseProvider.get(), tokenStorageProvider.get(), provideUserStorageProvider.get(), provideEncryptedStorageProvider.get(), mirarelAnalyticsProvider.get(), provideUserPreferencesProvider.get(), squidGameHashLinkCacheProvider.get()));
    }

    // One section of the ApplicationComponent class. This section wires up the providers and
    // factories for the use cases, repositories and view models. Members used here but not declared
    // here are declared in other sections of the class.

    /**
     * Assigns the providers in dependency order. Java passes a field's current value, so a factory
     * given a field that is assigned further down keeps whatever the field held at that moment,
     * which is null if it was never set. Any line here that reads a field assigned in this method
     * must therefore stay below that assignment.
     */
    private void initialize3(final NetworkModule networkModule,
        final StorageModule apiServiceModule, final ProvidersModule appModule, Context applicationParam) {
      // These four use cases all come from userRepositoryProvider. They must be created before the
      // account settings view model, which takes all four.
      this.updateGamblingRetailerUseCaseProvider = () -> new UpdateGamblingRetailerUseCase(userRepositoryProvider.get());
      this.updateAdultRetailerUseCaseProvider = () -> new UpdateAdultRetailerUseCase(userRepositoryProvider.get());
      this.getMarketingPreferencesUseCaseProvider = () -> new GetMarketingPreferencesUseCase(userRepositoryProvider.get());
      this.updateUserConsentUseCaseProvider = () -> new UpdateUserConsentUseCase(userRepositoryProvider.get());
      // clearSearchHistoryUseCaseProvider is not assigned in this method, so it must be set before
      // this call. The same field is passed again to the search view model.
      this.accountSettingsViewModelProvider = accountsettings.ViewModelFactory.create(getUserPersonalDetailUseCaseProvider, clearSearchHistoryUseCaseProvider, provideAuthDelegateProvider, updateGamblingRetailerUseCaseProvider, updateAdultRetailerUseCaseProvider, mirarelAnalyticsProvider, (Provider) TaskFactory.create(), getMarketingPreferencesUseCaseProvider, updateUserConsentUseCaseProvider);
      // This assignment inside the argument sets membershipRepositoryProvider and builds the
      // membership-change use case from it in one step. That use case is shared by the basic,
      // downgrade and upgrade membership view models below, so this line has to come before all
      // three.
      this.membershipRepositoryProvider = DoubleCheck.provider(DownloadFactory.create(provideNetworkManagerProvider));
      this.submitChangeMembershipUseCaseProvider = () -> new ChangeMembershipUseCase(membershipRepositoryProvider.get());
      this.basicMembershipViewModelProvider = HomeAnalyticsFactory.create(getUserDetailsUseCaseProvider, submitChangeMembershipUseCaseProvider, mirarelAnalyticsProvider, mirarelCrashlyticsProvider);
      // One referral repository instance backs both referral use cases. Keep the two use-case lines
      // below it.
      this.referAFriendRepositoryProvider = DoubleCheck.provider(ReportFactory.create(provideNetworkManagerProvider));
      this.getReferralBonusUseCaseProvider = () -> new GetReferralBonusUseCase(referAFriendRepositoryProvider.get());
      this.getReferralDetailsUseCaseProvider = () -> new ReferralDetailsUseCase(referAFriendRepositoryProvider.get());
      // The dynamic link provider is built once from the application context. It is reused by the
      // referral, compare, merchant, campaign and join view models, so it must stay above the first
      // of them.
      this.mirarelDynamicLinkProvider = DoubleCheck.provider(() -> new DynamicLinkManager(applicationProvider.get()));
      this.referAFriendViewModelProvider = ReferralControllerFactory.create(mirarelAnalyticsProvider, getReferralBonusUseCaseProvider, getReferralDetailsUseCaseProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
      this.changeEmailUseCaseProvider = () -> new ChangeEmailUseCase(userRepositoryProvider.get());
      this.changeEmailViewModelProvider = () -> new ChangeEmailViewModel(mirarelAnalyticsProvider.get(), changeEmailUseCaseProvider.get());
      this.updateUserNameUseCaseProvider = () -> new UpdateUserNameUseCase(userRepositoryProvider.get());
      this.changeNameViewModelProvider = () -> new ChangeNameViewModel(mirarelAnalyticsProvider.get(), updateUserNameUseCaseProvider.get());
      this.feedbackDowngradeViewModelProvider = ManageMembershipPresenterFactory.create(submitChangeMembershipUseCaseProvider);
      this.entryViewModelProvider = EntryViewModelFactory.create(mirarelAnalyticsProvider);
      // The promotions repository feeds both the single-promotion use case here and the
      // user-promotions use case further down.
      this.promotionsRepositoryProvider = DoubleCheck.provider(StreamFactory.create(provideNetworkManagerProvider));
      this.getPromotionUseCaseProvider = () -> new GetPromotionUseCase(promotionsRepositoryProvider.get());
      this.getAuthLinkUseCaseProvider = () -> new AuthLinkUseCase(userRepositoryProvider.get());
      this.compareViewModelProvider = PromotionsPresenterFactory.create(getPromotionUseCaseProvider, getAuthLinkUseCaseProvider, mirarelAnalyticsProvider, tokenStorageProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
      this.changePasswordUseCaseProvider = () -> new ChangePasswordUseCase(userRepositoryProvider.get());
      this.changePasswordViewModelProvider = () -> new ChangePasswordViewModel(mirarelAnalyticsProvider.get(), changePasswordUseCaseProvider.get());
      this.claimsRepositoryProvider = DoubleCheck.provider(SyncFactory.create(provideNetworkManagerProvider));
      this.getUserClaimActivitiesUseCaseProvider = () -> new UserClaimsUseCase(claimsRepositoryProvider.get());
      this.claimsViewModelProvider = ClaimsViewModelFactory.create(getUserClaimActivitiesUseCaseProvider, provideCSATSurveyViewModelDelegateProvider);
      this.provideFileUtilsProvider = DoubleCheck.provider(() -> appModule.provideFileUtils());
      this.updateAvatarUseCaseProvider = () -> new UpdateAvatarUseCase(userRepositoryProvider.get());
      this.personalDetailsViewModelProvider = () -> new PersonalDetailsViewModel(mirarelAnalyticsProvider.get(), provideFileUtilsProvider.get(), getUserDetailsUseCaseProvider.get(), updateAvatarUseCaseProvider.get());
      // The statement-delete use case created here is reused by the withdraw-success view model. It
      // must stay above that line.
      this.getStatementsUseCaseProvider = () -> new AccountStatementUseCase(accountRepositoryProvider.get());
      this.deleteStatementUseCaseProvider = () -> new DeleteStatementUseCase(accountRepositoryProvider.get());
      this.accountStatementViewModelProvider = StatementViewModelFactory.create(mirarelAnalyticsProvider, getAccountBalanceUseCaseProvider, getStatementsUseCaseProvider, deleteStatementUseCaseProvider);
      this.addBacsUseCaseProvider = () -> new AddBacsUseCase(accountRepositoryProvider.get());
      this.replaceBacsUseCaseProvider = () -> new ReplaceBacsUseCase(accountRepositoryProvider.get());
      this.addBACSViewModelProvider = () -> new BacsAccountViewModel(addBacsUseCaseProvider.get(), replaceBacsUseCaseProvider.get(), mirarelAnalyticsProvider.get());
      this.premiumMembershipViewModelProvider = SummaryFactory.create(mirarelAnalyticsProvider, getUserDetailsUseCaseProvider);
      this.upgradePremiumV2ViewModelProvider = SubmitMembershipFactory.create(mirarelAnalyticsProvider, submitChangeMembershipUseCaseProvider);
      this.getFavouriteMerchantsUseCaseProvider = () -> new GetFavouriteMerchantsUseCase(userRepositoryProvider.get());
      // Favourites are split across two repositories. Reading and adding go through
      // userRepositoryProvider, while deleting goes through accountRepositoryProvider. The merchant
      // view model takes both the add and the delete use case.
      this.deleteFavouriteMerchantsUseCaseProvider = () -> new DeleteFavouriteMerchantsUseCase(accountRepositoryProvider.get());
      this.favouritesViewModelProvider = () -> new FavouritesViewModel(mirarelAnalyticsProvider.get(), tokenStorageProvider.get(), getFavouriteMerchantsUseCaseProvider.get(), deleteFavouriteMerchantsUseCaseProvider.get());
      // A single merchant repository instance backs the profile, merchant visit, offer visit,
      // voucher visit and button-click use cases.
      this.merchantRepositoryProvider = DoubleCheck.provider(ConfigFactory.create(provideNetworkManagerProvider));
      this.getMerchantProfileUseCaseProvider = () -> new MerchantProfileUseCase(merchantRepositoryProvider.get());
      this.getMerchantVisitLinkUseCaseProvider = () -> new MerchantVisitUseCase(merchantRepositoryProvider.get());
      this.getOfferVisitLinkUseCaseProvider = () -> new OfferVisitUseCase(merchantRepositoryProvider.get());
      this.getVoucherVisitLinkUseCaseProvider = () -> new VoucherVisitUseCase(merchantRepositoryProvider.get());
      this.getButtonClickIdUseCaseProvider = () -> new ButtonPostClickUseCase(merchantRepositoryProvider.get());
      this.addFavouriteUseCaseProvider = () -> new AddFavouriteUseCase(userRepositoryProvider.get());
      // This factory takes twelve arguments in a fixed order. Several of them share a type family,
      // so swapping two providers of the same type still compiles but wires the wrong dependency.
      this.merchantProfileViewModelProvider = MerchantViewModelFactory.create(tokenStorageProvider, mirarelAnalyticsProvider, getMerchantProfileUseCaseProvider, getMerchantVisitLinkUseCaseProvider, getOfferVisitLinkUseCaseProvider, getVoucherVisitLinkUseCaseProvider, getButtonClickIdUseCaseProvider, addFavouriteUseCaseProvider, deleteFavouriteMerchantsUseCaseProvider, () -> new PurchasePathUseCase(), mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
      // This line must precede the campaign view model line, which also takes
      // getUserPromotionsUseCaseProvider. Otherwise that view model would receive null.
      this.getUserPromotionsUseCaseProvider = () -> new UserPromotionsUseCase(promotionsRepositoryProvider.get());
      this.userCashbackPromotionsViewModelProvider = () -> new PromotionsViewModel(getUserPromotionsUseCaseProvider.get());
      this.withdrawCashOutFundsUseCaseProvider = () -> new WithdrawCashOutFundsUseCase(accountRepositoryProvider.get());
      this.giftCardConfirmationBottomSheetViewModelProvider = CashOutViewModelFactory.create(mirarelAnalyticsProvider, getUserDetailsUseCaseProvider, withdrawCashOutFundsUseCaseProvider);
      // The review prompt storage is built from mainPreferencesProvider, which must already be set.
      // The three review-prompt use cases below all share this one instance.
      this.reviewPromptStorageProvider = DoubleCheck.provider(() -> new ReviewPromptPrefs(mainPreferencesProvider.get()));
      this.getWithdrawDateTimeStringUseCaseProvider = ReviewPromptHandlerFactory.create(reviewPromptStorageProvider);
      this.setWithdrawDateTimeUseCaseProvider = ReviewPromptRepositoryFactory.create(reviewPromptStorageProvider);
      this.setPromptDateTimeUseCaseProvider = ReviewPromptSchedulerFactory.create(reviewPromptStorageProvider);
      this.withdrawSuccessViewModelProvider = app.review.factories.StatementViewModelFactory.create(mirarelAnalyticsProvider, deleteStatementUseCaseProvider, getWithdrawDateTimeStringUseCaseProvider, setWithdrawDateTimeUseCaseProvider, setPromptDateTimeUseCaseProvider);
      this.withdrawFundsUseCaseProvider = () -> new WithdrawFundsUseCase(accountRepositoryProvider.get());
      this.withdrawFundsViewModelProvider = WithdrawViewModelFactory.create(withdrawFundsUseCaseProvider);
      this.loggedOutViewModelProvider = AnalyticsPresenterFactory.create(mirarelAnalyticsProvider);
      this.getPaymentAccountUseCaseProvider = () -> new GetPaymentAccountUseCase(accountRepositoryProvider.get());
      this.getCashOutPartnersRateUseCaseProvider = () -> new GetCashOutPartnersRateUseCase(accountRepositoryProvider.get());
      this.deleteBACSUseCaseProvider = () -> new DeleteBACSUseCase(accountRepositoryProvider.get());
      this.createPayPalPaymentAccountUseCaseProvider = () -> new CreatePayPalPaymentAccountUseCase(accountRepositoryProvider.get());
      this.deletePayPalPaymentAccountUseCaseProvider = () -> new DeletePayPalPaymentAccountUseCase(accountRepositoryProvider.get());
      this.paymentViewModelProvider = () -> new PaymentViewModel(mirarelAnalyticsProvider.get(), getPaymentAccountUseCaseProvider.get(), getCashOutPartnersRateUseCaseProvider.get(), deleteBACSUseCaseProvider.get(), createPayPalPaymentAccountUseCaseProvider.get(), deletePayPalPaymentAccountUseCaseProvider.get());
      // The campaign repository feeds three use cases: get campaign, can participate and opt in. All
      // three go to the same bonus landing page view model.
      this.campaignRepositoryProvider = DoubleCheck.provider(TokenFactory.create(provideNetworkManagerProvider));
      this.getCampaignUseCaseProvider = () -> new CampaignUseCase(campaignRepositoryProvider.get());
      this.canParticipateUseCaseProvider = () -> new CanParticipateUseCase(campaignRepositoryProvider.get());
      this.optInPromotionUseCaseProvider = () -> new OptInPromotionUseCase(campaignRepositoryProvider.get());
      this.cashbackBonusLandingPageViewModelProvider = CampaignViewModelFactory.create(provideAuthDelegateProvider, mirarelAnalyticsProvider, getCampaignUseCaseProvider, canParticipateUseCaseProvider, optInPromotionUseCaseProvider, getUserPromotionsUseCaseProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
      // The category repository is built from the network manager provider, like the other
      // repositories in this method.
      this.categoryRepositoryProvider = DoubleCheck.provider(UploadFactory.create(provideNetworkManagerProvider));
      this.getCategoriesUseCaseProvider = CategoryListFactory.create(categoryRepositoryProvider);
      this.allCategoriesViewModelProvider = CategoriesPresenterFactory.create(mirarelAnalyticsProvider, getCategoriesUseCaseProvider);
      this.submitForgottenPasswordUseCaseProvider = () -> new ForgottenPasswordUseCase(userRepositoryProvider.get());
      this.forgottenPasswordViewModelProvider = ForgottenPasswordViewModelFactory.create(submitForgottenPasswordUseCaseProvider, mirarelAnalyticsProvider);
      this.getConsentMatrixUseCaseProvider = UserStateFactory.create(userRepositoryProvider);
      // The consent view model reuses the update-consent use case created at the top of this method
      // rather than building a new one.
      this.termsUpdateRegisteredUserViewModelProvider = ConsentViewModelFactory.create(getConsentMatrixUseCaseProvider, updateUserConsentUseCaseProvider);
      // appRepositoryProvider holds an AuthService provider and is not assigned here. It must be set
      // before this line.
      this.searchMerchantUseCaseProvider = AppRepositoryFactory.create(appRepositoryProvider);
      this.getMerchantBannerUseCaseProvider = () -> new MerchantBannerUseCase(provideEncryptedStorageProvider.get());
      // Setting and reading search history both go through searchHistoryStorageProvider, so the two
      // use cases share one storage.
      this.setSearchHistoryUseCaseProvider = SearchHistoryProviderFactory.create(searchHistoryStorageProvider);
      this.getSearchHistoryUseCaseProvider = SearchHistoryStorageFactory.create(searchHistoryStorageProvider);
      this.searchViewModelProvider = SearchViewModelFactory.create(mirarelAnalyticsProvider, provideAuthDelegateProvider, searchMerchantUseCaseProvider, getMerchantBannerUseCaseProvider, clearSearchHistoryUseCaseProvider, setSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, provideMoshiProvider);
      this.getConsentTypesUseCaseProvider = () -> new GetConsentTypesUseCase(userRepositoryProvider.get());
      // The join view model shares the update-consent use case and the dynamic link provider with
      // the other screens built above.
      this.joinViewModelProvider = ConsentPresenterFactory.create(mirarelAnalyticsProvider, provideAuthDelegateProvider, getConsentTypesUseCaseProvider, updateUserConsentUseCaseProvider, mirarelDynamicLinkProvider, (Provider) TaskFactory.create());
      // Host settings and captcha are built from the application context. They must exist before the
      // login view model, which takes both.
      this.hostStorageProvider = DoubleCheck.provider(() -> new HostSettings(applicationProvider.get()));
      this.mirarelCaptchaProvider = DoubleCheck.provider(ContextFactory.create(applicationProvider));
      this.loginViewModelProvider = LoginViewModel_Factory.create(mirarelAnalyticsProvider, provideAuthDelegateProvider, hostStorageProvider, mirarelCaptchaProvider);
      this.newClaimViewModelProvider = CsatSurveyFactory.create(provideCSATSurveyViewModelDelegateProvider, getUserDetailsUseCaseProvider);
      // This assignment inside the argument sets mirarelRemoteConfigProvider and builds the Boolean
      // remote-config use case from it in one step. The game-calls config use case two lines below
      // depends on the result.
      this.mirarelRemoteConfigProvider = DoubleCheck.provider(() -> new RemoteConfigRepository(applicationProvider.get(), new LogcatLogger()));
      this.getMirarelRemoteConfigUseCaseProvider = () -> new GetMirarelRemoteConfigUseCase<>(mirarelRemoteConfigProvider.get());
      // App storage is shared by the game-calls, game-active and game-collections use cases. It has
      // to be assigned before any of them.
      this.appStorageProvider = DoubleCheck.provider(() -> new GamePrefs(applicationProvider.get()));
      this.getGameCallsConfigUseCaseProvider = () -> new EnableGameUseCase(getMirarelRemoteConfigUseCaseProvider.get(), appStorageProvider.get());
      this.getGameActiveUseCaseProvider = () -> new GetGameUseCase(appStorageProvider.get(), gameRepositoryProvider.get());
      this.checkIsSquidOnScreenUseCaseProvider = () -> new IsSquidOnScreenUseCase(gameRepositoryProvider.get());
      this.updateCaptureGameUseCaseProvider = () -> new CaptureSquidUseCase(gameRepositoryProvider.get());
      // The game data view model needs all four game providers created just above it, so this line
      // must stay below them. squidGameHashLinkCacheProvider is not assigned here and must already
      // be set.
      this.gameDataViewModelProvider = InjectorFactory.create((Provider) TaskFactory.create(), squidGameHashLinkCacheProvider, getGameCallsConfigUseCaseProvider, getGameActiveUseCaseProvider, checkIsSquidOnScreenUseCaseProvider, updateCaptureGameUseCaseProvider);
      this.getGameCollectionsUseCaseProvider = () -> new GetGameCollectionsUseCase(appStorageProvider.get(), gameRepositoryProvider.get());
    }

    /**
     * Holds one provider field per dependency and links them during initialization. Each provider is
     * built from providers assigned earlier, so assignment order is part of the contract. A field read
     * before it is assigned passes null onward.
     */

    /**
     * The raw (Provider) casts below pass typed providers where the factories and the view-model
     * map expect other generic types. The unchecked warnings from those casts are suppressed here,
     * so the compiler will not catch a provider of the wrong type.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(
        NetworkModule networkModule, StorageModule storageModule, ProvidersModule appModule, Context application) {
      // appStorageProvider and gameRepositoryProvider are not assigned in this method and must be
      // set before it runs.
      this.getAssignedCollectiblesUseCaseProvider = () -> new GetAssignedCollectiblesUseCase(appStorageProvider.get(), gameRepositoryProvider.get());

      this.addAssignedCollectibleUseCaseProvider = () -> new AddAssignedCollectibleUseCase(gameRepositoryProvider.get());

      // Reads the two collectible use-case providers assigned just above, so those assignments must
      // stay before this one. The auth, active-game and collections providers are not assigned in
      // this method and must already be set when it runs.
      this.collectionsGameViewModelProvider =
          CollectionsViewModelFactory.create(
              provideAuthDelegateProvider,
              getGameActiveUseCaseProvider,
              getGameCollectionsUseCaseProvider,
              getAssignedCollectiblesUseCaseProvider,
              addAssignedCollectibleUseCaseProvider);

      // The field type shows this yields the carousel-offers use case from appRepositoryProvider.
      // The home view model below reads it.
      this.getHomeCarouselOffersUseCaseProvider = () -> new CarouselOffersUseCase(appRepositoryProvider.get());

      this.getHomePromotionsUseCaseProvider = () -> new HomePromotionsUseCase(appRepositoryProvider.get());

      this.getLoyaltyBoostsUseCaseProvider =
          GetLoyaltyBoostsUseCaseFactory.create(
              userRepositoryProvider, provideUserPreferencesProvider);

      // Takes both the user repository and the user-preferences provider. The home and monthly bonus
      // view models below share this provider object.
      this.updateAcknowledgeNewRewardsUseCaseProvider =
          LoyaltyBoostStorageFactory.create(userRepositoryProvider, provideUserPreferencesProvider);

      this.sbbUserPreferenceUseCaseProvider =
          BoostStorageFactory.create(provideUserPreferencesProvider);

      // Must follow the loyalty-boost, acknowledge-rewards and seasonal-boost preference providers
      // assigned just above. updateAcknowledgeNewRewardsUseCaseProvider is the same provider object
      // that is later passed to the monthly bonus view model. The TaskFactory.create() result is
      // taken fresh here, as at every other call site.
      this.homeViewModelProvider =
          HomeViewModelFactory.create(
              mirarelAnalyticsProvider,
              (Provider) TaskFactory.create(),
              provideUserStorageProvider,
              provideEncryptedStorageProvider,
              getHomeCarouselOffersUseCaseProvider,
              getHomePromotionsUseCaseProvider,
              getAccountBalanceUseCaseProvider,
              getUserDetailsUseCaseProvider,
              getLoyaltyBoostsUseCaseProvider,
              updateAcknowledgeNewRewardsUseCaseProvider,
              getEltaRelUseCaseProvider,
              sbbUserPreferenceUseCaseProvider,
              getReferralBonusUseCaseProvider);

      this.getVoucherUseCaseProvider = () -> new GetPrizeDetailsUseCase(gameRepositoryProvider.get());

      // Must follow getVoucherUseCaseProvider on the line above. The map registers it under
      // VoucherViewModel.
      this.voucherDetailsViewModelProvider =
          VoucherModelFactory.create(getGameActiveUseCaseProvider, getVoucherUseCaseProvider);

      this.releasePromptStorageProvider = DoubleCheck.provider(() -> new ReleasePromptPrefs(mainPreferencesProvider.get()));

      // This is the AppRelease-typed remote-config provider. The Boolean-typed one lives in
      // getMirarelRemoteConfigUseCaseProvider and goes to the consent gate, so the two fields are not
      // interchangeable.
      this.getMirarelRemoteConfigUseCaseProvider2 = () -> new GetMirarelRemoteConfigUseCase<>(mirarelRemoteConfigProvider.get());

      // Must come after releasePromptStorageProvider and getMirarelRemoteConfigUseCaseProvider2, both
      // assigned just above. The token, review-prompt, encrypted-storage and crash-reporting
      // providers must be set before this method runs.
      this.mainViewModelProvider =
          MainViewModelFactory.create(
              provideAuthDelegateProvider,
              tokenStorageProvider,
              provideUserStorageProvider,
              releasePromptStorageProvider,
              getUserDetailsUseCaseProvider,
              reviewPromptStorageProvider,
              provideEncryptedStorageProvider,
              getMirarelRemoteConfigUseCaseProvider2,
              mirarelCrashlyticsProvider);

      this.getOffersUseCaseProvider = () -> new GetOffersUseCase(appRepositoryProvider.get());

      // Must follow getOffersUseCaseProvider on the line above.
      this.loggedOutHomeViewModelProvider = () -> new LoggedOutHomeViewModel(mirarelAnalyticsProvider.get(), provideEncryptedStorageProvider.get(), getOffersUseCaseProvider.get());

      // The field type shows this yields the reward-details use case. It wraps
      // getLoyaltyBoostsUseCaseProvider, so it must stay after that assignment.
      this.getLoyaltyBoostsWithRewardDetailsUseCaseProvider =
          LoyaltyBoostsViewModelFactory.create(
              userRepositoryProvider, getLoyaltyBoostsUseCaseProvider);

      this.getReceivedRewardUseCaseProvider = LoyaltyUserLoaderFactory.create(userRepositoryProvider);

      this.setDesiredRewardUseCaseProvider = LoyaltyBoostsLoaderFactory.create(userRepositoryProvider);

      // Built from the three loyalty providers assigned just above and from
      // updateAcknowledgeNewRewardsUseCaseProvider, so it must follow all four.
      this.brabeRioViewModelProvider = () -> new BrabeRioViewModel(new LogcatLogger(), mirarelCrashlyticsProvider.get(), mirarelAnalyticsProvider.get(), getLoyaltyBoostsWithRewardDetailsUseCaseProvider.get(), getReceivedRewardUseCaseProvider.get(), setDesiredRewardUseCaseProvider.get(), updateAcknowledgeNewRewardsUseCaseProvider.get());

      // Reuses getReceivedRewardUseCaseProvider, the provider also handed to the monthly bonus view
      // model.
      this.yourRewardDetailViewModelProvider = () -> new YourRewardDetailViewModel(new LogcatLogger(), mirarelAnalyticsProvider.get(), getReceivedRewardUseCaseProvider.get());

      // The map registers this under EltaRelViewModel. It shares
      // getEltaRelUseCaseProvider and getReferralBonusUseCaseProvider with the home view
      // model.
      this.eltaRelViewModelProvider =
          BonusPresenterFactory.create(
              (Provider) TaskFactory.create(),
              mirarelAnalyticsProvider,
              getEltaRelUseCaseProvider,
              getReferralBonusUseCaseProvider);

      this.deactivateViewModelProvider =
          ServiceFactory.create(
              provideAuthDelegateProvider, mirarelAnalyticsProvider, (Provider) TaskFactory.create());

      // The map registers this under AccountBalanceViewModel. It needs
      // getAccountBalanceUseCaseProvider, which the home view model also receives.
      this.paymentActivityViewModelProvider = () -> new AccountBalanceViewModel(getAccountBalanceUseCaseProvider.get());

      this.getClaimActivitiesUseCaseProvider =
          GetClaimsUseCaseFactory.create(claimsRepositoryProvider);

      this.getClaimFormUseCaseProvider = ClaimsUseCaseFactory.create(claimsRepositoryProvider);

      this.submitClaimUseCaseProvider = ClaimsHistoryFactory.create(claimsRepositoryProvider);

      // Needs the claim-activities, claim-form and submit-claim providers assigned just above. The
      // map registers the result under ClaimSubmitViewModel.
      this.newClaimStep3ViewModelProvider =
          ClaimViewModelFactory.create(
              getClaimActivitiesUseCaseProvider,
              getClaimFormUseCaseProvider,
              submitClaimUseCaseProvider);

      // The map registers this under the app.claim3 ClaimViewModel.
      // getUserClaimActivitiesUseCaseProvider must already be assigned.
      this.claimSubmittedDialogViewModelProvider =
          ClaimActivitiesFactory.create(getUserClaimActivitiesUseCaseProvider);

      // The field type shows this yields the GDPR-consent use case. It must be assigned before the
      // consent gate below reads it.
      this.getUserGdprConsentGivenUseCaseProvider = () -> new GdprConsentUseCase(userRepositoryProvider.get());

      // The view-model map built next reads every provider field at the moment its put runs, so each
      // field it names must already be assigned by then, this one included. Moving a field's
      // assignment below the map hands the map that field's earlier value. The 57 passed to builder
      // matches the 57 put calls, so change it whenever an entry is added or removed. Lookups go by
      // key class, not by field name. ClaimViewModel.class is the imported app.claim3 class and maps
      // to claimSubmittedDialogViewModelProvider. app.claim2.ClaimViewModel is a separate class with
      // the same simple name, so it is spelled out in full; it maps to ActionFactory.create(). Keep
      // each class to a single entry. The remote-config provider passed here is the Boolean-typed
      // one, not the AppRelease-typed one the main view model gets.
      this.userConsentsViewModelProvider =
          AuthGateFactory.create(
              provideAuthDelegateProvider,
              getMirarelRemoteConfigUseCaseProvider,
              getUserGdprConsentGivenUseCaseProvider);

      // Maps each view-model class to the provider that creates it.
      this.mirarelViewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelCreatorFactoryProvider.create(
                  this.mapOfClassOfAndProviderOfViewModelProvider =
                      MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(57)
                          .put(SupportViewModel.class, (Provider) supportViewModelProvider)
                          .put(BoostsViewModel.class, (Provider) boostsViewModelProvider)
                          .put(BoostsDetailViewModel.class, (Provider) boostDetailViewModelProvider)
                          .put(
                              TermsConditionsViewModel.class,
                              (Provider) termsAndConditionsViewModelProvider)
                          .put(GameRulesViewModel.class, (Provider) gameRulesViewModelProvider)
                          .put(GameTermsViewModel.class, (Provider) gameTermsViewModelProvider)
                          .put(ExistingBenefitsViewModel.class, (Provider) SimpleFactory.create())
                          .put(
                              FeedbackViewModel.class,
                              (Provider) sendAppFeedbackViewModelProvider)
                          .put(AccountViewModel.class, (Provider) accountSummaryViewModelProvider)
                          .put(
                              TermsUpdateViewModel.class,
                              (Provider) termsUpdateViewModelProvider)
                          .put(
                              AccountSettingsViewModel.class,
                              (Provider) accountSettingsViewModelProvider)
                          .put(
                              ChangeMembershipViewModel.class,
                              (Provider) basicMembershipViewModelProvider)
                          .put(
                              ReferralViewModel.class,
                              (Provider) referAFriendViewModelProvider)
                          .put(
                              ChangeEmailViewModel.class,
                              (Provider) changeEmailViewModelProvider)
                          .put(
                              ChangeNameViewModel.class,
                              (Provider) changeNameViewModelProvider)
                          .put(
                              DowngradeReasonViewModel.class,
                              (Provider) feedbackDowngradeViewModelProvider)
                          .put(EntryViewModel.class, (Provider) entryViewModelProvider)
                          .put(
                              ComparePromotionsViewModel.class, (Provider) compareViewModelProvider)
                          .put(
                              ChangePasswordViewModel.class,
                              (Provider) changePasswordViewModelProvider)
                          .put(ClaimsViewModel.class, (Provider) claimsViewModelProvider)
                          .put(
                              PersonalDetailsViewModel.class,
                              (Provider) personalDetailsViewModelProvider)
                          .put(
                              StatementViewModel.class,
                              (Provider) accountStatementViewModelProvider)
                          .put(
                              BacsAccountViewModel.class,
                              (Provider) addBACSViewModelProvider)
                          .put(
                              AccountTypeViewModel.class,
                              (Provider) premiumMembershipViewModelProvider)
                          .put(
                              UpgradeViewModel.class,
                              (Provider) upgradePremiumV2ViewModelProvider)
                          .put(
                              FavouritesViewModel.class,
                              (Provider) favouritesViewModelProvider)
                          .put(
                              MerchantViewModel.class,
                              (Provider) merchantProfileViewModelProvider)
                          .put(
                              PromotionsViewModel.class,
                              (Provider) userCashbackPromotionsViewModelProvider)
                          .put(
                              WithdrawCashOutViewModel.class,
                              (Provider) giftCardConfirmationBottomSheetViewModelProvider)
                          .put(
                              WithdrawSuccessViewModel.class,
                              (Provider) withdrawSuccessViewModelProvider)
                          .put(
                              WithdrawFundsViewModel.class,
                              (Provider) withdrawFundsViewModelProvider)
                          .put(LoggedOutTracker.class, (Provider) loggedOutViewModelProvider)
                          .put(PaymentViewModel.class, (Provider) paymentViewModelProvider)
                          .put(
                              CampaignDetailViewModel.class,
                              (Provider)
                                  cashbackBonusLandingPageViewModelProvider)
                          .put(
                              CategoriesViewModel.class,
                              (Provider) allCategoriesViewModelProvider)
                          .put(
                              ForgottenPasswordViewModel.class,
                              (Provider) forgottenPasswordViewModelProvider)
                          .put(
                              ConsentViewModel.class,
                              (Provider) termsUpdateRegisteredUserViewModelProvider)
                          .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                          .put(JoinViewModel.class, (Provider) joinViewModelProvider)
                          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                          .put(NewClaimViewModel.class, (Provider) newClaimViewModelProvider)
                          .put(
                              SquidGameViewModel.class,
                              (Provider) gameDataViewModelProvider)
                          .put(
                              GameCollectionViewModel.class,
                              (Provider) collectionsGameViewModelProvider)
                          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                          .put(
                              VoucherViewModel.class,
                              (Provider) voucherDetailsViewModelProvider)
                          .put(MainViewModel.class, (Provider) mainViewModelProvider)
                          .put(
                              LoggedOutHomeViewModel.class,
                              (Provider) loggedOutHomeViewModelProvider)
                          .put(
                              BrabeRioViewModel.class,
                              (Provider) brabeRioViewModelProvider)
                          .put(
                              YourRewardDetailViewModel.class,
                              (Provider) yourRewardDetailViewModelProvider)
                          .put(
                              EltaRelViewModel.class,
                              (Provider) eltaRelViewModelProvider)
                          .put(
                              DeactivateViewModel.class,
                              (Provider) deactivateViewModelProvider)
                          .put(
                              AccountBalanceViewModel.class,
                              (Provider) paymentActivityViewModelProvider)
                          .put(
                              ClaimTransactionsViewModel.class,
                              (Provider) NewInstanceFactory.create())
                          .put(
                              app.claim2.ClaimViewModel.class,
                              (Provider) ActionFactory.create())
                          .put(
                              ClaimSubmitViewModel.class,
                              (Provider) newClaimStep3ViewModelProvider)
                          .put(
                              ClaimViewModel.class,
                              (Provider) claimSubmittedDialogViewModelProvider)
                          .put(
                              TermsConsentViewModel.class,
                              (Provider) userConsentsViewModelProvider)
                          .build()));

      // Must stay before the link processor below, which reads this field.
      this.getCategoryUseCaseProvider = CategorySelectionFactory.create(categoryRepositoryProvider);

      // Must follow getCategoryUseCaseProvider on the line above. The campaign, merchant-profile,
      // promotion and analytics providers must be set before this method runs.
      this.appLinkProcessorProvider =
          DoubleCheck.provider(
              AppLinkProcessorFactory.create(
                  getCategoryUseCaseProvider,
                  getCampaignUseCaseProvider,
                  getMerchantProfileUseCaseProvider,
                  getPromotionUseCaseProvider,
                  mirarelAnalyticsProvider));

      // applicationProvider must already hold the application Context when this is built.
      this.provideImageLoaderProvider = DoubleCheck.provider(() -> appModule.provideImageLoader(applicationProvider.get()));
    }

    /**
     * The Android injector goes in first, then token storage, user storage and analytics. Each of
     * the last three is taken once with get() at this point and kept on the instance. Returns the
     * same instance it was given.
     */
    private GroupApplication injectGroupApplication(GroupApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GroupApplicationInjector.injectTokenStorage(instance, tokenStorageProvider.get());
      GroupApplicationInjector.injectUserStorage(instance, provideUserStorageProvider.get());
      GroupApplicationInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
      return instance;
    }

    /**
     * Root component that keeps one injector-factory provider per injectable Android class and hands
     * them out as a single map keyed by class. Adding a screen takes two edits here: a provider field
     * of the screen's own factory type, and a put of that field under the screen's class. A field with
     * no matching put is never reachable through the map.
     */

      // Maps every injectable Android class to the provider of its injector factory.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(151)
                  .put(GroupHomeFragment.class, (Provider) groupHomeFragmentSubcomponentFactoryProvider)
                  .put(LoggedOutHomeFragment.class, (Provider) loggedOutHomeFragmentSubcomponentFactoryProvider)
                  .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
                  .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider)
                  .put(BonusLandingFragment.class, (Provider) cashbackBonusLandingPageFragmentSubcomponentFactoryProvider)
                  .put(BoostsFragment.class, (Provider) boostsFragmentSubcomponentFactoryProvider)
                  .put(BoostsDetailFragment.class, (Provider) boostsDetailsFragmentSubcomponentFactoryProvider)
                  .put(CashBackPromotionsFragment.class, (Provider) userCashbackPromotionsFragmentSubcomponentFactoryProvider)
                  .put(ClaimDetailsFragment.class, (Provider) claimsDetailsFragmentSubcomponentFactoryProvider)
                  .put(ClaimsFragment.class, (Provider) claimsFragmentSubcomponentFactoryProvider)
                  .put(ClaimSelectTypeFragment.class, (Provider) newClaimStep1FragmentSubcomponentFactoryProvider)
                  .put(SelectRetailerFragment.class, (Provider) newClaimStep2FragmentSubcomponentFactoryProvider)
                  .put(NewClaimStep3Fragment.class, (Provider) newClaimStep3FragmentSubcomponentFactoryProvider)
                  .put(AccountActivityDetailsFragment.class, (Provider) accountActivityDetailsFragmentSubcomponentFactoryProvider)
                  .put(AccountActivityFragment.class, (Provider) accountActivityListFragmentSubcomponentFactoryProvider)
                  .put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentFactoryProvider)
                  .put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider)
                  .put(FeedbackDowngradeFragment.class, (Provider) feedbackDowngradeFragmentSubcomponentFactoryProvider)
                  .put(LoggedOutFragment.class, (Provider) loggedOutFragmentSubcomponentFactoryProvider)
                  .put(AccountSettingsFragment.class, (Provider) accountSettingsFragmentSubcomponentFactoryProvider)
                  .put(AccountTypeFragment.class, (Provider) basicMembershipFragmentSubcomponentFactoryProvider)
                  .put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentFactoryProvider)
                  .put(PremiumMembershipFragment2.class, (Provider) premiumV2MembershipFragmentSubcomponentFactoryProvider)
                  .put(ExistingBenefitsFragment.class, (Provider) existingBenefitsFragmentSubcomponentFactoryProvider)
                  .put(PremiumUpgradeFragment.class, (Provider) upgradePremiumV2FragmentSubcomponentFactoryProvider)
                  .put(ReferAFriendFragment.class, (Provider) referAFriendFragmentSubcomponentFactoryProvider)
                  .put(ChangeEmailFragment.class, (Provider) changeEmailFragmentSubcomponentFactoryProvider)
                  .put(ChangeNameFragment.class, (Provider) changeNameFragmentSubcomponentFactoryProvider)
                  .put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider)
                  .put(PersonalDetailsFragment.class, (Provider) personalDetailsFragmentSubcomponentFactoryProvider)
                  .put(ManageAccountsFragment.class, (Provider) manageAccountsFragmentSubcomponentFactoryProvider)
                  .put(AddBacsAccountFragment.class, (Provider) addBACSFragmentSubcomponentFactoryProvider)
                  .put(app.search.WithdrawFragment.class, (Provider) cashOutPartnerPaymentFragmentSubcomponentFactoryProvider)
                  .put(WithdrawFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
                  .put(WithdrawFundsFragment.class, (Provider) withdrawFundsFragmentSubcomponentFactoryProvider)
                  .put(GroupAccountFragment.class, (Provider) groupAccountFragmentSubcomponentFactoryProvider)
                  .put(GroupRafFragment.class, (Provider) groupRafFragmentSubcomponentFactoryProvider)
                  .put(AccountStatementFragment.class, (Provider) accountStatementFragmentSubcomponentFactoryProvider)
                  .put(AccountSummaryFragment.class, (Provider) accountSummaryFragmentSubcomponentFactoryProvider)
                  .put(CategoriesFragment.class, (Provider) allCategoriesFragmentSubcomponentFactoryProvider)
                  .put(SingleCategoryFragment.class, (Provider) singleCategoryFragmentSubcomponentFactoryProvider)
                  .put(MerchantProfileFragment.class, (Provider) merchantProfileFragmentSubcomponentFactoryProvider)
                  .put(app.landatro.MerchantProfileFragment.class, (Provider) cashbackRateFragmentSubcomponentFactoryProvider)
                  .put(LandaTroFragment.class, (Provider) landaTroFragmentSubcomponentFactoryProvider)
                  .put(PromotionsFragment.class, (Provider) promotionsFragmentSubcomponentFactoryProvider)
                  .put(ComparePromotionFragment.class, (Provider) comparePromotionFragmentSubcomponentFactoryProvider)
                  .put(CompareProductFragment.class, (Provider) compareProductFragmentSubcomponentFactoryProvider)
                  .put(app.consent.TermsUpdateFragment.class, (Provider) termsUpdateFragmentSubcomponentFactoryProvider)
                  .put(JoinUsFragment.class,
                          (Provider) joinFragmentSubcomponentFactoryProvider)
                  .put(ForgottenPasswordFragment.class, (Provider) forgottenPasswordFragmentSubcomponentFactoryProvider)
                  .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
                  .put(TermsConditionsFragment.class, (Provider) termsAndConditionsFragmentSubcomponentFactoryProvider)
                  .put(AccountActivityTabsFragment.class, (Provider) accountActivityTabsFragmentSubcomponentFactoryProvider)
                  .put(EntryFragment.class, (Provider) entryFragmentSubcomponentFactoryProvider)
                  .put(JoinOrSignInFragment.class, (Provider) joinUsOrSignInFragmentSubcomponentFactoryProvider)
                  .put(FeedbackFragment.class, (Provider) sendAppFeedbackFragmentSubcomponentFactoryProvider)
                  .put(TermsUpdateFragment.class, (Provider) termsUpdateRegisteredUsersFragmentSubcomponentFactoryProvider)
                  .put(WithdrawSuccessFragment.class, (Provider) withdrawSuccessFragmentSubcomponentFactoryProvider)
                  .put(TermsAndConditionsFragment.class, (Provider) cashOutTermsAndConditionsFragmentSubcomponentFactoryProvider)
                  .put(GiftCardsFragment.class, (Provider) giftCardsFragmentSubcomponentFactoryProvider)
                  .put(GiftCardCashOutFragment.class, (Provider) giftCardConfirmationBottomSheetSubcomponentFactoryProvider)
                  .put(CollectionsGameFragment.class, (Provider) collectionsGameFragmentSubcomponentFactoryProvider)
                  .put(GameTermsFragment.class, (Provider) gameTermsFragmentSubcomponentFactoryProvider)
                  .put(GameRulesFragment.class, (Provider) gameRulesFragmentSubcomponentFactoryProvider)
                  .put(CollectibleDetailsFragment.class, (Provider) collectibleDetailsFragmentSubcomponentFactoryProvider)
                  .put(CollectibleDetailFragment.class, (Provider) collectibleDetailsDialogFragmentSubcomponentFactoryProvider)
                  .put(VoucherGameFragment.class, (Provider) voucherDetailsFragmentSubcomponentFactoryProvider)
                  .put(PrizeDetailFragment.class, (Provider) voucherDetailsDialogFragmentSubcomponentFactoryProvider)
                  .put(BaseBindingFragment.class, (Provider) gameDialogSubcomponentFactoryProvider)
                  .put(CollectibleDialog.class, (Provider) gameTransactionDialogSubcomponentFactoryProvider)
                  .put(CaptureCollectibleDialog.class, (Provider) gameCaptureDialogSubcomponentFactoryProvider)
                  .put(PayPalLoginFragment.class, (Provider) payPalLoginFragmentSubcomponentFactoryProvider)
                  .put(BrabeRioFragment.class, (Provider) brabeRioFragmentSubcomponentFactoryProvider)
                  .put(EltaRelFragment.class, (Provider) eltaRelFragmentSubcomponentFactoryProvider)
                  .put(EltaRelIntroFragment.class, (Provider) seasonalIntroOneFragmentSubcomponentFactoryProvider)
                  .put(EltaRelIntroFragment2.class, (Provider) seasonalIntroTwoFragmentSubcomponentFactoryProvider)
                  .put(EltaRelBottomSheet.class, (Provider) brabeRioIntroBottomSheetDialogSubcomponentFactoryProvider)
                  .put(BrabeRioDialogFragment.class, (Provider) monthlyBoostIntroDialogSubcomponentFactoryProvider)
                  .put(RewardDetailFragment.class, (Provider) yourRewardDetailFragmentSubcomponentFactoryProvider)
                  .put(ReferralTermsFragment.class, (Provider) webViewReferAFriendTermsFragmentSubcomponentFactoryProvider)
                  .put(DeactivateAccountFragment.class, (Provider) deactivateAccountFragmentSubcomponentFactoryProvider)
                  .put(ClaimTransactionsDialog.class, (Provider) transactionBottomSheetDialogFragmentSubcomponentFactoryProvider)
                  .put(ClaimRateDialog.class, (Provider) claimCashbackRateBottomSheetDialogFragmentSubcomponentFactoryProvider)
                  .put(CategoryPickerDialog.class, (Provider) selectionBottomSheetDialogSubcomponentFactoryProvider)
                  .put(ClaimSubmittedDialog.class, (Provider) claimSubmittedDialogFragmentSubcomponentFactoryProvider)
                  .put(PremiumEnrolmentStepOneFragment.class, (Provider) premiumEnrolmentPage1SubcomponentFactoryProvider)
                  .put(PremiumEnrolmentStepTwoFragment.class, (Provider) premiumEnrolmentPage2SubcomponentFactoryProvider)
                  .put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider)
                  .put(AccountSummaryActivity.class, (Provider) accountSummaryActivitySubcomponentFactoryProvider)
                  .put(GroupSplashActivity.class, (Provider) groupSplashActivitySubcomponentFactoryProvider)
                  .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                  .put(GroupBaseActivity.class, (Provider) groupBaseActivitySubcomponentFactoryProvider)
                  .put(BaseDaggerActivity.class, (Provider) baseDaggerActivitySubcomponentFactoryProvider)
                  .put(AccountActivityActivity.class, (Provider) accountActivityActivitySubcomponentFactoryProvider)
                  .put(AccountActivityDetailsActivity.class,
                          (Provider) accountActivityDetailsActivitySubcomponentFactoryProvider)
                  .put(NewClaimActivity.class, (Provider) newClaimActivitySubcomponentFactoryProvider)
                  .put(ClaimsDetailsActivity.class, (Provider) claimsDetailsActivitySubcomponentFactoryProvider)
                  .put(ReferAFriendActivity.class, (Provider) referAFriendActivitySubcomponentFactoryProvider)
                  .put(AccountSettingsActivity.class, (Provider) accountSettingsActivitySubcomponentFactoryProvider)
                  .put(ManageAccountsActivity.class, (Provider) manageAccountsActivitySubcomponentFactoryProvider)
                  .put(AddBACSActivity.class, (Provider) addBACSActivitySubcomponentFactoryProvider)
                  .put(ManageMembershipActivity.class, (Provider) manageMembershipActivitySubcomponentFactoryProvider)
                  .put(PersonalDetailsActivity.class, (Provider) personalDetailsActivitySubcomponentFactoryProvider)
                  .put(ChangeEmailActivity.class, (Provider) changeEmailActivitySubcomponentFactoryProvider)
                  .put(ChangeNameActivity.class, (Provider) changeNameActivitySubcomponentFactoryProvider)
                  .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
                  .put(AccountStatementActivity.class, (Provider) accountStatementActivitySubcomponentFactoryProvider)
                  .put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider)
                  .put(CashOutPartnerPaymentActivity.class,
                          (Provider) cashOutPartnerPaymentActivitySubcomponentFactoryProvider)
                  .put(ClaimsActivity.class, (Provider) claimsActivitySubcomponentFactoryProvider)
                  .put(WithdrawFundsActivity.class, (Provider) withdrawFundsActivitySubcomponentFactoryProvider)
                  .put(WithdrawSuccessActivity.class, (Provider) withdrawSuccessActivitySubcomponentFactoryProvider)
                  .put(SingleCategoryActivity.class, (Provider) singleCategoryActivitySubcomponentFactoryProvider)
                  .put(TermsUpdateRegisteredUsersActivity.class,
                          (Provider) termsUpdateRegisteredUsersActivitySubcomponentFactoryProvider)
                  .put(UserCashbackPromotionsActivity.class,
                          (Provider) userCashbackPromotionsActivitySubcomponentFactoryProvider)
                  .put(CashbackBonusLandingPageActivity.class,
                          (Provider) cashbackBonusLandingPageActivitySubcomponentFactoryProvider)
                  .put(BoostsActivity.class, (Provider) boostsActivitySubcomponentFactoryProvider)
                  .put(BoostsDetailActivity.class, (Provider) boostsDetailActivitySubcomponentFactoryProvider)
                  .put(MerchantProfileActivity.class, (Provider) merchantProfileActivitySubcomponentFactoryProvider)
                  .put(CompareProductActivity.class, (Provider) compareProductActivitySubcomponentFactoryProvider)
                  .put(PromotionsActivity.class, (Provider) promotionsActivitySubcomponentFactoryProvider)
                  .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
                  .put(EntryActivity.class, (Provider) entryActivitySubcomponentFactoryProvider)
                  .put(JoinUsOrSignInActivity.class, (Provider) joinUsOrSignInActivitySubcomponentFactoryProvider)
                  .put(GroupForgottenPasswordActivity.class,
                          (Provider) groupForgottenPasswordActivitySubcomponentFactoryProvider)
                  .put(JoinActivity.class, (Provider) joinActivitySubcomponentFactoryProvider)
                  .put(TermsUpdateActivity.class, (Provider) termsUpdateActivitySubcomponentFactoryProvider)
                  .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                  .put(PayPalLoginActivity.class, (Provider) payPalLoginActivitySubcomponentFactoryProvider)
                  .put(TermsAndConditionsActivity.class,
                          (Provider) termsAndConditionsActivitySubcomponentFactoryProvider)
                  .put(DeepLinkDispatcherActivity.class,
                          (Provider) deepLinkDispatcherActivitySubcomponentFactoryProvider)
                  .put(SendAppFeedbackActivity.class, (Provider) sendAppFeedbackActivitySubcomponentFactoryProvider)
                  .put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider)
                  .put(CategoriesActivity.class, (Provider) categoriesActivitySubcomponentFactoryProvider)
                  .put(CashOutTermsAndConditionsActivity.class,
                          (Provider) cashOutTermsAndConditionsActivitySubcomponentFactoryProvider)
                  .put(WebViewMerchantProfileActivity.class,
                          (Provider) webViewMerchantProfileActivitySubcomponentFactoryProvider)
                  .put(GiftCardsActivity.class, (Provider) giftCardsActivitySubcomponentFactoryProvider)
                  .put(WebViewReferAFriendTermsActivity.class,
                          (Provider) webViewReferAFriendTermsActivitySubcomponentFactoryProvider)
                  .put(CollectionsGameActivity.class, (Provider) collectionsGameActivitySubcomponentFactoryProvider)
                  .put(GameTermsActivity.class, (Provider) gameTermsActivitySubcomponentFactoryProvider)
                  .put(GameRulesActivity.class, (Provider) gameRulesActivitySubcomponentFactoryProvider)
                  .put(CollectibleDetailsActivity.class,
                          (Provider) collectibleDetailsActivitySubcomponentFactoryProvider)
                  .put(VoucherDetailsActivity.class, (Provider) voucherDetailsActivitySubcomponentFactoryProvider)
                  .put(BrabeRioActivity.class, (Provider) brabeRioActivitySubcomponentFactoryProvider)
                  .put(EltaRelActivity.class, (Provider) eltaRelActivitySubcomponentFactoryProvider)
                  .put(EltaRelIntroActivity.class,
                          (Provider) eltaRelIntroActivitySubcomponentFactoryProvider)
                  .put(YourRewardDetailActivity.class, (Provider) yourRewardDetailActivitySubcomponentFactoryProvider)
                  .put(RewardTermsActivity.class, (Provider) rewardTermsActivitySubcomponentFactoryProvider)
                  .put(DeactivateAccountActivity.class,
                          (Provider) deactivateAccountActivitySubcomponentFactoryProvider)
                  .put(PremiumEnrolmentActivity.class, (Provider) premiumEnrolmentActivitySubcomponentFactoryProvider)
                  .put(ShareBroadcastReceiver.class, (Provider) shareBroadcastReceiverSubcomponentFactoryProvider).build();
      }

    public static final class GroupHomeFragmentSubcomponentFactory implements AndroidInjector.Factory<GroupHomeFragment> {
        private final ApplicationComponent applicationComponent;

        private GroupHomeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GroupHomeFragment> create(GroupHomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupHomeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Group home takes the narrowest injection of the fragments here; see the method below.
     */
    public static final class GroupHomeFragmentSubcomponentImpl implements AndroidInjector<GroupHomeFragment> {
      private final GroupHomeFragmentSubcomponentImpl groupHomeFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private GroupHomeFragmentSubcomponentImpl(ApplicationComponent applicationComponent, GroupHomeFragment groupHomeFragmentParam) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(GroupHomeFragment groupHomeFragment) {
        injectGroupHomeFragment(groupHomeFragment);
      }

      private GroupHomeFragment injectGroupHomeFragment(GroupHomeFragment instance) {
        // This fragment receives only the android injector and token storage. Unlike the other
        // fragments here, it gets no view model factory, launcher, crashlytics or analytics.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        GroupHomeFragmentInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        return instance;
      }
    }

    /**
     * Distinct from the HomeFragment and GroupHomeFragment factories. Each home variant gets its
     * own subcomponent type, even though all of them share the same root.
     */
    public static final class LoggedOutHomeFragmentSubcomponentFactory implements AndroidInjector.Factory<LoggedOutHomeFragment> {
        private final ApplicationComponent applicationComponent;

        private LoggedOutHomeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<LoggedOutHomeFragment> create(LoggedOutHomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoggedOutHomeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Same member set as the search fragment, with no deep link or app link collaborators.
     */
    public static final class LoggedOutHomeFragmentSubcomponentImpl implements AndroidInjector<LoggedOutHomeFragment> {
      private final LoggedOutHomeFragmentSubcomponentImpl loggedOutHomeFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private LoggedOutHomeFragmentSubcomponentImpl(ApplicationComponent applicationComponent, LoggedOutHomeFragment loggedOutHomeFragmentParam) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(LoggedOutHomeFragment loggedOutHomeFragment) {
        injectLoggedOutHomeFragment(loggedOutHomeFragment);
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * Same injection sequence as the search fragment, with a launcher created for this fragment
       * alone.
       */
      private LoggedOutHomeFragment injectLoggedOutHomeFragment(LoggedOutHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }
    }

    public static final class HomeFragmentSubcomponentFactory implements AndroidInjector.Factory<HomeFragment> {
        private final ApplicationComponent applicationComponent;

        private HomeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<HomeFragment> create(HomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * The home fragment gets the screen member set, the app link resolver, a per-injection deep link
     * handler and the home analytics helper.
     */
    public static final class HomeFragmentSubcomponentImpl implements AndroidInjector<HomeFragment> {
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
       * As in the bonus landing subcomponent, each call yields a fresh, fully filled handler that
       * only this fragment holds.
       */
      private DeepLinkHandler deepLinkProcessor() {
        return injectDeepLinkProcessor(DeepLinkProcessorFactory.newInstance());
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private DeepLinkHandler injectDeepLinkProcessor(DeepLinkHandler instance) {
        DeepLinkProcessorMembersInjector.injectReviewPromptStorage(instance, applicationComponent.reviewPromptStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        DeepLinkProcessorMembersInjector.injectUserStorage(instance, applicationComponent.provideUserStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectMirarelRemoteConfig(instance, applicationComponent.mirarelRemoteConfigProvider.get());
        DeepLinkProcessorMembersInjector.injectGetAuthLinkUseCase(instance, applicationComponent.getAuthLinkUseCase());
        DeepLinkProcessorMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        DeepLinkProcessorMembersInjector.injectLoggerProvider(instance, new LogcatLogger());
        return instance;
      }

      /**
       * The screen members come first, then the link collaborators, then the analytics helper. Each
       * launcher created along the way is distinct.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        // The app link resolver comes from a component provider, whereas the deep link handler on
        // the next line is built fresh for this fragment.
        HomeFragmentInjector.injectAppLinkProcessor(instance, applicationComponent.appLinkProcessorProvider.get());
        HomeFragmentInjector.injectDeepLinkProcessor(instance, deepLinkProcessor());
        // The analytics helper is obtained by a direct static call on every injection. This
        // component does not hold it.
        HomeFragmentInjector.injectHomeAnalyticsHelper(instance, AnalyticsModule.Companion.provideHomeAnalyticsHelper());
        return instance;
      }
    }

    public static final class SearchFragmentSubcomponentFactory implements AndroidInjector.Factory<SearchFragment> {
        private final ApplicationComponent applicationComponent;

        private SearchFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<SearchFragment> create(SearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * The search fragment gets the screen member set (token storage, launcher, crashlytics,
     * analytics) but no deep link handler.
     */
    public static final class SearchFragmentSubcomponentImpl implements AndroidInjector<SearchFragment> {
      private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private SearchFragmentSubcomponentImpl(ApplicationComponent applicationComponent, SearchFragment searchFragmentParam) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * Members are set in place on the fragment before it is returned. The launcher is new for this
       * injection.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }
    }

    public static final class CashbackBonusLandingPageFragmentSubcomponentFactory implements AndroidInjector.Factory<BonusLandingFragment> {
        private final ApplicationComponent applicationComponent;

        private CashbackBonusLandingPageFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<BonusLandingFragment> create(BonusLandingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CashbackBonusLandingPageFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Injects BonusLandingFragment with the full screen member set plus a deep link handler built
     * just for it.
     */
    public static final class CashbackBonusLandingPageFragmentSubcomponentImpl implements AndroidInjector<BonusLandingFragment> {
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
       * Builds and fills a new DeepLinkHandler on every call and caches nothing. Each injected
       * fragment therefore owns its own handler, along with that handler's own launcher and logger.
       */
      private DeepLinkHandler deepLinkProcessor() {
        return injectDeepLinkProcessor(DeepLinkProcessorFactory.newInstance());
      }

      /**
       * The launcher is constructed from the application object, not from the screen, so it keeps no
       * reference to the fragment or its activity. A fresh launcher is made on each call.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * Fills the handler in place and returns the same object. The launcher and the LogcatLogger
       * are created for this handler alone. The other collaborators come from the application
       * component's providers and factory methods.
       */
      private DeepLinkHandler injectDeepLinkProcessor(DeepLinkHandler instance) {
        DeepLinkProcessorMembersInjector.injectReviewPromptStorage(instance, applicationComponent.reviewPromptStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        DeepLinkProcessorMembersInjector.injectUserStorage(instance, applicationComponent.provideUserStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectMirarelRemoteConfig(instance, applicationComponent.mirarelRemoteConfigProvider.get());
        // The auth link use case comes from a static factory method on the component rather than
        // from a provider's get. Its lifetime follows whatever that method returns.
        DeepLinkProcessorMembersInjector.injectGetAuthLinkUseCase(instance, applicationComponent.getAuthLinkUseCase());
        DeepLinkProcessorMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        DeepLinkProcessorMembersInjector.injectLoggerProvider(instance, new LogcatLogger());
        return instance;
      }

      /**
       * Fills the fragment in this order: android injector, view model factory, the screen members,
       * then the deep link handler. The handler is built here, once per injection, and is not shared
       * with any other fragment.
       */
      private BonusLandingFragment injectCashbackBonusLandingPageFragment(BonusLandingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        // customTabHelper() builds a new launcher on every call. So the fragment and the deep link
        // handler injected below each hold their own launcher, and both are bound to the application
        // rather than to this fragment.
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        PromotionMembersInjector.injectDeepLinkProcessor(instance, deepLinkProcessor());
        return instance;
      }
    }

    public static final class BoostsFragmentSubcomponentFactory implements AndroidInjector.Factory<BoostsFragment> {
        private final ApplicationComponent applicationComponent;

        private BoostsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<BoostsFragment> create(BoostsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BoostsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Serves BoostsFragment through the ProfileSubcomponent interface and sets only the six common
     * members.
     */
    public static final class BoostsFragmentSubcomponentImpl implements AndroidInjector<BoostsFragment> {
      private final BoostsFragmentSubcomponentImpl boostsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private BoostsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          BoostsFragment boostsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * Each call to the tab launcher helper here yields a new launcher, while the other members
       * come from root providers.
       */
      private BoostsFragment injectBoostsFragment(BoostsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(BoostsFragment fragment) {
        injectBoostsFragment(fragment);
      }
    }

    /**
     * Despite its name, this factory builds the subcomponent for BoostsDetailFragment.
     */
    public static final class BoostsDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<BoostsDetailFragment> {
      private final ApplicationComponent applicationComponent;

      private BoostsDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<BoostsDetailFragment> create(BoostsDetailFragment instance) {
        // A null fragment throws NullPointerException here, so no subcomponent is ever built around
        // null.
        Preconditions.checkNotNull(instance);
        return new BoostsDetailsFragmentSubcomponentImpl(applicationComponent, instance);
      }
    }

    /**
     * Subcomponent for BoostsDetailFragment, which gets only the six common members.
     */
    public static final class BoostsDetailsFragmentSubcomponentImpl implements AndroidInjector<BoostsDetailFragment> {
      private final BoostsDetailsFragmentSubcomponentImpl boostsDetailsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private BoostsDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          BoostsDetailFragment boostsDetailFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private BoostsDetailFragment injectBoostsDetailsFragment(
          BoostsDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(BoostsDetailFragment fragment) {
        injectBoostsDetailsFragment(fragment);
      }
    }

    /**
     * Implements JoinSubcomponent.Builder, but the screen it accepts is
     * CashBackPromotionsFragment.
     */
    public static final class UserCashbackPromotionsFragmentSubcomponentFactory implements AndroidInjector.Factory<CashBackPromotionsFragment> {
        private final ApplicationComponent applicationComponent;

        private UserCashbackPromotionsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CashBackPromotionsFragment> create(CashBackPromotionsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new UserCashbackPromotionsFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for CashBackPromotionsFragment, which gets only the six common members.
     */
    public static final class UserCashbackPromotionsFragmentSubcomponentImpl implements AndroidInjector<CashBackPromotionsFragment> {
      private final UserCashbackPromotionsFragmentSubcomponentImpl userCashbackPromotionsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private UserCashbackPromotionsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          CashBackPromotionsFragment cashBackPromotionsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private CashBackPromotionsFragment injectUserCashbackPromotionsFragment(
          CashBackPromotionsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CashBackPromotionsFragment fragment) {
        injectUserCashbackPromotionsFragment(fragment);
      }
    }

    public static final class ClaimsDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<ClaimDetailsFragment> {
        private final ApplicationComponent applicationComponent;

        private ClaimsDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ClaimDetailsFragment> create(ClaimDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ClaimsDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Subcomponent for ClaimDetailsFragment. It sets the common members plus a clipboard manager.
     */
    public static final class ClaimsDetailsFragmentSubcomponentImpl implements AndroidInjector<ClaimDetailsFragment> {
      private final ClaimsDetailsFragmentSubcomponentImpl claimsDetailsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private ClaimsDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          ClaimDetailsFragment claimDetailsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private ClaimDetailsFragment injectClaimsDetailsFragment(
          ClaimDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        // The clipboard manager is read through a direct root accessor, not a provider. Each
        // injection sets whatever that accessor returns.
        instance.clipboardManager = applicationComponent.clipboardManager();
        return instance;
      }

      @Override
      public void inject(ClaimDetailsFragment fragment) {
        injectClaimsDetailsFragment(fragment);
      }
    }

    public static final class ClaimsFragmentSubcomponentFactory implements AndroidInjector.Factory<ClaimsFragment> {
        private final ApplicationComponent applicationComponent;

        private ClaimsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ClaimsFragment> create(ClaimsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ClaimsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Subcomponent for ClaimsFragment. It sets the common members plus a logger.
     */
    public static final class ClaimsFragmentSubcomponentImpl implements AndroidInjector<ClaimsFragment> {
      private final ClaimsFragmentSubcomponentImpl claimsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private ClaimsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          ClaimsFragment claimsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private ClaimsFragment injectClaimsFragment(ClaimsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        // Each claims fragment gets its own new logger, set after the shared members.
        ClaimsActivityMembersInjector.injectLoggingProvider(instance, new LogcatLogger());
        return instance;
      }

      @Override
      public void inject(ClaimsFragment fragment) {
        injectClaimsFragment(fragment);
      }
    }

    public static final class NewClaimStep1FragmentSubcomponentFactory implements AndroidInjector.Factory<ClaimSelectTypeFragment> {
        private final ApplicationComponent applicationComponent;

        private NewClaimStep1FragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ClaimSelectTypeFragment> create(ClaimSelectTypeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NewClaimStep1FragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Serves ClaimSelectTypeFragment through the EditProfileFragmentSubcomponent interface.
     */
    public static final class NewClaimStep1FragmentSubcomponentImpl implements AndroidInjector<ClaimSelectTypeFragment> {
      private final NewClaimStep1FragmentSubcomponentImpl newClaimStep1FragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private NewClaimStep1FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          ClaimSelectTypeFragment claimSelectTypeFragment) {
        this.applicationComponent = applicationComponent;
      }

      private ClaimSelectTypeViewModelFactory newClaimStep1ViewModelFactory(
          ) {
      // Only the analytics tracker goes in, and a new factory is created for every injected
      // fragment.
      return new ClaimSelectTypeViewModelFactory(applicationComponent.mirarelAnalyticsProvider.get());
    }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * The common members come first, followed by the step-one view model factory.
       */
      private ClaimSelectTypeFragment injectNewClaimStep1Fragment(
          ClaimSelectTypeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        // The step-one factory is set after the common members and sits beside the generic view
        // model factory, not in place of it.
        ClaimStep1MembersInjector.injectClaimStep1ViewModelFactory(instance, newClaimStep1ViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ClaimSelectTypeFragment fragment) {
        injectNewClaimStep1Fragment(fragment);
      }
    }

    public static final class NewClaimStep2FragmentSubcomponentFactory implements AndroidInjector.Factory<SelectRetailerFragment> {
        private final ApplicationComponent applicationComponent;

        private NewClaimStep2FragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<SelectRetailerFragment> create(SelectRetailerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NewClaimStep2FragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Serves SelectRetailerFragment through the NewClaimStep2FragmentSubcomponent interface.
     */
    public static final class NewClaimStep2FragmentSubcomponentImpl implements AndroidInjector<SelectRetailerFragment> {
      private final NewClaimStep2FragmentSubcomponentImpl newClaimStep2FragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private NewClaimStep2FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          SelectRetailerFragment selectRetailerFragment) {
        this.applicationComponent = applicationComponent;
      }

      private RetailerSelectViewModelFactory newClaimStep2ViewModelFactory(
          ) {
      // The claim activities use case comes from a direct root accessor rather than a provider's
      // get(). The other two arguments are the root analytics tracker and a visited-retailers use
      // case created for this factory only.
      return new RetailerSelectViewModelFactory(applicationComponent.mirarelAnalyticsProvider.get(), getVisitedRetailerUseCase(),
          applicationComponent.getClaimActivitiesUseCase());
    }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private VisitedRetailersUseCase getVisitedRetailerUseCase(
          ) {
      // A new use case is made on every call, wrapping the claims repository that the root provider
      // returns.
      return new VisitedRetailersUseCase(applicationComponent.claimsRepositoryProvider.get());
    }

      /**
       * The common members come first, followed by the retailer selection factory.
       */
      private SelectRetailerFragment injectNewClaimStep2Fragment(
          SelectRetailerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        // The retailer view model factory is set last, and it is a separate object from the generic
        // factory injected a few lines up. The fragment receives both.
        HostInjectorFactory.injectClaimStep2ViewModelFactory(instance, newClaimStep2ViewModelFactory());
        return instance;
      }

      @Override
      public void inject(SelectRetailerFragment fragment) {
        injectNewClaimStep2Fragment(fragment);
      }
    }

    public static final class NewClaimStep3FragmentSubcomponentFactory implements AndroidInjector.Factory<NewClaimStep3Fragment> {
        private final ApplicationComponent applicationComponent;

        private NewClaimStep3FragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<NewClaimStep3Fragment> create(NewClaimStep3Fragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NewClaimStep3FragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Serves NewClaimStep3Fragment through the EditProfileSubcomponent interface.
     */
    public static final class NewClaimStep3FragmentSubcomponentImpl implements AndroidInjector<NewClaimStep3Fragment> {
      private final NewClaimStep3FragmentSubcomponentImpl newClaimStep3FragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private NewClaimStep3FragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          NewClaimStep3Fragment newClaimStep3Fragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * The common members come first, and the image loader is added last.
       */
      private NewClaimStep3Fragment injectNewClaimStep3Fragment(
          NewClaimStep3Fragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        // The image loader comes from the root provider and is the one member this screen adds to
        // the common set.
        ClaimFragmentMembersInjector.injectImageLoader(instance, applicationComponent.provideImageLoaderProvider.get());
        return instance;
      }

      @Override
      public void inject(NewClaimStep3Fragment fragment) {
        injectNewClaimStep3Fragment(fragment);
      }
    }

    public static final class AccountActivityDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<AccountActivityDetailsFragment> {
        private final ApplicationComponent applicationComponent;

        private AccountActivityDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AccountActivityDetailsFragment> create(AccountActivityDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountActivityDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Subcomponent for AccountActivityDetailsFragment, which receives a smaller set of members than
     * the other fragments.
     */
    public static final class AccountActivityDetailsFragmentSubcomponentImpl implements AndroidInjector<AccountActivityDetailsFragment> {
      private final AccountActivityDetailsFragmentSubcomponentImpl accountActivityDetailsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private AccountActivityDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          AccountActivityDetailsFragment accountActivityDetailsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private AccountActivityDetailsFragment injectAccountActivityDetailsFragment(
          AccountActivityDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        // This screen gets just three members: the dispatching injector, the view model factory and
        // the analytics tracker, the last through SurveyFragmentInjector. Token storage, the tab
        // launcher and the crash reporter are never set on it.
        SurveyFragmentInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(AccountActivityDetailsFragment fragment) {
        injectAccountActivityDetailsFragment(fragment);
      }
    }

    /**
     * Creates an AccountActivityListFragmentSubcomponentImpl for an AccountActivityFragment,
     * sharing this component's bindings with it.
     */
    public static final class AccountActivityListFragmentSubcomponentFactory implements AndroidInjector.Factory<AccountActivityFragment> {
        private final ApplicationComponent applicationComponent;

        private AccountActivityListFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AccountActivityFragment> create(AccountActivityFragment accountActivityFragment) {
            // A null fragment fails here with NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(accountActivityFragment);
            return new AccountActivityListFragmentSubcomponentImpl(this.applicationComponent, accountActivityFragment);
        }
    }

    /**
     * Subcomponent for AccountActivityFragment. On top of the common members it adds a logger and a
     * dedicated view model factory.
     */
    public static final class AccountActivityListFragmentSubcomponentImpl implements AndroidInjector<AccountActivityFragment> {
      private final AccountActivityListFragmentSubcomponentImpl accountActivityListFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private AccountActivityListFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          AccountActivityFragment accountActivityFragment) {
        this.applicationComponent = applicationComponent;
      }

      private AccountActivityViewModelFactory accountActivityViewModelFactory(
          ) {
      // A fresh factory is built on each call, and the user-activities use case inside it is new as
      // well. Only the analytics tracker and survey view model come from root providers, so any
      // sharing of those depends on how the root scopes them.
      return new AccountActivityViewModelFactory(applicationComponent.mirarelAnalyticsProvider.get(), getUserActivitiesUseCase(),
          applicationComponent.provideCSATSurveyViewModelDelegateProvider.get());
    }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * A new use case is built on each call, wrapping the user repository that the root provider
       * returns.
       */
      private GetUserActivitiesUseCase getUserActivitiesUseCase(
          ) {
      return new GetUserActivitiesUseCase(applicationComponent.userRepositoryProvider.get());
    }

      /**
       * The common members are set first, and the two screen-specific ones follow.
       */
      private AccountActivityFragment injectAccountActivityListFragment(
          AccountActivityFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        // Each injection creates a new logger, and no other screen shares it.
        AccountActivityMembersInjector.injectLoggingProvider(instance, new LogcatLogger());
        // This factory is built per injection and differs from the generic ViewModelProvider.Factory
        // set above. The fragment holds both.
        AccountActivityMembersInjector.injectAccountActivityViewModelFactory(instance, accountActivityViewModelFactory());
        return instance;
      }

      @Override
      public void inject(AccountActivityFragment fragment) {
        injectAccountActivityListFragment(fragment);
      }
    }

    public static final class FavouritesFragmentSubcomponentFactory implements AndroidInjector.Factory<FavouritesFragment> {
        private final ApplicationComponent applicationComponent;

        private FavouritesFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<FavouritesFragment> create(FavouritesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavouritesFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Subcomponent for FavouritesFragment. It sets the six members common to most screens here.
     */
    public static final class FavouritesFragmentSubcomponentImpl implements AndroidInjector<FavouritesFragment> {
      private final FavouritesFragmentSubcomponentImpl favouritesFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private FavouritesFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          FavouritesFragment favouritesFragment) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Each call returns a new launcher on the root component's context. Every injected fragment
       * therefore gets its own instance, and nothing here caches it.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * Order of injection: dispatching injector, view model factory, token storage, tab launcher,
       * crash reporter, analytics. The same instance is returned.
       */
      private FavouritesFragment injectFavouritesFragment(
          FavouritesFragment instance) {
        // Every member is written after the fragment already exists. Code that runs before inject
        // returns, such as a constructor or field initialiser, sees these members unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }
    }

    /**
     * Factory for SupportFragment. It is separate from the SupportActivity factory, and each hands
     * out its own subcomponent type.
     */
    public static final class SupportFragmentSubcomponentFactory implements AndroidInjector.Factory<SupportFragment> {
      private final ApplicationComponent applicationComponent;

      private SupportFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<SupportFragment> create(SupportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SupportFragmentSubcomponent(applicationComponent, fragment);
      }
    }

    /**
     * Same full member set and order as the change-password subcomponent.
     */
    public static final class SupportFragmentSubcomponent implements AndroidInjector<SupportFragment> {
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
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private SupportFragment injectSupportFragment(SupportFragment supportFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(supportFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(supportFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(supportFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(supportFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(supportFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(supportFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return supportFragment;
      }
    }

    public static final class FeedbackDowngradeFragmentSubcomponentFactory implements AndroidInjector.Factory<FeedbackDowngradeFragment> {
        private final ApplicationComponent applicationComponent;

        private FeedbackDowngradeFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<FeedbackDowngradeFragment> create(FeedbackDowngradeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeedbackDowngradeFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Same full member set and order as the change-password subcomponent.
     */
    public static final class FeedbackDowngradeFragmentSubcomponentImpl implements AndroidInjector<FeedbackDowngradeFragment> {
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

      /**
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private FeedbackDowngradeFragment injectFeedbackDowngradeFragment(
          FeedbackDowngradeFragment feedbackDowngradeFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(feedbackDowngradeFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(feedbackDowngradeFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(feedbackDowngradeFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(feedbackDowngradeFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(feedbackDowngradeFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(feedbackDowngradeFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return feedbackDowngradeFragment;
      }
    }

    public static final class LoggedOutFragmentSubcomponentFactory implements AndroidInjector.Factory<LoggedOutFragment> {
        private final ApplicationComponent applicationComponent;

        private LoggedOutFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<LoggedOutFragment> create(LoggedOutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoggedOutFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * LoggedOutFragment gets the android injector and the view model factory only. Screen-level
     * members such as token storage, launcher, crashlytics and analytics are not set here.
     */
    public static final class LoggedOutFragmentSubcomponentImpl implements AndroidInjector<LoggedOutFragment> {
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
       * Sets two members in place and returns the same fragment.
       */
      private LoggedOutFragment injectLoggedOutFragment(LoggedOutFragment instance) {
        // Fragments receive the android injector through AndroidInjectionHelper, not the
        // ActivityInjection used by the activity subcomponents.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }
    }

    public static final class AccountSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory<AccountSettingsFragment> {
        private final ApplicationComponent applicationComponent;

        private AccountSettingsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AccountSettingsFragment> create(AccountSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountSettingsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Same full member set and order as the change-password subcomponent.
     */
    public static final class AccountSettingsFragmentSubcomponentImpl implements AndroidInjector<AccountSettingsFragment> {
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

      /**
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private AccountSettingsFragment injectAccountSettingsFragment(
          AccountSettingsFragment accountSettingsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(accountSettingsFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(accountSettingsFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(accountSettingsFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(accountSettingsFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(accountSettingsFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(accountSettingsFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return accountSettingsFragment;
      }
    }

    /**
     * Builds the subcomponent for an AccountTypeFragment.
     */
    public static final class BasicMembershipFragmentSubcomponentFactory implements AndroidInjector.Factory<AccountTypeFragment> {
        private final ApplicationComponent applicationComponent;

        private BasicMembershipFragmentSubcomponentFactory(ApplicationComponent applicationComponentArg) {
            this.applicationComponent = applicationComponentArg;
        }

        @Override
        public AndroidInjector<AccountTypeFragment> create(AccountTypeFragment fragment) {
            // Rejects a null fragment with a NullPointerException, before construction.
            Preconditions.checkNotNull(fragment);
            return new BasicMembershipFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Injects AccountTypeFragment with the full member set.
     */
    public static final class BasicMembershipFragmentSubcomponentImpl implements AndroidInjector<AccountTypeFragment> {
      private final BasicMembershipFragmentSubcomponentImpl basicMembershipFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      /**
       * The AccountTypeFragment argument is not kept. inject() receives the instance to fill.
       */
      private BasicMembershipFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          AccountTypeFragment fragment) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(AccountTypeFragment fragment) {
        injectBasicMembershipFragment(fragment);
      }

      /**
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private AccountTypeFragment injectBasicMembershipFragment(
          AccountTypeFragment accountTypeFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(accountTypeFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(accountTypeFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(accountTypeFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(accountTypeFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(accountTypeFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(accountTypeFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return accountTypeFragment;
      }
    }

    public static final class PremiumMembershipFragmentSubcomponentFactory implements AndroidInjector.Factory<PremiumMembershipFragment> {
        private final ApplicationComponent applicationComponent;

        private PremiumMembershipFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PremiumMembershipFragment> create(PremiumMembershipFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PremiumMembershipFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Full member set for PremiumMembershipFragment. It mirrors the PremiumMembershipFragment2
     * subcomponent above.
     */
    public static final class PremiumMembershipFragmentSubcomponentImpl implements AndroidInjector<PremiumMembershipFragment> {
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

      /**
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private PremiumMembershipFragment injectPremiumMembershipFragment(
          PremiumMembershipFragment premiumMembershipFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(premiumMembershipFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(premiumMembershipFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(premiumMembershipFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(premiumMembershipFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(premiumMembershipFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(premiumMembershipFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return premiumMembershipFragment;
      }
    }

    /**
     * Kept separate from the PremiumMembershipFragment factory, so PremiumMembershipFragment and
     * PremiumMembershipFragment2 are resolved through distinct subcomponents.
     */
    public static final class PremiumV2MembershipFragmentSubcomponentFactory implements AndroidInjector.Factory<PremiumMembershipFragment2> {
        private final ApplicationComponent applicationComponent;

        private PremiumV2MembershipFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PremiumMembershipFragment2> create(PremiumMembershipFragment2 fragment) {
            Preconditions.checkNotNull(fragment);
            return new PremiumV2MembershipFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Injects PremiumMembershipFragment2, a class separate from PremiumMembershipFragment. Each
     * class has its own subcomponent, though both get the same full member set.
     */
    public static final class PremiumV2MembershipFragmentSubcomponentImpl implements AndroidInjector<PremiumMembershipFragment2> {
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

      /**
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private PremiumMembershipFragment2 injectPremiumV2MembershipFragment(
          PremiumMembershipFragment2 premiumMembershipFragment2) {
        DaggerFragment_MembersInjector.injectAndroidInjector(premiumMembershipFragment2, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(premiumMembershipFragment2, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(premiumMembershipFragment2, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(premiumMembershipFragment2, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(premiumMembershipFragment2, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(premiumMembershipFragment2, applicationComponent.mirarelAnalyticsProvider.get());
        return premiumMembershipFragment2;
      }
    }

    /**
     * Creates ExistingBenefitsFragmentSubcomponentImpl, declared above. Its null check is the only
     * guard on the fragment, because the subcomponent constructor does not check its argument.
     */
    public static final class ExistingBenefitsFragmentSubcomponentFactory implements AndroidInjector.Factory<ExistingBenefitsFragment> {
        private final ApplicationComponent applicationComponent;

        private ExistingBenefitsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ExistingBenefitsFragment> create(ExistingBenefitsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExistingBenefitsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Fills an ExistingBenefitsFragment with the dispatching injector and the view model factory. It
     * gets none of the token, custom tab, crash or analytics members that other screens receive.
     */
    public static final class ExistingBenefitsFragmentSubcomponentImpl
    implements AndroidInjector<ExistingBenefitsFragment> {
      private final ExistingBenefitsFragmentSubcomponentImpl existingBenefitsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private ExistingBenefitsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ExistingBenefitsFragment existingBenefitsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private ExistingBenefitsFragment injectExistingBenefitsFragment(ExistingBenefitsFragment existingBenefitsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(existingBenefitsFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(existingBenefitsFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        return existingBenefitsFragment;
      }

      @Override
      public void inject(ExistingBenefitsFragment existingBenefitsFragment) {
        this.injectExistingBenefitsFragment(existingBenefitsFragment);
      }
    }

    /**
     * Each create() call yields a new PremiumUpgradeFragmentSubcomponentImpl tied to this root
     * component. The factory itself keeps no per-fragment state.
     */
    public static final class UpgradePremiumV2FragmentSubcomponentFactory
    implements AndroidInjector.Factory<PremiumUpgradeFragment> {
      private final ApplicationComponent applicationComponent;

      private UpgradePremiumV2FragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<PremiumUpgradeFragment> create(PremiumUpgradeFragment premiumUpgradeFragment) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
        // fragment fails here and no subcomponent is built for it. Each non-null call returns a new
        // implementation instance.
        Preconditions.checkNotNull(premiumUpgradeFragment);
        return new UpgradePremiumV2FragmentSubcomponent(this.applicationComponent, premiumUpgradeFragment);
      }
    }

    /**
     * Injects PremiumUpgradeFragment with the full member set.
     */
    public static final class UpgradePremiumV2FragmentSubcomponent implements AndroidInjector<PremiumUpgradeFragment> {
      private final UpgradePremiumV2FragmentSubcomponent upgradePremiumV2FragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      /**
       * The PremiumUpgradeFragment argument is not kept. The members are filled only when inject()
       * runs.
       */
      private UpgradePremiumV2FragmentSubcomponent(ApplicationComponent applicationComponent,
          PremiumUpgradeFragment fragment) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(PremiumUpgradeFragment fragment) {
        injectUpgradePremiumV2Fragment(fragment);
      }

      /**
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private PremiumUpgradeFragment injectUpgradePremiumV2Fragment(
          PremiumUpgradeFragment premiumUpgradeFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(premiumUpgradeFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(premiumUpgradeFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(premiumUpgradeFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(premiumUpgradeFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(premiumUpgradeFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(premiumUpgradeFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return premiumUpgradeFragment;
      }
    }

    public static final class ReferAFriendFragmentSubcomponentFactory implements AndroidInjector.Factory<ReferAFriendFragment> {
        private final ApplicationComponent applicationComponent;

        private ReferAFriendFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ReferAFriendFragment> create(ReferAFriendFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReferAFriendFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Same full member set and order as the change-password subcomponent.
     */
    public static final class ReferAFriendFragmentSubcomponentImpl implements AndroidInjector<ReferAFriendFragment> {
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

      /**
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private ReferAFriendFragment injectReferAFriendFragment(ReferAFriendFragment referAFriendFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(referAFriendFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(referAFriendFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(referAFriendFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(referAFriendFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(referAFriendFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(referAFriendFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return referAFriendFragment;
      }
    }

    public static final class ChangeEmailFragmentSubcomponentFactory implements AndroidInjector.Factory<ChangeEmailFragment> {
        private final ApplicationComponent applicationComponent;

        private ChangeEmailFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ChangeEmailFragment> create(ChangeEmailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChangeEmailFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Same full member set and order as the change-password subcomponent.
     */
    public static final class ChangeEmailFragmentSubcomponentImpl implements AndroidInjector<ChangeEmailFragment> {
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

      /**
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(changeEmailFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(changeEmailFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(changeEmailFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(changeEmailFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(changeEmailFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(changeEmailFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return changeEmailFragment;
      }
    }

    public static final class ChangeNameFragmentSubcomponentFactory implements AndroidInjector.Factory<ChangeNameFragment> {
        private final ApplicationComponent applicationComponent;

        private ChangeNameFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ChangeNameFragment> create(ChangeNameFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChangeNameFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Same full member set and order as the change-password subcomponent.
     */
    public static final class ChangeNameFragmentSubcomponentImpl implements AndroidInjector<ChangeNameFragment> {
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
       * A new launcher per call, over the Context given to the root builder.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private ChangeNameFragment injectChangeNameFragment(ChangeNameFragment changeNameFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(changeNameFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(changeNameFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(changeNameFragment, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(changeNameFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(changeNameFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(changeNameFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return changeNameFragment;
      }
    }

    /**
     * Full member set, in this order: Android injector, view model factory, token storage, custom
     * tab helper, crash reporter and analytics.
     */
    public static final class ChangePasswordFragmentSubcomponentImpl implements AndroidInjector<ChangePasswordFragment> {
      private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      /**
       * Only the parent is kept. The fragment passed at creation is ignored, and inject() must be
       * given the instance to fill.
       */
      private ChangePasswordFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          ChangePasswordFragment fragment) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      /**
       * Makes a new launcher on each call, so every injected fragment gets its own instance. The
       * launcher is built over the Context given to the root builder, not over the fragment.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * Every provider is read again on each call, so injecting the same fragment twice repeats all
       * six lookups.
       */
      private ChangePasswordFragment injectChangePasswordFragment(
          ChangePasswordFragment changePasswordFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(changePasswordFragment, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(changePasswordFragment, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(changePasswordFragment, applicationComponent.tokenStorageProvider.get());
        // Unlike the other members, the launcher comes from this subcomponent's own method, not from
        // a parent provider.
        ScreenMembersInjector.injectCustomTabHelper(changePasswordFragment, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(changePasswordFragment, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(changePasswordFragment, applicationComponent.mirarelAnalyticsProvider.get());
        return changePasswordFragment;
      }
    }

    public static final class PersonalDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<PersonalDetailsFragment> {
        private final ApplicationComponent applicationComponent;

        private PersonalDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PersonalDetailsFragment> create(PersonalDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PersonalDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Fills a PersonalDetailsFragment with the full ScreenMembersInjector set and a fresh custom tab
     * launcher per injection.
     */
    public static final class PersonalDetailsFragmentSubcomponentImpl
    implements AndroidInjector<PersonalDetailsFragment> {
      private final PersonalDetailsFragmentSubcomponentImpl personalDetailsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private PersonalDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, PersonalDetailsFragment personalDetailsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(personalDetailsFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(personalDetailsFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(personalDetailsFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(personalDetailsFragment, this.customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(personalDetailsFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(personalDetailsFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return personalDetailsFragment;
      }

      @Override
      public void inject(PersonalDetailsFragment personalDetailsFragment) {
        this.injectPersonalDetailsFragment(personalDetailsFragment);
      }
    }

    public static final class ManageAccountsFragmentSubcomponentFactory implements AndroidInjector.Factory<ManageAccountsFragment> {
        private final ApplicationComponent applicationComponent;

        private ManageAccountsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ManageAccountsFragment> create(ManageAccountsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ManageAccountsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Fills a ManageAccountsFragment with the full ScreenMembersInjector set and a fresh custom tab
     * launcher per injection.
     */
    public static final class ManageAccountsFragmentSubcomponentImpl
    implements AndroidInjector<ManageAccountsFragment> {
      private final ManageAccountsFragmentSubcomponentImpl manageAccountsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private ManageAccountsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ManageAccountsFragment manageAccountsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      private ManageAccountsFragment injectManageAccountsFragment(ManageAccountsFragment manageAccountsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(manageAccountsFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(manageAccountsFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(manageAccountsFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(manageAccountsFragment, this.customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(manageAccountsFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(manageAccountsFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return manageAccountsFragment;
      }

      @Override
      public void inject(ManageAccountsFragment manageAccountsFragment) {
        this.injectManageAccountsFragment(manageAccountsFragment);
      }
    }

    /**
     * Creates an AddBACSFragmentSubcomponentImpl for an AddBacsAccountFragment. It passes on this
     * component, so the new subcomponent reads its bindings from the same graph as every other
     * subcomponent here.
     */
    public static final class AddBACSFragmentSubcomponentFactory implements AndroidInjector.Factory<AddBacsAccountFragment> {
        private final ApplicationComponent applicationComponent;

        private AddBACSFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AddBacsAccountFragment> create(AddBacsAccountFragment addBacsAccountFragment) {
            // Preconditions.checkNotNull throws NullPointerException for a null fragment, so a
            // subcomponent is never built around a null argument.
            Preconditions.checkNotNull(addBacsAccountFragment);
            return new AddBACSFragmentSubcomponentImpl(this.applicationComponent, addBacsAccountFragment);
        }
    }

    /**
     * Bound to AddBacsAccountFragment, although its own name spells BACS in capitals. It fills the
     * full ScreenMembersInjector set.
     */
    public static final class AddBACSFragmentSubcomponentImpl
    implements AndroidInjector<AddBacsAccountFragment> {
      private final AddBACSFragmentSubcomponentImpl addBACSFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      /**
       * As with the other implementations, the fragment argument is not stored.
       */
      private AddBACSFragmentSubcomponentImpl(ApplicationComponent applicationComponent, AddBacsAccountFragment addBacsAccountFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      private AddBacsAccountFragment injectAddBACSFragment(AddBacsAccountFragment addBacsAccountFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(addBacsAccountFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(addBacsAccountFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(addBacsAccountFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(addBacsAccountFragment, this.customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(addBacsAccountFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(addBacsAccountFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return addBacsAccountFragment;
      }

      @Override
      public void inject(AddBacsAccountFragment addBacsAccountFragment) {
        this.injectAddBACSFragment(addBacsAccountFragment);
      }
    }

    /**
     * Fills a app.search.WithdrawFragment with the dispatching injector, the view model factory
     * and analytics only.
     */
    public static final class CashOutPartnerPaymentFragmentSubcomponentImpl
    implements AndroidInjector<app.search.WithdrawFragment> {
      private final CashOutPartnerPaymentFragmentSubcomponentImpl cashOutPartnerPaymentFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private CashOutPartnerPaymentFragmentSubcomponentImpl(ApplicationComponent applicationComponent, app.search.WithdrawFragment cashOutPartnerPaymentFragment) {
        this.applicationComponent = applicationComponent;
      }

      private app.search.WithdrawFragment injectCashOutPartnerPaymentFragment(app.search.WithdrawFragment cashOutPartnerPaymentFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(cashOutPartnerPaymentFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(cashOutPartnerPaymentFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        // Analytics goes through CashOutPartnerPaymentFragmentInjector, not ScreenMembersInjector.
        // No token storage, custom tab launcher or crash reporter is written.
        SearchFragmentMembersInjector.injectMirarelAnalytics(cashOutPartnerPaymentFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return cashOutPartnerPaymentFragment;
      }

      @Override
      public void inject(app.search.WithdrawFragment cashOutPartnerPaymentFragment) {
        this.injectCashOutPartnerPaymentFragment(cashOutPartnerPaymentFragment);
      }
    }

    public static final class PaymentFragmentSubcomponentFactory implements AndroidInjector.Factory<WithdrawFragment> {
        private final ApplicationComponent applicationComponent;

        private PaymentFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<WithdrawFragment> create(WithdrawFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PaymentFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Fills a WithdrawFragment with the dispatching injector, the view model factory, token storage,
     * its own custom tab launcher, crash reporter and analytics.
     */
    public static final class PaymentFragmentSubcomponentImpl
    implements AndroidInjector<WithdrawFragment> {
      private final PaymentFragmentSubcomponentImpl paymentFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private PaymentFragmentSubcomponentImpl(ApplicationComponent applicationComponent, WithdrawFragment paymentFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      private WithdrawFragment injectPaymentFragment(WithdrawFragment paymentFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(paymentFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(paymentFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(paymentFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(paymentFragment, this.customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(paymentFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(paymentFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return paymentFragment;
      }

      @Override
      public void inject(WithdrawFragment paymentFragment) {
        this.injectPaymentFragment(paymentFragment);
      }
    }

    /**
     * Fills a WithdrawFundsFragment with the dispatching injector, the view model factory and
     * analytics. It has no token storage, custom tab launcher or crash reporter.
     */
    public static final class WithdrawFundsFragmentSubcomponentImpl
    implements AndroidInjector<WithdrawFundsFragment> {
      private final WithdrawFundsFragmentSubcomponentImpl withdrawFundsFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private WithdrawFundsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, WithdrawFundsFragment withdrawFundsFragment) {
        this.applicationComponent = applicationComponent;
      }

      private WithdrawFundsFragment injectWithdrawFundsFragment(WithdrawFundsFragment withdrawFundsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(withdrawFundsFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(withdrawFundsFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        // Analytics goes through WithdrawFragmentMembersInjector rather than ScreenMembersInjector,
        // so moving this screen onto ScreenMembersInjector means changing this call.
        WithdrawFragmentMembersInjector.injectMirarelAnalytics(withdrawFundsFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return withdrawFundsFragment;
      }

      @Override
      public void inject(WithdrawFundsFragment withdrawFundsFragment) {
        this.injectWithdrawFundsFragment(withdrawFundsFragment);
      }
    }

    public static final class GroupAccountFragmentSubcomponentFactory implements AndroidInjector.Factory<GroupAccountFragment> {
        private final ApplicationComponent applicationComponent;

        private GroupAccountFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GroupAccountFragment> create(GroupAccountFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupAccountFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Fills a GroupAccountFragment with the dispatching injector and token storage only. As with
     * GroupRafFragment, no view model factory is written.
     */
    public static final class GroupAccountFragmentSubcomponentImpl
    implements AndroidInjector<GroupAccountFragment> {
      private final GroupAccountFragmentSubcomponentImpl groupAccountFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private GroupAccountFragmentSubcomponentImpl(ApplicationComponent applicationComponent, GroupAccountFragment groupAccountFragment) {
        this.applicationComponent = applicationComponent;
      }

      private GroupAccountFragment injectGroupAccountFragment(GroupAccountFragment groupAccountFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(groupAccountFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        // Token storage is written through GroupAccountFragmentInjector. It is the same parent
        // provider that the ScreenMembersInjector screens read.
        GroupAccountFragmentInjector.injectTokenStorage(groupAccountFragment, this.applicationComponent.tokenStorageProvider.get());
        return groupAccountFragment;
      }

      @Override
      public void inject(GroupAccountFragment groupAccountFragment) {
        this.injectGroupAccountFragment(groupAccountFragment);
      }
    }

    public static final class GroupRafFragmentSubcomponentFactory implements AndroidInjector.Factory<GroupRafFragment> {
        private final ApplicationComponent applicationComponent;

        private GroupRafFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GroupRafFragment> create(GroupRafFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupRafFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Fills a GroupRafFragment with the dispatching injector and token storage only. No view model
     * factory is written, so this fragment cannot take one from injection.
     */
    public static final class GroupRafFragmentSubcomponentImpl
    implements AndroidInjector<GroupRafFragment> {
      private final GroupRafFragmentSubcomponentImpl groupRafFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private GroupRafFragmentSubcomponentImpl(ApplicationComponent applicationComponent, GroupRafFragment groupRafFragment) {
        this.applicationComponent = applicationComponent;
      }

      private GroupRafFragment injectGroupRafFragment(GroupRafFragment groupRafFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(groupRafFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        // Token storage is written through GroupRafFragmentMembersInjector, not
        // ScreenMembersInjector. The value comes from the same parent provider the other screens
        // use.
        GroupRafFragmentMembersInjector.injectTokenStorage(groupRafFragment, this.applicationComponent.tokenStorageProvider.get());
        return groupRafFragment;
      }

      @Override
      public void inject(GroupRafFragment groupRafFragment) {
        this.injectGroupRafFragment(groupRafFragment);
      }
    }

    /**
     * Factory for the account statement fragment subcomponent. The null check and the
     * one-subcomponent-per-call rule are the same as in the other factories.
     */
    public static final class AccountStatementFragmentSubcomponentFactory implements AndroidInjector.Factory<AccountStatementFragment> {
      private final ApplicationComponent applicationComponent;

      private AccountStatementFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<AccountStatementFragment> create(AccountStatementFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AccountStatementFragmentSubcomponentImpl(applicationComponent, fragment);
      }
    }

    /**
     * Fills an AccountStatementFragment with the full ScreenMembersInjector set and a fresh custom
     * tab launcher per injection.
     */
    public static final class AccountStatementFragmentSubcomponentImpl
    implements AndroidInjector<AccountStatementFragment> {
      private final AccountStatementFragmentSubcomponentImpl accountStatementFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private AccountStatementFragmentSubcomponentImpl(ApplicationComponent applicationComponent, AccountStatementFragment accountStatementFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      private AccountStatementFragment injectAccountStatementFragment(AccountStatementFragment accountStatementFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(accountStatementFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(accountStatementFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(accountStatementFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(accountStatementFragment, this.customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(accountStatementFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(accountStatementFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return accountStatementFragment;
      }

      @Override
      public void inject(AccountStatementFragment accountStatementFragment) {
        this.injectAccountStatementFragment(accountStatementFragment);
      }
    }

    public static final class AccountSummaryFragmentSubcomponentFactory implements AndroidInjector.Factory<AccountSummaryFragment> {
        private final ApplicationComponent applicationComponent;

        private AccountSummaryFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AccountSummaryFragment> create(AccountSummaryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountSummaryFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Fills an AccountSummaryFragment with the full ScreenMembersInjector set and a fresh custom tab
     * launcher per injection.
     */
    public static final class AccountSummaryFragmentSubcomponentImpl
    implements AndroidInjector<AccountSummaryFragment> {
      private final AccountSummaryFragmentSubcomponentImpl accountSummaryFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private AccountSummaryFragmentSubcomponentImpl(ApplicationComponent applicationComponent, AccountSummaryFragment accountSummaryFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      private AccountSummaryFragment injectAccountSummaryFragment(AccountSummaryFragment accountSummaryFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(accountSummaryFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(accountSummaryFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(accountSummaryFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(accountSummaryFragment, this.customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(accountSummaryFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(accountSummaryFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return accountSummaryFragment;
      }

      @Override
      public void inject(AccountSummaryFragment accountSummaryFragment) {
        this.injectAccountSummaryFragment(accountSummaryFragment);
      }
    }

    /**
     * Implements AllCategoriesFragmentSubcomponent.Builder for CategoriesFragment. Each create
     * call returns a new subcomponent.
     */
    public static final class AllCategoriesFragmentSubcomponentFactory implements AndroidInjector.Factory<CategoriesFragment> {
        private final ApplicationComponent applicationComponent;

        private AllCategoriesFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CategoriesFragment> create(CategoriesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AllCategoriesFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Bound to CategoriesFragment, not SingleCategoryFragment. It gets the shared members but no
     * CategoryViewModelFactory.
     */
    public static final class AllCategoriesFragmentSubcomponentImpl
    implements AndroidInjector<CategoriesFragment> {
      private final AllCategoriesFragmentSubcomponentImpl allCategoriesFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private AllCategoriesFragmentSubcomponentImpl(ApplicationComponent applicationComponent, CategoriesFragment categoriesFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      private CategoriesFragment injectAllCategoriesFragment(CategoriesFragment categoriesFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(categoriesFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(categoriesFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(categoriesFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(categoriesFragment, this.customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(categoriesFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(categoriesFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        return categoriesFragment;
      }

      @Override
      public void inject(CategoriesFragment categoriesFragment) {
        this.injectAllCategoriesFragment(categoriesFragment);
      }
    }

    public static final class SingleCategoryFragmentSubcomponentFactory implements AndroidInjector.Factory<SingleCategoryFragment> {
        private final ApplicationComponent applicationComponent;

        private SingleCategoryFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<SingleCategoryFragment> create(SingleCategoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SingleCategoryFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Fills a SingleCategoryFragment with the full ScreenMembersInjector set plus a category view
     * model factory built per injection.
     */
    public static final class SingleCategoryFragmentSubcomponentImpl
    implements AndroidInjector<SingleCategoryFragment> {
      private final SingleCategoryFragmentSubcomponentImpl singleCategoryFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private SingleCategoryFragmentSubcomponentImpl(ApplicationComponent applicationComponent, SingleCategoryFragment singleCategoryFragment) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      private SingleCategoryFragment injectSingleCategoryFragment(SingleCategoryFragment singleCategoryFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(singleCategoryFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(singleCategoryFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(singleCategoryFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(singleCategoryFragment, this.customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(singleCategoryFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(singleCategoryFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        // This category factory is a separate member from the general ViewModelProvider.Factory
        // written above. The fragment receives both, and changing one does not replace the other.
        app.categories.viewmodel.FragmentMembersInjector.injectSingleCategoryViewModelFactory(singleCategoryFragment, this.singleCategoryViewModelFactory());
        return singleCategoryFragment;
      }

      /**
       * Called once per injection, so each fragment gets its own CategoryViewModelFactory and its
       * own new LogcatLogger. Analytics comes from the shared provider. The two use cases come from
       * the parent's categoryUseCaseOf and categoriesUseCaseOf, in that argument order.
       */
      private CategoryViewModelFactory singleCategoryViewModelFactory() {
        return new CategoryViewModelFactory(new LogcatLogger(), this.applicationComponent.mirarelAnalyticsProvider.get(), this.applicationComponent.getCategoryUseCase(), this.applicationComponent.getCategoriesUseCase());
      }

      @Override
      public void inject(SingleCategoryFragment singleCategoryFragment) {
        this.injectSingleCategoryFragment(singleCategoryFragment);
      }
    }

    public static final class MerchantProfileFragmentSubcomponentFactory implements AndroidInjector.Factory<MerchantProfileFragment> {
        private final ApplicationComponent applicationComponent;

        private MerchantProfileFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<MerchantProfileFragment> create(MerchantProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MerchantProfileFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    public static final class MerchantProfileFragmentSubcomponentImpl
    implements AndroidInjector<MerchantProfileFragment> {
      private final MerchantProfileFragmentSubcomponentImpl merchantProfileFragmentSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private MerchantProfileFragmentSubcomponentImpl(ApplicationComponent applicationComponent, MerchantProfileFragment merchantProfileFragment) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Returns a new CustomTabsLauncher on every call, built on the application rather than the
       * fragment. Each injection therefore gets a launcher that holds no reference to the fragment
       * it serves.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(this.applicationComponent.application);
      }

      /**
       * Writes the same members as the other ScreenMembersInjector screens, then user storage
       * through MerchantFragmentInjector. Of the screens shown, only this one receives user storage.
       */
      private MerchantProfileFragment injectMerchantProfileFragment(MerchantProfileFragment merchantProfileFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(merchantProfileFragment, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(merchantProfileFragment, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(merchantProfileFragment, this.applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(merchantProfileFragment, this.customTabHelper());
        // Crash reporter and analytics are fetched from the parent's providers on every injection.
        // Whether two screens share one instance depends on how those bindings are scoped, not on
        // this class.
        ScreenMembersInjector.injectMirarelCrashlytics(merchantProfileFragment, this.applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(merchantProfileFragment, this.applicationComponent.mirarelAnalyticsProvider.get());
        MerchantFragmentInjector.injectUserStorage(merchantProfileFragment, this.applicationComponent.provideUserStorageProvider.get());
        return merchantProfileFragment;
      }

      @Override
      public void inject(MerchantProfileFragment merchantProfileFragment) {
        this.injectMerchantProfileFragment(merchantProfileFragment);
      }
    }

    /**
     * Named for cashback rate, but the screen it injects is app.landatro.MerchantProfileFragment.
     */
    public static final class CashbackRateFragmentComponent implements AndroidInjector<app.landatro.MerchantProfileFragment> {
        private final CashbackRateFragmentComponent cashbackRateFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private CashbackRateFragmentComponent(ApplicationComponent applicationComponent, app.landatro.MerchantProfileFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private app.landatro.MerchantProfileFragment injectCashbackRateFragment(app.landatro.MerchantProfileFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            // Added after the common set. The clipboard manager comes from the application
            // component, not from the fragment.
            instance.clipboardManager = applicationComponent.clipboardManager();
            return instance;
        }

        @Override
        public void inject(app.landatro.MerchantProfileFragment instance) {
            injectCashbackRateFragment(instance);
        }
    }

    public static final class LandaTroFragmentSubcomponentFactory implements AndroidInjector.Factory<LandaTroFragment> {
        private final ApplicationComponent applicationComponent;

        private LandaTroFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<LandaTroFragment> create(LandaTroFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LandaTroFragmentComponent(applicationComponent, fragment);
        }
    }

    /**
     * Injects LandaTroFragment with the common screen set only.
     */
    public static final class LandaTroFragmentComponent implements AndroidInjector<LandaTroFragment> {
        private final LandaTroFragmentComponent landaTroFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private LandaTroFragmentComponent(ApplicationComponent applicationComponent, LandaTroFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private LandaTroFragment injectLandaTroFragment(LandaTroFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(LandaTroFragment instance) {
            injectLandaTroFragment(instance);
        }
    }

    public static final class PromotionsFragmentSubcomponentFactory implements AndroidInjector.Factory<PromotionsFragment> {
        private final ApplicationComponent applicationComponent;

        private PromotionsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PromotionsFragment> create(PromotionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PromotionsFragmentComponent(applicationComponent, fragment);
        }
    }

    /**
     * Injects PromotionsFragment with the common screen set plus a PromotionsViewModelFactory.
     */
    public static final class PromotionsFragmentComponent implements AndroidInjector<PromotionsFragment> {
        private final PromotionsFragmentComponent promotionsFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private PromotionsFragmentComponent(ApplicationComponent applicationComponent, PromotionsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private PromotionsFragment injectPromotionsFragment(PromotionsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            // Injected last, after the shared view-model factory. Both factories end up on the
            // fragment.
            PromotionsFragmentMembersInjector.injectPromotionsViewModelFactory(instance, promotionsViewModelFactory());
            return instance;
        }

        /**
         * A new factory on every call. The arguments are positional: promotion use case,
         * analytics, dynamic link manager, crash reporter.
         */
        private PromotionsViewModelFactory promotionsViewModelFactory() {
            return new PromotionsViewModelFactory(applicationComponent.getPromotionUseCase(), applicationComponent.mirarelAnalyticsProvider.get(), applicationComponent.mirarelDynamicLinkProvider.get(), applicationComponent.mirarelCrashlyticsProvider.get());
        }

        @Override
        public void inject(PromotionsFragment instance) {
            injectPromotionsFragment(instance);
        }
    }

    public static final class ComparePromotionFragmentSubcomponentFactory implements AndroidInjector.Factory<ComparePromotionFragment> {
        private final ApplicationComponent applicationComponent;

        private ComparePromotionFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ComparePromotionFragment> create(ComparePromotionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ComparePromotionFragmentComponent(applicationComponent, fragment);
        }
    }

    /**
     * Injects ComparePromotionFragment with the common screen set only. It does not get the
     * PromotionDetailViewModelFactory that CompareProductFragment receives.
     */
    public static final class ComparePromotionFragmentComponent implements AndroidInjector<ComparePromotionFragment> {
        private final ComparePromotionFragmentComponent comparePromotionFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ComparePromotionFragmentComponent(ApplicationComponent applicationComponent, ComparePromotionFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private ComparePromotionFragment injectComparePromotionFragment(ComparePromotionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(ComparePromotionFragment instance) {
            injectComparePromotionFragment(instance);
        }
    }

    public static final class CompareProductFragmentSubcomponentFactory implements AndroidInjector.Factory<CompareProductFragment> {
        private final ApplicationComponent applicationComponent;

        private CompareProductFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CompareProductFragment> create(CompareProductFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CompareProductFragmentComponent(applicationComponent, fragment);
        }
    }

    /**
     * Injects CompareProductFragment with the common screen set plus a
     * PromotionDetailViewModelFactory of its own.
     */
    public static final class CompareProductFragmentComponent implements AndroidInjector<CompareProductFragment> {
        private final CompareProductFragmentComponent compareProductFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private CompareProductFragmentComponent(ApplicationComponent applicationComponent, CompareProductFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new factory on each injection. The arguments are positional and must stay in
         * the constructor's order: token storage, auth link use case, promotion use case,
         * analytics, crash reporter.
         */
        private PromotionDetailViewModelFactory compareProductViewModelFactory() {
            return new PromotionDetailViewModelFactory(applicationComponent.tokenStorageProvider.get(), applicationComponent.getAuthLinkUseCase(), applicationComponent.getPromotionUseCase(), applicationComponent.mirarelAnalyticsProvider.get(), applicationComponent.mirarelCrashlyticsProvider.get());
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private CompareProductFragment injectCompareProductFragment(CompareProductFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            // Injected after the shared view-model factory, so the fragment holds both: the shared
            // one and this screen-specific one.
            CompareDataInjectorFactory.injectCompareProductViewModelFactory(instance, compareProductViewModelFactory());
            return instance;
        }

        @Override
        public void inject(CompareProductFragment instance) {
            injectCompareProductFragment(instance);
        }
    }

    public static final class TermsUpdateFragmentSubcomponentFactory implements AndroidInjector.Factory<app.consent.TermsUpdateFragment> {
        private final ApplicationComponent applicationComponent;

        private TermsUpdateFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<app.consent.TermsUpdateFragment> create(app.consent.TermsUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TermsUpdateFragmentComponent(applicationComponent, fragment);
        }
    }

    /**
     * Injects app.consent.TermsUpdateFragment with only the Android injector and the view-model factory. It
     * gets no token storage, custom tab helper, crash reporter or analytics, so the fragment
     * cannot rely on those fields being set.
     */
    public static final class TermsUpdateFragmentComponent implements AndroidInjector<app.consent.TermsUpdateFragment> {
        private final TermsUpdateFragmentComponent termsUpdateFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private TermsUpdateFragmentComponent(ApplicationComponent applicationComponent, app.consent.TermsUpdateFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Two steps only. If this fragment starts needing more of the common set, add it here.
         */
        private app.consent.TermsUpdateFragment injectTermsUpdateFragment(app.consent.TermsUpdateFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(app.consent.TermsUpdateFragment instance) {
            injectTermsUpdateFragment(instance);
        }
    }

    /**
     * Same contract as the activity factory above: reject null, then build a new subcomponent
     * bound to the root component.
     */
    public static final class JoinFragmentSubcomponentFactory implements AndroidInjector.Factory<JoinUsFragment> {
        private final ApplicationComponent applicationComponent;

        private JoinFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<JoinUsFragment> create(JoinUsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new JoinFragmentComponent(applicationComponent, fragment);
        }
    }

    /**
     * Injects JoinUsFragment with the common screen set only.
     */
    public static final class JoinFragmentComponent implements AndroidInjector<JoinUsFragment> {
        private final JoinFragmentComponent joinFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private JoinFragmentComponent(ApplicationComponent applicationComponent, JoinUsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private JoinUsFragment injectJoinFragment(JoinUsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(JoinUsFragment instance) {
            injectJoinFragment(instance);
        }
    }

    public static final class ForgottenPasswordFragmentSubcomponentFactory implements AndroidInjector.Factory<ForgottenPasswordFragment> {
        private final ApplicationComponent applicationComponent;

        private ForgottenPasswordFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ForgottenPasswordFragment> create(ForgottenPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ForgottenPasswordFragmentComponent(applicationComponent, fragment);
        }
    }

    /**
     * Injects ForgottenPasswordFragment with the common screen set only.
     */
    public static final class ForgottenPasswordFragmentComponent implements AndroidInjector<ForgottenPasswordFragment> {
        private final ForgottenPasswordFragmentComponent forgottenPasswordFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ForgottenPasswordFragmentComponent(ApplicationComponent applicationComponent, ForgottenPasswordFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private ForgottenPasswordFragment injectForgottenPasswordFragment(ForgottenPasswordFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(ForgottenPasswordFragment instance) {
            injectForgottenPasswordFragment(instance);
        }
    }

    public static final class LoginFragmentSubcomponentFactory implements AndroidInjector.Factory<LoginFragment> {
        private final ApplicationComponent applicationComponent;

        private LoginFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<LoginFragment> create(LoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoginFragmentComponent(applicationComponent, new RecaptchaModule(), fragment);
        }
    }

    /**
     * Injects LoginFragment. Unlike the other screen components, it is built with a
     * RecaptchaModule, which the error mapper needs.
     */
    public static final class LoginFragmentComponent implements AndroidInjector<LoginFragment> {
        private final LoginFragmentComponent loginFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;
        /**
         * Set once in the constructor and read on every injection by reCaptchaErrorMapper.
         */
        private final RecaptchaModule authModule;

        private LoginFragmentComponent(ApplicationComponent applicationComponent, RecaptchaModule recaptchaModule, LoginFragment fragment) {
            this.applicationComponent = applicationComponent;
            this.authModule = recaptchaModule;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private LoginFragment injectLoginFragment(LoginFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            // Runs after the common set. The mapper is built from the module, the Application and
            // the crash reporter.
            AccountFragment_MembersInjector.injectReCaptchaErrorMapper(instance, reCaptchaErrorMapper());
            return instance;
        }

        /**
         * Called once per injection, so each injected LoginFragment gets the mapper that
         * provideRecaptchaErrorMapper returns for that call.
         */
        private ReCaptchaErrorMapper reCaptchaErrorMapper() {
            return RecaptchaErrorMapperFactory.provideRecaptchaErrorMapper(authModule, applicationComponent.application, applicationComponent.mirarelCrashlyticsProvider.get());
        }

        @Override
        public void inject(LoginFragment instance) {
            injectLoginFragment(instance);
        }
    }

    /**
     * Creates the TermsAndConditionsFragmentComponent defined below for each
     * TermsConditionsFragment.
     */
    public static final class TermsAndConditionsFragmentSubcomponentFactory implements AndroidInjector.Factory<TermsConditionsFragment> {
        private final ApplicationComponent applicationComponent;

        private TermsAndConditionsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<TermsConditionsFragment> create(TermsConditionsFragment instance) {
            // A null fragment fails here, so TermsAndConditionsFragmentComponent never receives
            // one from this path.
            Preconditions.checkNotNull(instance);
            return new TermsAndConditionsFragmentComponent(applicationComponent, instance);
        }
    }

    /**
     * TermsSubcomponent implementation that TermsFragmentSubcomponentFactory returns for
     * TermsConditionsFragment.
     */
    public static final class TermsAndConditionsFragmentComponent implements AndroidInjector<TermsConditionsFragment> {
        private final TermsAndConditionsFragmentComponent termsAndConditionsFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private TermsAndConditionsFragmentComponent(ApplicationComponent applicationComponent, TermsConditionsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Common screen set only, with no screen-specific members.
         */
        private TermsConditionsFragment injectTermsAndConditionsFragment(TermsConditionsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(TermsConditionsFragment instance) {
            injectTermsAndConditionsFragment(instance);
        }
    }

    /**
     * Unlike the other nested types, this is a factory. Each create call builds a new subcomponent
     * bound to the given fragment.
     */
    public static final class AccountActivityTabsFragmentSubcomponentFactory implements AndroidInjector.Factory<AccountActivityTabsFragment> {
        private final ApplicationComponent applicationComponent;

        private AccountActivityTabsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AccountActivityTabsFragment> create(AccountActivityTabsFragment fragment) {
            // A null fragment throws NullPointerException here, before any subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new AccountTabsFragmentComponent(applicationComponent, fragment);
        }
    }

    /**
     * Injects AccountActivityTabsFragment with the common screen set. That set is the Android
     * injector, the view-model factory, token storage, a custom tab helper, the crash reporter and
     * analytics. The components below repeat these six steps in the same order, so a change to the
     * set has to be made in each one.
     */
    public static final class AccountTabsFragmentComponent implements AndroidInjector<AccountActivityTabsFragment> {
        private final AccountTabsFragmentComponent accountActivityTabsFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AccountTabsFragmentComponent(ApplicationComponent applicationComponent, AccountActivityTabsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new CustomTabsLauncher on every call, so each injected fragment gets its own
         * instance. It is created from the Application, not from the fragment or its activity.
         */
        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Runs the same six steps in the same order as the other screen components, so their
         * injected state matches.
         */
        private AccountActivityTabsFragment injectAccountActivityTabsFragment(AccountActivityTabsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(AccountActivityTabsFragment instance) {
            injectAccountActivityTabsFragment(instance);
        }
    }

    /**
     * Injects EntryFragment. Unlike the screen components below, it uses
     * BaseActivityMembersInjector for dynamic links and crash reporting. It receives no token
     * storage, custom tab helper or analytics.
     */
    public static final class EntryFragmentComponent implements AndroidInjector<EntryFragment> {
        private final EntryFragmentComponent entryFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The fragment argument is not kept. Injection acts only on the instance later passed to
         * inject.
         */
        private EntryFragmentComponent(ApplicationComponent applicationComponent, EntryFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Every provider is read at the moment of injection, not when the component is built.
         * Returns the same instance it was given.
         */
        private EntryFragment injectEntryFragment(EntryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            BaseActivityMembersInjector.injectMirarelDynamicLink(instance, applicationComponent.mirarelDynamicLinkProvider.get());
            BaseActivityMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
            return instance;
        }

        @Override
        public void inject(EntryFragment instance) {
            injectEntryFragment(instance);
        }
    }

    /**
     * Sign-in screen. It receives the analytics tracker through JoinUsOrSignInFragmentInjector
     * instead of ScreenMembersInjector, and gets no crash reporter or token storage.
     */
    public static final class JoinUsOrSignInFragmentSubcomponentImpl implements AndroidInjector<JoinOrSignInFragment> {
      private final JoinUsOrSignInFragmentSubcomponentImpl joinUsOrSignInFragmentSubcomponentImpl =
          this;

      private final ApplicationComponent applicationComponent;

      private JoinUsOrSignInFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          JoinOrSignInFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      private JoinOrSignInFragment injectJoinUsOrSignInFragment(JoinOrSignInFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        // Analytics is set after the factory. Each call fetches the tracker from the parent's
        // provider again.
        AnalyticsMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(JoinOrSignInFragment screenInstance) {
        injectJoinUsOrSignInFragment(screenInstance);
      }
    }

    public static final class SendAppFeedbackFragmentSubcomponentFactory implements AndroidInjector.Factory<FeedbackFragment> {
        private final ApplicationComponent applicationComponent;

        private SendAppFeedbackFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<FeedbackFragment> create(FeedbackFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SendAppFeedbackFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Feedback screen. It gets the full set of common screen members, including its own new
     * CustomTabHelper.
     */
    public static final class SendAppFeedbackFragmentSubcomponentImpl implements AndroidInjector<FeedbackFragment> {
      private final SendAppFeedbackFragmentSubcomponentImpl sendAppFeedbackFragmentSubcomponentImpl =
          this;

      private final ApplicationComponent applicationComponent;

      private SendAppFeedbackFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          FeedbackFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private FeedbackFragment injectSendAppFeedbackFragment(FeedbackFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedbackFragment screenInstance) {
        injectSendAppFeedbackFragment(screenInstance);
      }
    }

    /**
     * Builds the terms-update fragment subcomponent defined further down. A null fragment throws
     * before construction.
     */
    public static final class TermsUpdateRegisteredUsersFragmentSubcomponentFactory implements AndroidInjector.Factory<TermsUpdateFragment> {
      private final ApplicationComponent applicationComponent;

      private TermsUpdateRegisteredUsersFragmentSubcomponentFactory(
          ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<TermsUpdateFragment> create(TermsUpdateFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TermsUpdateRegisteredUsersFragmentSubcomponentImpl(applicationComponent, fragment);
      }
    }

    /**
     * Created by TermsUpdateRegisteredUsersFragmentSubcomponentFactory above. As with the other
     * subcomponents, the fragment passed in is not kept.
     */
    public static final class TermsUpdateRegisteredUsersFragmentSubcomponentImpl implements AndroidInjector<TermsUpdateFragment> {
      private final TermsUpdateRegisteredUsersFragmentSubcomponentImpl termsUpdateRegisteredUsersFragmentSubcomponentImpl =
          this;

      private final ApplicationComponent applicationComponent;

      private TermsUpdateRegisteredUsersFragmentSubcomponentImpl(
          ApplicationComponent applicationComponent,
          TermsUpdateFragment fragmentInstance) {
        this.applicationComponent = applicationComponent;
      }

      private TermsUpdateFragment injectTermsUpdateRegisteredUsersFragment(
          TermsUpdateFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TermsUpdateFragment fragmentInstance) {
        injectTermsUpdateRegisteredUsersFragment(fragmentInstance);
      }
    }

    public static final class WithdrawSuccessFragmentSubcomponentFactory implements AndroidInjector.Factory<WithdrawSuccessFragment> {
        private final ApplicationComponent applicationComponent;

        private WithdrawSuccessFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<WithdrawSuccessFragment> create(WithdrawSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WithdrawSuccessFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Subcomponent for the withdraw success screen. Like the other fragment subcomponents, it
     * supplies the fragment with the root's dispatching Android injector and a view model factory.
     */
    public static final class WithdrawSuccessFragmentSubcomponentImpl implements AndroidInjector<WithdrawSuccessFragment> {
        private final WithdrawSuccessFragmentSubcomponentImpl withdrawSuccessFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The fragment argument is dropped. Only the root reference is kept, so one instance can
         * inject any WithdrawSuccessFragment handed to inject().
         */
        private WithdrawSuccessFragmentSubcomponentImpl(ApplicationComponent applicationComponent, WithdrawSuccessFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private WithdrawSuccessFragment injectWithdrawSuccessFragment(WithdrawSuccessFragment fragment) {
            // The dispatching injector is requested from the root on every call rather than cached
            // here.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The factory comes from the root provider at injection time, so its lifetime follows
            // that provider's scope, not this subcomponent's.
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(WithdrawSuccessFragment fragment) {
            injectWithdrawSuccessFragment(fragment);
        }
    }

    /**
     * Gets the Android injector, the factory, and the analytics tracker through its own injector
     * class. It receives no token storage, crash reporter or custom-tab helper.
     */
    public static final class CashOutTermsAndConditionsFragmentSubcomponentImpl implements AndroidInjector<TermsAndConditionsFragment> {
      private final CashOutTermsAndConditionsFragmentSubcomponentImpl cashOutTermsAndConditionsFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private CashOutTermsAndConditionsFragmentSubcomponentImpl(
          ApplicationComponent applicationComponent,
          TermsAndConditionsFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      private TermsAndConditionsFragment injectCashOutTermsAndConditionsFragment(
          TermsAndConditionsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ActivityMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(TermsAndConditionsFragment screenInstance) {
        injectCashOutTermsAndConditionsFragment(screenInstance);
      }
    }

    public static final class GiftCardsFragmentSubcomponentFactory implements AndroidInjector.Factory<GiftCardsFragment> {
        private final ApplicationComponent applicationComponent;

        private GiftCardsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GiftCardsFragment> create(GiftCardsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GiftCardsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * The gift cards screen gets only the Android injector and the view-model factory, with none of
     * the ScreenMembersInjector extras.
     */
    public static final class GiftCardsFragmentSubcomponentImpl implements AndroidInjector<GiftCardsFragment> {
      private final GiftCardsFragmentSubcomponentImpl giftCardsFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private GiftCardsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          GiftCardsFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      private GiftCardsFragment injectGiftCardsFragment(GiftCardsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GiftCardsFragment screenInstance) {
        injectGiftCardsFragment(screenInstance);
      }
    }

    public static final class GiftCardConfirmationBottomSheetSubcomponentFactory implements AndroidInjector.Factory<GiftCardCashOutFragment> {
        private final ApplicationComponent applicationComponent;

        private GiftCardConfirmationBottomSheetSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GiftCardCashOutFragment> create(GiftCardCashOutFragment bottomSheet) {
            Preconditions.checkNotNull(bottomSheet);
            return new GiftCardConfirmationBottomSheetSubcomponentImpl(applicationComponent, bottomSheet);
        }
    }

    /**
     * The bottom sheet receives only the view-model factory: no Android injector, and none of the
     * token storage, helper, crash reporter or analytics members.
     */
    public static final class GiftCardConfirmationBottomSheetSubcomponentImpl implements AndroidInjector<GiftCardCashOutFragment> {
      private final GiftCardConfirmationBottomSheetSubcomponentImpl giftCardConfirmationBottomSheetSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private GiftCardConfirmationBottomSheetSubcomponentImpl(
          ApplicationComponent applicationComponent, GiftCardCashOutFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      private GiftCardCashOutFragment injectGiftCardConfirmationBottomSheet(
          GiftCardCashOutFragment instance) {
        // This is the only member set. Anything else the sheet needs must be supplied some other
        // way.
        ViewModelFactoryInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GiftCardCashOutFragment screenInstance) {
        injectGiftCardConfirmationBottomSheet(screenInstance);
      }
    }

    public static final class CollectionsGameFragmentSubcomponentFactory implements AndroidInjector.Factory<CollectionsGameFragment> {
        private final ApplicationComponent applicationComponent;

        private CollectionsGameFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CollectionsGameFragment> create(CollectionsGameFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CollectionsGameFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Collections game screen. It gets the same common screen members as the game rules and terms
     * screens.
     */
    public static final class CollectionsGameFragmentSubcomponentImpl implements AndroidInjector<CollectionsGameFragment> {
      private final CollectionsGameFragmentSubcomponentImpl collectionsGameFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private CollectionsGameFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          CollectionsGameFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private CollectionsGameFragment injectCollectionsGameFragment(CollectionsGameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(CollectionsGameFragment screenInstance) {
        injectCollectionsGameFragment(screenInstance);
      }
    }

    public static final class GameTermsFragmentSubcomponentFactory implements AndroidInjector.Factory<GameTermsFragment> {
        private final ApplicationComponent applicationComponent;

        private GameTermsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GameTermsFragment> create(GameTermsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GameTermsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Game terms screen. It is injected exactly like the game rules screen.
     */
    public static final class GameTermsFragmentSubcomponentImpl implements AndroidInjector<GameTermsFragment> {
      private final GameTermsFragmentSubcomponentImpl gameTermsFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private GameTermsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          GameTermsFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private GameTermsFragment injectGameTermsFragment(GameTermsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(GameTermsFragment screenInstance) {
        injectGameTermsFragment(screenInstance);
      }
    }

    public static final class GameRulesFragmentSubcomponentFactory implements AndroidInjector.Factory<GameRulesFragment> {
        private final ApplicationComponent applicationComponent;

        private GameRulesFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GameRulesFragment> create(GameRulesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GameRulesFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Game rules screen. It gets the common screen members and nothing beyond them.
     */
    public static final class GameRulesFragmentSubcomponentImpl implements AndroidInjector<GameRulesFragment> {
      private final GameRulesFragmentSubcomponentImpl gameRulesFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private GameRulesFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          GameRulesFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private GameRulesFragment injectGameRulesFragment(GameRulesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(GameRulesFragment screenInstance) {
        injectGameRulesFragment(screenInstance);
      }
    }

    public static final class CollectibleDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<CollectibleDetailsFragment> {
        private final ApplicationComponent applicationComponent;

        private CollectibleDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CollectibleDetailsFragment> create(CollectibleDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CollectibleDetailsFragmentSubcomponentImpl(applicationComponent, fragment);
        }
    }

    /**
     * Screen that gets both the shared ViewModelProvider.Factory and its own
     * CollectibleDetailsViewModelFactory. These are two separate fields set in separate steps.
     */
    public static final class CollectibleDetailsFragmentSubcomponentImpl implements AndroidInjector<CollectibleDetailsFragment> {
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
        return new CollectibleDetailsViewModelFactory(getGameCollectibleDataUseCase(), applicationComponent.getGameActiveUseCase());
      }

      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      private GetGameCollectibleUseCase getGameCollectibleDataUseCase() {
        return new GetGameCollectibleUseCase(applicationComponent.appStorageProvider.get(), applicationComponent.gameRepositoryProvider.get());
      }

      private CollectibleDetailsFragment injectCollectibleDetailsFragment(
          CollectibleDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        // The collectible factory is set last, after the common screen members. It is built fresh
        // here and not shared with the dialog subcomponent.
        CollectibleActivityMembersInjector.injectCollectibleDetailsViewModelFactory(instance, collectibleDetailsViewModelFactory());
        return instance;
      }

      @Override
      public void inject(CollectibleDetailsFragment screenInstance) {
        injectCollectibleDetailsFragment(screenInstance);
      }
    }

    /**
     * Collectible detail and prize detail fragments get separate factories, even though both come
     * from app.collectible.
     */
    public static final class CollectibleDetailsDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<CollectibleDetailFragment> {
        private final ApplicationComponent applicationComponent;

        private CollectibleDetailsDialogFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CollectibleDetailFragment> create(CollectibleDetailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CollectibleDetailsDialogFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * This dialog receives only the Android injector and a collectible-specific view-model factory.
     * It gets no shared ViewModelProvider.Factory.
     */
    public static final class CollectibleDetailsDialogFragmentSubcomponentImpl implements AndroidInjector<CollectibleDetailFragment> {
      private final CollectibleDetailsDialogFragmentSubcomponentImpl collectibleDetailsDialogFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private CollectibleDetailsDialogFragmentSubcomponentImpl(
          ApplicationComponent applicationComponent, CollectibleDetailFragment instance) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * A new CollectibleDetailsViewModelFactory is made per injection, and so is the use case
       * inside it. The app storage and game repository it wraps come from the parent's providers.
       */
      private CollectibleDetailsViewModelFactory collectibleDetailsViewModelFactory() {
        return new CollectibleDetailsViewModelFactory(getGameCollectibleDataUseCase(), applicationComponent.getGameActiveUseCase());
      }

      /**
       * Argument order is storage first, then repository, both from the parent's providers.
       */
      private GetGameCollectibleUseCase getGameCollectibleDataUseCase() {
        return new GetGameCollectibleUseCase(applicationComponent.appStorageProvider.get(), applicationComponent.gameRepositoryProvider.get());
      }

      private CollectibleDetailFragment injectCollectibleDetailsDialogFragment(
          CollectibleDetailFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        CollectibleDetailsMembersInjector.injectCollectibleDetailsViewModelFactory(instance, collectibleDetailsViewModelFactory());
        return instance;
      }

      @Override
      public void inject(CollectibleDetailFragment instance) {
        injectCollectibleDetailsDialogFragment(instance);
      }
    }

    /**
     * Creates a new VoucherGameFragmentSubcomponentImpl per non-null fragment and passes on only the
     * parent component.
     */
    public static final class VoucherDetailsFragmentSubcomponentFactory
    implements AndroidInjector.Factory<VoucherGameFragment> {
      private final ApplicationComponent applicationComponent;

      private VoucherDetailsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<VoucherGameFragment> create(VoucherGameFragment voucherGameFragment) {
        Preconditions.checkNotNull(voucherGameFragment);
        return new VoucherDetailsFragmentSubcomponentImpl(this.applicationComponent, voucherGameFragment);
      }
    }

    /**
     * Full screen variant. Besides the Android injector and view-model factory, it gets token
     * storage, a custom-tab helper, the crash reporter, the analytics tracker and a clipboard
     * manager.
     */
    public static final class VoucherDetailsFragmentSubcomponentImpl implements AndroidInjector<VoucherGameFragment> {
      private final VoucherDetailsFragmentSubcomponentImpl voucherDetailsFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private VoucherDetailsFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          VoucherGameFragment screenInstance) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Builds a new CustomTabHelper on every call from the Application object, not from the
       * fragment. Each injected screen therefore gets its own helper.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * The ScreenMembersInjector steps are the same set used by the collectible details, game
       * rules, game terms, collections game and feedback screens. Only the clipboard manager at the
       * end is extra for this screen.
       */
      private VoucherGameFragment injectVoucherDetailsFragment(VoucherGameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        AndroidScreenInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        ScreenMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        ScreenMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        ScreenMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        ScreenMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        ClipboardFragmentMembersInjector.injectClipboardManager(instance, applicationComponent.clipboardManager());
        return instance;
      }

      @Override
      public void inject(VoucherGameFragment screenInstance) {
        injectVoucherDetailsFragment(screenInstance);
      }
    }

    /**
     * Implements NotificationsSubcomponent.Builder, but the screen it accepts is
     * PrizeDetailFragment.
     */
    public static final class VoucherDetailsDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<PrizeDetailFragment> {
        private final ApplicationComponent applicationComponent;

        private VoucherDetailsDialogFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PrizeDetailFragment> create(PrizeDetailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new VoucherDetailsDialogFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Dialog variant. It uses DialogFragmentInjection rather than the activity or screen helpers,
     * and it also receives a clipboard manager.
     */
    public static final class VoucherDetailsDialogFragmentSubcomponentImpl implements AndroidInjector<PrizeDetailFragment> {
      private final VoucherDetailsDialogFragmentSubcomponentImpl voucherDetailsDialogFragmentSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private VoucherDetailsDialogFragmentSubcomponentImpl(ApplicationComponent applicationComponent,
          PrizeDetailFragment instance) {
        this.applicationComponent = applicationComponent;
      }

      private PrizeDetailFragment injectVoucherDetailsDialogFragment(
          PrizeDetailFragment instance) {
        // The Android injector is set before the clipboard and factory fields. Each step writes an
        // independent field, so none of them reads what an earlier step set.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        // The clipboard manager comes straight from the parent and not through a provider, so there
        // is no get() call and no cast.
        ClipboardActivityMembersInjector.injectClipboardManager(instance, applicationComponent.clipboardManager());
        ClipboardActivityMembersInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PrizeDetailFragment instance) {
        injectVoucherDetailsDialogFragment(instance);
      }
    }

    /**
     * Keyed on BaseBindingFragment itself, the base type from app.game, rather than on a concrete
     * subclass.
     */
    public static final class GameDialogSubcomponentFactory implements AndroidInjector.Factory<BaseBindingFragment> {
        private final ApplicationComponent applicationComponent;

        private GameDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<BaseBindingFragment> create(BaseBindingFragment instance) {
            Preconditions.checkNotNull(instance);
            return new GameDialogSubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for BaseBindingFragment. It keeps only the root component, and the fragment
     * passed in is not stored.
     */
    public static final class GameDialogSubcomponent implements AndroidInjector<BaseBindingFragment> {
      private final GameDialogSubcomponent gameDialogSubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private GameDialogSubcomponent(ApplicationComponent applicationComponent,
          BaseBindingFragment baseBindingFragment) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(BaseBindingFragment fragment) {
      }
    }

    /**
     * Factory for CollectibleDialog from app.game.
     */
    public static final class GameTransactionDialogSubcomponentFactory implements AndroidInjector.Factory<CollectibleDialog> {
        private final ApplicationComponent applicationComponent;

        private GameTransactionDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CollectibleDialog> create(CollectibleDialog instance) {
            Preconditions.checkNotNull(instance);
            return new GameTransactionDialogSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Accepts a CollectibleDialog, but neither the constructor nor inject stores or changes it.
     */
    public static final class GameTransactionDialogSubcomponentImpl implements AndroidInjector<CollectibleDialog> {
        private final ApplicationComponent applicationComponent;

        private final GameTransactionDialogSubcomponentImpl gameTransactionDialogSubcomponentImpl = this;

        private GameTransactionDialogSubcomponentImpl(ApplicationComponent applicationComponent, CollectibleDialog collectibleDialog) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public void inject(CollectibleDialog collectibleDialog) {
        }
    }

    /**
     * Capture and plain collectible dialogs each have their own factory, because each create is
     * bound to one concrete dialog class.
     */
    public static final class GameCaptureDialogSubcomponentFactory implements AndroidInjector.Factory<CaptureCollectibleDialog> {
        private final ApplicationComponent applicationComponent;

        private GameCaptureDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CaptureCollectibleDialog> create(CaptureCollectibleDialog instance) {
            Preconditions.checkNotNull(instance);
            return new GameCaptureDialogSubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class GameCaptureDialogSubcomponentImpl implements AndroidInjector<CaptureCollectibleDialog> {
        private final GameCaptureDialogSubcomponentImpl gameCaptureDialogSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private GameCaptureDialogSubcomponentImpl(ApplicationComponent applicationComponent, CaptureCollectibleDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        // The dialog has no members to inject.
        @Override
        public void inject(CaptureCollectibleDialog dialog) {}
    }

    /**
     * Factory for PayPalLoginFragment from app.login2.
     */
    public static final class PayPalLoginFragmentSubcomponentFactory implements AndroidInjector.Factory<PayPalLoginFragment> {
        private final ApplicationComponent applicationComponent;

        private PayPalLoginFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PayPalLoginFragment> create(PayPalLoginFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PayPalLoginFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * PayPalLoginFragment gets only the android injector and the view model factory. The four
     * BaseFragment members are not set by this subcomponent.
     */
    public static final class PayPalLoginFragmentSubcomponentImpl implements AndroidInjector<PayPalLoginFragment> {
        private final PayPalLoginFragmentSubcomponentImpl payPalLoginFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private PayPalLoginFragmentSubcomponentImpl(ApplicationComponent applicationComponent, PayPalLoginFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private PayPalLoginFragment injectPayPalLoginFragment(PayPalLoginFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(PayPalLoginFragment fragment) {
            injectPayPalLoginFragment(fragment);
        }
    }

    /**
     * BrabeRioFragment and BrabeRioDialogFragment each need a factory, because create
     * takes the exact class.
     */
    public static final class BrabeRioFragmentSubcomponentFactory implements AndroidInjector.Factory<BrabeRioFragment> {
        private final ApplicationComponent applicationComponent;

        private BrabeRioFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<BrabeRioFragment> create(BrabeRioFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BrabeRioFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * BrabeRioFragment takes the full BaseFragment member set.
     */
    public static final class BrabeRioFragmentSubcomponentImpl implements AndroidInjector<BrabeRioFragment> {
        private final BrabeRioFragmentSubcomponentImpl brabeRioFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private BrabeRioFragmentSubcomponentImpl(ApplicationComponent applicationComponent, BrabeRioFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private BrabeRioFragment injectBrabeRioFragment(BrabeRioFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(BrabeRioFragment fragment) {
            injectBrabeRioFragment(fragment);
        }
    }

    /**
     * The EltaRelFragment here is imported from app.bonus. It is not the app.eltarel
     * types handled by the bottom-sheet, intro and details factories further down.
     */
    public static final class EltaRelFragmentSubcomponentFactory implements AndroidInjector.Factory<EltaRelFragment> {
        private final ApplicationComponent applicationComponent;

        private EltaRelFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<EltaRelFragment> create(EltaRelFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EltaRelFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * EltaRelFragment takes the full BaseFragment member set.
     */
    public static final class EltaRelFragmentSubcomponentImpl implements AndroidInjector<EltaRelFragment> {
        private final EltaRelFragmentSubcomponentImpl eltaRelFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private EltaRelFragmentSubcomponentImpl(ApplicationComponent applicationComponent, EltaRelFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private EltaRelFragment injectEltaRelFragment(EltaRelFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(EltaRelFragment fragment) {
            injectEltaRelFragment(fragment);
        }
    }

    /**
     * Creates a SeasonalIntroOneFragmentSubcomponentImpl for a EltaRelIntroFragment. A null
     * fragment throws NullPointerException in checkNotNull.
     */
    public static final class SeasonalIntroOneFragmentSubcomponentFactory
    implements AndroidInjector.Factory<EltaRelIntroFragment> {
      private final ApplicationComponent applicationComponent;

      private SeasonalIntroOneFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<EltaRelIntroFragment> create(EltaRelIntroFragment eltaRelIntroFragment) {
        Preconditions.checkNotNull(eltaRelIntroFragment);
        return new SeasonalIntroOneFragmentSubcomponentImpl(this.applicationComponent, eltaRelIntroFragment);
      }
    }

    /**
     * EltaRelIntroFragment is injected the same way as SeasonalIntroTwoFragment.
     */
    public static final class SeasonalIntroOneFragmentSubcomponentImpl implements AndroidInjector<EltaRelIntroFragment> {
        private final SeasonalIntroOneFragmentSubcomponentImpl seasonalIntroOneFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private SeasonalIntroOneFragmentSubcomponentImpl(ApplicationComponent applicationComponent, EltaRelIntroFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private EltaRelIntroFragment injectSeasonalIntroOneFragment(EltaRelIntroFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(EltaRelIntroFragment fragment) {
            injectSeasonalIntroOneFragment(fragment);
        }
    }

    /**
     * EltaRelIntroFragment2 takes the full BaseFragment member set, with a helper created per
     * injection.
     */
    public static final class SeasonalIntroTwoFragmentSubcomponentImpl implements AndroidInjector<EltaRelIntroFragment2> {
        private final SeasonalIntroTwoFragmentSubcomponentImpl seasonalIntroTwoFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private SeasonalIntroTwoFragmentSubcomponentImpl(ApplicationComponent applicationComponent, EltaRelIntroFragment2 fragment) {
            this.applicationComponent = applicationComponent;
        }

        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private EltaRelIntroFragment2 injectSeasonalIntroTwoFragment(EltaRelIntroFragment2 fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(EltaRelIntroFragment2 fragment) {
            injectSeasonalIntroTwoFragment(fragment);
        }
    }

    /**
     * The first of three app.eltarel factories: bottom sheet, intro and details. Each is
     * typed on its own class.
     */
    public static final class BrabeRioIntroBottomSheetDialogSubcomponentFactory implements AndroidInjector.Factory<EltaRelBottomSheet> {
        private final ApplicationComponent applicationComponent;

        private BrabeRioIntroBottomSheetDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<EltaRelBottomSheet> create(EltaRelBottomSheet instance) {
            Preconditions.checkNotNull(instance);
            return new BrabeRioIntroBottomSheetDialogSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * EltaRelBottomSheet takes the shared bottom-sheet factory first, then
     * analytics through its own injector. The two setters touch different fields, so their order
     * carries no dependency.
     */
    public static final class BrabeRioIntroBottomSheetDialogSubcomponentImpl implements AndroidInjector<EltaRelBottomSheet> {
        private final BrabeRioIntroBottomSheetDialogSubcomponentImpl brabeRioIntroBottomSheetDialogSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private BrabeRioIntroBottomSheetDialogSubcomponentImpl(ApplicationComponent applicationComponent, EltaRelBottomSheet dialog) {
            this.applicationComponent = applicationComponent;
        }

        private EltaRelBottomSheet injectBrabeRioIntroBottomSheetDialog(EltaRelBottomSheet dialog) {
            ViewModelFactoryInjector.injectViewModelFactory(dialog, applicationComponent.mirarelViewModelFactoryProvider.get());
            dialog.mirarelAnalytics = applicationComponent.mirarelAnalyticsProvider.get();
            return dialog;
        }

        @Override
        public void inject(EltaRelBottomSheet dialog) {
            injectBrabeRioIntroBottomSheetDialog(dialog);
        }
    }

    /**
     * Dialog variant of the monthly bonus screen.
     */
    public static final class MonthlyBoostIntroDialogSubcomponentFactory implements AndroidInjector.Factory<BrabeRioDialogFragment> {
        private final ApplicationComponent applicationComponent;

        private MonthlyBoostIntroDialogSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<BrabeRioDialogFragment> create(BrabeRioDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new MonthlyBoostIntroDialogSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * BrabeRioDialogFragment takes the android injector from InjectingDialogFragment and its view
     * model factory through its own members injector.
     */
    public static final class MonthlyBoostIntroDialogSubcomponentImpl implements AndroidInjector<BrabeRioDialogFragment> {
        private final MonthlyBoostIntroDialogSubcomponentImpl monthlyBoostIntroDialogSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private MonthlyBoostIntroDialogSubcomponentImpl(ApplicationComponent applicationComponent, BrabeRioDialogFragment dialog) {
            this.applicationComponent = applicationComponent;
        }

        private BrabeRioDialogFragment injectMonthlyBoostIntroDialog(BrabeRioDialogFragment dialog) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(dialog, applicationComponent.dispatchingAndroidInjectorOfObject());
            dialog.viewModelFactory = applicationComponent.mirarelViewModelFactoryProvider.get();
            return dialog;
        }

        @Override
        public void inject(BrabeRioDialogFragment dialog) {
            injectMonthlyBoostIntroDialog(dialog);
        }
    }

    /**
     * Factory for RewardDetailFragment from the braberio package. Like every factory here, it
     * builds a new subcomponent on each call.
     */
    public static final class YourRewardDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<RewardDetailFragment> {
        private final ApplicationComponent applicationComponent;

        private YourRewardDetailFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<RewardDetailFragment> create(RewardDetailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new YourRewardDetailFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * RewardDetailFragment gets the same six members as DeactivateAccountFragment, including
     * its own CustomTabHelper.
     */
    public static final class YourRewardDetailFragmentSubcomponentImpl implements AndroidInjector<RewardDetailFragment> {
        private final YourRewardDetailFragmentSubcomponentImpl yourRewardDetailFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private YourRewardDetailFragmentSubcomponentImpl(ApplicationComponent applicationComponent, RewardDetailFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * New helper per call, from the root component's context.
         */
        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private RewardDetailFragment injectYourRewardDetailFragment(RewardDetailFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, applicationComponent.tokenStorageProvider.get());
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(RewardDetailFragment fragment) {
            injectYourRewardDetailFragment(fragment);
        }
    }

    /**
     * Builder registered as the ReferralTermsFragmentComponent.Builder.
     */
    public static final class WebViewReferAFriendTermsFragmentSubcomponentFactory implements AndroidInjector.Factory<ReferralTermsFragment> {
      private final ApplicationComponent applicationComponent;

      private WebViewReferAFriendTermsFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<ReferralTermsFragment> create(ReferralTermsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A ReferralTermsFragment is accepted, and a WebViewReferAFriendTermsFragmentSubcomponent is
        // what comes back. Callers receive it only through the ReferralTermsFragmentComponent type.
        return new WebViewReferAFriendTermsFragmentSubcomponentImpl(applicationComponent, fragment);
      }
    }

    /**
     * ReferralTermsFragment gets only the android injector and the view model factory,
     * like PayPalLoginFragment.
     */
    public static final class WebViewReferAFriendTermsFragmentSubcomponentImpl implements AndroidInjector<ReferralTermsFragment> {
        private final WebViewReferAFriendTermsFragmentSubcomponentImpl webViewReferAFriendTermsFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private WebViewReferAFriendTermsFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ReferralTermsFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        private ReferralTermsFragment injectWebViewReferAFriendTermsFragment(ReferralTermsFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(ReferralTermsFragment fragment) {
            injectWebViewReferAFriendTermsFragment(fragment);
        }
    }

    /**
     * Factory for DeactivateAccountFragment, imported from app.injection2.
     */
    public static final class DeactivateAccountFragmentSubcomponentFactory implements AndroidInjector.Factory<DeactivateAccountFragment> {
        private final ApplicationComponent applicationComponent;

        private DeactivateAccountFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<DeactivateAccountFragment> create(DeactivateAccountFragment instance) {
            Preconditions.checkNotNull(instance);
            return new DeactivateAccountFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * DeactivateAccountFragment receives the full BaseFragment set: android injector, view model
     * factory, token storage, custom tab helper, crashlytics and analytics. Adding a member to
     * BaseFragment means adding a line to every class shaped like this one.
     */
    public static final class DeactivateAccountFragmentSubcomponentImpl implements AndroidInjector<DeactivateAccountFragment> {
        private final DeactivateAccountFragmentSubcomponentImpl deactivateAccountFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private DeactivateAccountFragmentSubcomponentImpl(ApplicationComponent applicationComponent, DeactivateAccountFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new CustomTabHelper on every call from the root component's context, so each
         * injected fragment gets its own helper and none is shared between fragments or reused
         * across injections.
         */
        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        /**
         * Order follows the class hierarchy, from InjectingFragment through BaseViewModelFragment
         * to BaseFragment. Each call sets a separate field, so none depends on another having run
         * first.
         */
        private DeactivateAccountFragment injectDeactivateAccountFragment(DeactivateAccountFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            // Token storage is fetched through get() per injection. Sharing with other screens
            // depends on the root binding's scope.
            ScreenMembersInjector.injectTokenStorage(fragment, applicationComponent.tokenStorageProvider.get());
            // customTabHelper() runs once per injection, so re-injecting the same fragment
            // replaces its helper with a fresh one.
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            // Crashlytics and analytics below are each fetched once per injection and are not held
            // by this subcomponent.
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(DeactivateAccountFragment fragment) {
            injectDeactivateAccountFragment(fragment);
        }
    }

    /**
     * Factory for ClaimTransactionsDialog. A new subcomponent is created each time the dialog is
     * injected.
     */
    public static final class TransactionBottomSheetDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<ClaimTransactionsDialog> {
        private final ApplicationComponent applicationComponent;

        private TransactionBottomSheetDialogFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ClaimTransactionsDialog> create(ClaimTransactionsDialog instance) {
            Preconditions.checkNotNull(instance);
            return new TransactionBottomSheetDialogFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * ClaimTransactionsDialog receives only the bottom-sheet base factory.
     */
    public static final class TransactionBottomSheetDialogFragmentSubcomponentImpl implements AndroidInjector<ClaimTransactionsDialog> {
        private final TransactionBottomSheetDialogFragmentSubcomponentImpl transactionBottomSheetDialogFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private TransactionBottomSheetDialogFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ClaimTransactionsDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        private ClaimTransactionsDialog injectTransactionBottomSheetDialogFragment(ClaimTransactionsDialog dialog) {
            ViewModelFactoryInjector.injectViewModelFactory(dialog, applicationComponent.mirarelViewModelFactoryProvider.get());
            return dialog;
        }

        @Override
        public void inject(ClaimTransactionsDialog dialog) {
            injectTransactionBottomSheetDialogFragment(dialog);
        }
    }

    /**
     * Factory for ClaimRateDialog from app.claim2.
     */
    public static final class ClaimCashbackRateBottomSheetDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<ClaimRateDialog> {
        private final ApplicationComponent applicationComponent;

        private ClaimCashbackRateBottomSheetDialogFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ClaimRateDialog> create(ClaimRateDialog instance) {
            Preconditions.checkNotNull(instance);
            return new ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * A bottom sheet is wired through BottomSheetViewModelInjector and receives only the
     * view-model factory. No dispatching injector is set on it, unlike the activities.
     */
    public static final class ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl implements AndroidInjector<ClaimRateDialog> {
        private final ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl claimCashbackRateBottomSheetDialogFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ClaimCashbackRateBottomSheetDialogFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ClaimRateDialog fragment) {
            this.applicationComponent = applicationComponent;
        }

        private ClaimRateDialog injectClaimCashbackRateBottomSheetDialogFragment(ClaimRateDialog fragment) {
            ViewModelFactoryInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(ClaimRateDialog fragment) {
            injectClaimCashbackRateBottomSheetDialogFragment(fragment);
        }
    }

    public static final class SelectionBottomSheetDialogSubcomponentImpl implements AndroidInjector<CategoryPickerDialog> {
        private final SelectionBottomSheetDialogSubcomponentImpl selectionBottomSheetDialogSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private SelectionBottomSheetDialogSubcomponentImpl(ApplicationComponent applicationComponent, CategoryPickerDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        private CategoryPickerDialog injectSelectionBottomSheetDialog(CategoryPickerDialog dialog) {
            // Only the bottom-sheet base factory is set. The dialog type is nested in
            // SelectionField, so the qualified name must be used wherever this subcomponent is
            // bound.
            ViewModelFactoryInjector.injectViewModelFactory(dialog, applicationComponent.mirarelViewModelFactoryProvider.get());
            return dialog;
        }

        @Override
        public void inject(CategoryPickerDialog dialog) {
            injectSelectionBottomSheetDialog(dialog);
        }
    }

    /**
     * Factory for ClaimSubmittedDialog from app.claim3, separate from the claim-rate dialog
     * factory.
     */
    public static final class ClaimSubmittedDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<ClaimSubmittedDialog> {
        private final ApplicationComponent applicationComponent;

        private ClaimSubmittedDialogFragmentSubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ClaimSubmittedDialog> create(ClaimSubmittedDialog instance) {
            Preconditions.checkNotNull(instance);
            return new ClaimSubmittedDialogFragmentSubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * ClaimSubmittedDialog takes the android injector from InjectingDialogFragment, then
     * an image loader and a view model factory from its own injector.
     */
    public static final class ClaimSubmittedDialogFragmentSubcomponentImpl implements AndroidInjector<ClaimSubmittedDialog> {
        private final ClaimSubmittedDialogFragmentSubcomponentImpl claimSubmittedDialogFragmentSubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ClaimSubmittedDialogFragmentSubcomponentImpl(ApplicationComponent applicationComponent, ClaimSubmittedDialog dialog) {
            this.applicationComponent = applicationComponent;
        }

        private ClaimSubmittedDialog injectClaimSubmittedDialogFragment(ClaimSubmittedDialog dialog) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(dialog, applicationComponent.dispatchingAndroidInjectorOfObject());
            // The image loader is set through the dialog's own members injector, not a base class
            // injector. A rename or removal of that field in ClaimSubmittedDialog must be
            // matched here.
            app.claim3.FragmentMembersInjector.injectImageLoader(dialog, applicationComponent.provideImageLoaderProvider.get());
            // The view model factory also goes through ClaimSubmittedDialog's own
            // injector, unlike the bottom sheets, which use BaseBottomSheetDialogFragment's.
            app.claim3.FragmentMembersInjector.injectViewModelFactory(dialog, applicationComponent.mirarelViewModelFactoryProvider.get());
            return dialog;
        }

        @Override
        public void inject(ClaimSubmittedDialog dialog) {
            injectClaimSubmittedDialogFragment(dialog);
        }
    }

    /**
     * Receives exactly the same members as PremiumEnrolmentStepTwoFragment, in the same order.
     */
    public static final class PremiumEnrolmentPage1SubcomponentImpl implements AndroidInjector<PremiumEnrolmentStepOneFragment> {
        private final PremiumEnrolmentPage1SubcomponentImpl premiumEnrolmentPage1SubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private PremiumEnrolmentPage1SubcomponentImpl(ApplicationComponent applicationComponent, PremiumEnrolmentStepOneFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Same construction as in PremiumEnrolmentStepTwoFragment: a new helper per call, built from the
         * application object.
         */
        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private PremiumEnrolmentStepOneFragment injectPremiumEnrolmentPage1(PremiumEnrolmentStepOneFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, applicationComponent.tokenStorageProvider.get());
            // A fresh helper is built for each injected fragment, as on page two.
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(PremiumEnrolmentStepOneFragment fragment) {
            injectPremiumEnrolmentPage1(fragment);
        }
    }

    /**
     * Fragment subcomponent. It sets the fragment-side dispatching injector and view-model
     * factory, then token storage, a custom tab helper, the crash reporter and analytics.
     * PremiumEnrolmentStepOneFragment is wired with the same members.
     */
    public static final class PremiumEnrolmentPage2SubcomponentImpl implements AndroidInjector<PremiumEnrolmentStepTwoFragment> {
        private final PremiumEnrolmentPage2SubcomponentImpl premiumEnrolmentPage2SubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private PremiumEnrolmentPage2SubcomponentImpl(ApplicationComponent applicationComponent, PremiumEnrolmentStepTwoFragment fragment) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new CustomTabHelper on every call from the application object, not the
         * fragment. The helper therefore never receives the fragment through its constructor.
         */
        private CustomTabsLauncher customTabHelper() {
            return new CustomTabsLauncher(applicationComponent.application);
        }

        private PremiumEnrolmentStepTwoFragment injectPremiumEnrolmentPage2(PremiumEnrolmentStepTwoFragment fragment) {
            // Fragments get the dispatching injector through FragmentAndroidInjector, not
            // ActivityAndroidInjector. They get the factory through ViewModelFactoryInjector, not
            // BaseDaggerActivityInjector.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, applicationComponent.dispatchingAndroidInjectorOfObject());
            AndroidScreenInjector.injectViewModelFactory(fragment, applicationComponent.mirarelViewModelFactoryProvider.get());
            ScreenMembersInjector.injectTokenStorage(fragment, applicationComponent.tokenStorageProvider.get());
            // customTabHelper() runs once per injection, so every fragment instance gets its own
            // helper.
            ScreenMembersInjector.injectCustomTabHelper(fragment, customTabHelper());
            ScreenMembersInjector.injectMirarelCrashlytics(fragment, applicationComponent.mirarelCrashlyticsProvider.get());
            ScreenMembersInjector.injectMirarelAnalytics(fragment, applicationComponent.mirarelAnalyticsProvider.get());
            return fragment;
        }

        @Override
        public void inject(PremiumEnrolmentStepTwoFragment fragment) {
            injectPremiumEnrolmentPage2(fragment);
        }
    }

    /**
     * Builds SupportActivitySubcomponentImpl. The activity passed in is checked for null and then
     * handed on, but the subcomponent does not keep it.
     */
    public static final class SupportActivitySubcomponentFactory implements AndroidInjector.Factory<SupportActivity> {
      private final ApplicationComponent applicationComponent;

      private SupportActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<SupportActivity> create(SupportActivity activity) {
        Preconditions.checkNotNull(activity);
        return new SupportActivitySubcomponentImpl(applicationComponent, activity);
      }
    }

    /**
     * Subcomponent for SupportActivity. It has the same shape as the change-email subcomponent: the
     * activity argument is not stored and only the parent is kept.
     */
    public static final class SupportActivitySubcomponentImpl implements AndroidInjector<SupportActivity> {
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
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
        return activity;
      }

      @Override
      public void inject(SupportActivity activity) {
        injectSupportActivity(activity);
      }
    }

    /**
     * Same contract as the AddBACS factory: null is rejected first, and each call builds a new
     * subcomponent tied to the same parent.
     */
    public static final class AccountSummaryActivitySubcomponentFactory implements AndroidInjector.Factory<AccountSummaryActivity> {
      private final ApplicationComponent applicationComponent;

      private AccountSummaryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<AccountSummaryActivity> create(AccountSummaryActivity activity) {
        Preconditions.checkNotNull(activity);
        return new AccountSummaryActivitySubcomponentImpl(applicationComponent, activity);
      }
    }

    /**
     * Uses the standard two-member activity wiring only.
     */
    public static final class AccountSummaryActivitySubcomponentImpl implements AndroidInjector<AccountSummaryActivity> {
        private final AccountSummaryActivitySubcomponentImpl accountSummaryActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AccountSummaryActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountSummaryActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AccountSummaryActivity injectAccountSummaryActivity(AccountSummaryActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(AccountSummaryActivity activity) {
            injectAccountSummaryActivity(activity);
        }
    }

    /**
     * Builder for GroupSplashActivity. As elsewhere, a null argument throws before construction.
     */
    public static final class GroupSplashActivitySubcomponentFactory implements AndroidInjector.Factory<GroupSplashActivity> {
        private final ApplicationComponent applicationComponent;

        private GroupSplashActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GroupSplashActivity> create(GroupSplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupSplashActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Adds token storage on top of the two standard activity members.
     */
    public static final class GroupSplashActivitySubcomponentImpl implements AndroidInjector<GroupSplashActivity> {
        private final GroupSplashActivitySubcomponentImpl groupSplashActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private GroupSplashActivitySubcomponentImpl(ApplicationComponent applicationComponent, GroupSplashActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private GroupSplashActivity injectGroupSplashActivity(GroupSplashActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            // The same token storage provider feeds both premium enrolment pages.
            GroupSplashActivityMembersInjector.injectTokenStorage(activity, applicationComponent.tokenStorageProvider.get());
            return activity;
        }

        @Override
        public void inject(GroupSplashActivity activity) {
            injectGroupSplashActivity(activity);
        }
    }

    /**
     * Builder for MainActivity, following the same single-create contract.
     */
    public static final class MainActivitySubcomponentFactory implements AndroidInjector.Factory<MainActivity> {
        private final ApplicationComponent applicationComponent;

        private MainActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<MainActivity> create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Adds analytics and the crash reporter on top of the two standard activity members.
     */
    public static final class MainActivitySubcomponentImpl implements AndroidInjector<MainActivity> {
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private MainActivitySubcomponentImpl(ApplicationComponent applicationComponent, MainActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private MainActivity injectMainActivity(MainActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            // Analytics and the crash reporter come from the same root providers that the premium
            // enrolment pages use.
            MainActivityMembersInjector.injectMirarelAnalytics(activity, applicationComponent.mirarelAnalyticsProvider.get());
            MainActivityMembersInjector.injectMirarelCrashlytics(activity, applicationComponent.mirarelCrashlyticsProvider.get());
            return activity;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    /**
     * Builder for GroupBaseActivity. It is typed on the exact class, so subclasses are not
     * accepted unless the interface allows them.
     */
    public static final class GroupBaseActivitySubcomponentFactory implements AndroidInjector.Factory<GroupBaseActivity> {
        private final ApplicationComponent applicationComponent;

        private GroupBaseActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GroupBaseActivity> create(GroupBaseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GroupBaseActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Uses the standard two-member activity wiring only.
     */
    public static final class GroupBaseActivitySubcomponentImpl implements AndroidInjector<GroupBaseActivity> {
        private final GroupBaseActivitySubcomponentImpl groupBaseActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private GroupBaseActivitySubcomponentImpl(ApplicationComponent applicationComponent, GroupBaseActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private GroupBaseActivity injectGroupBaseActivity(GroupBaseActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(GroupBaseActivity activity) {
            injectGroupBaseActivity(activity);
        }
    }

    /**
     * Factory that binds BaseDaggerActivity instances to a BaseDaggerActivitySubcomponent backed
     * by this application graph.
     */
    public static final class BaseDaggerActivitySubcomponentFactory implements AndroidInjector.Factory<BaseDaggerActivity> {
        private final ApplicationComponent applicationComponent;

        private BaseDaggerActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<BaseDaggerActivity> create(BaseDaggerActivity instance) {
            // A null activity fails here with NullPointerException instead of later during
            // injection.
            Preconditions.checkNotNull(instance);
            return new BaseDaggerActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * BaseDaggerActivity has its own subcomponent, so its two members are also set when it is
     * injected as its own type and not only through a subclass.
     */
    public static final class BaseDaggerActivitySubcomponentImpl implements AndroidInjector<BaseDaggerActivity> {
        private final BaseDaggerActivitySubcomponentImpl baseDaggerActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private BaseDaggerActivitySubcomponentImpl(ApplicationComponent applicationComponent, BaseDaggerActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private BaseDaggerActivity injectBaseDaggerActivity(BaseDaggerActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(BaseDaggerActivity activity) {
            injectBaseDaggerActivity(activity);
        }
    }

    /**
     * Builder for the subcomponent that injects AccountActivityActivity.
     */
    public static final class AccountActivityActivitySubcomponentFactory implements AndroidInjector.Factory<AccountActivityActivity> {
      private final ApplicationComponent applicationComponent;

      private AccountActivityActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<AccountActivityActivity> create(AccountActivityActivity activity) {
        // A null AccountActivityActivity fails here with a NullPointerException.
        Preconditions.checkNotNull(activity);
        return new AccountActivityActivitySubcomponentImpl(applicationComponent, activity);
      }
    }

    /**
     * Uses the standard two-member activity wiring only.
     */
    public static final class AccountActivityActivitySubcomponentImpl implements AndroidInjector<AccountActivityActivity> {
        private final AccountActivityActivitySubcomponentImpl accountActivityActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AccountActivityActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountActivityActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AccountActivityActivity injectAccountActivityActivity(AccountActivityActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(AccountActivityActivity activity) {
            injectAccountActivityActivity(activity);
        }
    }

    /**
     * Factory for AccountActivityDetailsActivity subcomponents. It follows the same rules as the
     * Boosts factory: a null check, then a new instance per call.
     */
    public static final class AccountActivityDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<AccountActivityDetailsActivity> {
        private final ApplicationComponent applicationComponent;

        private AccountActivityDetailsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AccountActivityDetailsActivity> create(AccountActivityDetailsActivity activity) {
            // Null is rejected before the subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new AccountActivityDetailsActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Uses the standard two-member activity wiring only.
     */
    public static final class AccountActivityDetailsActivitySubcomponentImpl implements AndroidInjector<AccountActivityDetailsActivity> {
        private final AccountActivityDetailsActivitySubcomponentImpl accountActivityDetailsActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AccountActivityDetailsActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountActivityDetailsActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AccountActivityDetailsActivity injectAccountActivityDetailsActivity(AccountActivityDetailsActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(AccountActivityDetailsActivity activity) {
            injectAccountActivityDetailsActivity(activity);
        }
    }

    /**
     * Builder for NewClaimActivity. Every create call passes the same parent component to the new
     * subcomponent.
     */
    public static final class NewClaimActivitySubcomponentFactory implements AndroidInjector.Factory<NewClaimActivity> {
        private final ApplicationComponent applicationComponent;

        private NewClaimActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<NewClaimActivity> create(NewClaimActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NewClaimActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Subcomponent for NewClaimActivity; it sets only the two base members.
     */
    public static final class NewClaimActivitySubcomponent implements AndroidInjector<NewClaimActivity> {
      private final NewClaimActivitySubcomponent newClaimActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private NewClaimActivitySubcomponent(ApplicationComponent applicationComponent,
          NewClaimActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private NewClaimActivity injectNewClaimActivity(NewClaimActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NewClaimActivity activity) {
        injectNewClaimActivity(activity);
      }
    }

    /**
     * Despite the numeric suffix, this is the only builder in this file that produces
     * ClaimsDetailsActivitySubcomponent.
     */
    public static final class ClaimsDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<ClaimsDetailsActivity> {
        private final ApplicationComponent applicationComponent;

        private ClaimsDetailsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ClaimsDetailsActivity> create(ClaimsDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ClaimsDetailsActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Fills a ClaimsDetailsActivity with two members only: the dispatching injector and the view
     * model factory.
     */
    public static final class ClaimsDetailsActivitySubcomponent
    implements AndroidInjector<ClaimsDetailsActivity> {
      private final ClaimsDetailsActivitySubcomponent claimsDetailsActivitySubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      /**
       * The activity is received but not stored. Only the parent component is kept, and the target
       * is passed again to inject(), so nothing here holds the screen past the call.
       */
      private ClaimsDetailsActivitySubcomponent(ApplicationComponent applicationComponent, ClaimsDetailsActivity claimsDetailsActivity) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * Activities go through ActivityInjection and BaseDaggerActivityInjector. The fragment
       * subcomponents below write the same two members through AndroidInjectionHelper and
       * AndroidScreenInjector instead.
       */
      private ClaimsDetailsActivity injectClaimsDetailsActivity(ClaimsDetailsActivity claimsDetailsActivity) {
        // The dispatching injector is set first and comes from the parent, so screens opened from
        // this activity resolve their own subcomponents against the same root component.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(claimsDetailsActivity, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(claimsDetailsActivity, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        return claimsDetailsActivity;
      }

      @Override
      public void inject(ClaimsDetailsActivity claimsDetailsActivity) {
        this.injectClaimsDetailsActivity(claimsDetailsActivity);
      }
    }

    /**
     * Builder for ReferAFriendActivity, with the same null check and a fresh instance per call.
     */
    public static final class ReferAFriendActivitySubcomponentFactory implements AndroidInjector.Factory<ReferAFriendActivity> {
        private final ApplicationComponent applicationComponent;

        private ReferAFriendActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ReferAFriendActivity> create(ReferAFriendActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReferAFriendActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Fills a ReferAFriendActivity the same way as ClaimsDetailsActivity: the dispatching injector
     * and the view model factory through the activity helpers.
     */
    public static final class ReferAFriendActivitySubcomponent
    implements AndroidInjector<ReferAFriendActivity> {
      private final ReferAFriendActivitySubcomponent referAFriendActivitySubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private ReferAFriendActivitySubcomponent(ApplicationComponent applicationComponent, ReferAFriendActivity referAFriendActivity) {
        this.applicationComponent = applicationComponent;
      }

      private ReferAFriendActivity injectReferAFriendActivity(ReferAFriendActivity referAFriendActivity) {
        // The activity helpers are used here rather than AndroidInjectionHelper, matching the other
        // activity subcomponent in this file.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(referAFriendActivity, this.applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(referAFriendActivity, this.applicationComponent.mirarelViewModelFactoryProvider.get());
        return referAFriendActivity;
      }

      @Override
      public void inject(ReferAFriendActivity referAFriendActivity) {
        this.injectReferAFriendActivity(referAFriendActivity);
      }
    }

    /**
     * Builder for AccountSettingsActivity. Each create call yields a fresh subcomponent bound to
     * the same parent.
     */
    public static final class AccountSettingsActivitySubcomponentFactory implements AndroidInjector.Factory<AccountSettingsActivity> {
        private final ApplicationComponent applicationComponent;

        private AccountSettingsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AccountSettingsActivity> create(AccountSettingsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountSettingsActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Same two-step injection as the ManageAccounts subcomponent, for AccountSettingsActivity. If
     * the base activity's injected members change, every activity subcomponent here has to change
     * with it.
     */
    public static final class AccountSettingsActivitySubcomponent implements AndroidInjector<AccountSettingsActivity> {
        private final AccountSettingsActivitySubcomponent accountSettingsActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        private AccountSettingsActivitySubcomponent(ApplicationComponent applicationComponent, AccountSettingsActivity activity) {
            this.applicationComponent = applicationComponent;

        }

        /**
         * Same order as the other activity injectors: Android injector first, then the
         * view-model factory.
         */
        private AccountSettingsActivity injectAccountSettingsActivity(AccountSettingsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(AccountSettingsActivity activity) {
            injectAccountSettingsActivity(activity);
        }
    }

    /**
     * Builder for the manage-accounts screen. The subcomponent it returns ignores the activity it
     * was given, and injection uses whatever is passed to inject.
     */
    public static final class ManageAccountsActivitySubcomponentFactory implements AndroidInjector.Factory<ManageAccountsActivity> {
        private final ApplicationComponent applicationComponent;

        private ManageAccountsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ManageAccountsActivity> create(ManageAccountsActivity activity) {
            // Null is rejected before construction, as in every builder and factory in this file.
            Preconditions.checkNotNull(activity);
            return new ManageAccountsActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Injects a ManageAccountsActivity with two values taken from the enclosing component. It
     * keeps no per-activity state, so one instance can inject several activities, and each call
     * repeats the same lookups.
     */
    public static final class ManageAccountsActivitySubcomponent implements AndroidInjector<ManageAccountsActivity> {
        private final ManageAccountsActivitySubcomponent manageAccountsActivitySubcomponentImpl = this;

        private final ApplicationComponent applicationComponent;

        /**
         * The activity argument is not stored and only fixes the screen type. Whatever instance
         * inject later receives is the one that gets populated.
         */
        private ManageAccountsActivitySubcomponent(ApplicationComponent applicationComponent, ManageAccountsActivity activity) {
            this.applicationComponent = applicationComponent;

        }

        /**
         * The Android injector is set first, then the view-model factory. Both are looked up on
         * every call, not cached in this subcomponent. The object returned is the same instance
         * that was passed in.
         */
        private ManageAccountsActivity injectManageAccountsActivity(ManageAccountsActivity instance) {
            // Sets the activity's Android injector, through DaggerAppCompatActivity_MembersInjector,
            // from the component-wide dispatching injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The public entry point discards the returned instance, because the activity is filled in
         * place.
         */
        @Override
        public void inject(ManageAccountsActivity activity) {
            injectManageAccountsActivity(activity);
        }
    }

    /**
     * The parent uses this factory to build an AddBACSActivity subcomponent. It holds only the
     * parent, and each create call returns a new subcomponent.
     */
    public static final class AddBACSActivitySubcomponentFactory implements AndroidInjector.Factory<AddBACSActivity> {
      private final ApplicationComponent applicationComponent;

      private AddBACSActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<AddBACSActivity> create(AddBACSActivity activity) {
        // Dagger's checkNotNull throws NullPointerException on a null argument. A null activity
        // therefore fails here, before any subcomponent exists, instead of at inject time.
        Preconditions.checkNotNull(activity);
        return new AddBACSActivitySubcomponentImpl(applicationComponent, activity);
      }
    }

    /**
     * Adds a logging provider on top of the two standard activity members.
     */
    public static final class AddBACSActivitySubcomponentImpl implements AndroidInjector<AddBACSActivity> {
        private final AddBACSActivitySubcomponentImpl addBACSActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private AddBACSActivitySubcomponentImpl(ApplicationComponent applicationComponent, AddBACSActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private AddBACSActivity injectAddBACSActivity(AddBACSActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            // A new LogcatLogger is built on every injection, so each activity instance gets its
            // own logger rather than a shared one.
            activity.loggingProvider = new LogcatLogger();
            return activity;
        }

        @Override
        public void inject(AddBACSActivity activity) {
            injectAddBACSActivity(activity);
        }
    }

    public static final class ManageMembershipActivitySubcomponentFactory implements AndroidInjector.Factory<ManageMembershipActivity> {
        private final ApplicationComponent applicationComponent;

        private ManageMembershipActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ManageMembershipActivity> create(ManageMembershipActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ManageMembershipActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Adds analytics on top of the two standard activity members.
     */
    public static final class ManageMembershipActivitySubcomponentImpl implements AndroidInjector<ManageMembershipActivity> {
        private final ManageMembershipActivitySubcomponentImpl manageMembershipActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private ManageMembershipActivitySubcomponentImpl(ApplicationComponent applicationComponent, ManageMembershipActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        private ManageMembershipActivity injectManageMembershipActivity(ManageMembershipActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            ManageMembershipInjector.injectMirarelAnalytics(activity, applicationComponent.mirarelAnalyticsProvider.get());
            return activity;
        }

        @Override
        public void inject(ManageMembershipActivity activity) {
            injectManageMembershipActivity(activity);
        }
    }

    public static final class PersonalDetailsActivitySubcomponentFactory implements AndroidInjector.Factory<PersonalDetailsActivity> {
        private final ApplicationComponent applicationComponent;

        private PersonalDetailsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PersonalDetailsActivity> create(PersonalDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PersonalDetailsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects PersonalDetailsActivity with only the AndroidInjector and the shared view model
     * factory.
     */
    public static final class PersonalDetailsActivitySubcomponentImpl implements AndroidInjector<PersonalDetailsActivity> {
        private final ApplicationComponent applicationComponent;

        private final PersonalDetailsActivitySubcomponentImpl personalDetailsActivitySubcomponentImpl = this;

        private PersonalDetailsActivitySubcomponentImpl(ApplicationComponent applicationComponent, PersonalDetailsActivity personalDetailsActivity) {
            this.applicationComponent = applicationComponent;
        }

        private PersonalDetailsActivity injectPersonalDetailsActivity(PersonalDetailsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PersonalDetailsActivity personalDetailsActivity) {
            injectPersonalDetailsActivity(personalDetailsActivity);
        }
    }

    public static final class ChangeEmailActivitySubcomponentFactory implements AndroidInjector.Factory<ChangeEmailActivity> {
        private final ApplicationComponent applicationComponent;

        private ChangeEmailActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ChangeEmailActivity> create(ChangeEmailActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChangeEmailActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for one ChangeEmailActivity. It keeps only the parent component and not the
     * activity passed to the constructor, so every dependency is looked up from the parent when
     * inject runs.
     */
    public static final class ChangeEmailActivitySubcomponentImpl implements AndroidInjector<ChangeEmailActivity> {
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
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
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

    public static final class ChangeNameActivitySubcomponentFactory implements AndroidInjector.Factory<ChangeNameActivity> {
        private final ApplicationComponent applicationComponent;

        private ChangeNameActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ChangeNameActivity> create(ChangeNameActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChangeNameActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects ChangeNameActivity with only the AndroidInjector and the shared view model factory.
     */
    public static final class ChangeNameActivitySubcomponentImpl implements AndroidInjector<ChangeNameActivity> {
        private final ApplicationComponent applicationComponent;

        private final ChangeNameActivitySubcomponentImpl changeNameActivitySubcomponentImpl = this;

        private ChangeNameActivitySubcomponentImpl(ApplicationComponent applicationComponent, ChangeNameActivity changeNameActivity) {
            this.applicationComponent = applicationComponent;
        }

        private ChangeNameActivity injectChangeNameActivity(ChangeNameActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ChangeNameActivity changeNameActivity) {
            injectChangeNameActivity(changeNameActivity);
        }
    }

    public static final class ChangePasswordActivitySubcomponentFactory implements AndroidInjector.Factory<ChangePasswordActivity> {
        private final ApplicationComponent applicationComponent;

        private ChangePasswordActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ChangePasswordActivity> create(ChangePasswordActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChangePasswordActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects ChangePasswordActivity with only the AndroidInjector and the shared view model
     * factory.
     */
    public static final class ChangePasswordActivitySubcomponentImpl implements AndroidInjector<ChangePasswordActivity> {
        private final ApplicationComponent applicationComponent;

        private final ChangePasswordActivitySubcomponentImpl changePasswordActivitySubcomponentImpl = this;

        private ChangePasswordActivitySubcomponentImpl(ApplicationComponent applicationComponent, ChangePasswordActivity changePasswordActivity) {
            this.applicationComponent = applicationComponent;
        }

        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ChangePasswordActivity changePasswordActivity) {
            injectChangePasswordActivity(changePasswordActivity);
        }
    }

    public static final class AccountStatementActivitySubcomponentFactory implements AndroidInjector.Factory<AccountStatementActivity> {
        private final ApplicationComponent applicationComponent;

        private AccountStatementActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<AccountStatementActivity> create(AccountStatementActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AccountStatementActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects AccountStatementActivity with only the AndroidInjector and the shared view model
     * factory.
     */
    public static final class AccountStatementActivitySubcomponentImpl implements AndroidInjector<AccountStatementActivity> {
        private final ApplicationComponent applicationComponent;

        private final AccountStatementActivitySubcomponentImpl accountStatementActivitySubcomponentImpl = this;

        private AccountStatementActivitySubcomponentImpl(ApplicationComponent applicationComponent, AccountStatementActivity accountStatementActivity) {
            this.applicationComponent = applicationComponent;
        }

        private AccountStatementActivity injectAccountStatementActivity(AccountStatementActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(AccountStatementActivity accountStatementActivity) {
            injectAccountStatementActivity(accountStatementActivity);
        }
    }

    /**
     * A null PaymentActivity throws before a subcomponent is built. Otherwise a new one is
     * returned on each call.
     */
    public static final class PaymentActivitySubcomponentFactory implements AndroidInjector.Factory<PaymentActivity> {
        private final ApplicationComponent applicationComponent;

        private PaymentActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PaymentActivity> create(PaymentActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PaymentActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects PaymentActivity with only the AndroidInjector and the shared view model factory.
     */
    public static final class PaymentActivitySubcomponentImpl implements AndroidInjector<PaymentActivity> {
        private final ApplicationComponent applicationComponent;

        private final PaymentActivitySubcomponentImpl paymentActivitySubcomponentImpl = this;

        private PaymentActivitySubcomponentImpl(ApplicationComponent applicationComponent, PaymentActivity paymentActivity) {
            this.applicationComponent = applicationComponent;
        }

        private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PaymentActivity paymentActivity) {
            injectPaymentActivity(paymentActivity);
        }
    }

    /**
     * A null CashOutPartnerPaymentActivity throws before a subcomponent is built. Otherwise a new
     * one is returned on each call.
     */
    public static final class CashOutPartnerPaymentActivitySubcomponentFactory implements AndroidInjector.Factory<CashOutPartnerPaymentActivity> {
        private final ApplicationComponent applicationComponent;

        private CashOutPartnerPaymentActivitySubcomponentFactory(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CashOutPartnerPaymentActivity> create(CashOutPartnerPaymentActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CashOutPartnerPaymentActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects CashOutPartnerPaymentActivity with only the AndroidInjector and the shared view
     * model factory.
     */
    public static final class CashOutPartnerPaymentActivitySubcomponentImpl implements AndroidInjector<CashOutPartnerPaymentActivity> {
        private final ApplicationComponent applicationComponent;

        private final CashOutPartnerPaymentActivitySubcomponentImpl cashOutPartnerPaymentActivitySubcomponentImpl = this;

        private CashOutPartnerPaymentActivitySubcomponentImpl(ApplicationComponent applicationComponent, CashOutPartnerPaymentActivity cashOutPartnerPaymentActivity) {
            this.applicationComponent = applicationComponent;
        }

        private CashOutPartnerPaymentActivity injectCashOutPartnerPaymentActivity(CashOutPartnerPaymentActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CashOutPartnerPaymentActivity cashOutPartnerPaymentActivity) {
            injectCashOutPartnerPaymentActivity(cashOutPartnerPaymentActivity);
        }
    }

    public static final class ClaimsActivitySubcomponentFactory implements AndroidInjector.Factory<ClaimsActivity> {
        private final ApplicationComponent applicationComponent;

        private ClaimsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<ClaimsActivity> create(ClaimsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ClaimsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Claims screens receive the same two members as voucher details: android injector and view
     * model factory.
     */
    public static final class ClaimsActivitySubcomponentImpl implements AndroidInjector<ClaimsActivity> {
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
       * Sets two members in place and returns the same activity.
       */
      private ClaimsActivity injectClaimsActivity(ClaimsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }
    }

    public static final class WithdrawFundsActivitySubcomponentFactory implements AndroidInjector.Factory<WithdrawFundsActivity> {
        private final ApplicationComponent applicationComponent;

        private WithdrawFundsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<WithdrawFundsActivity> create(WithdrawFundsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WithdrawFundsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects WithdrawFundsActivity with only the AndroidInjector and the shared view model
     * factory.
     */
    public static final class WithdrawFundsActivitySubcomponentImpl implements AndroidInjector<WithdrawFundsActivity> {
        private final ApplicationComponent applicationComponent;

        private final WithdrawFundsActivitySubcomponentImpl withdrawFundsActivitySubcomponentImpl = this;

        private WithdrawFundsActivitySubcomponentImpl(ApplicationComponent applicationComponent, WithdrawFundsActivity withdrawFundsActivity) {
            this.applicationComponent = applicationComponent;
        }

        private WithdrawFundsActivity injectWithdrawFundsActivity(WithdrawFundsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(WithdrawFundsActivity withdrawFundsActivity) {
            injectWithdrawFundsActivity(withdrawFundsActivity);
        }
    }

    /**
     * Builder for the WithdrawSuccessActivity subcomponent, reached through the
     * WithdrawSuccessActivitySubcomponent.Builder interface.
     */
    public static final class WithdrawSuccessActivitySubcomponentBuilder implements AndroidInjector.Factory<WithdrawSuccessActivity> {
      private final ApplicationComponent applicationComponent;

      private WithdrawSuccessActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<WithdrawSuccessActivity> create(WithdrawSuccessActivity activity) {
        // Same rule as the other factories: a null activity is rejected here, before construction.
        Preconditions.checkNotNull(activity);
        return new WithdrawSuccessActivitySubcomponentImpl(applicationComponent, activity);
      }
    }

    /**
     * Injects WithdrawSuccessActivity with only the AndroidInjector and the shared view model
     * factory.
     */
    public static final class WithdrawSuccessActivitySubcomponentImpl implements AndroidInjector<WithdrawSuccessActivity> {
        private final ApplicationComponent applicationComponent;

        private final WithdrawSuccessActivitySubcomponentImpl withdrawSuccessActivitySubcomponentImpl = this;

        private WithdrawSuccessActivitySubcomponentImpl(ApplicationComponent applicationComponent, WithdrawSuccessActivity withdrawSuccessActivity) {
            this.applicationComponent = applicationComponent;
        }

        private WithdrawSuccessActivity injectWithdrawSuccessActivity(WithdrawSuccessActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(WithdrawSuccessActivity withdrawSuccessActivity) {
            injectWithdrawSuccessActivity(withdrawSuccessActivity);
        }
    }

    /**
     * Factory that hands the root component to a new per-activity subcomponent. Each create() call
     * builds a fresh subcomponent, so nothing is shared between activities except what the root
     * provides.
     */
    public static final class SingleCategoryActivitySubcomponentFactory implements AndroidInjector.Factory<SingleCategoryActivity> {
        private final ApplicationComponent applicationComponent;

        private SingleCategoryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<SingleCategoryActivity> create(SingleCategoryActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(activity);
            // The activity is passed through, but the subcomponent types shown here keep only the
            // root component.
            return new SingleCategoryActivitySubcomponent(applicationComponent, activity);
        }
    }

    /**
     * Activity counterpart of the fragment subcomponents. It sets the same two members, but through
     * ActivityInjection and BaseDaggerActivityInjector instead of the fragment-side helpers.
     */
    public static final class SingleCategoryActivitySubcomponent implements AndroidInjector<SingleCategoryActivity> {
      private final SingleCategoryActivitySubcomponent singleCategoryActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      /**
       * The activity argument is not kept. Every dependency is looked up through the parent when
       * inject() runs, not when this subcomponent is created.
       */
      private SingleCategoryActivitySubcomponent(ApplicationComponent applicationComponent,
          SingleCategoryActivity activity) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(SingleCategoryActivity activity) {
        injectSingleCategoryActivity(activity);
      }

      private SingleCategoryActivity injectSingleCategoryActivity(
          SingleCategoryActivity singleCategoryActivity) {
        // The dispatching injector is taken straight from the parent, not through a provider's
        // get(). Every screen injected by this component shares that one object.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(singleCategoryActivity, applicationComponent.dispatchingAndroidInjectorOfObject());
        // Calling inject() a second time on the same activity repeats both lookups and sets both
        // members again.
        BaseDaggerActivityInjector.injectViewModelFactory(singleCategoryActivity, applicationComponent.mirarelViewModelFactoryProvider.get());
        return singleCategoryActivity;
      }
    }

    /**
     * A null TermsUpdateRegisteredUsersActivity throws before a subcomponent is built. Otherwise a
     * new one is returned on each call.
     */
    public static final class TermsUpdateRegisteredUsersActivitySubcomponentFactory implements AndroidInjector.Factory<TermsUpdateRegisteredUsersActivity> {
        private final ApplicationComponent applicationComponent;

        private TermsUpdateRegisteredUsersActivitySubcomponentFactory(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<TermsUpdateRegisteredUsersActivity> create(TermsUpdateRegisteredUsersActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TermsUpdateRegisteredUsersActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects TermsUpdateRegisteredUsersActivity with only the AndroidInjector and the shared view
     * model factory.
     */
    public static final class TermsUpdateRegisteredUsersActivitySubcomponentImpl implements AndroidInjector<TermsUpdateRegisteredUsersActivity> {
        private final ApplicationComponent applicationComponent;

        private final TermsUpdateRegisteredUsersActivitySubcomponentImpl termsUpdateRegisteredUsersActivitySubcomponentImpl = this;

        private TermsUpdateRegisteredUsersActivitySubcomponentImpl(ApplicationComponent applicationComponent, TermsUpdateRegisteredUsersActivity termsUpdateRegisteredUsersActivity) {
            this.applicationComponent = applicationComponent;
        }

        private TermsUpdateRegisteredUsersActivity injectTermsUpdateRegisteredUsersActivity(TermsUpdateRegisteredUsersActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(TermsUpdateRegisteredUsersActivity termsUpdateRegisteredUsersActivity) {
            injectTermsUpdateRegisteredUsersActivity(termsUpdateRegisteredUsersActivity);
        }
    }

    /**
     * Named Builder but implements Factory. A null UserCashbackPromotionsActivity fails the check
     * before any subcomponent is made.
     */
    public static final class UserCashbackPromotionsActivitySubcomponentBuilder implements AndroidInjector.Factory<UserCashbackPromotionsActivity> {
        private final ApplicationComponent applicationComponent;

        private UserCashbackPromotionsActivitySubcomponentBuilder(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<UserCashbackPromotionsActivity> create(UserCashbackPromotionsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new UserCashbackPromotionsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects UserCashbackPromotionsActivity with only the AndroidInjector and the shared view
     * model factory.
     */
    public static final class UserCashbackPromotionsActivitySubcomponentImpl implements AndroidInjector<UserCashbackPromotionsActivity> {
        private final ApplicationComponent applicationComponent;

        private final UserCashbackPromotionsActivitySubcomponentImpl userCashbackPromotionsActivitySubcomponentImpl = this;

        private UserCashbackPromotionsActivitySubcomponentImpl(ApplicationComponent applicationComponent, UserCashbackPromotionsActivity userCashbackPromotionsActivity) {
            this.applicationComponent = applicationComponent;
        }

        private UserCashbackPromotionsActivity injectUserCashbackPromotionsActivity(UserCashbackPromotionsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(UserCashbackPromotionsActivity userCashbackPromotionsActivity) {
            injectUserCashbackPromotionsActivity(userCashbackPromotionsActivity);
        }
    }

    /**
     * A null CashbackBonusLandingPageActivity throws before a subcomponent is built. Otherwise a
     * new one is returned on each call.
     */
    public static final class CashbackBonusLandingPageActivitySubcomponentFactory implements AndroidInjector.Factory<CashbackBonusLandingPageActivity> {
        private final ApplicationComponent applicationComponent;

        private CashbackBonusLandingPageActivitySubcomponentFactory(
                ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CashbackBonusLandingPageActivity> create(CashbackBonusLandingPageActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CashbackBonusLandingPageActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects CashbackBonusLandingPageActivity with only the AndroidInjector and the shared view
     * model factory.
     */
    public static final class CashbackBonusLandingPageActivitySubcomponentImpl implements AndroidInjector<CashbackBonusLandingPageActivity> {
        private final ApplicationComponent applicationComponent;

        private final CashbackBonusLandingPageActivitySubcomponentImpl cashbackBonusLandingPageActivitySubcomponentImpl = this;

        private CashbackBonusLandingPageActivitySubcomponentImpl(ApplicationComponent applicationComponent, CashbackBonusLandingPageActivity cashbackBonusLandingPageActivity) {
            this.applicationComponent = applicationComponent;
        }

        private CashbackBonusLandingPageActivity injectCashbackBonusLandingPageActivity(CashbackBonusLandingPageActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CashbackBonusLandingPageActivity cashbackBonusLandingPageActivity) {
            injectCashbackBonusLandingPageActivity(cashbackBonusLandingPageActivity);
        }
    }

    public static final class BoostsActivitySubcomponentFactory implements AndroidInjector.Factory<BoostsActivity> {
        private final ApplicationComponent applicationComponent;

        private BoostsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<BoostsActivity> create(BoostsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new BoostsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Same shape as the other activity subcomponents: parent reference only, and two-step
     * injection.
     */
    public static final class BoostsActivitySubcomponentImpl implements AndroidInjector<BoostsActivity> {
        private final BoostsActivitySubcomponentImpl boostsActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private BoostsActivitySubcomponentImpl(ApplicationComponent applicationComponent,
                BoostsActivity boostsActivityParam) {
            this.applicationComponent = applicationComponent;


        }

        /**
         * Android injector first, then a view model factory from the parent's provider, obtained
         * at injection time.
         */
        private BoostsActivity injectBoostsActivity(BoostsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BoostsActivity activity) {
            injectBoostsActivity(activity);
        }
    }

    /**
     * Factory that ties a BoostsDetailActivity to a new subcomponent backed by this component.
     */
    public static final class BoostsDetailActivitySubcomponentFactory implements AndroidInjector.Factory<BoostsDetailActivity> {
      private final ApplicationComponent applicationComponent;

      /**
       * The constructor is private, so only code inside ApplicationComponent can create this
       * factory.
       */
      private BoostsDetailActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<BoostsDetailActivity> create(BoostsDetailActivity instance) {
        // A null activity throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(instance);
        return new BoostsDetailActivitySubcomponentImpl(applicationComponent, instance);
      }
    }

    /**
     * Injects BoostsDetailActivity with only the AndroidInjector and the shared view model
     * factory.
     */
    public static final class BoostsDetailActivitySubcomponentImpl implements AndroidInjector<BoostsDetailActivity> {
        private final ApplicationComponent applicationComponent;

        private final BoostsDetailActivitySubcomponentImpl boostsDetailActivitySubcomponentImpl = this;

        private BoostsDetailActivitySubcomponentImpl(ApplicationComponent applicationComponent, BoostsDetailActivity boostsDetailActivity) {
            this.applicationComponent = applicationComponent;
        }

        private BoostsDetailActivity injectBoostsDetailActivity(BoostsDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BoostsDetailActivity boostsDetailActivity) {
            injectBoostsDetailActivity(boostsDetailActivity);
        }
    }

    public static final class MerchantProfileActivitySubcomponentFactory implements AndroidInjector.Factory<MerchantProfileActivity> {
        private final ApplicationComponent applicationComponent;

        private MerchantProfileActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<MerchantProfileActivity> create(MerchantProfileActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MerchantProfileActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Injects MerchantProfileActivity with only the two common members, in the same order as the
     * other plain activities.
     */
    public static final class MerchantProfileActivitySubcomponentImpl implements AndroidInjector<MerchantProfileActivity> {
        private final ApplicationComponent applicationComponent;

        private final MerchantProfileActivitySubcomponentImpl merchantProfileActivitySubcomponentImpl = this;

        private MerchantProfileActivitySubcomponentImpl(ApplicationComponent applicationComponent, MerchantProfileActivity merchantProfileActivity) {
            this.applicationComponent = applicationComponent;
        }

        private MerchantProfileActivity injectMerchantProfileActivity(MerchantProfileActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(MerchantProfileActivity merchantProfileActivity) {
            injectMerchantProfileActivity(merchantProfileActivity);
        }
    }

    public static final class CompareProductActivitySubcomponentFactory implements AndroidInjector.Factory<CompareProductActivity> {
        private final ApplicationComponent applicationComponent;

        private CompareProductActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CompareProductActivity> create(CompareProductActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CompareProductActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Unlike the other activity subcomponents, this one supplies a second, dedicated view model
     * factory to CompareProductActivity.
     */
    public static final class CompareProductActivitySubcomponentImpl implements AndroidInjector<CompareProductActivity> {
        private final ApplicationComponent applicationComponent;

        private final CompareProductActivitySubcomponentImpl compareProductActivitySubcomponentImpl = this;

        private CompareProductActivitySubcomponentImpl(ApplicationComponent applicationComponent, CompareProductActivity compareProductActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Builds a new PromotionDetailViewModelFactory on every call, since nothing caches it.
         * Each injection of CompareProductActivity therefore gets its own factory object. Whether
         * its arguments are shared depends on how their providers are scoped. The argument order
         * must match the factory's constructor: token storage, auth link use case, promotion use
         * case, analytics, then Crashlytics.
         */
        private PromotionDetailViewModelFactory compareProductViewModelFactory() {
            return new PromotionDetailViewModelFactory(this.applicationComponent.tokenStorageProvider.get(), this.applicationComponent.getAuthLinkUseCase(), this.applicationComponent.getPromotionUseCase(), this.applicationComponent.mirarelAnalyticsProvider.get(), this.applicationComponent.mirarelCrashlyticsProvider.get());
        }

        private CompareProductActivity injectCompareProductActivity(CompareProductActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            // Runs after the two common members are set. The activity ends up holding both the
            // shared view model factory and this dedicated PromotionDetailViewModelFactory.
            CompareProductInjectorFactory.injectCompareProductViewModelFactory(instance, compareProductViewModelFactory());
            return instance;
        }

        @Override
        public void inject(CompareProductActivity compareProductActivity) {
            injectCompareProductActivity(compareProductActivity);
        }
    }

    public static final class PromotionsActivitySubcomponentFactory implements AndroidInjector.Factory<PromotionsActivity> {
        private final ApplicationComponent applicationComponent;

        private PromotionsActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PromotionsActivity> create(PromotionsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PromotionsActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for PromotionsActivity; it sets only the two base members.
     */
    public static final class PromotionsActivitySubcomponentImpl implements AndroidInjector<PromotionsActivity> {
      private final PromotionsActivitySubcomponentImpl promotionsActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private PromotionsActivitySubcomponentImpl(ApplicationComponent applicationComponent,
          PromotionsActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private PromotionsActivity injectPromotionsActivity(PromotionsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PromotionsActivity activity) {
        injectPromotionsActivity(activity);
      }
    }

    public static final class SearchActivitySubcomponentFactory implements AndroidInjector.Factory<SearchActivity> {
        private final ApplicationComponent applicationComponent;

        private SearchActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<SearchActivity> create(SearchActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SearchActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for SearchActivity; it sets only the two base members.
     */
    public static final class SearchActivitySubcomponentImpl implements AndroidInjector<SearchActivity> {
      private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private SearchActivitySubcomponentImpl(ApplicationComponent applicationComponent,
          SearchActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private SearchActivity injectSearchActivity(SearchActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
      }
    }

    /**
     * A null EntryActivity throws before a subcomponent is built. Otherwise a new one is returned
     * on each call.
     */
    public static final class EntryActivitySubcomponentFactory implements AndroidInjector.Factory<EntryActivity> {
        private final ApplicationComponent applicationComponent;

        private EntryActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<EntryActivity> create(EntryActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EntryActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for EntryActivity; it sets only the two base members.
     */
    public static final class EntryActivitySubcomponentImpl implements AndroidInjector<EntryActivity> {
      private final EntryActivitySubcomponentImpl entryActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private EntryActivitySubcomponentImpl(ApplicationComponent applicationComponent, EntryActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private EntryActivity injectEntryActivity(EntryActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(EntryActivity activity) {
        injectEntryActivity(activity);
      }
    }

    public static final class JoinUsOrSignInActivitySubcomponentFactory implements AndroidInjector.Factory<JoinUsOrSignInActivity> {
        private final ApplicationComponent applicationComponent;

        private JoinUsOrSignInActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<JoinUsOrSignInActivity> create(JoinUsOrSignInActivity instance) {
            Preconditions.checkNotNull(instance);
            return new JoinUsOrSignInActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for JoinUsOrSignInActivity; it adds the analytics tracker to the two base
     * members.
     */
    public static final class JoinUsOrSignInActivitySubcomponentImpl implements AndroidInjector<JoinUsOrSignInActivity> {
      private final JoinUsOrSignInActivitySubcomponentImpl joinUsOrSignInActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private JoinUsOrSignInActivitySubcomponentImpl(ApplicationComponent applicationComponent,
          JoinUsOrSignInActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private JoinUsOrSignInActivity injectJoinUsOrSignInActivity(JoinUsOrSignInActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        // Besides the dispatcher, this is the only activity here that receives an extra member. The
        // analytics tracker is set after the two base members.
        JoinUsOrSignInActivityMembersInjector.injectMirarelAnalytics(instance, applicationComponent.mirarelAnalyticsProvider.get());
        return instance;
      }

      @Override
      public void inject(JoinUsOrSignInActivity activity) {
        injectJoinUsOrSignInActivity(activity);
      }
    }

    /**
     * A null GroupForgottenPasswordActivity throws before a subcomponent is built. Otherwise a new
     * one is returned on each call.
     */
    public static final class GroupForgottenPasswordActivitySubcomponentFactory implements AndroidInjector.Factory<GroupForgottenPasswordActivity> {
        private final ApplicationComponent applicationComponent;

        private GroupForgottenPasswordActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<GroupForgottenPasswordActivity> create(GroupForgottenPasswordActivity instance) {
            Preconditions.checkNotNull(instance);
            return new GroupForgottenPasswordActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for GroupForgottenPasswordActivity; it sets only the two base members.
     */
    public static final class GroupForgottenPasswordActivitySubcomponentImpl implements AndroidInjector<GroupForgottenPasswordActivity> {
      private final GroupForgottenPasswordActivitySubcomponentImpl groupForgottenPasswordActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private GroupForgottenPasswordActivitySubcomponentImpl(ApplicationComponent applicationComponent,
          GroupForgottenPasswordActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private GroupForgottenPasswordActivity injectGroupForgottenPasswordActivity(
          GroupForgottenPasswordActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GroupForgottenPasswordActivity activity) {
        injectGroupForgottenPasswordActivity(activity);
      }
    }

    /**
     * Implements a Factory contract rather than a Builder, but the shape is the same: one create
     * call per activity, returning a new subcomponent each time.
     */
    public static final class JoinActivitySubcomponentFactory implements AndroidInjector.Factory<JoinActivity> {
        private final ApplicationComponent applicationComponent;

        private JoinActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<JoinActivity> create(JoinActivity activity) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException, so a null activity
            // fails here before any subcomponent is built.
            Preconditions.checkNotNull(activity);
            // No caching: two calls for the same activity produce two distinct subcomponents
            // sharing this one component.
            return new JoinActivitySubcomponentImpl(applicationComponent, activity);
        }
    }

    /**
     * Subcomponent for JoinActivity; it sets only the two base members.
     */
    public static final class JoinActivitySubcomponentImpl implements AndroidInjector<JoinActivity> {
      private final JoinActivitySubcomponentImpl joinActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private JoinActivitySubcomponentImpl(ApplicationComponent applicationComponent, JoinActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private JoinActivity injectJoinActivity(JoinActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(JoinActivity activity) {
        injectJoinActivity(activity);
      }
    }

    /**
     * Builder for the terms update activity subcomponent. Its only state is the root component.
     */
    public static final class TermsUpdateActivitySubcomponentBuilder implements AndroidInjector.Factory<TermsUpdateActivity> {
      private final ApplicationComponent applicationComponent;

      private TermsUpdateActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<TermsUpdateActivity> create(TermsUpdateActivity activity) {
        Preconditions.checkNotNull(activity);
        // Same pattern as the refer-a-friend builder: the activity is checked for null, then null is
        // passed only to select the marker overload.
        return new TermsUpdateActivitySubcomponentImpl(applicationComponent, activity);
      }
    }

    /**
     * Subcomponent for TermsUpdateActivity; it sets only the two base members.
     */
    public static final class TermsUpdateActivitySubcomponentImpl implements AndroidInjector<TermsUpdateActivity> {
      private final TermsUpdateActivitySubcomponentImpl termsUpdateActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private TermsUpdateActivitySubcomponentImpl(ApplicationComponent applicationComponent,
          TermsUpdateActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private TermsUpdateActivity injectTermsUpdateActivity(TermsUpdateActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TermsUpdateActivity activity) {
        injectTermsUpdateActivity(activity);
      }
    }

    /**
     * A null LoginActivity throws before a subcomponent is built. Otherwise a new one is returned
     * on each call.
     */
    public static final class LoginActivitySubcomponentFactory implements AndroidInjector.Factory<LoginActivity> {
        private final ApplicationComponent applicationComponent;

        private LoginActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<LoginActivity> create(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for LoginActivity; it sets only the two base members.
     */
    public static final class LoginActivitySubcomponentImpl implements AndroidInjector<LoginActivity> {
      private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private LoginActivitySubcomponentImpl(ApplicationComponent applicationComponent, LoginActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private LoginActivity injectLoginActivity(LoginActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
      }
    }

    /**
     * A null PayPalLoginActivity throws before a subcomponent is built. Otherwise a new one is
     * returned on each call.
     */
    public static final class PayPalLoginActivitySubcomponentFactory implements AndroidInjector.Factory<PayPalLoginActivity> {
        private final ApplicationComponent applicationComponent;

        private PayPalLoginActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<PayPalLoginActivity> create(PayPalLoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new PayPalLoginActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * This class serves PayPalLoginActivitySubcomponent. It injects a PayPalLoginActivity with the
     * same two members the other plain activity subcomponents set.
     */
    public static final class PayPalLoginActivitySubcomponentImpl implements AndroidInjector<PayPalLoginActivity> {
        private final ApplicationComponent applicationComponent;

        private final PayPalLoginActivitySubcomponentImpl payPalLoginActivitySubcomponentImpl = this;

        private PayPalLoginActivitySubcomponentImpl(ApplicationComponent applicationComponent, PayPalLoginActivity payPalLoginActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Same two steps and order as the other plain activities: AndroidInjector, then a view
         * model factory fetched fresh from its provider.
         */
        private PayPalLoginActivity injectPayPalLoginActivity(PayPalLoginActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(PayPalLoginActivity payPalLoginActivity) {
            injectPayPalLoginActivity(payPalLoginActivity);
        }
    }

    /**
     * Factory for the terms activity subcomponent. The constructor is private, so only
     * ApplicationComponent creates it, and every subcomponent it builds shares this one
     * application graph.
     */
    public static final class TermsActivityBuilder implements AndroidInjector.Factory<TermsAndConditionsActivity> {
        private final ApplicationComponent applicationComponent;

        private TermsActivityBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<TermsAndConditionsActivity> create(TermsAndConditionsActivity instance) {
            // Preconditions.checkNotNull throws NullPointerException on a null activity, so no
            // subcomponent is ever built for a missing screen.
            Preconditions.checkNotNull(instance);
            return new TermsAndConditionsActivitySubcomponent(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for TermsAndConditionsActivity, exposed through TermsActivitySubcomponent; it
     * sets only the two base members.
     */
    public static final class TermsAndConditionsActivitySubcomponent implements AndroidInjector<TermsAndConditionsActivity> {
      private final TermsAndConditionsActivitySubcomponent termsAndConditionsActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private TermsAndConditionsActivitySubcomponent(ApplicationComponent applicationComponent,
          TermsAndConditionsActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private TermsAndConditionsActivity injectTermsAndConditionsActivity(
          TermsAndConditionsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(TermsAndConditionsActivity activity) {
        injectTermsAndConditionsActivity(activity);
      }
    }

    /**
     * Same null check and one-subcomponent-per-call rule as the other factories. The parent
     * reference is passed straight through.
     */
    public static final class DeepLinkDispatcherActivitySubcomponentFactory implements AndroidInjector.Factory<DeepLinkDispatcherActivity> {
        private final ApplicationComponent applicationComponent;

        private DeepLinkDispatcherActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<DeepLinkDispatcherActivity> create(DeepLinkDispatcherActivity instance) {
            Preconditions.checkNotNull(instance);
            return new DeepLinkDispatcherActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Subcomponent for DeepLinkDispatcherActivity. It is the only subcomponent in this class that
     * constructs objects of its own rather than only fetching them from the parent's providers.
     */
    public static final class DeepLinkDispatcherActivitySubcomponentImpl implements AndroidInjector<DeepLinkDispatcherActivity> {
      private final DeepLinkDispatcherActivitySubcomponentImpl deepLinkDispatcherActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private DeepLinkDispatcherActivitySubcomponentImpl(ApplicationComponent applicationComponent,
          DeepLinkDispatcherActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      /**
       * Creates a new CustomTabsLauncher on each call, built from the context the parent component
       * supplies.
       */
      private CustomTabsLauncher customTabHelper() {
        return new CustomTabsLauncher(applicationComponent.application);
      }

      /**
       * Builds a new DeepLinkHandler on every call and fills its members before returning it, so
       * each dispatcher injection gets its own handler rather than a shared one.
       */
      private DeepLinkHandler deepLinkProcessor() {
        // The handler returned by newInstance has none of its members set; it is handed on only
        // after injectDeepLinkProcessor has filled them.
        return injectDeepLinkProcessor(DeepLinkProcessorFactory.newInstance());
      }

      /**
       * Sets the two members every activity here receives, then five members specific to the
       * dispatcher. One of those five is the handler built by deepLinkProcessor.
       */
      private DeepLinkDispatcherActivity injectDeepLinkDispatcherActivity(
          DeepLinkDispatcherActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        DeepLinkDispatcherActivityMembersInjector.injectTokenStorage(instance, applicationComponent.tokenStorageProvider.get());
        DeepLinkDispatcherActivityMembersInjector.injectAppLinkProcessor(instance, applicationComponent.appLinkProcessorProvider.get());
        // Unlike the neighbouring members, this value is built on the spot instead of being fetched
        // from a provider.
        DeepLinkDispatcherActivityMembersInjector.injectDeepLinkProcessor(instance, deepLinkProcessor());
        // The activity's crash reporter comes from the same provider that also supplies the
        // handler's crash reporter.
        DeepLinkDispatcherActivityMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        DeepLinkDispatcherActivityMembersInjector.injectSquidGameHashLinkCache(instance, applicationComponent.squidGameHashLinkCacheProvider.get());
        return instance;
      }

      /**
       * Sets the handler's seven members. Five come from the parent component and two are made here:
       * the custom tab launcher and the logger are new for each handler.
       */
      private DeepLinkHandler injectDeepLinkProcessor(DeepLinkHandler instance) {
        DeepLinkProcessorMembersInjector.injectReviewPromptStorage(instance, applicationComponent.reviewPromptStorageProvider.get());
        // customTabHelper creates a new launcher on each call, so this handler does not share its
        // launcher with any other handler.
        DeepLinkProcessorMembersInjector.injectCustomTabHelper(instance, customTabHelper());
        DeepLinkProcessorMembersInjector.injectUserStorage(instance, applicationComponent.provideUserStorageProvider.get());
        DeepLinkProcessorMembersInjector.injectMirarelRemoteConfig(instance, applicationComponent.mirarelRemoteConfigProvider.get());
        // The auth link use case comes from a direct call on the parent component, not from a
        // provider's get().
        DeepLinkProcessorMembersInjector.injectGetAuthLinkUseCase(instance, applicationComponent.getAuthLinkUseCase());
        DeepLinkProcessorMembersInjector.injectMirarelCrashlytics(instance, applicationComponent.mirarelCrashlyticsProvider.get());
        // A new LogcatLogger for each handler; it is not taken from the parent component's
        // providers.
        DeepLinkProcessorMembersInjector.injectLoggerProvider(instance, new LogcatLogger());
        return instance;
      }

      @Override
      public void inject(DeepLinkDispatcherActivity activity) {
        injectDeepLinkDispatcherActivity(activity);
      }
    }

    public static final class SendAppFeedbackActivitySubcomponentFactory implements AndroidInjector.Factory<SendAppFeedbackActivity> {
        private final ApplicationComponent applicationComponent;

        private SendAppFeedbackActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<SendAppFeedbackActivity> create(SendAppFeedbackActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SendAppFeedbackActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Same shape as the other activity subcomponents: parent reference only, and two-step
     * injection.
     */
    public static final class SendAppFeedbackActivitySubcomponentImpl implements AndroidInjector<SendAppFeedbackActivity> {
        private final SendAppFeedbackActivitySubcomponentImpl sendAppFeedbackActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        private SendAppFeedbackActivitySubcomponentImpl(ApplicationComponent applicationComponent,
                SendAppFeedbackActivity sendAppFeedbackActivityParam) {
            this.applicationComponent = applicationComponent;


        }

        /**
         * Android injector first, then a view model factory from the parent's provider, obtained
         * at injection time.
         */
        private SendAppFeedbackActivity injectSendAppFeedbackActivity(SendAppFeedbackActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SendAppFeedbackActivity activity) {
            injectSendAppFeedbackActivity(activity);
        }
    }

    public static final class FavouritesActivitySubcomponentFactory implements AndroidInjector.Factory<FavouritesActivity> {
        private final ApplicationComponent applicationComponent;

        private FavouritesActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<FavouritesActivity> create(FavouritesActivity instance) {
            Preconditions.checkNotNull(instance);
            return new FavouritesActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    /**
     * Same shape as CategoriesActivitySubcomponentImpl. It holds only the parent component, and
     * injection sets the Android injector and then the view model factory.
     */
    public static final class FavouritesActivitySubcomponentImpl implements AndroidInjector<FavouritesActivity> {
        private final FavouritesActivitySubcomponentImpl favouritesActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The activity argument is not kept, so this subcomponent does not hold the activity
         * alive.
         */
        private FavouritesActivitySubcomponentImpl(ApplicationComponent applicationComponent,
                FavouritesActivity favouritesActivityParam) {
            this.applicationComponent = applicationComponent;


        }

        /**
         * Same two steps in the same order as the categories subcomponent. Both values come from
         * the shared parent component.
         */
        private FavouritesActivity injectFavouritesActivity(FavouritesActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FavouritesActivity activity) {
            injectFavouritesActivity(activity);
        }
    }

    public static final class CategoriesActivitySubcomponentFactory implements AndroidInjector.Factory<CategoriesActivity> {
        private final ApplicationComponent applicationComponent;

        /**
         * The private constructor means only ApplicationComponent can create this factory, and
         * each factory is tied to exactly one parent component for its whole life.
         */
        private CategoriesActivitySubcomponentFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AndroidInjector<CategoriesActivity> create(CategoriesActivity instance) {
            // Preconditions.checkNotNull throws a NullPointerException on a null activity. A null
            // is rejected here even though the subcomponent constructor would ignore the argument
            // anyway.
            Preconditions.checkNotNull(instance);
            // A new subcomponent is built on every call and nothing is cached. Creating twice for
            // the same activity gives two separate subcomponents.
            return new CategoriesActivitySubcomponentImpl(applicationComponent, instance);
        }
    }

    public static final class CategoriesActivitySubcomponentImpl implements AndroidInjector<CategoriesActivity> {
        /**
         * Always this same subcomponent; the parent component is the only other state it keeps.
         */
        private final CategoriesActivitySubcomponentImpl categoriesActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The activity argument is taken to match the factory contract but is never stored. The
         * subcomponent keeps only the parent component, so it holds no reference to the activity
         * after construction.
         */
        private CategoriesActivitySubcomponentImpl(ApplicationComponent applicationComponent,
                CategoriesActivity categoriesActivityParam) {
            this.applicationComponent = applicationComponent;


        }

        /**
         * Sets two fields on the activity in a fixed order: the dispatching Android injector
         * first, then a view model factory. Until this runs, neither field has been set by this
         * component. The provider's get() is called at injection time, so each inject call
         * receives whatever the provider returns at that moment.
         */
        private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(CategoriesActivity activity) {
            // The helper's return value is dropped because injection changes the passed instance
            // in place.
            injectCategoriesActivity(activity);
        }
    }

    public static final class CashOutTermsAndConditionsActivitySubcomponentBuilder implements AndroidInjector.Factory<CashOutTermsAndConditionsActivity> {
      private final ApplicationComponent applicationComponent;

      private CashOutTermsAndConditionsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<CashOutTermsAndConditionsActivity> create(CashOutTermsAndConditionsActivity cashOutTermsAndConditionsActivity) {
        Preconditions.checkNotNull(cashOutTermsAndConditionsActivity);
        return new CashOutTermsAndConditionsActivitySubcomponent(applicationComponent, cashOutTermsAndConditionsActivity);
      }
    }

    /**
     * Subcomponent for CashOutTermsAndConditionsActivity; its inject method is the one declared by
     * NextScreenState.
     */
    public static final class CashOutTermsAndConditionsActivitySubcomponent implements AndroidInjector<CashOutTermsAndConditionsActivity> {
      private final CashOutTermsAndConditionsActivitySubcomponent cashOutTermsAndConditionsActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      /**
       * Stores only the parent component; the activity that is injected is the one later passed to
       * inject.
       */
      private CashOutTermsAndConditionsActivitySubcomponent(
          ApplicationComponent applicationComponent,
          CashOutTermsAndConditionsActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      /**
       * Sets the members on the given instance in place and returns that same instance.
       */
      private CashOutTermsAndConditionsActivity injectCashOutTermsAndConditionsActivity(
          CashOutTermsAndConditionsActivity instance) {
        // The android injector is set first and the view-model factory second. Every activity
        // subcomponent in this class repeats these two steps in this order.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      /**
       * The helper's return value is dropped because the activity passed in has already been
       * modified.
       */
      @Override
      public void inject(CashOutTermsAndConditionsActivity activity) {
        injectCashOutTermsAndConditionsActivity(activity);
      }
    }

    public static final class WebViewMerchantProfileActivitySubcomponentBuilder implements AndroidInjector.Factory<WebViewMerchantProfileActivity> {
      private final ApplicationComponent applicationComponent;

      private WebViewMerchantProfileActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<WebViewMerchantProfileActivity> create(WebViewMerchantProfileActivity webViewMerchantProfileActivity) {
        Preconditions.checkNotNull(webViewMerchantProfileActivity);
        return new WebViewMerchantProfileActivitySubcomponent(applicationComponent, webViewMerchantProfileActivity);
      }
    }

    /**
     * Subcomponent for WebViewMerchantProfileActivity; it sets only the two base members.
     */
    public static final class WebViewMerchantProfileActivitySubcomponent implements AndroidInjector<WebViewMerchantProfileActivity> {
      private final WebViewMerchantProfileActivitySubcomponent webViewMerchantProfileActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private WebViewMerchantProfileActivitySubcomponent(ApplicationComponent applicationComponent,
          WebViewMerchantProfileActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private WebViewMerchantProfileActivity injectWebViewMerchantProfileActivity(
          WebViewMerchantProfileActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewMerchantProfileActivity activity) {
        injectWebViewMerchantProfileActivity(activity);
      }
    }

    public static final class GiftCardsActivitySubcomponentBuilder implements AndroidInjector.Factory<GiftCardsActivity> {
      private final ApplicationComponent applicationComponent;

      private GiftCardsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<GiftCardsActivity> create(GiftCardsActivity giftCardsActivity) {
        Preconditions.checkNotNull(giftCardsActivity);
        return new GiftCardsActivitySubcomponent(applicationComponent, giftCardsActivity);
      }
    }

    /**
     * Subcomponent for GiftCardsActivity; it sets only the two base members.
     */
    public static final class GiftCardsActivitySubcomponent implements AndroidInjector<GiftCardsActivity> {
      private final GiftCardsActivitySubcomponent giftCardsActivitySubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      private GiftCardsActivitySubcomponent(ApplicationComponent applicationComponent,
          GiftCardsActivity activity) {
        this.applicationComponent = applicationComponent;


      }

      private GiftCardsActivity injectGiftCardsActivity(GiftCardsActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GiftCardsActivity activity) {
        injectGiftCardsActivity(activity);
      }
    }

    /**
     * Builder for the refer-a-friend terms activity subcomponent. Its only state is the root
     * component.
     */
    public static final class WebViewReferAFriendTermsActivitySubcomponentBuilder implements AndroidInjector.Factory<WebViewReferAFriendTermsActivity> {
      private final ApplicationComponent applicationComponent;

      /**
       * This private constructor is reached from outside only through the public marker overload
       * below.
       */
      private WebViewReferAFriendTermsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<WebViewReferAFriendTermsActivity> create(WebViewReferAFriendTermsActivity activity) {
        Preconditions.checkNotNull(activity);
        // The null goes to the marker parameter, which is never read; it only picks the public
        // three-argument constructor. The activity is null-checked first, so a null activity throws
        // here and no subcomponent is built.
        return new WebViewReferAFriendTermsActivitySubcomponentImpl(applicationComponent, activity);
      }
    }

    /**
     * Same two-member injection as the other activities: Android injector, then view model
     * factory.
     */
    public static final class WebViewReferAFriendTermsActivitySubcomponentImpl implements AndroidInjector<WebViewReferAFriendTermsActivity> {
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

        private WebViewReferAFriendTermsActivity injectWebViewReferAFriendTermsActivity(
                WebViewReferAFriendTermsActivity instance) {
            // The web view screen is injected exactly like the native screens. The same
            // dispatching injector and view model factory are taken from the shared component.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    public static final class CollectionsGameActivitySubcomponentBuilder implements AndroidInjector.Factory<CollectionsGameActivity> {
      private final ApplicationComponent applicationComponent;

      private CollectionsGameActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<CollectionsGameActivity> create(CollectionsGameActivity collectionsGameActivity) {
        Preconditions.checkNotNull(collectionsGameActivity);
        return new CollectionsGameActivitySubcomponentImpl(applicationComponent, collectionsGameActivity);
      }
    }

    /**
     * Same two-member injection as the other activities: Android injector, then view model
     * factory.
     */
    public static final class CollectionsGameActivitySubcomponentImpl implements AndroidInjector<CollectionsGameActivity> {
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

        private CollectionsGameActivity injectCollectionsGameActivity(
                CollectionsGameActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    public static final class GameTermsActivitySubcomponentBuilder implements AndroidInjector.Factory<GameTermsActivity> {
      private final ApplicationComponent applicationComponent;

      private GameTermsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<GameTermsActivity> create(GameTermsActivity gameTermsActivity) {
        Preconditions.checkNotNull(gameTermsActivity);
        return new GameTermsActivitySubcomponentImpl(applicationComponent, gameTermsActivity);
      }
    }

    /**
     * Same two-member injection as the other activities: Android injector, then view model
     * factory.
     */
    public static final class GameTermsActivitySubcomponentImpl implements AndroidInjector<GameTermsActivity> {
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

        private GameTermsActivity injectGameTermsActivity(GameTermsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    public static final class GameRulesActivitySubcomponentBuilder implements AndroidInjector.Factory<GameRulesActivity> {
      private final ApplicationComponent applicationComponent;

      private GameRulesActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<GameRulesActivity> create(GameRulesActivity gameRulesActivity) {
        Preconditions.checkNotNull(gameRulesActivity);
        return new GameRulesActivitySubcomponent(applicationComponent, gameRulesActivity);
      }
    }

    /**
     * Subcomponent for GameRulesActivity. It works exactly like the seasonal boost one: it keeps the
     * root component and sets the same two members.
     */
    public static final class GameRulesActivitySubcomponent implements AndroidInjector<GameRulesActivity> {
      private final GameRulesActivitySubcomponent gameRulesActivitySubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      private GameRulesActivitySubcomponent(ApplicationComponent applicationComponent,
          GameRulesActivity gameRulesActivity) {
        this.applicationComponent = applicationComponent;
      }

      private GameRulesActivity injectGameRulesActivity(
          GameRulesActivity instance) {
        // The activity receives the root's dispatching injector.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(GameRulesActivity activity) {
        injectGameRulesActivity(activity);
      }
    }

    public static final class CollectibleDetailsActivitySubcomponentBuilder implements AndroidInjector.Factory<CollectibleDetailsActivity> {
      private final ApplicationComponent applicationComponent;

      private CollectibleDetailsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<CollectibleDetailsActivity> create(CollectibleDetailsActivity collectibleDetailsActivity) {
        Preconditions.checkNotNull(collectibleDetailsActivity);
        return new CollectibleDetailsActivitySubcomponentImpl(applicationComponent, collectibleDetailsActivity);
      }
    }

    /**
     * Same two-member injection as the other activities: Android injector, then view model
     * factory.
     */
    public static final class CollectibleDetailsActivitySubcomponentImpl implements AndroidInjector<CollectibleDetailsActivity> {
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

        private CollectibleDetailsActivity injectCollectibleDetailsActivity(
                CollectibleDetailsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    public static final class VoucherDetailsActivitySubcomponentBuilder implements AndroidInjector.Factory<VoucherDetailsActivity> {
      private final ApplicationComponent applicationComponent;

      private VoucherDetailsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<VoucherDetailsActivity> create(VoucherDetailsActivity voucherDetailsActivity) {
        Preconditions.checkNotNull(voucherDetailsActivity);
        return new VoucherDetailsActivitySubcomponentImpl(applicationComponent, voucherDetailsActivity);
      }
    }

    /**
     * Voucher detail screens receive exactly two members: the dispatching android injector and the
     * view model factory from the component's provider.
     */
    public static final class VoucherDetailsActivitySubcomponentImpl implements AndroidInjector<VoucherDetailsActivity> {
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
       * Sets two members in place and returns the same activity.
       */
      private VoucherDetailsActivity injectVoucherDetailsActivity(VoucherDetailsActivity instance) {
        // Activities take their android injector through ActivityInjection, while fragments here use
        // AndroidInjectionHelper. Keep the helper matched to the target's base type.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }
    }

    public static final class BrabeRioActivitySubcomponentBuilder implements AndroidInjector.Factory<BrabeRioActivity> {
      private final ApplicationComponent applicationComponent;

      private BrabeRioActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<BrabeRioActivity> create(BrabeRioActivity brabeRioActivity) {
        Preconditions.checkNotNull(brabeRioActivity);
        return new BrabeRioActivitySubcomponentImpl(applicationComponent, brabeRioActivity);
      }
    }

    /**
     * Injects BrabeRioActivity. The activity given to the constructor is not kept; inject
     * receives the instance again and fills it in place.
     */
    public static final class BrabeRioActivitySubcomponentImpl implements AndroidInjector<BrabeRioActivity> {
        private final ApplicationComponent applicationComponent;

        private final BrabeRioActivitySubcomponentImpl brabeRioActivitySubcomponentImpl = this;

        /**
         * Only the parent component is retained, so this subcomponent holds no reference to the
         * activity it was created for.
         */
        private BrabeRioActivitySubcomponentImpl(ApplicationComponent applicationComponent, BrabeRioActivity brabeRioActivity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Sets the dispatching AndroidInjector first, then the view model factory. The factory
         * comes from get() on each injection, so whether activities share one instance depends on
         * that provider's scope, not on this class. Returns the same instance it was given.
         */
        private BrabeRioActivity injectBrabeRioActivity(BrabeRioActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, this.applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(BrabeRioActivity brabeRioActivity) {
            // The returned instance is discarded; injection works by mutating the argument.
            injectBrabeRioActivity(brabeRioActivity);
        }
    }

    public static final class EltaRelActivitySubcomponentBuilder implements AndroidInjector.Factory<EltaRelActivity> {
      private final ApplicationComponent applicationComponent;

      private EltaRelActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<EltaRelActivity> create(EltaRelActivity eltaRelActivity) {
        Preconditions.checkNotNull(eltaRelActivity);
        return new EltaRelActivitySubcomponent(applicationComponent, eltaRelActivity);
      }
    }

    /**
     * Subcomponent for EltaRelActivity. It holds only the root component, and its inject sets
     * two members on the activity.
     */
    public static final class EltaRelActivitySubcomponent implements AndroidInjector<EltaRelActivity> {
      private final EltaRelActivitySubcomponent eltaRelActivitySubcomponentImpl = this;
      private final ApplicationComponent applicationComponent;

      /**
       * The activity is accepted but never stored. The target comes back through inject, so this
       * object holds nothing but the root component.
       */
      private EltaRelActivitySubcomponent(ApplicationComponent applicationComponent,
          EltaRelActivity eltaRelActivity) {
        this.applicationComponent = applicationComponent;
      }

      /**
       * The dispatching injector goes in first, then the view model factory. The same instance is
       * returned, with both members set.
       */
      private EltaRelActivity injectEltaRelActivity(
          EltaRelActivity instance) {
        // The dispatching injector comes from the same root accessor that every screen in this
        // component uses.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(EltaRelActivity activity) {
        // The helper's return value is dropped because members are set on the passed activity
        // itself.
        injectEltaRelActivity(activity);
      }
    }

    public static final class EltaRelIntroActivitySubcomponentBuilder implements AndroidInjector.Factory<EltaRelIntroActivity> {
      private final ApplicationComponent applicationComponent;

      private EltaRelIntroActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<EltaRelIntroActivity> create(EltaRelIntroActivity eltaRelIntroActivity) {
        Preconditions.checkNotNull(eltaRelIntroActivity);
        return new EltaRelIntroActivitySubcomponentImpl(applicationComponent, eltaRelIntroActivity);
      }
    }

    /**
     * The only target here that receives four members. Alongside the usual pair it gets the
     * analytics tracker and the bonus preferences.
     */
    public static final class EltaRelIntroActivitySubcomponentImpl implements AndroidInjector<EltaRelIntroActivity> {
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
         * Members are set in this order: injector, view model factory, analytics, preference. All
         * four are in place before inject() returns. A failure in any provider's get() leaves the
         * later members unset.
         */
        private EltaRelIntroActivity injectEltaRelIntroActivity(
                EltaRelIntroActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            instance.mirarelAnalytics = applicationComponent.mirarelAnalyticsProvider.get();
            // The value comes from the provider typed BonusPrefs, even though the setter names it
            // a user preference.
            instance.userPreference = applicationComponent.provideUserPreferencesProvider.get();
            return instance;
        }
    }

    public static final class YourRewardDetailActivitySubcomponentBuilder implements AndroidInjector.Factory<YourRewardDetailActivity> {
      private final ApplicationComponent applicationComponent;

      private YourRewardDetailActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<YourRewardDetailActivity> create(YourRewardDetailActivity yourRewardDetailActivity) {
        Preconditions.checkNotNull(yourRewardDetailActivity);
        return new YourRewardDetailActivitySubcomponentImpl(applicationComponent, yourRewardDetailActivity);
      }
    }

    /**
     * Same two-member injection as the other activities: Android injector, then view model
     * factory.
     */
    public static final class YourRewardDetailActivitySubcomponentImpl implements AndroidInjector<YourRewardDetailActivity> {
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

        private YourRewardDetailActivity injectYourRewardDetailActivity(
                YourRewardDetailActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    public static final class RewardTermsActivitySubcomponentBuilder implements AndroidInjector.Factory<RewardTermsActivity> {
      private final ApplicationComponent applicationComponent;

      private RewardTermsActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<RewardTermsActivity> create(RewardTermsActivity rewardTermsActivity) {
        Preconditions.checkNotNull(rewardTermsActivity);
        return new RewardTermsActivitySubcomponentImpl(applicationComponent, rewardTermsActivity);
      }
    }

    /**
     * Same two-member injection as the other activities: Android injector, then view model
     * factory.
     */
    public static final class RewardTermsActivitySubcomponentImpl implements AndroidInjector<RewardTermsActivity> {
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

        private RewardTermsActivity injectRewardTermsActivity(RewardTermsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    public static final class DeactivateAccountActivitySubcomponentBuilder implements AndroidInjector.Factory<DeactivateAccountActivity> {
      private final ApplicationComponent applicationComponent;

      private DeactivateAccountActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<DeactivateAccountActivity> create(DeactivateAccountActivity deactivateAccountActivity) {
        Preconditions.checkNotNull(deactivateAccountActivity);
        return new DeactivateAccountActivitySubcomponentImpl(applicationComponent, deactivateAccountActivity);
      }
    }

    /**
     * Sets the two members every activity here receives: the dispatching injector and the
     * view-model factory.
     */
    public static final class DeactivateAccountActivitySubcomponentImpl implements AndroidInjector<DeactivateAccountActivity> {
        private final DeactivateAccountActivitySubcomponentImpl deactivateAccountActivitySubcomponentImpl = this;
        private final ApplicationComponent applicationComponent;

        /**
         * The constructor is private, so only code inside ApplicationComponent can create this
         * subcomponent. The activity argument is not stored, so the subcomponent keeps no
         * reference to the screen after construction.
         */
        private DeactivateAccountActivitySubcomponentImpl(ApplicationComponent applicationComponent, DeactivateAccountActivity activity) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Writes members into the given instance and returns that same instance. The public inject
         * method discards the return value.
         */
        private DeactivateAccountActivity injectDeactivateAccountActivity(DeactivateAccountActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(activity, applicationComponent.mirarelViewModelFactoryProvider.get());
            return activity;
        }

        @Override
        public void inject(DeactivateAccountActivity activity) {
            injectDeactivateAccountActivity(activity);
        }
    }

    /**
     * The builders from here on follow one pattern. Each has a private constructor taking the
     * component, rejects a null target, and creates a new subcomponent for every target it is given.
     */
    public static final class PremiumEnrolmentActivitySubcomponentBuilder implements AndroidInjector.Factory<PremiumEnrolmentActivity> {
      private final ApplicationComponent applicationComponent;

      private PremiumEnrolmentActivitySubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<PremiumEnrolmentActivity> create(PremiumEnrolmentActivity premiumEnrolmentActivity) {
        Preconditions.checkNotNull(premiumEnrolmentActivity);
        return new PremiumEnrolmentActivitySubcomponentImpl(applicationComponent, premiumEnrolmentActivity);
      }
    }

    /**
     * Same two-member injection as the other activities: Android injector, then view model
     * factory.
     */
    public static final class PremiumEnrolmentActivitySubcomponentImpl implements AndroidInjector<PremiumEnrolmentActivity> {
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

        private PremiumEnrolmentActivity injectPremiumEnrolmentActivity(
                PremiumEnrolmentActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivityInjector.injectViewModelFactory(instance, applicationComponent.mirarelViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the share receiver subcomponent. Its constructor is private, so only this
     * component creates builders, and each create call yields a new subcomponent.
     */
    public static final class ShareBroadcastReceiverSubcomponentBuilder implements AndroidInjector.Factory<ShareBroadcastReceiver> {
      private final ApplicationComponent applicationComponent;

      private ShareBroadcastReceiverSubcomponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AndroidInjector<ShareBroadcastReceiver> create(ShareBroadcastReceiver shareBroadcastReceiver) {
        // Dagger's checkNotNull throws NullPointerException on null, so no subcomponent is ever
        // built for a missing receiver.
        Preconditions.checkNotNull(shareBroadcastReceiver);
        return new ShareBroadcastReceiverSubcomponent(applicationComponent, shareBroadcastReceiver);
      }
    }

    /**
     * Injects only the analytics tracker into the receiver. Unlike the screen subcomponents, it sets
     * no Android injector and no view model factory.
     */
    public static final class ShareBroadcastReceiverSubcomponent implements AndroidInjector<ShareBroadcastReceiver> {
      private final ShareBroadcastReceiverSubcomponent shareBroadcastReceiverSubcomponentImpl = this;

      private final ApplicationComponent applicationComponent;

      /**
       * The receiver argument is not stored. Only the parent component is kept, and inject()
       * receives the instance again.
       */
      private ShareBroadcastReceiverSubcomponent(ApplicationComponent applicationComponent,
          ShareBroadcastReceiver receiver) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public void inject(ShareBroadcastReceiver receiver) {
        // The returned instance is discarded. The helper returns its argument only so the steps read
        // as one chain.
        injectShareBroadcastReceiver(receiver);
      }

      private ShareBroadcastReceiver injectShareBroadcastReceiver(
          ShareBroadcastReceiver shareBroadcastReceiver) {
        // The provider is read on every inject call, so each receiver gets whatever the parent
        // binding yields at that moment.
        shareBroadcastReceiver.mirarelAnalytics = applicationComponent.mirarelAnalyticsProvider.get();
        return shareBroadcastReceiver;
      }
    }

    /**
     * The only way to get this builder is through ApplicationComponent.builder(), because its
     * constructor is private.
     */
    public static final class ApplicationComponentBuilder implements
            AppComponent.Builder {

        /**
         * The builder starts with this unset. It must be given through application() before
         * build(), or build() fails.
         */
        private Context application;

        private ApplicationComponentBuilder() {
        }

        @Override
        public AppComponent build() {
            // If application() was never called, this throws IllegalStateException naming Context.
            // Nothing is built in that case.
            Preconditions.checkBuilderRequirement(application, Context.class);
            // The modules are always created here with their no-arg constructors. A caller cannot
            // pass in its own module instances.
            return new ApplicationComponent(new NetworkModule(), new StorageModule(), new ProvidersModule(), application);
        }

        @Override
        public ApplicationComponentBuilder application(Context application) {
            // A null context throws NullPointerException at once, rather than failing later in
            // build(). Calling this again replaces the earlier context. The builder is returned so
            // calls can be chained.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
