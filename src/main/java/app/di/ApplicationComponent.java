package app.di;

import app.monitoring.FirebaseAnalyticsTracker;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.deeplink2.AppLinkResolver;
import auth.DeactivateAccountUseCase;
import auth.ExternalLoginUseCase;
import auth.LoginUseCase;
import auth.LogoutUseCase;
import app.dispatch.AuthManager;
import bacs.AddBacsViewModel;
import boosts.BoostDetailViewModel;
import boosts.BoostsViewModel;
import cashbackbonus.CashbackBonusLandingPageViewModel;
import app.categories.CategoriesViewModel;
import app.category.factories.GetCategoriesUseCase;
import app.category.factories.GetCategoryMerchantsUseCase;
import changeemail.ChangeEmailViewModel;
import app.changename.ChangeNameViewModel;
import app.changepassword.ChangePasswordViewModel;
import app.claims.GetClaimActivitiesUseCase;
import app.claims.GetClaimFormUseCase;
import claims.ClaimsViewModel;
import claims.CsatSurveyViewModel;
import claimstep.NewClaimStep3ViewModel;
import claimsubmitted.ClaimSubmittedDialogViewModel;
import app.collection.GameCollectionViewModel;
import compare.CompareViewModel;
import remoteconfig.AppRelease;
import app.state.FetchUserConsentsUseCase;
import app.state.TermsAndConditionsUseCase;
import app.injection2.DeactivateViewModel;
import app.injection.members.EntryViewModel;
import app.favourites.FavouritesViewModel;
import files.AppFileUtils;
import app.auth.recovery.ForgottenPasswordViewModel;
import app.game.usecase.AddAssignedCollectibleUseCase;
import app.game.usecase.EnableGameUseCase;
import app.game.usecase.GetAssignedCollectiblesUseCase;
import app.game.usecase.GetGameCollectionsUseCase;
import app.game.usecase.GetGameRulesUseCase;
import app.game.usecase.GetGameTermsUseCase;
import app.game.usecase.GetGameUseCase;
import game.GetRemoteConfigUseCase;
import game.GetVoucherUseCase;
import app.game.usecase.IsSquidOnScreenUseCase;
import gamedata.GameDataViewModel;
import app.injection.LoggedOutTracker;
import app.game.GameRulesViewModel;
import app.game.GameTermsViewModel;
import giftcard.GiftCardConfirmationBottomSheetViewModel;
import app.home.HomeViewModel;
import host.DynamicHostDispatcher;
import app.environment.HostSettings;
import http.ApiHttpClient;
import app.feedback.ImageLoader;
import inject.DataStore;
import java.util.Map;
import app.consent.JoinViewModel;
import json.JsonConverter;
import home.LoggedOutHomeViewModel;
import app.login2.LoginViewModel;
import app.braberio.GetLoyaltyBoostsUseCase;
import loyalty.GetLoyaltyBoostsWithRewardDetailsUseCase;
import app.braberio.GetReceivedLoyaltyRewardsUseCase;
import app.main.MainViewModel;
import membership.BasicMembershipViewModel;
import account.membership.DowngradeReasonViewModel;
import membership.PremiumMembershipViewModel;
import merchant.usecases.ButtonPostClickUseCase;
import merchant.usecases.MerchantProfileUseCase;
import merchant.usecases.MerchantVisitUseCase;
import merchant.usecases.OfferVisitUseCase;
import merchant.usecases.VoucherVisitUseCase;
import merchantprofile.MerchantProfileViewModel;
import braberio.BrabeRioViewModel;
import network.NetworkManager;
import app.claim.state.NewClaimViewModel;
import offers.GetOffersUseCase;
import app.analytics.OptimoveAnalyticsTracker;
import password.ChangePasswordUseCase;
import payment.PaymentActivityViewModel;
import app.withdraw.PaymentViewModel;
import personal.GetUserPersonalDetailUseCase;
import app.personaldetails.PersonalDetailsViewModel;
import profile.ChangeEmailUseCase;
import profile.GetConsentTypesUseCase;
import profile.GetMarketingPreferencesUseCase;
import app.account.AccountRepository;
import repository.AppRepository;
import app.account.CampaignService;
import app.account.CategoryService;
import app.account.ClaimService;
import repository.GameRepository;
import app.account.MembershipService;
import app.account.MerchantService;
import app.account.PromotionsService;
import app.search2.ClearSearchHistoryUseCase;
import app.search2.GetSearchHistoryUseCase;
import app.di.factories.EltaRelUseCase;
import accountsettings.AccountSettingsViewModel;
import statement.StatementViewModel;
import app.prefs.BannerPrefs;
import app.prefs.CsatSurveyPrefs;
import app.prefs.GamePrefs;
import app.prefs.MainPreferences;
import account.viewmodel.AccountViewModel;
import usecase.AuthLinkUseCase;
import usecase.BoostsUseCase;
import usecase.CampaignUseCase;
import usecase.CanParticipateUseCase;
import usecase.CarouselOffersUseCase;
import usecase.CashbackSummaryUseCase;
import usecase.DeleteStatementUseCase;
import usecase.GetAccountBalanceUseCase;
import usecase.GetPromotionUseCase;
import usecase.GetReferralBonusUseCase;
import usecase.GetStatementsUseCase;
import usecase.GetUserDetailsUseCase;
import usecase.GetUserGdprConsentGivenUseCase;
import usecase.HomePromotionsUseCase;
import usecase.MerchantBannerUseCase;
import usecase.OptInPromotionUseCase;
import usecase.ReferralDetailsUseCase;
import usecase.UserClaimsUseCase;
import usecase.UserPromotionsUseCase;
import wallet.AddBacsUseCase;
import wallet.AddFavouriteUseCase;
import wallet.CreatePayPalPaymentAccountUseCase;
import wallet.DeleteBACSUseCase;
import wallet.DeleteFavouriteMerchantsUseCase;
import wallet.DeletePayPalPaymentAccountUseCase;
import wallet.GetCashOutPartnersRateUseCase;
import wallet.GetFavouriteMerchantsUseCase;
import wallet.GetPaymentAccountUseCase;
import app.review.factories.GetWithdrawDateTimeStringUseCase;

/**
 * Implements AppComponent and holds one DataStore field for each bound type: activity, fragment
 * and dialog subcomponent factories, view models, use cases, repositories and services, and shared
 * helpers. The class is final, so bindings can't be swapped by subclassing and have to change
 * here. No field is final or initialised, so each one is null until something assigns it, and a
 * read before that returns null.
 */
public final class ApplicationComponent implements AppComponent {
  /**
   * Fields are sorted by field name, not by feature or by type. Many field names differ from the
   * type they hold, so find a binding by its generic type rather than by its name. Adding a field
   * in name order keeps pairs such as a feature's Activity and Fragment factories next to each
   * other.
   */
  private DataStore<AccountActivityActivitySubcomponent.Factory> accountActivityActivitySubcomponentFactoryProvider;

  private DataStore<AccountActivityDetailsActivitySubcomponent.Factory> accountActivityDetailsActivitySubcomponentFactoryProvider;

  private DataStore<AccountActivityDetailsFragmentSubcomponent.Factory> accountActivityDetailsFragmentSubcomponentFactoryProvider;

  private DataStore<AccountActivityListFragmentSubcomponent.Factory> accountActivityListFragmentSubcomponentFactoryProvider;

  private DataStore<AccountActivityTabsFragmentSubcomponent.Factory> accountActivityTabsFragmentSubcomponentFactoryProvider;

  private DataStore<AccountRepository> accountRepositoryProvider;

  private DataStore<AccountSettingsActivitySubcomponent.Factory> accountSettingsActivitySubcomponentFactoryProvider;

  private DataStore<AccountSettingsFragmentSubcomponent.Factory> accountSettingsFragmentSubcomponentFactoryProvider;

  private DataStore<AccountSettingsViewModel> accountSettingsViewModelProvider;

  private DataStore<AccountStatementActivitySubcomponent.Factory> accountStatementActivitySubcomponentFactoryProvider;

  private DataStore<AccountStatementFragmentSubcomponent.Factory> accountStatementFragmentSubcomponentFactoryProvider;

  /**
   * Holds StatementViewModel. The name does not match the type.
   */
  private DataStore<StatementViewModel> accountStatementViewModelProvider;

  private DataStore<AccountSummaryActivitySubcomponent.Factory> accountSummaryActivitySubcomponentFactoryProvider;

  private DataStore<AccountSummaryFragmentSubcomponent.Factory> accountSummaryFragmentSubcomponentFactoryProvider;

  /**
   * Holds AccountViewModel. The name does not match the type.
   */
  private DataStore<AccountViewModel> accountSummaryViewModelProvider;

  private DataStore<AddAssignedCollectibleUseCase> addAssignedCollectibleUseCaseProvider;

  private DataStore<AddBACSActivitySubcomponent.Factory> addBACSActivitySubcomponentFactoryProvider;

  private DataStore<AddBACSFragmentSubcomponent.Factory> addBACSFragmentSubcomponentFactoryProvider;

  private DataStore<AddBacsViewModel> addBACSViewModelProvider;

  private DataStore<AddBacsUseCase> addBacsUseCaseProvider;

  private DataStore<AddFavouriteUseCase> addFavouriteUseCaseProvider;

  private DataStore<AllCategoriesFragmentSubcomponent.Factory> allCategoriesFragmentSubcomponentFactoryProvider;

  /**
   * Holds CategoriesViewModel, which is distinct from the GetCategoriesUseCase field further down.
   */
  private DataStore<CategoriesViewModel> allCategoriesViewModelProvider;

  /**
   * Holds AppLinkResolver. The name does not match the type.
   */
  private DataStore<AppLinkResolver> appLinkProcessorProvider;

  private DataStore<AppRepository> appRepositoryProvider;

  /**
   * Holds GamePrefs. The name does not match the type.
   */
  private DataStore<GamePrefs> appStorageProvider;

  /**
   * Typed as Context, so whatever is held here is reachable only through the Context API. The type
   * does not say which Context it is.
   */
  private DataStore<Context> applicationProvider;

  private DataStore<BaseDaggerActivitySubcomponent.Factory> baseDaggerActivitySubcomponentFactoryProvider;

  private DataStore<BasicMembershipFragmentSubcomponent.Factory> basicMembershipFragmentSubcomponentFactoryProvider;

  private DataStore<BasicMembershipViewModel> basicMembershipViewModelProvider;

  private DataStore<BoostDetailViewModel> boostDetailViewModelProvider;

  private DataStore<BoostsActivitySubcomponent.Factory> boostsActivitySubcomponentFactoryProvider;

  private DataStore<BoostsDetailActivitySubcomponent.Factory> boostsDetailActivitySubcomponentFactoryProvider;

  private DataStore<BoostsDetailsFragmentSubcomponent.Factory> boostsDetailsFragmentSubcomponentFactoryProvider;

  private DataStore<BoostsFragmentSubcomponent.Factory> boostsFragmentSubcomponentFactoryProvider;

  private DataStore<BoostsViewModel> boostsViewModelProvider;

  /**
   * Holds CampaignService. This field and the other RepositoryProvider fields for categories,
   * claims, membership, merchants and promotions all hold app.account Service types. Only
   * AccountRepository, AppRepository and GameRepository are held as repository types.
   */
  private DataStore<CampaignService> campaignRepositoryProvider;

  private DataStore<CanParticipateUseCase> canParticipateUseCaseProvider;

  private DataStore<CashOutPartnerPaymentActivitySubcomponent.Factory> cashOutPartnerPaymentActivitySubcomponentFactoryProvider;

  private DataStore<CashOutPartnerPaymentFragmentSubcomponent.Factory> cashOutPartnerPaymentFragmentSubcomponentFactoryProvider;

  private DataStore<CashOutTermsAndConditionsActivitySubcomponent.Factory> cashOutTermsAndConditionsActivitySubcomponentFactoryProvider;

  private DataStore<CashOutTermsAndConditionsFragmentSubcomponent.Factory> cashOutTermsAndConditionsFragmentSubcomponentFactoryProvider;

  private DataStore<CashbackBonusLandingPageActivitySubcomponent.Factory> cashbackBonusLandingPageActivitySubcomponentFactoryProvider;

  private DataStore<CashbackBonusLandingPageFragmentSubcomponent.Factory> cashbackBonusLandingPageFragmentSubcomponentFactoryProvider;

  private DataStore<CashbackBonusLandingPageViewModel> cashbackBonusLandingPageViewModelProvider;

  private DataStore<LandaTroFragmentSubcomponent.Factory> landaTroFragmentSubcomponentFactoryProvider;

  private DataStore<CashbackRateFragmentSubcomponent.Factory> cashbackRateFragmentSubcomponentFactoryProvider;

  private DataStore<CashbackSummaryUseCase> cashbackSummaryUseCaseProvider;

  private DataStore<CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

  private DataStore<CategoryService> categoryRepositoryProvider;

  private DataStore<ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;

  private DataStore<ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

  private DataStore<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private DataStore<ChangeEmailViewModel> changeEmailViewModelProvider;

  private DataStore<ChangeNameActivitySubcomponent.Factory> changeNameActivitySubcomponentFactoryProvider;

  private DataStore<ChangeNameFragmentSubcomponent.Factory> changeNameFragmentSubcomponentFactoryProvider;

  private DataStore<ChangeNameViewModel> changeNameViewModelProvider;

  private DataStore<ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private DataStore<ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  private DataStore<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private DataStore<ChangePasswordViewModel> changePasswordViewModelProvider;

  /**
   * Holds IsSquidOnScreenUseCase. The name does not match the type.
   */
  private DataStore<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider;

  private DataStore<ClaimCashbackRateBottomSheetDialogFragmentSubcomponent.Factory> claimCashbackRateBottomSheetDialogFragmentSubcomponentFactoryProvider;

  private DataStore<ClaimSubmittedDialogFragmentSubcomponent.Factory> claimSubmittedDialogFragmentSubcomponentFactoryProvider;

  private DataStore<ClaimSubmittedDialogViewModel> claimSubmittedDialogViewModelProvider;

  private DataStore<ClaimsActivitySubcomponent.Factory> claimsActivitySubcomponentFactoryProvider;

  private DataStore<ClaimsDetailsActivitySubcomponent.Factory> claimsDetailsActivitySubcomponentFactoryProvider;

  private DataStore<ClaimsDetailsFragmentSubcomponent.Factory> claimsDetailsFragmentSubcomponentFactoryProvider;

  private DataStore<ClaimsFragmentSubcomponent.Factory> claimsFragmentSubcomponentFactoryProvider;

  private DataStore<ClaimService> claimsRepositoryProvider;

  private DataStore<ClaimsViewModel> claimsViewModelProvider;

  private DataStore<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

  private DataStore<CollectibleDetailsActivitySubcomponent.Factory> collectibleDetailsActivitySubcomponentFactoryProvider;

  private DataStore<CollectibleDetailsDialogFragmentSubcomponent.Factory> collectibleDetailsDialogFragmentSubcomponentFactoryProvider;

  private DataStore<CollectibleDetailsFragmentSubcomponent.Factory> collectibleDetailsFragmentSubcomponentFactoryProvider;

  private DataStore<CollectionsGameActivitySubcomponent.Factory> collectionsGameActivitySubcomponentFactoryProvider;

  private DataStore<CollectionsGameFragmentSubcomponent.Factory> collectionsGameFragmentSubcomponentFactoryProvider;

  /**
   * Holds GameCollectionViewModel. The name does not match the type.
   */
  private DataStore<GameCollectionViewModel> collectionsGameViewModelProvider;

  private DataStore<CompareProductActivitySubcomponent.Factory> compareProductActivitySubcomponentFactoryProvider;

  private DataStore<CompareProductFragmentSubcomponent.Factory> compareProductFragmentSubcomponentFactoryProvider;

  private DataStore<ComparePromotionFragmentSubcomponent.Factory> comparePromotionFragmentSubcomponentFactoryProvider;

  private DataStore<CompareViewModel> compareViewModelProvider;

  private DataStore<CreatePayPalPaymentAccountUseCase> createPayPalPaymentAccountUseCaseProvider;

  private DataStore<DeactivateAccountActivitySubcomponent.Factory> deactivateAccountActivitySubcomponentFactoryProvider;

  private DataStore<DeactivateAccountFragmentSubcomponent.Factory> deactivateAccountFragmentSubcomponentFactoryProvider;

  /**
   * Holds DeactivateAccountUseCase. The view model for that screen is a separate field,
   * DeactivateViewModel, just below.
   */
  private DataStore<DeactivateAccountUseCase> deactivateUseCaseProvider;

  private DataStore<DeactivateViewModel> deactivateViewModelProvider;

  private DataStore<DeepLinkDispatcherActivitySubcomponent.Factory> deepLinkDispatcherActivitySubcomponentFactoryProvider;

  private DataStore<DeleteBACSUseCase> deleteBACSUseCaseProvider;

  private DataStore<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider;

  private DataStore<DeletePayPalPaymentAccountUseCase> deletePayPalPaymentAccountUseCaseProvider;

  private DataStore<DeleteStatementUseCase> deleteStatementUseCaseProvider;

  private DataStore<DynamicHostDispatcher> dynamicHostDispatcherProvider;

  private DataStore<EntryActivitySubcomponent.Factory> entryActivitySubcomponentFactoryProvider;

  private DataStore<EntryFragmentSubcomponent.Factory> entryFragmentSubcomponentFactoryProvider;

  private DataStore<EntryViewModel> entryViewModelProvider;

  private DataStore<ExistingBenefitsFragmentSubcomponent.Factory> existingBenefitsFragmentSubcomponentFactoryProvider;

  private DataStore<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private DataStore<FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private DataStore<FavouritesFragmentSubcomponent.Factory> favouritesFragmentSubcomponentFactoryProvider;

  private DataStore<FavouritesViewModel> favouritesViewModelProvider;

  private DataStore<FeedbackDowngradeFragmentSubcomponent.Factory> feedbackDowngradeFragmentSubcomponentFactoryProvider;

  /**
   * Holds DowngradeReasonViewModel, which pairs with the feedback downgrade fragment factory
   * above.
   */
  private DataStore<DowngradeReasonViewModel> feedbackDowngradeViewModelProvider;

  /**
   * The Firebase tracker and the OptimoveAnalyticsTracker further down are separate fields of
   * separate types. Binding one does not bind the other.
   */
  private DataStore<FirebaseAnalyticsTracker> firebaseAnalyticsProvider;

  private DataStore<ForgottenPasswordFragmentSubcomponent.Factory> forgottenPasswordFragmentSubcomponentFactoryProvider;

  private DataStore<ForgottenPasswordViewModel> forgottenPasswordViewModelProvider;

  private DataStore<GameCaptureDialogSubcomponent.Factory> gameCaptureDialogSubcomponentFactoryProvider;

  private DataStore<GameDataViewModel> gameDataViewModelProvider;

  private DataStore<GameDialogSubcomponent.Factory> gameDialogSubcomponentFactoryProvider;

  private DataStore<GameRepository> gameRepositoryProvider;

  private DataStore<GameRulesActivitySubcomponent.Factory> gameRulesActivitySubcomponentFactoryProvider;

  private DataStore<GameRulesFragmentSubcomponent.Factory> gameRulesFragmentSubcomponentFactoryProvider;

  private DataStore<GameRulesViewModel> gameRulesViewModelProvider;

  private DataStore<GameTermsActivitySubcomponent.Factory> gameTermsActivitySubcomponentFactoryProvider;

  private DataStore<GameTermsFragmentSubcomponent.Factory> gameTermsFragmentSubcomponentFactoryProvider;

  private DataStore<GameTermsViewModel> gameTermsViewModelProvider;

  private DataStore<GameTransactionDialogSubcomponent.Factory> gameTransactionDialogSubcomponentFactoryProvider;

  private DataStore<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private DataStore<GetAssignedCollectiblesUseCase> getAssignedCollectiblesUseCaseProvider;

  private DataStore<AuthLinkUseCase> getAuthLinkUseCaseProvider;

  private DataStore<BoostsUseCase> getBoostsUseCaseProvider;

  /**
   * Holds ButtonPostClickUseCase. The name does not match the type.
   */
  private DataStore<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider;

  private DataStore<CampaignUseCase> getCampaignUseCaseProvider;

  private DataStore<GetCashOutPartnersRateUseCase> getCashOutPartnersRateUseCaseProvider;

  private DataStore<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private DataStore<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider;

  private DataStore<GetClaimActivitiesUseCase> getClaimActivitiesUseCaseProvider;

  private DataStore<GetClaimFormUseCase> getClaimFormUseCaseProvider;

  /**
   * Holds FetchUserConsentsUseCase. The name does not match the type.
   */
  private DataStore<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider;

  private DataStore<GetConsentTypesUseCase> getConsentTypesUseCaseProvider;

  private DataStore<GetFavouriteMerchantsUseCase> getFavouriteMerchantsUseCaseProvider;

  /**
   * Holds GetGameUseCase. The name does not match the type.
   */
  private DataStore<GetGameUseCase> getGameActiveUseCaseProvider;

  /**
   * Holds EnableGameUseCase. The name does not match the type.
   */
  private DataStore<EnableGameUseCase> getGameCallsConfigUseCaseProvider;

  private DataStore<GetGameCollectionsUseCase> getGameCollectionsUseCaseProvider;

  private DataStore<GetGameRulesUseCase> getGameRulesUseCaseProvider;

  private DataStore<GetGameTermsUseCase> getGameTermsUseCaseProvider;

  private DataStore<CarouselOffersUseCase> getHomeCarouselOffersUseCaseProvider;

  private DataStore<HomePromotionsUseCase> getHomePromotionsUseCaseProvider;

  private DataStore<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider;

  private DataStore<GetLoyaltyBoostsWithRewardDetailsUseCase> getLoyaltyBoostsWithRewardDetailsUseCaseProvider;

  private DataStore<GetMarketingPreferencesUseCase> getMarketingPreferencesUseCaseProvider;

  private DataStore<MerchantBannerUseCase> getMerchantBannerUseCaseProvider;

  private DataStore<MerchantProfileUseCase> getMerchantProfileUseCaseProvider;

  private DataStore<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider;

  private DataStore<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider;

  private DataStore<GetOffersUseCase> getOffersUseCaseProvider;

  private DataStore<GetPaymentAccountUseCase> getPaymentAccountUseCaseProvider;

  private DataStore<GetPromotionUseCase> getPromotionUseCaseProvider;

  /**
   * This field and the next both hold GetRemoteConfigUseCase and differ only in the type argument,
   * Boolean here and AppRelease below. Generics are erased at runtime, so only the declared field
   * types keep them apart. An unchecked or raw assignment between the two would compile and fail
   * only when a value is used as the wrong type.
   */
  private DataStore<GetRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider;

  /**
   * The AppRelease counterpart of the field above. In the name, the trailing 2 is all that tells
   * the two apart.
   */
  private DataStore<GetRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider2;

  private DataStore<GetReceivedLoyaltyRewardsUseCase> getReceivedRewardUseCaseProvider;

  private DataStore<GetReferralBonusUseCase> getReferralBonusUseCaseProvider;

  private DataStore<ReferralDetailsUseCase> getReferralDetailsUseCaseProvider;

  private DataStore<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private DataStore<EltaRelUseCase> getEltaRelUseCaseProvider;

  private DataStore<GetStatementsUseCase> getStatementsUseCaseProvider;

  private DataStore<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;

  private DataStore<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider;

  private DataStore<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private DataStore<GetUserGdprConsentGivenUseCase> getUserGdprConsentGivenUseCaseProvider;

  private DataStore<GetUserPersonalDetailUseCase> getUserPersonalDetailUseCaseProvider;

  private DataStore<UserPromotionsUseCase> getUserPromotionsUseCaseProvider;

  private DataStore<GetVoucherUseCase> getVoucherUseCaseProvider;

  private DataStore<VoucherVisitUseCase> getVoucherVisitLinkUseCaseProvider;

  private DataStore<GetWithdrawDateTimeStringUseCase> getWithdrawDateTimeStringUseCaseProvider;

  private DataStore<GiftCardConfirmationBottomSheetSubcomponent.Factory> giftCardConfirmationBottomSheetSubcomponentFactoryProvider;

  private DataStore<GiftCardConfirmationBottomSheetViewModel> giftCardConfirmationBottomSheetViewModelProvider;

  private DataStore<GiftCardsActivitySubcomponent.Factory> giftCardsActivitySubcomponentFactoryProvider;

  private DataStore<GiftCardsFragmentSubcomponent.Factory> giftCardsFragmentSubcomponentFactoryProvider;

  private DataStore<GroupAccountFragmentSubcomponent.Factory> groupAccountFragmentSubcomponentFactoryProvider;

  private DataStore<GroupBaseActivitySubcomponent.Factory> groupBaseActivitySubcomponentFactoryProvider;

  private DataStore<GroupForgottenPasswordActivitySubcomponent.Factory> groupForgottenPasswordActivitySubcomponentFactoryProvider;

  private DataStore<GroupHomeFragmentSubcomponent.Factory> groupHomeFragmentSubcomponentFactoryProvider;

  private DataStore<GroupRafFragmentSubcomponent.Factory> groupRafFragmentSubcomponentFactoryProvider;

  private DataStore<GroupSplashActivitySubcomponent.Factory> groupSplashActivitySubcomponentFactoryProvider;

  private DataStore<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private DataStore<HomeViewModel> homeViewModelProvider;

  private DataStore<HostSettings> hostStorageProvider;

  private DataStore<JoinActivitySubcomponent.Factory> joinActivitySubcomponentFactoryProvider;

  private DataStore<JoinFragmentSubcomponent.Factory> joinFragmentSubcomponentFactoryProvider;

  private DataStore<JoinUsOrSignInActivitySubcomponent.Factory> joinUsOrSignInActivitySubcomponentFactoryProvider;

  private DataStore<JoinUsOrSignInFragmentSubcomponent.Factory> joinUsOrSignInFragmentSubcomponentFactoryProvider;

  private DataStore<JoinViewModel> joinViewModelProvider;

  private DataStore<LoggedOutFragmentSubcomponent.Factory> loggedOutFragmentSubcomponentFactoryProvider;

  private DataStore<LoggedOutHomeFragmentSubcomponent.Factory> loggedOutHomeFragmentSubcomponentFactoryProvider;

  private DataStore<LoggedOutHomeViewModel> loggedOutHomeViewModelProvider;

  /**
   * Holds LoggedOutTracker, which is not a ViewModel, even though the name ends in
   * ViewModelProvider. It is not among the ViewModel-typed fields.
   */
  private DataStore<LoggedOutTracker> loggedOutViewModelProvider;

  private DataStore<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private DataStore<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private DataStore<LoginUseCase> loginUseCaseProvider;

  private DataStore<LoginViewModel> loginViewModelProvider;

  private DataStore<LogoutUseCase> logoutUseCaseProvider;

  private DataStore<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private DataStore<MainPreferences> mainPreferencesProvider;

  private DataStore<MainViewModel> mainViewModelProvider;

  private DataStore<ManageAccountsActivitySubcomponent.Factory> manageAccountsActivitySubcomponentFactoryProvider;

  private DataStore<ManageAccountsFragmentSubcomponent.Factory> manageAccountsFragmentSubcomponentFactoryProvider;

  private DataStore<ManageMembershipActivitySubcomponent.Factory> manageMembershipActivitySubcomponentFactoryProvider;

  /**
   * Maps each ViewModel class to its holder. A Map has one value per key, so each ViewModel class
   * can have only one binding, and a second put for the same class replaces the first. The value
   * type is DataStore<ViewModel>, not the concrete class, so a caller gets a ViewModel back and
   * must cast it to the class it looked up.
   */
  private DataStore<Map<Class<? extends ViewModel>, DataStore<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private DataStore<MembershipService> membershipRepositoryProvider;

  private DataStore<MerchantProfileActivitySubcomponent.Factory> merchantProfileActivitySubcomponentFactoryProvider;

  private DataStore<MerchantProfileFragmentSubcomponent.Factory> merchantProfileFragmentSubcomponentFactoryProvider;

  private DataStore<MerchantProfileViewModel> merchantProfileViewModelProvider;

  private DataStore<MerchantService> merchantRepositoryProvider;

  private DataStore<BrabeRioActivitySubcomponent.Factory> brabeRioActivitySubcomponentFactoryProvider;

  private DataStore<BrabeRioFragmentSubcomponent.Factory> brabeRioFragmentSubcomponentFactoryProvider;

  private DataStore<BrabeRioIntroBottomSheetDialogSubcomponent.Factory> brabeRioIntroBottomSheetDialogSubcomponentFactoryProvider;

  private DataStore<BrabeRioViewModel> brabeRioViewModelProvider;

  private DataStore<MonthlyBoostIntroDialogSubcomponent.Factory> monthlyBoostIntroDialogSubcomponentFactoryProvider;

  private DataStore<NewClaimActivitySubcomponent.Factory> newClaimActivitySubcomponentFactoryProvider;

  private DataStore<NewClaimStep1FragmentSubcomponent.Factory> newClaimStep1FragmentSubcomponentFactoryProvider;

  private DataStore<NewClaimStep2FragmentSubcomponent.Factory> newClaimStep2FragmentSubcomponentFactoryProvider;

  private DataStore<NewClaimStep3FragmentSubcomponent.Factory> newClaimStep3FragmentSubcomponentFactoryProvider;

  private DataStore<NewClaimStep3ViewModel> newClaimStep3ViewModelProvider;

  private DataStore<NewClaimViewModel> newClaimViewModelProvider;

  private DataStore<OptInPromotionUseCase> optInPromotionUseCaseProvider;

  private DataStore<OptimoveAnalyticsTracker> optimoveAnalyticsProvider;

  private DataStore<PayPalLoginActivitySubcomponent.Factory> payPalLoginActivitySubcomponentFactoryProvider;

  private DataStore<PayPalLoginFragmentSubcomponent.Factory> payPalLoginFragmentSubcomponentFactoryProvider;

  private DataStore<PaymentActivitySubcomponent.Factory> paymentActivitySubcomponentFactoryProvider;

  private DataStore<PaymentActivityViewModel> paymentActivityViewModelProvider;

  private DataStore<PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

  private DataStore<PaymentViewModel> paymentViewModelProvider;

  private DataStore<PersonalDetailsActivitySubcomponent.Factory> personalDetailsActivitySubcomponentFactoryProvider;

  private DataStore<PersonalDetailsFragmentSubcomponent.Factory> personalDetailsFragmentSubcomponentFactoryProvider;

  private DataStore<PersonalDetailsViewModel> personalDetailsViewModelProvider;

  private DataStore<PremiumEnrolmentActivitySubcomponent.Factory> premiumEnrolmentActivitySubcomponentFactoryProvider;

  private DataStore<PremiumEnrolmentPage1Subcomponent.Factory> premiumEnrolmentPage1SubcomponentFactoryProvider;

  private DataStore<PremiumEnrolmentPage2Subcomponent.Factory> premiumEnrolmentPage2SubcomponentFactoryProvider;

  private DataStore<PremiumMembershipFragmentSubcomponent.Factory> premiumMembershipFragmentSubcomponentFactoryProvider;

  private DataStore<PremiumMembershipViewModel> premiumMembershipViewModelProvider;

  private DataStore<PremiumV2MembershipFragmentSubcomponent.Factory> premiumV2MembershipFragmentSubcomponentFactoryProvider;

  private DataStore<PromotionsActivitySubcomponent.Factory> promotionsActivitySubcomponentFactoryProvider;

  private DataStore<PromotionsFragmentSubcomponent.Factory> promotionsFragmentSubcomponentFactoryProvider;

  private DataStore<PromotionsService> promotionsRepositoryProvider;

  /**
   * Holds AuthManager. The name does not match the type.
   */
  private DataStore<AuthManager> provideAuthDelegateProvider;

  private DataStore<CsatSurveyPrefs> provideCSATSurveyStorageProvider;

  /**
   * Holds CsatSurveyViewModel itself, next to CsatSurveyPrefs in the field above.
   */
  private DataStore<CsatSurveyViewModel> provideCSATSurveyViewModelDelegateProvider;

  /**
   * Holds BannerPrefs. The name does not match the type.
   */
  private DataStore<BannerPrefs> provideEncryptedStorageProvider;

  private DataStore<AppFileUtils> provideFileUtilsProvider;

  private DataStore<ImageLoader> provideImageLoaderProvider;

  /**
   * Holds JsonConverter. The name does not match the type.
   */
  private DataStore<JsonConverter> provideMoshiProvider;

  private DataStore<NetworkManager> provideNetworkManagerProvider;

  /**
   * Holds ApiHttpClient. The name does not match the type.
   */
  private DataStore<ApiHttpClient> provideOkhttpClientProvider;
}
