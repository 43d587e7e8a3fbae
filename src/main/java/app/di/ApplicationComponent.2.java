package app.di;

import android.content.ClipboardManager;
import android.content.Context;

import com.mirarel.di.NetworkModule;

import java.util.Collections;
import java.util.Set;

import app.account.CategoryService;
import app.account.ClaimService;
import app.account.GameService;
import app.account.PromotionsService;
import app.account.ReferralRepository;
import app.account.UserRepository;
import account.membership.UpgradeViewModel;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker2;
import app.bonus.EltaRelViewModel;
import app.captcha.CaptchaManager;
import app.category.factories.GetCategoriesUseCase;
import app.category.factories.GetCategoryMerchantsUseCase;
import app.claims.GetClaimActivitiesUseCase;
import app.claims.SubmitClaimUseCase;
import app.collectible.VoucherViewModel;
import app.deeplink.DynamicLinkManager;
import app.di.factory.HashLinkHolder;
import app.di.factories.EltaRelStatus;
import app.dispatch.TermsConsentViewModel;
import app.feedback2.FeedbackViewModel;
import app.game.usecase.CaptureSquidUseCase;
import app.game.usecase.GetGameUseCase;
import app.home.ConsentViewModel;
import app.injection.ViewModelFactory;
import app.monitoring.CrashlyticsReporter;
import app.monitoring.RemoteConfigRepository;
import app.braberio.SetDesiredRewardUseCase;
import app.braberio.UpdateAcknowledgeNewRewardsUseCase;
import app.prefs.BonusPrefs;
import app.prefs.GamePrefs;
import app.prefs.ReleasePromptPrefs;
import app.prefs.ReviewPromptPrefs;
import app.prefs.SearchHistoryPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserPrefsStore;
import app.promotions.PromotionsViewModel;
import app.referral.ReferralViewModel;
import app.review.factories.SetPromptDateTimeUseCase;
import app.review.factories.SetWithdrawDateTimeUseCase;
import app.review.factories.WithdrawSuccessViewModel;
import app.search2.SearchMerchantUseCase;
import app.search2.SetSearchHistoryUseCase;
import app.support.SupportViewModel;
import app.terms.TermsConditionsViewModel;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import inject.DataStore;
import braberio.YourRewardDetailViewModel;
import network.RetrofitClient;
import payout.ReplaceBacsUseCase;
import payout.WithdrawCashOutFundsUseCase;
import payout.WithdrawFundsUseCase;
import profile.UpdateAvatarUseCase;
import profile.UpdateUserConsentUseCase;
import register.RegisterAccountUseCase;
import search.SearchViewModel;
import termsupdate.TermsUpdateViewModel;
import usecase.AuthLinkUseCase;
import usecase.ChangeMembershipUseCase;
import usecase.ForgottenPasswordUseCase;
import usecase.GetPromotionUseCase;
import usecase.UpdateAdultRetailerUseCase;
import usecase.UpdateGamblingRetailerUseCase;
import usecase.UpdateUserNameUseCase;
import withdraw.WithdrawFundsViewModel;

public final class ApplicationComponent implements AppComponent {

    private final AppModule appModule;

    private final Context application;

    /**
     * This holds the same instance as this, not a separate component, so it carries no state of
     * its own.
     */
    private final ApplicationComponent applicationComponent = this;

    private DataStore<GamePrefs> appStorageProvider;

    private DataStore<BonusPrefs> provideUserPreferencesProvider;

    private DataStore<CaptchaManager> mirarelCaptchaProvider;

    private DataStore<RemoteConfigRepository> mirarelRemoteConfigProvider;

    private DataStore<AnalyticsTracker2> mirarelAnalyticsProvider;

    private DataStore<Set<AnalyticsTracker>> setOfAnalyticsProvider;

    private DataStore<CrashlyticsReporter> mirarelCrashlyticsProvider;

    private DataStore<DynamicLinkManager> mirarelDynamicLinkProvider;

    private DataStore<ViewModelFactory> mirarelViewModelFactoryProvider;

    private DataStore<ReferAFriendActivitySubcomponent.Factory> referAFriendActivitySubcomponentFactoryProvider;

    private DataStore<ReferralRepository> referAFriendRepositoryProvider;

    private DataStore<ReferralViewModel> referAFriendViewModelProvider;

    private DataStore<TokenPrefs> tokenStorageProvider;

    private DataStore<RetrofitClient> provideRetrofitProvider;

    private DataStore<ReferAFriendFragmentSubcomponent.Factory> referAFriendFragmentSubcomponentFactoryProvider;

    private DataStore<SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

    private DataStore<UserPrefsStore> provideUserStorageProvider;

    private DataStore<ReleasePromptPrefs> releasePromptStorageProvider;

    private DataStore<EltaRelStatus> sbbUserPreferenceUseCaseProvider;

    private DataStore<SearchMerchantUseCase> searchMerchantUseCaseProvider;

    private DataStore<SearchViewModel> searchViewModelProvider;

    private DataStore<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private DataStore<EltaRelActivitySubcomponent.Factory> eltaRelActivitySubcomponentFactoryProvider;

    private DataStore<EltaRelViewModel> eltaRelViewModelProvider;

    private DataStore<EltaRelFragmentSubcomponent.Factory> eltaRelFragmentSubcomponentFactoryProvider;

    private DataStore<EltaRelIntroActivitySubcomponent.Factory> eltaRelIntroActivitySubcomponentFactoryProvider;

    private DataStore<SeasonalIntroOneFragmentSubcomponent.Factory> seasonalIntroOneFragmentSubcomponentFactoryProvider;

    private DataStore<SeasonalIntroTwoFragmentSubcomponent.Factory> seasonalIntroTwoFragmentSubcomponentFactoryProvider;

    private DataStore<SelectionBottomSheetDialogSubcomponent.Factory> selectionBottomSheetDialogSubcomponentFactoryProvider;

    private DataStore<SearchHistoryPrefs> searchHistoryStorageProvider;

    private DataStore<SetSearchHistoryUseCase> setSearchHistoryUseCaseProvider;

    private DataStore<RewardTermsActivitySubcomponent.Factory> rewardTermsActivitySubcomponentFactoryProvider;

    private DataStore<ReviewPromptPrefs> reviewPromptStorageProvider;

    private DataStore<FeedbackViewModel> sendAppFeedbackViewModelProvider;

    private DataStore<SetPromptDateTimeUseCase> setPromptDateTimeUseCaseProvider;

    private DataStore<ShareBroadcastReceiverSubcomponent.Factory> shareBroadcastReceiverSubcomponentFactoryProvider;

    private DataStore<SetWithdrawDateTimeUseCase> setWithdrawDateTimeUseCaseProvider;

    private DataStore<SendAppFeedbackActivitySubcomponent.Factory> sendAppFeedbackActivitySubcomponentFactoryProvider;

    private DataStore<SingleCategoryActivitySubcomponent.Factory> singleCategoryActivitySubcomponentFactoryProvider;

    private DataStore<SingleCategoryFragmentSubcomponent.Factory> singleCategoryFragmentSubcomponentFactoryProvider;

    private DataStore<ChangeMembershipUseCase> submitChangeMembershipUseCaseProvider;

    private DataStore<ForgottenPasswordUseCase> submitForgottenPasswordUseCaseProvider;

    private DataStore<SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

    private DataStore<RegisterAccountUseCase> registerAccountUseCaseProvider;

    private DataStore<ReplaceBacsUseCase> replaceBacsUseCaseProvider;

    private DataStore<WithdrawCashOutFundsUseCase> withdrawCashOutFundsUseCaseProvider;

    private DataStore<SupportViewModel> supportViewModelProvider;

    private DataStore<SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    private DataStore<SendAppFeedbackFragmentSubcomponent.Factory> sendAppFeedbackFragmentSubcomponentFactoryProvider;

    private DataStore<TermsConsentViewModel> userConsentsViewModelProvider;

    private DataStore<TermsAndConditionsActivitySubcomponent.Factory> termsAndConditionsActivitySubcomponentFactoryProvider;

    private DataStore<TermsConditionsViewModel> termsAndConditionsViewModelProvider;

    private DataStore<TermsAndConditionsFragmentSubcomponent.Factory> termsAndConditionsFragmentSubcomponentFactoryProvider;

    private DataStore<TermsUpdateViewModel> termsUpdateViewModelProvider;

    private DataStore<TermsUpdateActivitySubcomponent.Factory> termsUpdateActivitySubcomponentFactoryProvider;

    private DataStore<TermsUpdateFragmentSubcomponent.Factory> termsUpdateFragmentSubcomponentFactoryProvider;

    private DataStore<ConsentViewModel> termsUpdateRegisteredUserViewModelProvider;

    private DataStore<TermsUpdateRegisteredUsersActivitySubcomponent.Factory> termsUpdateRegisteredUsersActivitySubcomponentFactoryProvider;

    private DataStore<TermsUpdateRegisteredUsersFragmentSubcomponent.Factory> termsUpdateRegisteredUsersFragmentSubcomponentFactoryProvider;

    private DataStore<UserCashbackPromotionsActivitySubcomponent.Factory> userCashbackPromotionsActivitySubcomponentFactoryProvider;

    private DataStore<PromotionsViewModel> userCashbackPromotionsViewModelProvider;

    private DataStore<VoucherDetailsActivitySubcomponent.Factory> voucherDetailsActivitySubcomponentFactoryProvider;

    private DataStore<VoucherDetailsDialogFragmentSubcomponent.Factory> voucherDetailsDialogFragmentSubcomponentFactoryProvider;

    private DataStore<WebViewReferAFriendTermsActivitySubcomponent.Factory> webViewReferAFriendTermsActivitySubcomponentFactoryProvider;

    private DataStore<WebViewReferAFriendTermsFragmentSubcomponent.Factory> webViewReferAFriendTermsFragmentSubcomponentFactoryProvider;

    private DataStore<TransactionBottomSheetDialogFragmentSubcomponent.Factory> transactionBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private DataStore<UserCashbackPromotionsFragmentSubcomponent.Factory> userCashbackPromotionsFragmentSubcomponentFactoryProvider;

    private DataStore<VoucherViewModel> voucherDetailsViewModelProvider;

    private DataStore<VoucherDetailsFragmentSubcomponent.Factory> voucherDetailsFragmentSubcomponentFactoryProvider;

    private DataStore<WebViewMerchantProfileActivitySubcomponent.Factory> webViewMerchantProfileActivitySubcomponentFactoryProvider;

    private DataStore<WithdrawFundsActivitySubcomponent.Factory> withdrawFundsActivitySubcomponentFactoryProvider;

    private DataStore<ClaimService> claimsRepositoryProvider;

    private DataStore<SubmitClaimUseCase> submitClaimUseCaseProvider;

    private DataStore<WithdrawFundsViewModel> withdrawFundsViewModelProvider;

    private DataStore<YourRewardDetailActivitySubcomponent.Factory> yourRewardDetailActivitySubcomponentFactoryProvider;

    private DataStore<YourRewardDetailFragmentSubcomponent.Factory> yourRewardDetailFragmentSubcomponentFactoryProvider;

    private DataStore<YourRewardDetailViewModel> yourRewardDetailViewModelProvider;

    private DataStore<WithdrawSuccessViewModel> withdrawSuccessViewModelProvider;

    private DataStore<WithdrawSuccessActivitySubcomponent.Factory> withdrawSuccessActivitySubcomponentFactoryProvider;

    private DataStore<WithdrawSuccessFragmentSubcomponent.Factory> withdrawSuccessFragmentSubcomponentFactoryProvider;

    private DataStore<WithdrawFundsFragmentSubcomponent.Factory> withdrawFundsFragmentSubcomponentFactoryProvider;

    private DataStore<WithdrawFundsUseCase> withdrawFundsUseCaseProvider;

    private DataStore<UpdateAvatarUseCase> updateAvatarUseCaseProvider;

    private DataStore<UpdateUserNameUseCase> updateUserNameUseCaseProvider;

    private DataStore<UpdateAdultRetailerUseCase> updateAdultRetailerUseCaseProvider;

    private DataStore<UpdateGamblingRetailerUseCase> updateGamblingRetailerUseCaseProvider;

    private DataStore<UserRepository> userRepositoryProvider;

    private DataStore<SetDesiredRewardUseCase> setDesiredRewardUseCaseProvider;

    private DataStore<CaptureSquidUseCase> updateCaptureGameUseCaseProvider;

    private DataStore<HashLinkHolder> squidGameHashLinkCacheProvider;

    private DataStore<UpdateAcknowledgeNewRewardsUseCase> updateAcknowledgeNewRewardsUseCaseProvider;

    private DataStore<GameService> gameRepositoryProvider;

    private DataStore<PromotionsService> promotionsRepositoryProvider;

    private DataStore<UpdateUserConsentUseCase> updateUserConsentUseCaseProvider;

    private DataStore<UpgradeViewModel> upgradePremiumV2ViewModelProvider;

    private DataStore<UpgradePremiumV2FragmentSubcomponent.Factory> upgradePremiumV2FragmentSubcomponentFactoryProvider;

    private DataStore<CategoryService> categoryRepositoryProvider;

    private ApplicationComponent(NetworkModule networkModuleParam,
            StorageModule storageModuleParam, AppModule appModuleParam, Context applicationParam) {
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
        return AppModule_ProvideClipboardManagerFactory.provideClipboardManager(appModule, application);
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
            return new ApplicationComponent(new NetworkModule(), new StorageModule(), new AppModule(), application);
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
