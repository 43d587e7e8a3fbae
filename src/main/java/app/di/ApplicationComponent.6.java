package app.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;

import accountsettings.AccountSettingsViewModel;
import account.membership.AccountTypeViewModel;
import account.membership.ChangeMembershipViewModel;
import account.membership.DowngradeReasonViewModel;
import account.membership.ExistingBenefitsViewModel;
import account.membership.SimpleFactory;
import account.membership.UpgradeViewModel;
import account.payment.bacs.BacsAccountViewModel;
import account.viewmodel.AccountViewModel;
import app.account.AuthService;
import app.account.CategoryService;
import app.account.ClaimService;
import app.account.GameService;
import app.auth.recovery.ForgottenPasswordViewModel;
import app.bonus.BonusPresenterFactory;
import app.bonus.EltaRelViewModel;
import app.cashout.WithdrawCashOutViewModel;
import app.categories.CategoriesViewModel;
import app.category.factories.CategorySelectionFactory;
import app.category.factories.GetCategoryMerchantsUseCase;
import app.changename.ChangeNameViewModel;
import app.changepassword.ChangePasswordViewModel;
import app.claim2.ActionFactory;
import app.claim3.ClaimActivitiesFactory;
import app.claim3.ClaimViewModel;
import app.claims.ClaimsHistoryFactory;
import app.claims.ClaimsUseCaseFactory;
import app.claims.GetClaimActivitiesUseCase;
import app.claims.GetClaimFormUseCase;
import app.claims.GetClaimsUseCaseFactory;
import app.claims.ui.ClaimTransactionsViewModel;
import app.claims.ui.NewInstanceFactory;
import app.collection.CollectionsViewModelFactory;
import app.collection.GameCollectionViewModel;
import app.collectible.VoucherModelFactory;
import app.collectible.VoucherViewModel;
import app.common.GroupApplicationInjector;
import app.consent.JoinViewModel;
import app.consent.TermsUpdateViewModel;
import app.deeplink2.AppLinkProcessorFactory;
import app.deeplink2.AppLinkResolver;
import app.di.factories.BoostStorageFactory;
import app.di.factories.EltaRelUseCase;
import app.dispatch.AuthGateFactory;
import app.dispatch.TermsConsentViewModel;
import app.favourites.FavouritesViewModel;
import app.feedback2.FeedbackViewModel;
import app.game.GameRulesViewModel;
import app.game.GameTermsViewModel;
import app.game.usecase.AddAssignedCollectibleUseCase;
import app.game.usecase.AddAssignedCollectibleUseCaseFactory;
import app.game.usecase.GetAssignedCollectiblesUseCase;
import app.game.usecase.GetAssignedCollectiblesUseCaseFactory;
import app.game.usecase.GetGameCollectionsUseCase;
import app.game.usecase.GetGameUseCase;
import app.game.usecase.GetPrizeDetailsUseCase;
import app.game.usecase.GetMirarelRemoteConfigUseCase;
import app.game.usecase.GetVoucherUseCaseFactory;
import app.game.usecase.RemoteConfigUseCaseFactory;
import app.home.ConsentViewModel;
import app.home.HomeViewModel;
import app.home.HomeViewModelFactory;
import app.incentives.CampaignDetailViewModel;
import app.injection.LoggedOutTracker;
import app.injection.SquidGameViewModel;
import app.injection.ViewModelCreatorFactoryProvider;
import app.injection.members.EntryViewModel;
import app.injection2.DeactivateViewModel;
import app.injection2.ServiceFactory;
import app.login2.LoginViewModel;
import app.main.MainViewModel;
import app.main.MainViewModelFactory;
import app.merchant.MerchantViewModel;
import app.braberio.GetLoyaltyBoostsUseCase;
import app.braberio.GetLoyaltyBoostsUseCaseFactory;
import app.braberio.GetReceivedLoyaltyRewardsUseCase;
import app.braberio.GetRewardDetailsUseCase;
import app.braberio.LoyaltyBoostStorageFactory;
import app.braberio.LoyaltyBoostsLoaderFactory;
import app.braberio.LoyaltyBoostsViewModelFactory;
import app.braberio.LoyaltyUserLoaderFactory;
import app.claim.state.NewClaimViewModel;
import app.personaldetails.PersonalDetailsViewModel;
import app.prefs.GamePrefs;
import app.prefs.ReleasePromptPrefsFactory;
import app.promotions.PromotionsViewModel;
import app.promotions3.ComparePromotionsViewModel;
import app.referral.ReferralViewModel;
import app.review.factories.WithdrawSuccessViewModel;
import search.SearchViewModel;
import app.support.SupportViewModel;
import app.terms.TermsConditionsViewModel;
import app.util.TaskFactory;
import app.withdraw.AccountBalanceViewModel;
import app.withdraw.PaymentActivityViewModelFactory;
import app.withdraw.PaymentViewModel;
import boosts.BoostDetailViewModel;
import boosts.BoostsViewModel;
import changeemail.ChangeEmailViewModel;
import claim.ClaimSubmitViewModel;
import claim.ClaimViewModelFactory;
import claims.ClaimsViewModel;
import com.mirarel.GroupApplication;
import com.mirarel.di.NetworkModule;
import dagger.internal.MapProviderFactory;
import dagger.internal.d_2;
import home.LoggedOutHomeViewModel;
import home.LoggedOutHomeViewModelFactory;
import injection.AndroidInjection;
import merchant.usecases.MerchantProfileUseCase;
import braberio.BrabeRioViewModel;
import braberio.BrabeRioViewModelFactory;
import braberio.YourRewardDetailViewModel;
import braberio.YourRewardDetailViewModelFactory;
import offers.GetOffersUseCase;
import offers.GetOffersUseCaseFactory;
import provider.DataStore;
import remoteconfig.AppRelease;
import statement.StatementViewModel;
import usecase.AccountBalanceUseCase;
import usecase.AppSettingsFactory;
import usecase.AppViewModelFactory;
import usecase.CampaignUseCase;
import usecase.CarouselOffersUseCase;
import usecase.GdprConsentUseCase;
import usecase.GetPromotionUseCase;
import usecase.GetReferralBonusUseCase;
import usecase.HomePromotionsUseCase;
import usecase.UserAddressFactory;
import usecase.UserClaimsUseCase;
import usecase.UserDetailsUseCase;
import withdraw.WithdrawFundsViewModel;

/**
 * Holds one provider field per dependency and links them during initialization. Each provider is
 * built from providers assigned earlier, so assignment order is part of the contract. A field read
 * before it is assigned passes null onward.
 */
public final class ApplicationComponent implements AppComponent {
  private DataStore<AccountSettingsViewModel> accountSettingsViewModelProvider;

  private DataStore<StatementViewModel> accountStatementViewModelProvider;

  private DataStore<AccountViewModel> accountSummaryViewModelProvider;

  private DataStore<AddAssignedCollectibleUseCase> addAssignedCollectibleUseCaseProvider;

  private DataStore<BacsAccountViewModel> addBACSViewModelProvider;

  private DataStore<CategoriesViewModel> allCategoriesViewModelProvider;

  private DataStore<AppLinkResolver> appLinkProcessorProvider;

  private DataStore<AuthService> appRepositoryProvider;

  private DataStore<GamePrefs> appStorageProvider;

  private DataStore<Context> applicationProvider;

  private DataStore<ChangeMembershipViewModel> basicMembershipViewModelProvider;

  private DataStore<BoostDetailViewModel> boostDetailViewModelProvider;

  private DataStore<BoostsViewModel> boostsViewModelProvider;

  private DataStore<CampaignDetailViewModel> cashbackBonusLandingPageViewModelProvider;

  private DataStore<CategoryService> categoryRepositoryProvider;

  private DataStore<ChangeEmailViewModel> changeEmailViewModelProvider;

  private DataStore<ChangeNameViewModel> changeNameViewModelProvider;

  private DataStore<ChangePasswordViewModel> changePasswordViewModelProvider;

  private DataStore<ClaimViewModel> claimSubmittedDialogViewModelProvider;

  private DataStore<ClaimService> claimsRepositoryProvider;

  private DataStore<ClaimsViewModel> claimsViewModelProvider;

  private DataStore<GameCollectionViewModel> collectionsGameViewModelProvider;

  private DataStore<ComparePromotionsViewModel> compareViewModelProvider;

  private DataStore<DeactivateViewModel> deactivateViewModelProvider;

  private DataStore<EntryViewModel> entryViewModelProvider;

  private DataStore<FavouritesViewModel> favouritesViewModelProvider;

  private DataStore<DowngradeReasonViewModel> feedbackDowngradeViewModelProvider;

  private DataStore<ForgottenPasswordViewModel> forgottenPasswordViewModelProvider;

  private DataStore<SquidGameViewModel> gameDataViewModelProvider;

  private DataStore<GameService> gameRepositoryProvider;

  private DataStore<GameRulesViewModel> gameRulesViewModelProvider;

  private DataStore<GameTermsViewModel> gameTermsViewModelProvider;

  private DataStore<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private DataStore<GetAssignedCollectiblesUseCase> getAssignedCollectiblesUseCaseProvider;

  private DataStore<CampaignUseCase> getCampaignUseCaseProvider;

  private DataStore<GetCategoryMerchantsUseCase> getCategoryUseCaseProvider;

  private DataStore<GetClaimActivitiesUseCase> getClaimActivitiesUseCaseProvider;

  private DataStore<GetClaimFormUseCase> getClaimFormUseCaseProvider;

  private DataStore<GetGameUseCase> getGameActiveUseCaseProvider;

  private DataStore<GetGameCollectionsUseCase> getGameCollectionsUseCaseProvider;

  private DataStore<CarouselOffersUseCase> getHomeCarouselOffersUseCaseProvider;

  private DataStore<HomePromotionsUseCase> getHomePromotionsUseCaseProvider;

  private DataStore<GetLoyaltyBoostsUseCase> getLoyaltyBoostsUseCaseProvider;

  private DataStore<GetRewardDetailsUseCase> getLoyaltyBoostsWithRewardDetailsUseCaseProvider;

  private DataStore<MerchantProfileUseCase> getMerchantProfileUseCaseProvider;

  private DataStore<GetOffersUseCase> getOffersUseCaseProvider;

  private DataStore<GetPromotionUseCase> getPromotionUseCaseProvider;

  private DataStore<GetMirarelRemoteConfigUseCase<Boolean>> getMirarelRemoteConfigUseCaseProvider;

  private DataStore<GetMirarelRemoteConfigUseCase<AppRelease>> getMirarelRemoteConfigUseCaseProvider2;

  private DataStore<GetReceivedLoyaltyRewardsUseCase> getReceivedRewardUseCaseProvider;

  private DataStore<GetReferralBonusUseCase> getReferralBonusUseCaseProvider;

  private DataStore<EltaRelUseCase> getEltaRelUseCaseProvider;

  private DataStore<UserClaimsUseCase> getUserClaimActivitiesUseCaseProvider;

  private DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider;

  private DataStore<GdprConsentUseCase> getUserGdprConsentGivenUseCaseProvider;

  private DataStore<GetPrizeDetailsUseCase> getVoucherUseCaseProvider;

  private DataStore<WithdrawCashOutViewModel> giftCardConfirmationBottomSheetViewModelProvider;

  private DataStore<HomeViewModel> homeViewModelProvider;

  private DataStore<JoinViewModel> joinViewModelProvider;

  private DataStore<LoggedOutHomeViewModel> loggedOutHomeViewModelProvider;

  private DataStore<LoggedOutTracker> loggedOutViewModelProvider;

  private DataStore<LoginViewModel> loginViewModelProvider;

  /**
   * The raw (DataStore) casts below pass typed providers where the factories and the view-model
   * map expect other generic types. The unchecked warnings from those casts are suppressed here,
   * so the compiler will not catch a provider of the wrong type.
   */
  @SuppressWarnings("unchecked")
  private void initialize4(
      NetworkModule networkModule, StorageModule storageModule, AppModule appModule, Context application) {
    // appStorageProvider and gameRepositoryProvider are not assigned in this method and must be
    // set before it runs.
    this.getAssignedCollectiblesUseCaseProvider =
        GetAssignedCollectiblesUseCaseFactory.create(appStorageProvider, gameRepositoryProvider);

    this.addAssignedCollectibleUseCaseProvider =
        AddAssignedCollectibleUseCaseFactory.create(gameRepositoryProvider);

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
    this.getHomeCarouselOffersUseCaseProvider = AppViewModelFactory.create(appRepositoryProvider);

    this.getHomePromotionsUseCaseProvider = AppSettingsFactory.create(appRepositoryProvider);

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
            (DataStore) TaskFactory.create(),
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

    this.getVoucherUseCaseProvider = GetVoucherUseCaseFactory.create(gameRepositoryProvider);

    // Must follow getVoucherUseCaseProvider on the line above. The map registers it under
    // VoucherViewModel.
    this.voucherDetailsViewModelProvider =
        VoucherModelFactory.create(getGameActiveUseCaseProvider, getVoucherUseCaseProvider);

    this.releasePromptStorageProvider =
        d_2.provider(ReleasePromptPrefsFactory.create(mainPreferencesProvider));

    // This is the AppRelease-typed remote-config provider. The Boolean-typed one lives in
    // getMirarelRemoteConfigUseCaseProvider and goes to the consent gate, so the two fields are not
    // interchangeable.
    this.getMirarelRemoteConfigUseCaseProvider2 =
        RemoteConfigUseCaseFactory.create(mirarelRemoteConfigProvider);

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

    this.getOffersUseCaseProvider = GetOffersUseCaseFactory.create(appRepositoryProvider);

    // Must follow getOffersUseCaseProvider on the line above.
    this.loggedOutHomeViewModelProvider =
        LoggedOutHomeViewModelFactory.create(
            mirarelAnalyticsProvider, provideEncryptedStorageProvider, getOffersUseCaseProvider);

    // The field type shows this yields the reward-details use case. It wraps
    // getLoyaltyBoostsUseCaseProvider, so it must stay after that assignment.
    this.getLoyaltyBoostsWithRewardDetailsUseCaseProvider =
        LoyaltyBoostsViewModelFactory.create(
            userRepositoryProvider, getLoyaltyBoostsUseCaseProvider);

    this.getReceivedRewardUseCaseProvider = LoyaltyUserLoaderFactory.create(userRepositoryProvider);

    this.setDesiredRewardUseCaseProvider = LoyaltyBoostsLoaderFactory.create(userRepositoryProvider);

    // Built from the three loyalty providers assigned just above and from
    // updateAcknowledgeNewRewardsUseCaseProvider, so it must follow all four.
    this.brabeRioViewModelProvider =
        BrabeRioViewModelFactory.create(
            (DataStore) TaskFactory.create(),
            mirarelCrashlyticsProvider,
            mirarelAnalyticsProvider,
            getLoyaltyBoostsWithRewardDetailsUseCaseProvider,
            getReceivedRewardUseCaseProvider,
            setDesiredRewardUseCaseProvider,
            updateAcknowledgeNewRewardsUseCaseProvider);

    // Reuses getReceivedRewardUseCaseProvider, the provider also handed to the monthly bonus view
    // model.
    this.yourRewardDetailViewModelProvider =
        YourRewardDetailViewModelFactory.create(
            (DataStore) TaskFactory.create(), mirarelAnalyticsProvider, getReceivedRewardUseCaseProvider);

    // The map registers this under EltaRelViewModel. It shares
    // getEltaRelUseCaseProvider and getReferralBonusUseCaseProvider with the home view
    // model.
    this.eltaRelViewModelProvider =
        BonusPresenterFactory.create(
            (DataStore) TaskFactory.create(),
            mirarelAnalyticsProvider,
            getEltaRelUseCaseProvider,
            getReferralBonusUseCaseProvider);

    this.deactivateViewModelProvider =
        ServiceFactory.create(
            provideAuthDelegateProvider, mirarelAnalyticsProvider, (DataStore) TaskFactory.create());

    // The map registers this under AccountBalanceViewModel. It needs
    // getAccountBalanceUseCaseProvider, which the home view model also receives.
    this.paymentActivityViewModelProvider =
        PaymentActivityViewModelFactory.create(getAccountBalanceUseCaseProvider);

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
    this.getUserGdprConsentGivenUseCaseProvider =
        UserAddressFactory.create(userRepositoryProvider);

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
        d_2.provider(
            ViewModelCreatorFactoryProvider.create(
                this.mapOfClassOfAndProviderOfViewModelProvider =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(57)
                        .put(SupportViewModel.class, (DataStore) supportViewModelProvider)
                        .put(BoostsViewModel.class, (DataStore) boostsViewModelProvider)
                        .put(BoostDetailViewModel.class, (DataStore) boostDetailViewModelProvider)
                        .put(
                            TermsConditionsViewModel.class,
                            (DataStore) termsAndConditionsViewModelProvider)
                        .put(GameRulesViewModel.class, (DataStore) gameRulesViewModelProvider)
                        .put(GameTermsViewModel.class, (DataStore) gameTermsViewModelProvider)
                        .put(ExistingBenefitsViewModel.class, (DataStore) SimpleFactory.create())
                        .put(
                            FeedbackViewModel.class,
                            (DataStore) sendAppFeedbackViewModelProvider)
                        .put(AccountViewModel.class, (DataStore) accountSummaryViewModelProvider)
                        .put(
                            TermsUpdateViewModel.class,
                            (DataStore) termsUpdateViewModelProvider)
                        .put(
                            AccountSettingsViewModel.class,
                            (DataStore) accountSettingsViewModelProvider)
                        .put(
                            ChangeMembershipViewModel.class,
                            (DataStore) basicMembershipViewModelProvider)
                        .put(
                            ReferralViewModel.class,
                            (DataStore) referAFriendViewModelProvider)
                        .put(
                            ChangeEmailViewModel.class,
                            (DataStore) changeEmailViewModelProvider)
                        .put(
                            ChangeNameViewModel.class,
                            (DataStore) changeNameViewModelProvider)
                        .put(
                            DowngradeReasonViewModel.class,
                            (DataStore) feedbackDowngradeViewModelProvider)
                        .put(EntryViewModel.class, (DataStore) entryViewModelProvider)
                        .put(
                            ComparePromotionsViewModel.class, (DataStore) compareViewModelProvider)
                        .put(
                            ChangePasswordViewModel.class,
                            (DataStore) changePasswordViewModelProvider)
                        .put(ClaimsViewModel.class, (DataStore) claimsViewModelProvider)
                        .put(
                            PersonalDetailsViewModel.class,
                            (DataStore) personalDetailsViewModelProvider)
                        .put(
                            StatementViewModel.class,
                            (DataStore) accountStatementViewModelProvider)
                        .put(
                            BacsAccountViewModel.class,
                            (DataStore) addBACSViewModelProvider)
                        .put(
                            AccountTypeViewModel.class,
                            (DataStore) premiumMembershipViewModelProvider)
                        .put(
                            UpgradeViewModel.class,
                            (DataStore) upgradePremiumV2ViewModelProvider)
                        .put(
                            FavouritesViewModel.class,
                            (DataStore) favouritesViewModelProvider)
                        .put(
                            MerchantViewModel.class,
                            (DataStore) merchantProfileViewModelProvider)
                        .put(
                            PromotionsViewModel.class,
                            (DataStore) userCashbackPromotionsViewModelProvider)
                        .put(
                            WithdrawCashOutViewModel.class,
                            (DataStore) giftCardConfirmationBottomSheetViewModelProvider)
                        .put(
                            WithdrawSuccessViewModel.class,
                            (DataStore) withdrawSuccessViewModelProvider)
                        .put(
                            WithdrawFundsViewModel.class,
                            (DataStore) withdrawFundsViewModelProvider)
                        .put(LoggedOutTracker.class, (DataStore) loggedOutViewModelProvider)
                        .put(PaymentViewModel.class, (DataStore) paymentViewModelProvider)
                        .put(
                            CampaignDetailViewModel.class,
                            (DataStore)
                                cashbackBonusLandingPageViewModelProvider)
                        .put(
                            CategoriesViewModel.class,
                            (DataStore) allCategoriesViewModelProvider)
                        .put(
                            ForgottenPasswordViewModel.class,
                            (DataStore) forgottenPasswordViewModelProvider)
                        .put(
                            ConsentViewModel.class,
                            (DataStore) termsUpdateRegisteredUserViewModelProvider)
                        .put(SearchViewModel.class, (DataStore) searchViewModelProvider)
                        .put(JoinViewModel.class, (DataStore) joinViewModelProvider)
                        .put(LoginViewModel.class, (DataStore) loginViewModelProvider)
                        .put(NewClaimViewModel.class, (DataStore) newClaimViewModelProvider)
                        .put(
                            SquidGameViewModel.class,
                            (DataStore) gameDataViewModelProvider)
                        .put(
                            GameCollectionViewModel.class,
                            (DataStore) collectionsGameViewModelProvider)
                        .put(HomeViewModel.class, (DataStore) homeViewModelProvider)
                        .put(
                            VoucherViewModel.class,
                            (DataStore) voucherDetailsViewModelProvider)
                        .put(MainViewModel.class, (DataStore) mainViewModelProvider)
                        .put(
                            LoggedOutHomeViewModel.class,
                            (DataStore) loggedOutHomeViewModelProvider)
                        .put(
                            BrabeRioViewModel.class,
                            (DataStore) brabeRioViewModelProvider)
                        .put(
                            YourRewardDetailViewModel.class,
                            (DataStore) yourRewardDetailViewModelProvider)
                        .put(
                            EltaRelViewModel.class,
                            (DataStore) eltaRelViewModelProvider)
                        .put(
                            DeactivateViewModel.class,
                            (DataStore) deactivateViewModelProvider)
                        .put(
                            AccountBalanceViewModel.class,
                            (DataStore) paymentActivityViewModelProvider)
                        .put(
                            ClaimTransactionsViewModel.class,
                            (DataStore) NewInstanceFactory.create())
                        .put(
                            app.claim2.ClaimViewModel.class,
                            (DataStore) ActionFactory.create())
                        .put(
                            ClaimSubmitViewModel.class,
                            (DataStore) newClaimStep3ViewModelProvider)
                        .put(
                            ClaimViewModel.class,
                            (DataStore) claimSubmittedDialogViewModelProvider)
                        .put(
                            TermsConsentViewModel.class,
                            (DataStore) userConsentsViewModelProvider)
                        .build()));

    // Must stay before the link processor below, which reads this field.
    this.getCategoryUseCaseProvider = CategorySelectionFactory.create(categoryRepositoryProvider);

    // Must follow getCategoryUseCaseProvider on the line above. The campaign, merchant-profile,
    // promotion and analytics providers must be set before this method runs.
    this.appLinkProcessorProvider =
        d_2.provider(
            AppLinkProcessorFactory.create(
                getCategoryUseCaseProvider,
                getCampaignUseCaseProvider,
                getMerchantProfileUseCaseProvider,
                getPromotionUseCaseProvider,
                mirarelAnalyticsProvider));

    // applicationProvider must already hold the application Context when this is built.
    this.provideImageLoaderProvider =
        d_2.provider(ImageLoaderFactory.create(appModule, applicationProvider));
  }

  /**
   * The Android injector goes in first, then token storage, user storage and analytics. Each of
   * the last three is taken once with get() at this point and kept on the instance. Returns the
   * same instance it was given.
   */
  private GroupApplication injectGroupApplication(GroupApplication instance) {
    AndroidInjection.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    GroupApplicationInjector.injectTokenStorage(instance, tokenStorageProvider.get());
    GroupApplicationInjector.injectUserStorage(instance, provideUserStorageProvider.get());
    GroupApplicationInjector.injectMirarelAnalytics(instance, mirarelAnalyticsProvider.get());
    return instance;
  }
}
