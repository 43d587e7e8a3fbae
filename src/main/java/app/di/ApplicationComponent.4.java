package app.di;

import account.viewmodel.AccountSummaryViewModelFactory;
import account.viewmodel.AccountViewModel;
import android.content.Context;
import app.account.AccountRepository;
import app.account.AuthService;
import app.account.CacheFactory;
import app.account.ClientFactory;
import app.account.GameService;
import app.account.ProfileFactory;
import app.account.SessionFactory;
import app.analytics.AnalyticsProviderFactory;
import app.analytics.ContextProviderFactory;
import app.auth.DeactivateAccountUseCase;
import app.auth.DeactivateUseCaseFactory;
import app.auth.ExternalLoginUseCase;
import app.auth.ExternalLoginUseCaseFactory;
import app.auth.LoginUseCase;
import app.auth.LoginUseCaseFactory;
import app.auth.LogoutUseCase;
import app.auth.LogoutUseCaseFactory;
import app.di.factory.StatelessFactory;
import app.common.UserPersonalDetailUseCase;
import app.common.UserPersonalDetailUseCaseFactory;
import app.consent.TermsUpdateViewModelFactory;
import app.di.factories.EltaRelUseCase;
import app.di.factories.EltaRelUseCaseFactory;
import app.environment.BaseUrlProvider;
import app.environment.DynamicHostDispatcherFactory;
import app.feedback2.FeedbackViewModelFactory;
import app.game.GameRulesFactory;
import app.game.GameRulesViewModel;
import app.game.GameTermsFactory;
import app.game.GameTermsViewModel;
import app.game.usecase.GetGameRulesUseCase;
import app.game.usecase.GetGameRulesUseCaseFactory;
import app.game.usecase.GetGameTermsUseCase;
import app.game.usecase.GetGameTermsUseCaseFactory;
import app.inject.DataStore;
import app.monitoring.CrashlyticsFactory;
import app.monitoring.FirebaseAnalyticsFactory;
import app.monitoring.FirebaseAnalyticsTracker;
import app.prefs.MainPreferences;
import app.prefs.PreferencesFactory;
import app.prefs.SearchHistoryStorageFactory;
import app.prefs.TokenStorageFactory;
import app.register.RegisterAccountUseCaseFactory;
import app.search2.ClearSearchHistoryUseCase;
import app.search2.SearchHistoryAdapterFactory;
import app.state.AppStateFactory;
import app.state.TermsAndConditionsUseCase;
import app.support.SupportViewModelFactory;
import app.terms.TermsViewModelFactory;
import app.util.TaskFactory;
import boosts.BoostDetailViewModel;
import boosts.BoostDetailViewModelFactory;
import boosts.BoostsViewModel;
import boosts.BoostsViewModelFactory;
import com.mirarel.di.NetworkModule;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import usecase.AccountBalanceUseCase;
import usecase.AccountBalanceUseCaseFactory;
import usecase.BoostsUseCase;
import usecase.BoostsUseCaseFactory;
import usecase.CashbackSummaryUseCase;
import usecase.CashbackSummaryUseCaseFactory;
import usecase.UserDetailsUseCase;
import usecase.UserProfileFactory;

// Dagger application component. initialize2 creates the factory providers for the activity and
// broadcast receiver subcomponents, then wires the shared storage, analytics, network,
// repository, use case and view model providers.
public final class ApplicationComponent implements AppComponent {
  private DataStore<Context> applicationProvider;

  private DataStore<AddBACSActivitySubcomponent.Factory> addBACSActivitySubcomponentFactoryProvider;

  private DataStore<ManageMembershipActivitySubcomponent.Factory> manageMembershipActivitySubcomponentFactoryProvider;

  private DataStore<ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;

  private DataStore<ChangeNameActivitySubcomponent.Factory> changeNameActivitySubcomponentFactoryProvider;

  private DataStore<ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private DataStore<AccountStatementActivitySubcomponent.Factory> accountStatementActivitySubcomponentFactoryProvider;

  private DataStore<CashOutPartnerPaymentActivitySubcomponent.Factory> cashOutPartnerPaymentActivitySubcomponentFactoryProvider;

  private DataStore<ClaimsActivitySubcomponent.Factory> claimsActivitySubcomponentFactoryProvider;

  private DataStore<CashbackBonusLandingPageActivitySubcomponent.Factory> cashbackBonusLandingPageActivitySubcomponentFactoryProvider;

  private DataStore<BoostsActivitySubcomponent.Factory> boostsActivitySubcomponentFactoryProvider;

  private DataStore<BoostsDetailActivitySubcomponent.Factory> boostsDetailActivitySubcomponentFactoryProvider;

  private DataStore<MerchantProfileActivitySubcomponent.Factory> merchantProfileActivitySubcomponentFactoryProvider;

  private DataStore<CompareProductActivitySubcomponent.Factory> compareProductActivitySubcomponentFactoryProvider;

  private DataStore<EntryActivitySubcomponent.Factory> entryActivitySubcomponentFactoryProvider;

  private DataStore<JoinUsOrSignInActivitySubcomponent.Factory> joinUsOrSignInActivitySubcomponentFactoryProvider;

  private DataStore<GroupForgottenPasswordActivitySubcomponent.Factory> groupForgottenPasswordActivitySubcomponentFactoryProvider;

  private DataStore<JoinActivitySubcomponent.Factory> joinActivitySubcomponentFactoryProvider;

  private DataStore<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private DataStore<DeepLinkDispatcherActivitySubcomponent.Factory> deepLinkDispatcherActivitySubcomponentFactoryProvider;

  private DataStore<FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private DataStore<CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

  private DataStore<CashOutTermsAndConditionsActivityComponent.Factory> cashOutTermsAndConditionsActivitySubcomponentFactoryProvider;

  private DataStore<GiftCardsActivityComponent.Factory> giftCardsActivitySubcomponentFactoryProvider;

  private DataStore<CollectionsGameActivityComponent.Factory> collectionsGameActivitySubcomponentFactoryProvider;

  private DataStore<GameTermsActivitySubcomponentFactoryHolder.Factory> gameTermsActivitySubcomponentFactoryProvider;

  private DataStore<GameRulesActivityComponent.Factory> gameRulesActivitySubcomponentFactoryProvider;

  private DataStore<CollectibleDetailsActivityComponent.Factory> collectibleDetailsActivitySubcomponentFactoryProvider;

  private DataStore<BrabeRioActivityComponent.Factory> brabeRioActivitySubcomponentFactoryProvider;

  private DataStore<DeactivateAccountActivityComponent.Factory> deactivateAccountActivitySubcomponentFactoryProvider;

  private DataStore<GameService> gameRepositoryProvider;

  private DataStore<GetGameTermsUseCase> getGameTermsUseCaseProvider;

  private DataStore<GameTermsViewModel> gameTermsViewModelProvider;

  private DataStore<GetGameRulesUseCase> getGameRulesUseCaseProvider;

  private DataStore<GameRulesViewModel> gameRulesViewModelProvider;

  private DataStore<TermsAndConditionsUseCase> getTermsAndConditionsUseCaseProvider;

  private DataStore<BoostsUseCase> getBoostsUseCaseProvider;

  private DataStore<BoostsViewModel> boostsViewModelProvider;

  private DataStore<EltaRelUseCase> getEltaRelUseCaseProvider;

  private DataStore<BoostDetailViewModel> boostDetailViewModelProvider;

  private DataStore<DeactivateAccountUseCase> deactivateUseCaseProvider;

  private DataStore<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private DataStore<LoginUseCase> loginUseCaseProvider;

  private DataStore<AuthService> appRepositoryProvider;

  private DataStore<UserDetailsUseCase> getUserDetailsUseCaseProvider;

  private DataStore<UserPersonalDetailUseCase> getUserPersonalDetailUseCaseProvider;

  private DataStore<LogoutUseCase> logoutUseCaseProvider;

  private DataStore<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

  private DataStore<AccountRepository> accountRepositoryProvider;

  private DataStore<AccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private DataStore<CashbackSummaryUseCase> cashbackSummaryUseCaseProvider;

  private DataStore<AccountViewModel> accountSummaryViewModelProvider;

  private DataStore<FirebaseAnalyticsTracker> firebaseAnalyticsProvider;

  private DataStore<BaseUrlProvider> dynamicHostDispatcherProvider;

  private DataStore<MainPreferences> mainPreferencesProvider;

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
    this.addBACSActivitySubcomponentFactoryProvider = new DataStore<AddBACSActivitySubcomponent.Factory>() {
      @Override
      public AddBACSActivitySubcomponent.Factory get() {
        return new AddBACSActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.manageMembershipActivitySubcomponentFactoryProvider = new DataStore<ManageMembershipActivitySubcomponent.Factory>() {
      @Override
      public ManageMembershipActivitySubcomponent.Factory get() {
        return new ManageMembershipActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.personalDetailsActivitySubcomponentFactoryProvider = new DataStore<PersonalDetailsActivitySubcomponent.Factory>() {
      @Override
      public PersonalDetailsActivitySubcomponent.Factory get() {
        return new PersonalDetailsActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.changeEmailActivitySubcomponentFactoryProvider = new DataStore<ChangeEmailActivitySubcomponent.Factory>() {
      @Override
      public ChangeEmailActivitySubcomponent.Factory get() {
        return new ChangeEmailActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.changeNameActivitySubcomponentFactoryProvider = new DataStore<ChangeNameActivitySubcomponent.Factory>() {
      @Override
      public ChangeNameActivitySubcomponent.Factory get() {
        return new ChangeNameActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new DataStore<ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.accountStatementActivitySubcomponentFactoryProvider = new DataStore<AccountStatementActivitySubcomponent.Factory>() {
      @Override
      public AccountStatementActivitySubcomponent.Factory get() {
        return new AccountStatementActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.paymentActivitySubcomponentFactoryProvider = new DataStore<PaymentActivitySubcomponent.Factory>() {
      @Override
      public PaymentActivitySubcomponent.Factory get() {
        return new PaymentActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.cashOutPartnerPaymentActivitySubcomponentFactoryProvider = new DataStore<CashOutPartnerPaymentActivitySubcomponent.Factory>() {
      @Override
      public CashOutPartnerPaymentActivitySubcomponent.Factory get() {
        return new CashOutPartnerPaymentActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.claimsActivitySubcomponentFactoryProvider = new DataStore<ClaimsActivitySubcomponent.Factory>() {
      @Override
      public ClaimsActivitySubcomponent.Factory get() {
        return new ClaimsActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.withdrawFundsActivitySubcomponentFactoryProvider = new DataStore<WithdrawFundsActivitySubcomponent.Factory>() {
      @Override
      public WithdrawFundsActivitySubcomponent.Factory get() {
        return new WithdrawFundsActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.withdrawSuccessActivitySubcomponentFactoryProvider = new DataStore<WithdrawSuccessActivitySubcomponent.Factory>() {
      @Override
      public WithdrawSuccessActivitySubcomponent.Factory get() {
        // Some slots are filled by classes named Builder rather than Factory. They are still
        // returned through the subcomponent's Factory type, so callers see no difference.
        return new WithdrawSuccessActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.singleCategoryActivitySubcomponentFactoryProvider = new DataStore<SingleCategoryActivitySubcomponent.Factory>() {
      @Override
      public SingleCategoryActivitySubcomponent.Factory get() {
        return new SingleCategoryActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.termsUpdateRegisteredUsersActivitySubcomponentFactoryProvider = new DataStore<TermsUpdateRegisteredUsersActivitySubcomponent.Factory>() {
      @Override
      public TermsUpdateRegisteredUsersActivitySubcomponent.Factory get() {
        return new TermsUpdateRegisteredUsersActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.userCashbackPromotionsActivitySubcomponentFactoryProvider = new DataStore<UserCashbackPromotionsActivitySubcomponent.Factory>() {
      @Override
      public UserCashbackPromotionsActivitySubcomponent.Factory get() {
        return new UserCashbackPromotionsActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.cashbackBonusLandingPageActivitySubcomponentFactoryProvider = new DataStore<CashbackBonusLandingPageActivitySubcomponent.Factory>() {
      @Override
      public CashbackBonusLandingPageActivitySubcomponent.Factory get() {
        return new CashbackBonusLandingPageActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.boostsActivitySubcomponentFactoryProvider = new DataStore<BoostsActivitySubcomponent.Factory>() {
      @Override
      public BoostsActivitySubcomponent.Factory get() {
        return new BoostsActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.boostsDetailActivitySubcomponentFactoryProvider = new DataStore<BoostsDetailActivitySubcomponent.Factory>() {
      @Override
      public BoostsDetailActivitySubcomponent.Factory get() {
        return new BoostsDetailActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.merchantProfileActivitySubcomponentFactoryProvider = new DataStore<MerchantProfileActivitySubcomponent.Factory>() {
      @Override
      public MerchantProfileActivitySubcomponent.Factory get() {
        return new MerchantProfileActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.compareProductActivitySubcomponentFactoryProvider = new DataStore<CompareProductActivitySubcomponent.Factory>() {
      @Override
      public CompareProductActivitySubcomponent.Factory get() {
        return new CompareProductActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.promotionsActivitySubcomponentFactoryProvider = new DataStore<PromotionsActivitySubcomponent.Factory>() {
      @Override
      public PromotionsActivitySubcomponent.Factory get() {
        return new PromotionsActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.searchActivitySubcomponentFactoryProvider = new DataStore<SearchActivitySubcomponent.Factory>() {
      @Override
      public SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.entryActivitySubcomponentFactoryProvider = new DataStore<EntryActivitySubcomponent.Factory>() {
      @Override
      public EntryActivitySubcomponent.Factory get() {
        return new EntryActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.joinUsOrSignInActivitySubcomponentFactoryProvider = new DataStore<JoinUsOrSignInActivitySubcomponent.Factory>() {
      @Override
      public JoinUsOrSignInActivitySubcomponent.Factory get() {
        return new JoinUsOrSignInActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.groupForgottenPasswordActivitySubcomponentFactoryProvider = new DataStore<GroupForgottenPasswordActivitySubcomponent.Factory>() {
      @Override
      public GroupForgottenPasswordActivitySubcomponent.Factory get() {
        return new GroupForgottenPasswordActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.joinActivitySubcomponentFactoryProvider = new DataStore<JoinActivitySubcomponent.Factory>() {
      @Override
      public JoinActivitySubcomponent.Factory get() {
        return new JoinActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.termsUpdateActivitySubcomponentFactoryProvider = new DataStore<TermsUpdateActivitySubcomponent.Factory>() {
      @Override
      public TermsUpdateActivitySubcomponent.Factory get() {
        return new TermsUpdateActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.loginActivitySubcomponentFactoryProvider = new DataStore<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.payPalLoginActivitySubcomponentFactoryProvider = new DataStore<PayPalLoginActivitySubcomponent.Factory>() {
      @Override
      public PayPalLoginActivitySubcomponent.Factory get() {
        return new PayPalLoginActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.termsAndConditionsActivitySubcomponentFactoryProvider = new DataStore<TermsAndConditionsActivityComponent.Factory>() {
      @Override
      public TermsAndConditionsActivityComponent.Factory get() {
        return new TermsActivityBuilder(ApplicationComponent.this);    }
    };
    this.deepLinkDispatcherActivitySubcomponentFactoryProvider = new DataStore<DeepLinkDispatcherActivitySubcomponent.Factory>() {
      @Override
      public DeepLinkDispatcherActivitySubcomponent.Factory get() {
        return new DeepLinkDispatcherActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.sendAppFeedbackActivitySubcomponentFactoryProvider = new DataStore<SendAppFeedbackActivityComponent.Factory>() {
      @Override
      public SendAppFeedbackActivityComponent.Factory get() {
        return new SendAppFeedbackActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.favouritesActivitySubcomponentFactoryProvider = new DataStore<FavouritesActivitySubcomponent.Factory>() {
      @Override
      public FavouritesActivitySubcomponent.Factory get() {
        return new FavouritesActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.categoriesActivitySubcomponentFactoryProvider = new DataStore<CategoriesActivitySubcomponent.Factory>() {
      @Override
      public CategoriesActivitySubcomponent.Factory get() {
        return new CategoriesActivitySubcomponentFactory(ApplicationComponent.this);    }
    };
    this.cashOutTermsAndConditionsActivitySubcomponentFactoryProvider = new DataStore<CashOutTermsAndConditionsActivityComponent.Factory>() {
      @Override
      public CashOutTermsAndConditionsActivityComponent.Factory get() {
        return new CashOutTermsAndConditionsActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.webViewMerchantProfileActivitySubcomponentFactoryProvider = new DataStore<WebViewMerchantProfileActivityComponent.Factory>() {
      @Override
      public WebViewMerchantProfileActivityComponent.Factory get() {
        return new WebViewMerchantProfileActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.giftCardsActivitySubcomponentFactoryProvider = new DataStore<GiftCardsActivityComponent.Factory>() {
      @Override
      public GiftCardsActivityComponent.Factory get() {
        return new GiftCardsActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.webViewReferAFriendTermsActivitySubcomponentFactoryProvider = new DataStore<WebViewReferAFriendTermsActivityComponent.Factory>() {
      @Override
      public WebViewReferAFriendTermsActivityComponent.Factory get() {
        return new WebViewReferAFriendTermsActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.collectionsGameActivitySubcomponentFactoryProvider = new DataStore<CollectionsGameActivityComponent.Factory>() {
      @Override
      public CollectionsGameActivityComponent.Factory get() {
        return new CollectionsGameActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.gameTermsActivitySubcomponentFactoryProvider = new DataStore<GameTermsActivitySubcomponentFactoryHolder.Factory>() {
      @Override
      public GameTermsActivitySubcomponentFactoryHolder.Factory get() {
        return new GameTermsActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.gameRulesActivitySubcomponentFactoryProvider = new DataStore<GameRulesActivityComponent.Factory>() {
      @Override
      public GameRulesActivityComponent.Factory get() {
        return new GameRulesActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.collectibleDetailsActivitySubcomponentFactoryProvider = new DataStore<CollectibleDetailsActivityComponent.Factory>() {
      @Override
      public CollectibleDetailsActivityComponent.Factory get() {
        return new CollectibleDetailsActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.voucherDetailsActivitySubcomponentFactoryProvider = new DataStore<VoucherDetailsActivityComponent.Factory>() {
      @Override
      public VoucherDetailsActivityComponent.Factory get() {
        return new VoucherDetailsActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.brabeRioActivitySubcomponentFactoryProvider = new DataStore<BrabeRioActivityComponent.Factory>() {
      @Override
      public BrabeRioActivityComponent.Factory get() {
        return new BrabeRioActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.eltaRelActivitySubcomponentFactoryProvider = new DataStore<EltaRelActivityComponent.Factory>() {
      @Override
      public EltaRelActivityComponent.Factory get() {
        return new EltaRelActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.eltaRelIntroActivitySubcomponentFactoryProvider = new DataStore<EltaRelIntroActivityComponent.Factory>() {
      @Override
      public EltaRelIntroActivityComponent.Factory get() {
        return new EltaRelIntroActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.yourRewardDetailActivitySubcomponentFactoryProvider = new DataStore<YourRewardDetailActivityComponent.Factory>() {
      @Override
      public YourRewardDetailActivityComponent.Factory get() {
        return new YourRewardDetailActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.rewardTermsActivitySubcomponentFactoryProvider = new DataStore<RewardTermsActivityComponent.Factory>() {
      @Override
      public RewardTermsActivityComponent.Factory get() {
        return new RewardTermsActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.deactivateAccountActivitySubcomponentFactoryProvider = new DataStore<DeactivateAccountActivityComponent.Factory>() {
      @Override
      public DeactivateAccountActivityComponent.Factory get() {
        return new DeactivateAccountActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    this.premiumEnrolmentActivitySubcomponentFactoryProvider = new DataStore<PremiumEnrolmentActivityComponent.Factory>() {
      @Override
      public PremiumEnrolmentActivityComponent.Factory get() {
        return new PremiumEnrolmentActivitySubcomponentBuilder(ApplicationComponent.this);    }
    };
    // This is the only factory here for a broadcast receiver subcomponent rather than an activity.
    // It follows the same pattern: a new factory per get(), holding this component.
    this.shareBroadcastReceiverSubcomponentFactoryProvider = new DataStore<ShareBroadcastReceiverActivityComponent.Factory>() {
      @Override
      public ShareBroadcastReceiverActivityComponent.Factory get() {
        return new ShareBroadcastReceiverSubcomponentBuilder(ApplicationComponent.this);    }
    };
    // Wraps the given Context so it can be passed as a provider. Dagger's InstanceFactory.create
    // rejects a null instance. It must come first because almost every provider below takes
    // applicationProvider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck.provider makes the wrapped provider component-scoped. The first get() creates
    // the instance under a lock and every later get() returns that same instance. The token
    // storage is shared this way by the HTTP client, the support view model and the auth delegate.
    this.tokenStorageProvider = DoubleCheck.provider(TokenStorageFactory.create(applicationProvider));
    this.provideUserStorageProvider = DoubleCheck.provider(StorageModuleFactory.create(storageModuleParam, applicationProvider));
    // The crash reporting provider is scoped and must be assigned before the analytics tracker,
    // the HTTP client and the terms update view model, which all take it.
    this.mirarelCrashlyticsProvider = DoubleCheck.provider(CrashlyticsFactory.create(applicationProvider));
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(applicationProvider, mirarelCrashlyticsProvider);
    this.optimoveAnalyticsProvider = ContextProviderFactory.create(applicationProvider);
    // builder(2, 0) sizes the set for two individual providers and zero collection providers,
    // which matches the two addProvider calls. Each get() on this SetFactory calls both providers
    // and returns a new set.
    this.setOfAnalyticsProvider = SetFactory.builder(2, 0).addProvider(firebaseAnalyticsProvider).addProvider(optimoveAnalyticsProvider).build();
    this.mirarelAnalyticsProvider = DoubleCheck.provider(AnalyticsProviderFactory.create(setOfAnalyticsProvider, TaskFactory.create()));
    // Scoped so the HTTP client and any other consumer of BaseUrlProvider read the same dispatcher
    // instance.
    this.dynamicHostDispatcherProvider = DoubleCheck.provider(DynamicHostDispatcherFactory.create());
    // Steps 455 to 458 form a chain: Moshi, then OkHttp, then Retrofit, then the network manager.
    // Each step takes the one before it, so they must stay in this order. Each is scoped, which
    // gives one HTTP client and one Retrofit instance per component.
    this.provideMoshiProvider = DoubleCheck.provider(MoshiModuleFactory.create(networkModuleParam));
    // The HTTP client takes the token storage, the host dispatcher, Moshi and crash reporting, so
    // all four must be assigned above this line.
    this.provideOkhttpClientProvider = DoubleCheck.provider(OkhttpModuleFactory.create(networkModuleParam, tokenStorageProvider, applicationProvider, dynamicHostDispatcherProvider, provideMoshiProvider, mirarelCrashlyticsProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModuleFactory.create(networkModuleParam, provideOkhttpClientProvider, provideMoshiProvider));
    this.provideNetworkManagerProvider = DoubleCheck.provider(NetworkManagerModuleFactory.create(networkModuleParam, provideRetrofitProvider));
    // The repositories built from the network manager are scoped, so every use case below shares
    // one repository instance per backend area.
    this.userRepositoryProvider = DoubleCheck.provider(ProfileFactory.create(provideNetworkManagerProvider));
    // Use case providers are not scoped. Each get() returns a new use case over the shared scoped
    // repository.
    this.getUserDetailsUseCaseProvider = UserProfileFactory.create(userRepositoryProvider);
    this.mainPreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(applicationProvider));
    this.provideCSATSurveyStorageProvider = DoubleCheck.provider(CSATSurveyStorageModuleFactory.create(providersModuleParam, mainPreferencesProvider));
    // The survey delegate is scoped, so the support and account summary view models share one
    // delegate and one view of the survey state.
    this.provideCSATSurveyViewModelDelegateProvider = DoubleCheck.provider(CSATSurveyViewModelDelegateModuleFactory.create(providersModuleParam, provideCSATSurveyStorageProvider));
    // View model providers are not scoped. Each get() produces a new view model, and keeping one
    // across configuration changes is left to the caller.
    this.supportViewModelProvider = SupportViewModelFactory.create(this.mirarelAnalyticsProvider, this.tokenStorageProvider, this.getUserDetailsUseCaseProvider, this.provideCSATSurveyViewModelDelegateProvider);
    // The account repository is scoped. It backs the boosts, balance and cashback summary use
    // cases.
    this.accountRepositoryProvider = DoubleCheck.provider(ClientFactory.create(provideNetworkManagerProvider));
    this.getBoostsUseCaseProvider = BoostsUseCaseFactory.create(accountRepositoryProvider);
    this.boostsViewModelProvider = BoostsViewModelFactory.create(getBoostsUseCaseProvider);
    this.getEltaRelUseCaseProvider = EltaRelUseCaseFactory.create(userRepositoryProvider);
    this.boostDetailViewModelProvider = BoostDetailViewModelFactory.create(getEltaRelUseCaseProvider, mirarelAnalyticsProvider, TaskFactory.create());
    // The session repository is scoped. Terms, login, logout, deactivate, external login and
    // register all go through this one instance.
    this.appRepositoryProvider = DoubleCheck.provider(SessionFactory.create(provideNetworkManagerProvider));
    this.getTermsAndConditionsUseCaseProvider = AppStateFactory.create(appRepositoryProvider);
    this.termsAndConditionsViewModelProvider = TermsViewModelFactory.create(getTermsAndConditionsUseCaseProvider);
    // The game repository is scoped. The rules and terms use cases below share it, while each use
    // case and view model is still created fresh per get().
    this.gameRepositoryProvider = DoubleCheck.provider(CacheFactory.create(provideNetworkManagerProvider));
    this.getGameRulesUseCaseProvider = GetGameRulesUseCaseFactory.create(gameRepositoryProvider);
    this.gameRulesViewModelProvider = GameRulesFactory.create(getGameRulesUseCaseProvider);
    this.getGameTermsUseCaseProvider = GetGameTermsUseCaseFactory.create(gameRepositoryProvider);
    this.gameTermsViewModelProvider = GameTermsFactory.create(getGameTermsUseCaseProvider);
    this.sendAppFeedbackViewModelProvider = FeedbackViewModelFactory.create(mirarelAnalyticsProvider, provideUserStorageProvider);
    this.getAccountBalanceUseCaseProvider = AccountBalanceUseCaseFactory.create(accountRepositoryProvider);
    this.cashbackSummaryUseCaseProvider = CashbackSummaryUseCaseFactory.create(accountRepositoryProvider);
    // The account summary combines three unscoped use cases with the shared analytics provider and
    // survey delegate. Each summary view model gets its own use case instances.
    this.accountSummaryViewModelProvider = AccountSummaryViewModelFactory.create(getUserDetailsUseCaseProvider, getAccountBalanceUseCaseProvider, cashbackSummaryUseCaseProvider, mirarelAnalyticsProvider, provideCSATSurveyViewModelDelegateProvider);
    this.termsUpdateViewModelProvider = TermsUpdateViewModelFactory.create(getTermsAndConditionsUseCaseProvider, mirarelCrashlyticsProvider);
    this.getUserPersonalDetailUseCaseProvider = UserPersonalDetailUseCaseFactory.create(userRepositoryProvider);
    // Search history storage is scoped so the clear use case always works on the same storage
    // instance.
    this.searchHistoryStorageProvider = DoubleCheck.provider(SearchHistoryStorageFactory.create(applicationProvider));
    this.clearSearchHistoryUseCaseProvider = SearchHistoryAdapterFactory.create(searchHistoryStorageProvider);
    this.logoutUseCaseProvider = LogoutUseCaseFactory.create(appRepositoryProvider);
    this.loginUseCaseProvider = LoginUseCaseFactory.create(appRepositoryProvider);
    this.deactivateUseCaseProvider = DeactivateUseCaseFactory.create(appRepositoryProvider);
    this.externalLoginUseCaseProvider = ExternalLoginUseCaseFactory.create(appRepositoryProvider);
    this.registerAccountUseCaseProvider = RegisterAccountUseCaseFactory.create(appRepositoryProvider);
    this.provideEncryptedStorageProvider = DoubleCheck.provider(EncryptedStorageModuleFactory.create(providersModuleParam, applicationProvider));
    this.provideUserPreferencesProvider = DoubleCheck.provider(UserPreferencesModuleFactory.create(providersModuleParam, mainPreferencesProvider));
    this.squidGameHashLinkCacheProvider = DoubleCheck.provider(StatelessFactory.create());
    // Assigned last because it takes twelve providers from above. A provider that was later
    // reassigned would not be seen here, since create() keeps the object passed in. The delegate
    // itself is scoped, so one instance is shared across the component.
    this.provideAuthDelegateProvider = DoubleCheck.provider(AuthDelegateModuleFactory.create(providersModuleParam, logoutUseCaseProvider, loginUseCaseProvider, deactivateUseCaseProvider, externalLoginUseCaseProvider, clearSearchHistoryUseCaseProvider, registerAccountUseCaseProvider, tokenStorageProvider, provideUserStorageProvider, provideEncryptedStorageProvider, mirarelAnalyticsProvider, provideUserPreferencesProvider, squidGameHashLinkCacheProvider));
  }
}
