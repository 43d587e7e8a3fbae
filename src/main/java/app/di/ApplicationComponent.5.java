package app.di;

import android.content.Context;
import account.AddBacsUseCase;
import account.AddBacsUseCaseFactory;
import account.AddFavouriteUseCase;
import account.AddFavouriteUseCaseFactory;
import account.CashOutPartnersRateUseCaseFactory;
import account.CreatePayPalPaymentAccountUseCase;
import account.CreatePayPalPaymentAccountUseCaseFactory;
import account.DeleteBACSUseCase;
import account.DeleteBacsUseCaseFactory;
import account.DeleteFavouriteMerchantsUseCase;
import account.DeleteFavouriteMerchantsUseCaseFactory;
import account.DeletePayPalPaymentAccountUseCase;
import account.DeletePayPalPaymentAccountUseCaseFactory;
import account.GetCashOutPartnersRateUseCase;
import account.GetFavouriteMerchantsUseCase;
import account.GetFavouriteMerchantsUseCaseFactory;
import account.GetPaymentAccountUseCase;
import account.PaymentAccountUseCaseFactory;
import account.ReplaceBacsUseCaseFactory;
import account.WithdrawCashOutFundsUseCaseFactory;
import account.WithdrawFundsUseCaseFactory;
import bacs.AddBacsViewModelFactory;
import account.payment.bacs.BacsAccountViewModel;
import app.incentives.CampaignDetailViewModel;
import campaign.CampaignViewModelFactory;
import app.captcha.ContextFactory;
import app.categories.CategoriesPresenterFactory;
import app.categories.CategoriesViewModel;
import app.category.factories.CategoryListFactory;
import app.category.factories.GetCategoriesUseCase;
import changeemail.ChangeEmailViewModel;
import changeemail.ChangeEmailViewModelFactory;
import app.changename.ChangeNameViewModel;
import changename.ChangeNameViewModelFactory;
import app.changepassword.ChangePasswordViewModel;
import changepassword.ChangePasswordViewModelFactory;
import claims.ClaimsViewModel;
import claims.ClaimsViewModelFactory;
import com.mirarel.di.NetworkModule;
import compare.CompareViewModel;
import app.promotions3.PromotionsPresenterFactory;
import app.state.FetchUserConsentsUseCase;
import app.state.UserStateFactory;
import dagger.internal.d_2;
import dynamiclink.DynamicLinkManagerFactory;
import app.injection.members.EntryViewModel;
import entry.EntryViewModelFactory;
import app.favourites.FavouritesViewModel;
import favourites.FavouritesViewModelFactory;
import app.auth.recovery.ForgottenPasswordViewModel;
import app.auth.recovery.ForgottenPasswordViewModelFactory;
import game.CheckIsSquidOnScreenUseCaseFactory;
import app.game.usecase.EnableGameUseCase;
import game.GameActiveUseCaseFactory;
import game.GameCallsConfigUseCaseFactory;
import game.GameCollectionsUseCaseFactory;
import app.game.usecase.GetGameCollectionsUseCase;
import app.game.usecase.GetGameUseCase;
import game.GetRemoteConfigUseCase;
import app.game.usecase.IsSquidOnScreenUseCase;
import game.RemoteConfigUseCaseFactory;
import game.UpdateCaptureGameUseCaseFactory;
import app.cashout.CashOutViewModelFactory;
import app.injection.AnalyticsPresenterFactory;
import app.injection.InjectorFactory;
import app.injection.SquidGameViewModel;
import host.HostSettingsFactory;
import inject.DataStore;
import app.consent.ConsentPresenterFactory;
import login.LoginViewModelFactory;
import membership.BasicMembershipViewModel;
import account.membership.HomeAnalyticsFactory;
import membership.ManageMembershipPresenter;
import account.membership.ManageMembershipPresenterFactory;
import account.membership.SubmitMembershipFactory;
import account.membership.SummaryFactory;
import merchant.usecases.ButtonPostClickUseCase;
import merchant.ButtonPostClickUseCaseFactory;
import merchant.usecases.MerchantProfileUseCase;
import merchant.MerchantProfileUseCaseFactory;
import merchant.usecases.MerchantVisitUseCase;
import merchant.MerchantVisitUseCaseFactory;
import merchant.usecases.OfferVisitUseCase;
import merchant.OfferVisitUseCaseFactory;
import merchant.VoucherVisitUseCaseFactory;
import app.merchant.MerchantViewModelFactory;
import app.claim.state.CsatSurveyFactory;
import password.ChangePasswordUseCase;
import password.ChangePasswordUseCaseFactory;
import paymentmethods.PaymentViewModelFactory;
import personaldetails.PersonalDetailsViewModelFactory;
import promotions.UserCashbackPromotionsViewModelFactory;
import app.referral.ReferralControllerFactory;
import app.account.AccountRepository;
import app.account.AuthService;
import repository.CampaignRepository;
import app.account.CategoryService;
import app.account.ClaimService;
import app.account.ConfigFactory;
import app.account.DownloadFactory;
import app.account.GameService;
import app.account.ReportFactory;
import app.account.StreamFactory;
import app.account.SyncFactory;
import app.account.TokenFactory;
import app.account.UploadFactory;
import app.review.factories.ReviewPromptHandlerFactory;
import app.review.factories.ReviewPromptRepositoryFactory;
import app.review.factories.ReviewPromptSchedulerFactory;
import review.WithdrawSuccessViewModelFactory;
import app.search2.AppRepositoryFactory;
import app.search2.ClearSearchHistoryUseCase;
import app.search2.GetSearchHistoryUseCase;
import app.search2.SearchHistoryProviderFactory;
import app.search2.SearchHistoryStorageFactory;
import search.SearchViewModelFactory;
import services.RemoteConfigRepositoryFactory;
import accountsettings.AccountSettingsViewModel;
import accountsettings.ViewModelFactory;
import statement.StatementViewModel;
import statement.StatementViewModelFactory;
import storage.AppStorage;
import storage.AppStorageFactory;
import storage.ReviewPromptStorageFactory;
import app.home.ConsentViewModelFactory;
import usecase.AccountBalanceUseCase;
import usecase.AccountDetailFactory;
import usecase.BannerViewModelFactory;
import usecase.CampaignDetailFactory;
import usecase.CampaignListFactory;
import usecase.CampaignUseCase;
import usecase.CanParticipateUseCase;
import usecase.CanParticipateUseCaseFactory;
import usecase.DeleteStatementUseCase;
import usecase.DeleteStatementUseCaseFactory;
import usecase.GetPromotionUseCase;
import usecase.GetReferralBonusUseCase;
import usecase.GetReferralDetailsUseCase;
import usecase.GetStatementsUseCase;
import usecase.GetUserClaimActivitiesUseCase;
import usecase.GetUserDetailsUseCase;
import usecase.MembershipViewModelFactory;
import usecase.MerchantBannerUseCase;
import usecase.PromotionsDetailFactory;
import usecase.PromotionsViewModelFactory;
import usecase.ReferAFriendDetailFactory;
import usecase.ReferAFriendViewModelFactory;
import usecase.SplashViewModelFactory;
import usecase.UpdateUserNameUseCaseFactory;
import usecase.UserAccountFactory;
import usecase.UserClaimActivitiesUseCaseFactory;
import usecase.UserPreferencesFactory;
import usecase.UserPreferencesUseCase;
import usecase.UserSessionFactory;
import usecase.UserViewModelFactory;
import user.ChangeEmailUseCase;
import user.ChangeEmailUseCaseFactory;
import user.ConsentTypesUseCase;
import user.ConsentTypesUseCaseFactory;
import user.GetMarketingPreferencesUseCase;
import user.MarketingPreferencesUseCaseFactory;
import user.UpdateAvatarUseCaseFactory;
import user.UpdateUserConsentUseCaseFactory;
import app.util.TaskFactory;
import withdraw.WithdrawViewModelFactory;

// One section of the ApplicationComponent class. This section wires up the providers and
// factories for the use cases, repositories and view models. Members used here but not declared
// here are declared in other sections of the class.
public final class ApplicationComponent implements AppComponent {
  private DataStore<AccountRepository> accountRepositoryProvider;

  private DataStore<AccountSettingsViewModel> accountSettingsViewModelProvider;

  private DataStore<StatementViewModel> accountStatementViewModelProvider;

  private DataStore<BacsAccountViewModel> addBACSViewModelProvider;

  private DataStore<AddBacsUseCase> addBacsUseCaseProvider;

  private DataStore<AddFavouriteUseCase> addFavouriteUseCaseProvider;

  private DataStore<CategoriesViewModel> allCategoriesViewModelProvider;

  /**
   * The field name says repository, but the type is AuthService. The merchant search use case is
   * built from this provider.
   */
  private DataStore<AuthService> appRepositoryProvider;

  private DataStore<AppStorage> appStorageProvider;

  private DataStore<Context> applicationProvider;

  private DataStore<BasicMembershipViewModel> basicMembershipViewModelProvider;

  private DataStore<CampaignRepository> campaignRepositoryProvider;

  private DataStore<CanParticipateUseCase> canParticipateUseCaseProvider;

  private DataStore<CampaignDetailViewModel> cashbackBonusLandingPageViewModelProvider;

  private DataStore<CategoryService> categoryRepositoryProvider;

  private DataStore<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private DataStore<ChangeEmailViewModel> changeEmailViewModelProvider;

  private DataStore<ChangeNameViewModel> changeNameViewModelProvider;

  private DataStore<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private DataStore<ChangePasswordViewModel> changePasswordViewModelProvider;

  private DataStore<IsSquidOnScreenUseCase> checkIsSquidOnScreenUseCaseProvider;

  private DataStore<ClaimService> claimsRepositoryProvider;

  private DataStore<ClaimsViewModel> claimsViewModelProvider;

  private DataStore<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

  private DataStore<CompareViewModel> compareViewModelProvider;

  private DataStore<CreatePayPalPaymentAccountUseCase> createPayPalPaymentAccountUseCaseProvider;

  private DataStore<DeleteBACSUseCase> deleteBACSUseCaseProvider;

  private DataStore<DeleteFavouriteMerchantsUseCase> deleteFavouriteMerchantsUseCaseProvider;

  private DataStore<DeletePayPalPaymentAccountUseCase> deletePayPalPaymentAccountUseCaseProvider;

  private DataStore<DeleteStatementUseCase> deleteStatementUseCaseProvider;

  private DataStore<EntryViewModel> entryViewModelProvider;

  private DataStore<FavouritesViewModel> favouritesViewModelProvider;

  /**
   * This field holds a ManageMembershipPresenter provider. It is built only from the shared
   * membership-change use case.
   */
  private DataStore<ManageMembershipPresenter> feedbackDowngradeViewModelProvider;

  private DataStore<ForgottenPasswordViewModel> forgottenPasswordViewModelProvider;

  private DataStore<SquidGameViewModel> gameDataViewModelProvider;

  private DataStore<GameService> gameRepositoryProvider;

  private DataStore<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  /**
   * This field holds a UserPreferencesUseCase provider built from userRepositoryProvider. The
   * compare view model uses it.
   */
  private DataStore<UserPreferencesUseCase> getAuthLinkUseCaseProvider;

  private DataStore<ButtonPostClickUseCase> getButtonClickIdUseCaseProvider;

  private DataStore<CampaignUseCase> getCampaignUseCaseProvider;

  private DataStore<GetCashOutPartnersRateUseCase> getCashOutPartnersRateUseCaseProvider;

  private DataStore<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  /**
   * This field holds a FetchUserConsentsUseCase provider. It is paired with the update-consent use
   * case in the consent view model.
   */
  private DataStore<FetchUserConsentsUseCase> getConsentMatrixUseCaseProvider;

  private DataStore<ConsentTypesUseCase> getConsentTypesUseCaseProvider;

  private DataStore<GetFavouriteMerchantsUseCase> getFavouriteMerchantsUseCaseProvider;

  /**
   * This field holds a GetGameUseCase provider built from app storage and the game repository.
   */
  private DataStore<GetGameUseCase> getGameActiveUseCaseProvider;

  /**
   * This field holds an EnableGameUseCase provider. It depends on the Boolean remote-config use
   * case and on app storage.
   */
  private DataStore<EnableGameUseCase> getGameCallsConfigUseCaseProvider;

  private DataStore<GetGameCollectionsUseCase> getGameCollectionsUseCaseProvider;

  private DataStore<GetMarketingPreferencesUseCase> getMarketingPreferencesUseCaseProvider;

  private DataStore<MerchantBannerUseCase> getMerchantBannerUseCaseProvider;

  private DataStore<MerchantProfileUseCase> getMerchantProfileUseCaseProvider;

  private DataStore<MerchantVisitUseCase> getMerchantVisitLinkUseCaseProvider;

  private DataStore<OfferVisitUseCase> getOfferVisitLinkUseCaseProvider;

  private DataStore<GetPaymentAccountUseCase> getPaymentAccountUseCaseProvider;

  private DataStore<GetPromotionUseCase> getPromotionUseCaseProvider;

  /**
   * The type parameter is fixed to Boolean. The game-calls config use case is the only consumer of
   * this provider in this section.
   */
  private DataStore<GetRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider;

  private DataStore<GetReferralBonusUseCase> getReferralBonusUseCaseProvider;

  private DataStore<GetReferralDetailsUseCase> getReferralDetailsUseCaseProvider;

  private DataStore<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private DataStore<GetStatementsUseCase> getStatementsUseCaseProvider;

  private DataStore<GetUserClaimActivitiesUseCase> getUserClaimActivitiesUseCaseProvider;

  private DataStore<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  /**
   * Assigns the providers in dependency order. Java passes a field's current value, so a factory
   * given a field that is assigned further down keeps whatever the field held at that moment,
   * which is null if it was never set. Any line here that reads a field assigned in this method
   * must therefore stay below that assignment.
   */
  private void initialize3(final NetworkModule networkModule,
      final ApiServiceModule apiServiceModule, final AppModule appModule, Context applicationParam) {
    // These four use cases all come from userRepositoryProvider. They must be created before the
    // account settings view model, which takes all four.
    this.updateGamblingRetailerUseCaseProvider = UserViewModelFactory.create(userRepositoryProvider);
    this.updateAdultRetailerUseCaseProvider = UserAccountFactory.create(userRepositoryProvider);
    this.getMarketingPreferencesUseCaseProvider = MarketingPreferencesUseCaseFactory.create(userRepositoryProvider);
    this.updateUserConsentUseCaseProvider = UpdateUserConsentUseCaseFactory.create(userRepositoryProvider);
    // clearSearchHistoryUseCaseProvider is not assigned in this method, so it must be set before
    // this call. The same field is passed again to the search view model.
    this.accountSettingsViewModelProvider = ViewModelFactory.create(getUserPersonalDetailUseCaseProvider, clearSearchHistoryUseCaseProvider, provideAuthDelegateProvider, updateGamblingRetailerUseCaseProvider, updateAdultRetailerUseCaseProvider, mirarelAnalyticsProvider, (DataStore) TaskFactory.create(), getMarketingPreferencesUseCaseProvider, updateUserConsentUseCaseProvider);
    // This assignment inside the argument sets membershipRepositoryProvider and builds the
    // membership-change use case from it in one step. That use case is shared by the basic,
    // downgrade and upgrade membership view models below, so this line has to come before all
    // three.
    this.submitChangeMembershipUseCaseProvider = MembershipViewModelFactory.create(membershipRepositoryProvider = d_2.provider(DownloadFactory.create(provideNetworkManagerProvider)));
    this.basicMembershipViewModelProvider = HomeAnalyticsFactory.create(getUserDetailsUseCaseProvider, submitChangeMembershipUseCaseProvider, mirarelAnalyticsProvider, mirarelCrashlyticsProvider);
    // One referral repository instance backs both referral use cases. Keep the two use-case lines
    // below it.
    this.referAFriendRepositoryProvider = d_2.provider(ReportFactory.create(provideNetworkManagerProvider));
    this.getReferralBonusUseCaseProvider = ReferAFriendViewModelFactory.create(referAFriendRepositoryProvider);
    this.getReferralDetailsUseCaseProvider = ReferAFriendDetailFactory.create(referAFriendRepositoryProvider);
    // The dynamic link provider is built once from the application context. It is reused by the
    // referral, compare, merchant, campaign and join view models, so it must stay above the first
    // of them.
    this.mirarelDynamicLinkProvider = d_2.provider(DynamicLinkManagerFactory.create(applicationProvider));
    this.referAFriendViewModelProvider = ReferralControllerFactory.create(mirarelAnalyticsProvider, getReferralBonusUseCaseProvider, getReferralDetailsUseCaseProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
    this.changeEmailUseCaseProvider = ChangeEmailUseCaseFactory.create(userRepositoryProvider);
    this.changeEmailViewModelProvider = ChangeEmailViewModelFactory.create(mirarelAnalyticsProvider, changeEmailUseCaseProvider);
    this.updateUserNameUseCaseProvider = UpdateUserNameUseCaseFactory.create(userRepositoryProvider);
    this.changeNameViewModelProvider = ChangeNameViewModelFactory.create(mirarelAnalyticsProvider, updateUserNameUseCaseProvider);
    this.feedbackDowngradeViewModelProvider = ManageMembershipPresenterFactory.create(submitChangeMembershipUseCaseProvider);
    this.entryViewModelProvider = EntryViewModelFactory.create(mirarelAnalyticsProvider);
    // The promotions repository feeds both the single-promotion use case here and the
    // user-promotions use case further down.
    this.promotionsRepositoryProvider = d_2.provider(StreamFactory.create(provideNetworkManagerProvider));
    this.getPromotionUseCaseProvider = PromotionsDetailFactory.create(promotionsRepositoryProvider);
    this.getAuthLinkUseCaseProvider = UserPreferencesFactory.create(userRepositoryProvider);
    this.compareViewModelProvider = PromotionsPresenterFactory.create(getPromotionUseCaseProvider, getAuthLinkUseCaseProvider, mirarelAnalyticsProvider, tokenStorageProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
    this.changePasswordUseCaseProvider = ChangePasswordUseCaseFactory.create(userRepositoryProvider);
    this.changePasswordViewModelProvider = ChangePasswordViewModelFactory.create(mirarelAnalyticsProvider, changePasswordUseCaseProvider);
    this.claimsRepositoryProvider = d_2.provider(SyncFactory.create(provideNetworkManagerProvider));
    this.getUserClaimActivitiesUseCaseProvider = UserClaimActivitiesUseCaseFactory.create(claimsRepositoryProvider);
    this.claimsViewModelProvider = ClaimsViewModelFactory.create(getUserClaimActivitiesUseCaseProvider, provideCSATSurveyViewModelDelegateProvider);
    this.provideFileUtilsProvider = d_2.provider(FileUtilsFactory.create(appModule));
    this.updateAvatarUseCaseProvider = UpdateAvatarUseCaseFactory.create(userRepositoryProvider);
    this.personalDetailsViewModelProvider = PersonalDetailsViewModelFactory.create(mirarelAnalyticsProvider, provideFileUtilsProvider, getUserDetailsUseCaseProvider, updateAvatarUseCaseProvider);
    // The statement-delete use case created here is reused by the withdraw-success view model. It
    // must stay above that line.
    this.getStatementsUseCaseProvider = AccountDetailFactory.create(accountRepositoryProvider);
    this.deleteStatementUseCaseProvider = DeleteStatementUseCaseFactory.create(accountRepositoryProvider);
    this.accountStatementViewModelProvider = StatementViewModelFactory.create(mirarelAnalyticsProvider, getAccountBalanceUseCaseProvider, getStatementsUseCaseProvider, deleteStatementUseCaseProvider);
    this.addBacsUseCaseProvider = AddBacsUseCaseFactory.create(accountRepositoryProvider);
    this.replaceBacsUseCaseProvider = ReplaceBacsUseCaseFactory.create(accountRepositoryProvider);
    this.addBACSViewModelProvider = AddBacsViewModelFactory.create(addBacsUseCaseProvider, replaceBacsUseCaseProvider, mirarelAnalyticsProvider);
    this.premiumMembershipViewModelProvider = SummaryFactory.create(mirarelAnalyticsProvider, getUserDetailsUseCaseProvider);
    this.upgradePremiumV2ViewModelProvider = SubmitMembershipFactory.create(mirarelAnalyticsProvider, submitChangeMembershipUseCaseProvider);
    this.getFavouriteMerchantsUseCaseProvider = GetFavouriteMerchantsUseCaseFactory.create(userRepositoryProvider);
    // Favourites are split across two repositories. Reading and adding go through
    // userRepositoryProvider, while deleting goes through accountRepositoryProvider. The merchant
    // view model takes both the add and the delete use case.
    this.deleteFavouriteMerchantsUseCaseProvider = DeleteFavouriteMerchantsUseCaseFactory.create(accountRepositoryProvider);
    this.favouritesViewModelProvider = FavouritesViewModelFactory.create(mirarelAnalyticsProvider, tokenStorageProvider, getFavouriteMerchantsUseCaseProvider, deleteFavouriteMerchantsUseCaseProvider);
    // A single merchant repository instance backs the profile, merchant visit, offer visit,
    // voucher visit and button-click use cases.
    this.merchantRepositoryProvider = d_2.provider(ConfigFactory.create(provideNetworkManagerProvider));
    this.getMerchantProfileUseCaseProvider = MerchantProfileUseCaseFactory.create(merchantRepositoryProvider);
    this.getMerchantVisitLinkUseCaseProvider = MerchantVisitUseCaseFactory.create(merchantRepositoryProvider);
    this.getOfferVisitLinkUseCaseProvider = OfferVisitUseCaseFactory.create(merchantRepositoryProvider);
    this.getVoucherVisitLinkUseCaseProvider = VoucherVisitUseCaseFactory.create(merchantRepositoryProvider);
    this.getButtonClickIdUseCaseProvider = ButtonPostClickUseCaseFactory.create(merchantRepositoryProvider);
    this.addFavouriteUseCaseProvider = AddFavouriteUseCaseFactory.create(userRepositoryProvider);
    // This factory takes twelve arguments in a fixed order. Several of them share a type family,
    // so swapping two providers of the same type still compiles but wires the wrong dependency.
    this.merchantProfileViewModelProvider = MerchantViewModelFactory.create(tokenStorageProvider, mirarelAnalyticsProvider, getMerchantProfileUseCaseProvider, getMerchantVisitLinkUseCaseProvider, getOfferVisitLinkUseCaseProvider, getVoucherVisitLinkUseCaseProvider, getButtonClickIdUseCaseProvider, addFavouriteUseCaseProvider, deleteFavouriteMerchantsUseCaseProvider, SplashViewModelFactory.create(), mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
    // This line must precede the campaign view model line, which also takes
    // getUserPromotionsUseCaseProvider. Otherwise that view model would receive null.
    this.getUserPromotionsUseCaseProvider = PromotionsViewModelFactory.create(promotionsRepositoryProvider);
    this.userCashbackPromotionsViewModelProvider = UserCashbackPromotionsViewModelFactory.create(getUserPromotionsUseCaseProvider);
    this.withdrawCashOutFundsUseCaseProvider = WithdrawCashOutFundsUseCaseFactory.create(accountRepositoryProvider);
    this.giftCardConfirmationBottomSheetViewModelProvider = CashOutViewModelFactory.create(mirarelAnalyticsProvider, getUserDetailsUseCaseProvider, withdrawCashOutFundsUseCaseProvider);
    // The review prompt storage is built from mainPreferencesProvider, which must already be set.
    // The three review-prompt use cases below all share this one instance.
    this.reviewPromptStorageProvider = d_2.provider(ReviewPromptStorageFactory.create(mainPreferencesProvider));
    this.getWithdrawDateTimeStringUseCaseProvider = ReviewPromptHandlerFactory.create(reviewPromptStorageProvider);
    this.setWithdrawDateTimeUseCaseProvider = ReviewPromptRepositoryFactory.create(reviewPromptStorageProvider);
    this.setPromptDateTimeUseCaseProvider = ReviewPromptSchedulerFactory.create(reviewPromptStorageProvider);
    this.withdrawSuccessViewModelProvider = WithdrawSuccessViewModelFactory.create(mirarelAnalyticsProvider, deleteStatementUseCaseProvider, getWithdrawDateTimeStringUseCaseProvider, setWithdrawDateTimeUseCaseProvider, setPromptDateTimeUseCaseProvider);
    this.withdrawFundsUseCaseProvider = WithdrawFundsUseCaseFactory.create(accountRepositoryProvider);
    this.withdrawFundsViewModelProvider = WithdrawViewModelFactory.create(withdrawFundsUseCaseProvider);
    this.loggedOutViewModelProvider = AnalyticsPresenterFactory.create(mirarelAnalyticsProvider);
    this.getPaymentAccountUseCaseProvider = PaymentAccountUseCaseFactory.create(accountRepositoryProvider);
    this.getCashOutPartnersRateUseCaseProvider = CashOutPartnersRateUseCaseFactory.create(accountRepositoryProvider);
    this.deleteBACSUseCaseProvider = DeleteBacsUseCaseFactory.create(accountRepositoryProvider);
    this.createPayPalPaymentAccountUseCaseProvider = CreatePayPalPaymentAccountUseCaseFactory.create(accountRepositoryProvider);
    this.deletePayPalPaymentAccountUseCaseProvider = DeletePayPalPaymentAccountUseCaseFactory.create(accountRepositoryProvider);
    this.paymentViewModelProvider = PaymentViewModelFactory.create(mirarelAnalyticsProvider, getPaymentAccountUseCaseProvider, getCashOutPartnersRateUseCaseProvider, deleteBACSUseCaseProvider, createPayPalPaymentAccountUseCaseProvider, deletePayPalPaymentAccountUseCaseProvider);
    // The campaign repository feeds three use cases: get campaign, can participate and opt in. All
    // three go to the same bonus landing page view model.
    this.campaignRepositoryProvider = d_2.provider(TokenFactory.create(provideNetworkManagerProvider));
    this.getCampaignUseCaseProvider = CampaignDetailFactory.create(campaignRepositoryProvider);
    this.canParticipateUseCaseProvider = CanParticipateUseCaseFactory.create(campaignRepositoryProvider);
    this.optInPromotionUseCaseProvider = CampaignListFactory.create(campaignRepositoryProvider);
    this.cashbackBonusLandingPageViewModelProvider = CampaignViewModelFactory.create(provideAuthDelegateProvider, mirarelAnalyticsProvider, getCampaignUseCaseProvider, canParticipateUseCaseProvider, optInPromotionUseCaseProvider, getUserPromotionsUseCaseProvider, mirarelDynamicLinkProvider, mirarelCrashlyticsProvider);
    // The category repository is built from the network manager provider, like the other
    // repositories in this method.
    this.categoryRepositoryProvider = d_2.provider(UploadFactory.create(provideNetworkManagerProvider));
    this.getCategoriesUseCaseProvider = CategoryListFactory.create(categoryRepositoryProvider);
    this.allCategoriesViewModelProvider = CategoriesPresenterFactory.create(mirarelAnalyticsProvider, getCategoriesUseCaseProvider);
    this.submitForgottenPasswordUseCaseProvider = UserSessionFactory.create(userRepositoryProvider);
    this.forgottenPasswordViewModelProvider = ForgottenPasswordViewModelFactory.create(submitForgottenPasswordUseCaseProvider, mirarelAnalyticsProvider);
    this.getConsentMatrixUseCaseProvider = UserStateFactory.create(userRepositoryProvider);
    // The consent view model reuses the update-consent use case created at the top of this method
    // rather than building a new one.
    this.termsUpdateRegisteredUserViewModelProvider = ConsentViewModelFactory.create(getConsentMatrixUseCaseProvider, updateUserConsentUseCaseProvider);
    // appRepositoryProvider holds an AuthService provider and is not assigned here. It must be set
    // before this line.
    this.searchMerchantUseCaseProvider = AppRepositoryFactory.create(appRepositoryProvider);
    this.getMerchantBannerUseCaseProvider = BannerViewModelFactory.create(provideEncryptedStorageProvider);
    // Setting and reading search history both go through searchHistoryStorageProvider, so the two
    // use cases share one storage.
    this.setSearchHistoryUseCaseProvider = SearchHistoryProviderFactory.create(searchHistoryStorageProvider);
    this.getSearchHistoryUseCaseProvider = SearchHistoryStorageFactory.create(searchHistoryStorageProvider);
    this.searchViewModelProvider = SearchViewModelFactory.create(mirarelAnalyticsProvider, provideAuthDelegateProvider, searchMerchantUseCaseProvider, getMerchantBannerUseCaseProvider, clearSearchHistoryUseCaseProvider, setSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, provideMoshiProvider);
    this.getConsentTypesUseCaseProvider = ConsentTypesUseCaseFactory.create(userRepositoryProvider);
    // The join view model shares the update-consent use case and the dynamic link provider with
    // the other screens built above.
    this.joinViewModelProvider = ConsentPresenterFactory.create(mirarelAnalyticsProvider, provideAuthDelegateProvider, getConsentTypesUseCaseProvider, updateUserConsentUseCaseProvider, mirarelDynamicLinkProvider, (DataStore) TaskFactory.create());
    // Host settings and captcha are built from the application context. They must exist before the
    // login view model, which takes both.
    this.hostStorageProvider = d_2.provider(HostSettingsFactory.create(applicationProvider));
    this.mirarelCaptchaProvider = d_2.provider(ContextFactory.create(applicationProvider));
    this.loginViewModelProvider = LoginViewModelFactory.create(mirarelAnalyticsProvider, provideAuthDelegateProvider, hostStorageProvider, mirarelCaptchaProvider);
    this.newClaimViewModelProvider = CsatSurveyFactory.create(provideCSATSurveyViewModelDelegateProvider, getUserDetailsUseCaseProvider);
    // This assignment inside the argument sets mirarelRemoteConfigProvider and builds the Boolean
    // remote-config use case from it in one step. The game-calls config use case two lines below
    // depends on the result.
    this.getMirarelRemoteConfigUseCaseProvider = RemoteConfigUseCaseFactory.create(mirarelRemoteConfigProvider = d_2.provider(RemoteConfigRepositoryFactory.create(applicationProvider, (DataStore) TaskFactory.create())));
    // App storage is shared by the game-calls, game-active and game-collections use cases. It has
    // to be assigned before any of them.
    this.appStorageProvider = d_2.provider(AppStorageFactory.create(applicationProvider));
    this.getGameCallsConfigUseCaseProvider = GameCallsConfigUseCaseFactory.create(getMirarelRemoteConfigUseCaseProvider, appStorageProvider);
    this.getGameActiveUseCaseProvider = GameActiveUseCaseFactory.create(appStorageProvider, gameRepositoryProvider);
    this.checkIsSquidOnScreenUseCaseProvider = CheckIsSquidOnScreenUseCaseFactory.create(gameRepositoryProvider);
    this.updateCaptureGameUseCaseProvider = UpdateCaptureGameUseCaseFactory.create(gameRepositoryProvider);
    // The game data view model needs all four game providers created just above it, so this line
    // must stay below them. squidGameHashLinkCacheProvider is not assigned here and must already
    // be set.
    this.gameDataViewModelProvider = InjectorFactory.create((DataStore) TaskFactory.create(), squidGameHashLinkCacheProvider, getGameCallsConfigUseCaseProvider, getGameActiveUseCaseProvider, checkIsSquidOnScreenUseCaseProvider, updateCaptureGameUseCaseProvider);
    this.getGameCollectionsUseCaseProvider = GameCollectionsUseCaseFactory.create(appStorageProvider, gameRepositoryProvider);
  }
}
