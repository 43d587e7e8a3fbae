package app.di;

import android.content.Context;
import com.mirarel.di.NetworkModule;

/**
 * Dagger-style component for the app. The class is final, so a test cannot subclass it to swap one
 * factory. A different setup needs another AppComponent implementation.
 */
public final class ApplicationComponent implements AppComponent {

    /**
     * Each field below holds a provider whose get() builds a subcomponent factory. The fields are
     * not final because they are set in initialize rather than at declaration. Until initialize
     * has run they are null, and calling get() on one throws NullPointerException.
     */
    private cl.a_2<AccountActivityActivitySubcomponent.Factory>
            accountActivityActivitySubcomponentFactoryProvider;

    private cl.a_2<AccountActivityDetailsActivitySubcomponent.Factory>
            accountActivityDetailsActivitySubcomponentFactoryProvider;

    private cl.a_2<AccountActivityDetailsFragmentSubcomponent.Factory>
            accountActivityDetailsFragmentSubcomponentFactoryProvider;

    private cl.a_2<AccountActivityListFragmentSubcomponent.Factory>
            accountActivityListFragmentSubcomponentFactoryProvider;

    private cl.a_2<AccountActivityTabsFragmentSubcomponent.Factory>
            accountActivityTabsFragmentSubcomponentFactoryProvider;

    private cl.a_2<AccountSettingsActivitySubcomponent.Factory>
            accountSettingsActivitySubcomponentFactoryProvider;

    private cl.a_2<AccountSettingsFragmentSubcomponent.Factory>
            accountSettingsFragmentSubcomponentFactoryProvider;

    private cl.a_2<AccountStatementFragmentSubcomponent.Factory>
            accountStatementFragmentSubcomponentFactoryProvider;

    private cl.a_2<AccountSummaryActivitySubcomponent.Factory>
            accountSummaryActivitySubcomponentFactoryProvider;

    private cl.a_2<AccountSummaryFragmentSubcomponent.Factory>
            accountSummaryFragmentSubcomponentFactoryProvider;

    private cl.a_2<AddBACSFragmentSubcomponent.Factory> addBACSFragmentSubcomponentFactoryProvider;

    private cl.a_2<AllCategoriesFragmentSubcomponent.Factory>
            allCategoriesFragmentSubcomponentFactoryProvider;

    private cl.a_2<BaseDaggerActivitySubcomponent.Factory>
            baseDaggerActivitySubcomponentFactoryProvider;

    private cl.a_2<BasicMembershipFragmentSubcomponent.Factory>
            basicMembershipFragmentSubcomponentFactoryProvider;

    private cl.a_2<BoostsDetailsFragmentSubcomponent.Factory>
            boostsDetailsFragmentSubcomponentFactoryProvider;

    private cl.a_2<BoostsFragmentSubcomponent.Factory> boostsFragmentSubcomponentFactoryProvider;

    private cl.a_2<CashOutPartnerPaymentFragmentSubcomponent.Factory>
            cashOutPartnerPaymentFragmentSubcomponentFactoryProvider;

    private cl.a_2<CashOutTermsAndConditionsFragmentSubcomponent.Factory>
            cashOutTermsAndConditionsFragmentSubcomponentFactoryProvider;

    private cl.a_2<CashbackBonusLandingPageFragmentSubcomponent.Factory>
            cashbackBonusLandingPageFragmentSubcomponentFactoryProvider;

    private cl.a_2<LandaTroFragmentSubcomponent.Factory>
            landaTroFragmentSubcomponentFactoryProvider;

    private cl.a_2<CashbackRateFragmentSubcomponent.Factory>
            cashbackRateFragmentSubcomponentFactoryProvider;

    private cl.a_2<ChangeEmailFragmentSubcomponent.Factory>
            changeEmailFragmentSubcomponentFactoryProvider;

    private cl.a_2<ChangeNameFragmentSubcomponent.Factory>
            changeNameFragmentSubcomponentFactoryProvider;

    private cl.a_2<ChangePasswordFragmentSubcomponent.Factory>
            changePasswordFragmentSubcomponentFactoryProvider;

    private cl.a_2<ClaimCashbackRateBottomSheetDialogFragmentSubcomponent.Factory>
            claimCashbackRateBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private cl.a_2<ClaimSubmittedDialogFragmentSubcomponent.Factory>
            claimSubmittedDialogFragmentSubcomponentFactoryProvider;

    private cl.a_2<ClaimsDetailsActivitySubcomponent.Factory>
            claimsDetailsActivitySubcomponentFactoryProvider;

    private cl.a_2<ClaimsDetailsFragmentSubcomponent.Factory>
            claimsDetailsFragmentSubcomponentFactoryProvider;

    private cl.a_2<ClaimsFragmentSubcomponent.Factory> claimsFragmentSubcomponentFactoryProvider;

    private cl.a_2<CollectibleDetailsDialogFragmentSubcomponent.Factory>
            collectibleDetailsDialogFragmentSubcomponentFactoryProvider;

    private cl.a_2<CollectibleDetailsFragmentSubcomponent.Factory>
            collectibleDetailsFragmentSubcomponentFactoryProvider;

    private cl.a_2<CollectionsGameFragmentSubcomponent.Factory>
            collectionsGameFragmentSubcomponentFactoryProvider;

    private cl.a_2<CompareProductFragmentSubcomponent.Factory>
            compareProductFragmentSubcomponentFactoryProvider;

    private cl.a_2<ComparePromotionFragmentSubcomponent.Factory>
            comparePromotionFragmentSubcomponentFactoryProvider;

    private cl.a_2<DeactivateAccountFragmentSubcomponent.Factory>
            deactivateAccountFragmentSubcomponentFactoryProvider;

    private cl.a_2<EntryFragmentSubcomponent.Factory> entryFragmentSubcomponentFactoryProvider;

    private cl.a_2<ExistingBenefitsFragmentSubcomponent.Factory>
            existingBenefitsFragmentSubcomponentFactoryProvider;

    private cl.a_2<FavouritesFragmentSubcomponent.Factory> favouritesFragmentSubcomponentFactoryProvider;

    private cl.a_2<FeedbackDowngradeFragmentSubcomponent.Factory>
            feedbackDowngradeFragmentSubcomponentFactoryProvider;

    private cl.a_2<ForgottenPasswordFragmentSubcomponent.Factory>
            forgottenPasswordFragmentSubcomponentFactoryProvider;

    private cl.a_2<GameCaptureDialogSubcomponent.Factory> gameCaptureDialogSubcomponentFactoryProvider;

    private cl.a_2<GameDialogSubcomponent.Factory> gameDialogSubcomponentFactoryProvider;

    private cl.a_2<GameRulesFragmentSubcomponent.Factory> gameRulesFragmentSubcomponentFactoryProvider;

    // Creates the providers that hand out the activity and fragment subcomponent factories.
    private void initialize(
            NetworkModule networkModuleParam,
            StorageModule storageModuleParam,
            AppModule appModuleParam,
            Context contextBinder) {
        // Every assignment in this method follows one pattern: an anonymous subclass whose get()
        // builds a new factory from
        // ApplicationComponent.getApplicationComponent(ApplicationComponent.this). No provider
        // reads another provider field, so these assignments can be reordered freely.
        this.groupHomeFragmentSubcomponentFactoryProvider =
                new cl.a_2<GroupHomeFragmentSubcomponent.Factory>() {
                    // get() keeps no state between calls and never caches its result. Three calls
                    // give three separate factory objects, so callers must not compare factories
                    // by identity or expect shared state between them.
                    @Override
                    public GroupHomeFragmentSubcomponent.Factory get() {
                        return new GroupHomeFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.loggedOutHomeFragmentSubcomponentFactoryProvider =
                new cl.a_2<LoggedOutHomeFragmentSubcomponent.Factory>() {
                    @Override
                    public LoggedOutHomeFragmentSubcomponent.Factory get() {
                        return new LoggedOutHomeFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.homeFragmentSubcomponentFactoryProvider =
                new cl.a_2<HomeFragmentSubcomponent.Factory>() {
                    @Override
                    public HomeFragmentSubcomponent.Factory get() {
                        return new HomeFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.searchFragmentSubcomponentFactoryProvider =
                new cl.a_2<SearchFragmentSubcomponent.Factory>() {
                    @Override
                    public SearchFragmentSubcomponent.Factory get() {
                        return new SearchFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.cashbackBonusLandingPageFragmentSubcomponentFactoryProvider =
                new cl.a_2<CashbackBonusLandingPageFragmentSubcomponent.Factory>() {
                    @Override
                    public CashbackBonusLandingPageFragmentSubcomponent.Factory get() {
                        return new CashbackBonusLandingPageFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.boostsFragmentSubcomponentFactoryProvider =
                new cl.a_2<BoostsFragmentSubcomponent.Factory>() {
                    @Override
                    public BoostsFragmentSubcomponent.Factory get() {
                        return new BoostsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.boostsDetailsFragmentSubcomponentFactoryProvider =
                new cl.a_2<BoostsDetailsFragmentSubcomponent.Factory>() {
                    @Override
                    public BoostsDetailsFragmentSubcomponent.Factory get() {
                        return new BoostsDetailsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.userCashbackPromotionsFragmentSubcomponentFactoryProvider =
                new cl.a_2<UserCashbackPromotionsFragmentSubcomponent.Factory>() {
                    @Override
                    public UserCashbackPromotionsFragmentSubcomponent.Factory get() {
                        return new UserCashbackPromotionsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.claimsDetailsFragmentSubcomponentFactoryProvider =
                new cl.a_2<ClaimsDetailsFragmentSubcomponent.Factory>() {
                    @Override
                    public ClaimsDetailsFragmentSubcomponent.Factory get() {
                        return new ClaimsDetailsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.claimsFragmentSubcomponentFactoryProvider =
                new cl.a_2<ClaimsFragmentSubcomponent.Factory>() {
                    @Override
                    public ClaimsFragmentSubcomponent.Factory get() {
                        return new ClaimsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // The claim step providers are independent of each other. Their order here does not set
        // the order in which the claim steps are shown or built.
        this.newClaimStep1FragmentSubcomponentFactoryProvider =
                new cl.a_2<NewClaimStep1FragmentSubcomponent.Factory>() {
                    @Override
                    public NewClaimStep1FragmentSubcomponent.Factory get() {
                        return new NewClaimStep1FragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.newClaimStep2FragmentSubcomponentFactoryProvider =
                new cl.a_2<NewClaimStep2FragmentSubcomponent.Factory>() {
                    @Override
                    public NewClaimStep2FragmentSubcomponent.Factory get() {
                        return new NewClaimStep2FragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.newClaimStep3FragmentSubcomponentFactoryProvider =
                new cl.a_2<NewClaimStep3FragmentSubcomponent.Factory>() {
                    @Override
                    public NewClaimStep3FragmentSubcomponent.Factory get() {
                        return new NewClaimStep3FragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // The details and list providers for the same area are separate fields. Changing one has
        // no effect on the other, even though both build from the same component.
        this.accountActivityDetailsFragmentSubcomponentFactoryProvider =
                new cl.a_2<AccountActivityDetailsFragmentSubcomponent.Factory>() {
                    @Override
                    public AccountActivityDetailsFragmentSubcomponent.Factory get() {
                        return new AccountActivityDetailsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.accountActivityListFragmentSubcomponentFactoryProvider =
                new cl.a_2<AccountActivityListFragmentSubcomponent.Factory>() {
                    @Override
                    public AccountActivityListFragmentSubcomponent.Factory get() {
                        return new AccountActivityListFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.favouritesFragmentSubcomponentFactoryProvider =
                new cl.a_2<FavouritesFragmentSubcomponent.Factory>() {
                    @Override
                    public FavouritesFragmentSubcomponent.Factory get() {
                        return new FavouritesFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.supportFragmentSubcomponentFactoryProvider =
                new cl.a_2<SupportFragmentSubcomponent.Factory>() {
                    @Override
                    public SupportFragmentSubcomponent.Factory get() {
                        return new SupportFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.feedbackDowngradeFragmentSubcomponentFactoryProvider =
                new cl.a_2<FeedbackDowngradeFragmentSubcomponent.Factory>() {
                    @Override
                    public FeedbackDowngradeFragmentSubcomponent.Factory get() {
                        return new FeedbackDowngradeFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.loggedOutFragmentSubcomponentFactoryProvider =
                new cl.a_2<LoggedOutFragmentSubcomponent.Factory>() {
                    @Override
                    public LoggedOutFragmentSubcomponent.Factory get() {
                        return new LoggedOutFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // The settings, membership and account-detail providers below each build their own
        // factory. None of them shares a factory instance with another field.
        this.accountSettingsFragmentSubcomponentFactoryProvider =
                new cl.a_2<AccountSettingsFragmentSubcomponent.Factory>() {
                    @Override
                    public AccountSettingsFragmentSubcomponent.Factory get() {
                        return new AccountSettingsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.basicMembershipFragmentSubcomponentFactoryProvider =
                new cl.a_2<BasicMembershipFragmentSubcomponent.Factory>() {
                    @Override
                    public BasicMembershipFragmentSubcomponent.Factory get() {
                        return new BasicMembershipFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.premiumMembershipFragmentSubcomponentFactoryProvider =
                new cl.a_2<PremiumMembershipFragmentSubcomponent.Factory>() {
                    @Override
                    public PremiumMembershipFragmentSubcomponent.Factory get() {
                        return new PremiumMembershipFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.premiumV2MembershipFragmentSubcomponentFactoryProvider =
                new cl.a_2<PremiumV2MembershipFragmentSubcomponent.Factory>() {
                    @Override
                    public PremiumV2MembershipFragmentSubcomponent.Factory get() {
                        return new PremiumV2MembershipFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.existingBenefitsFragmentSubcomponentFactoryProvider =
                new cl.a_2<ExistingBenefitsFragmentSubcomponent.Factory>() {
                    @Override
                    public ExistingBenefitsFragmentSubcomponent.Factory get() {
                        return new ExistingBenefitsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.upgradePremiumV2FragmentSubcomponentFactoryProvider =
                new cl.a_2<UpgradePremiumV2FragmentSubcomponent.Factory>() {
                    @Override
                    public UpgradePremiumV2FragmentSubcomponent.Factory get() {
                        return new UpgradePremiumV2FragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.referAFriendFragmentSubcomponentFactoryProvider =
                new cl.a_2<ReferAFriendFragmentSubcomponent.Factory>() {
                    @Override
                    public ReferAFriendFragmentSubcomponent.Factory get() {
                        return new ReferAFriendFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.changeEmailFragmentSubcomponentFactoryProvider =
                new cl.a_2<ChangeEmailFragmentSubcomponent.Factory>() {
                    @Override
                    public ChangeEmailFragmentSubcomponent.Factory get() {
                        return new ChangeEmailFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.changeNameFragmentSubcomponentFactoryProvider =
                new cl.a_2<ChangeNameFragmentSubcomponent.Factory>() {
                    @Override
                    public ChangeNameFragmentSubcomponent.Factory get() {
                        return new ChangeNameFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.changePasswordFragmentSubcomponentFactoryProvider =
                new cl.a_2<ChangePasswordFragmentSubcomponent.Factory>() {
                    @Override
                    public ChangePasswordFragmentSubcomponent.Factory get() {
                        return new ChangePasswordFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.personalDetailsFragmentSubcomponentFactoryProvider =
                new cl.a_2<PersonalDetailsFragmentSubcomponent.Factory>() {
                    @Override
                    public PersonalDetailsFragmentSubcomponent.Factory get() {
                        return new PersonalDetailsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.manageAccountsFragmentSubcomponentFactoryProvider =
                new cl.a_2<ManageAccountsFragmentSubcomponent.Factory>() {
                    @Override
                    public ManageAccountsFragmentSubcomponent.Factory get() {
                        return new ManageAccountsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // Each payment-related provider, including the withdraw success one assigned further down,
        // builds its own factory. Keeping them apart in this method has no effect on how they
        // relate at run time.
        this.addBACSFragmentSubcomponentFactoryProvider =
                new cl.a_2<AddBACSFragmentSubcomponent.Factory>() {
                    @Override
                    public AddBACSFragmentSubcomponent.Factory get() {
                        return new AddBACSFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.cashOutPartnerPaymentFragmentSubcomponentFactoryProvider =
                new cl.a_2<CashOutPartnerPaymentFragmentSubcomponent.Factory>() {
                    @Override
                    public CashOutPartnerPaymentFragmentSubcomponent.Factory get() {
                        return new CashOutPartnerPaymentFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.paymentFragmentSubcomponentFactoryProvider =
                new cl.a_2<PaymentFragmentSubcomponent.Factory>() {
                    @Override
                    public PaymentFragmentSubcomponent.Factory get() {
                        return new PaymentFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.withdrawFundsFragmentSubcomponentFactoryProvider =
                new cl.a_2<WithdrawFundsFragmentSubcomponent.Factory>() {
                    @Override
                    public WithdrawFundsFragmentSubcomponent.Factory get() {
                        return new WithdrawFundsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.groupAccountFragmentSubcomponentFactoryProvider =
                new cl.a_2<GroupAccountFragmentSubcomponent.Factory>() {
                    @Override
                    public GroupAccountFragmentSubcomponent.Factory get() {
                        return new GroupAccountFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.groupRafFragmentSubcomponentFactoryProvider =
                new cl.a_2<GroupRafFragmentSubcomponent.Factory>() {
                    @Override
                    public GroupRafFragmentSubcomponent.Factory get() {
                        return new GroupRafFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.accountStatementFragmentSubcomponentFactoryProvider =
                new cl.a_2<AccountStatementFragmentSubcomponent.Factory>() {
                    @Override
                    public AccountStatementFragmentSubcomponent.Factory get() {
                        return new AccountStatementFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.accountSummaryFragmentSubcomponentFactoryProvider =
                new cl.a_2<AccountSummaryFragmentSubcomponent.Factory>() {
                    @Override
                    public AccountSummaryFragmentSubcomponent.Factory get() {
                        return new AccountSummaryFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.allCategoriesFragmentSubcomponentFactoryProvider =
                new cl.a_2<AllCategoriesFragmentSubcomponent.Factory>() {
                    @Override
                    public AllCategoriesFragmentSubcomponent.Factory get() {
                        return new AllCategoriesFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.singleCategoryFragmentSubcomponentFactoryProvider =
                new cl.a_2<SingleCategoryFragmentSubcomponent.Factory>() {
                    @Override
                    public SingleCategoryFragmentSubcomponent.Factory get() {
                        return new SingleCategoryFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.merchantProfileFragmentSubcomponentFactoryProvider =
                new cl.a_2<MerchantProfileFragmentSubcomponent.Factory>() {
                    @Override
                    public MerchantProfileFragmentSubcomponent.Factory get() {
                        return new MerchantProfileFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.cashbackRateFragmentSubcomponentFactoryProvider =
                new cl.a_2<CashbackRateFragmentSubcomponent.Factory>() {
                    @Override
                    public CashbackRateFragmentSubcomponent.Factory get() {
                        return new CashbackRateFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.landaTroFragmentSubcomponentFactoryProvider =
                new cl.a_2<LandaTroFragmentSubcomponent.Factory>() {
                    @Override
                    public LandaTroFragmentSubcomponent.Factory get() {
                        return new LandaTroFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.promotionsFragmentSubcomponentFactoryProvider =
                new cl.a_2<PromotionsFragmentSubcomponent.Factory>() {
                    @Override
                    public PromotionsFragmentSubcomponent.Factory get() {
                        return new PromotionsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.comparePromotionFragmentSubcomponentFactoryProvider =
                new cl.a_2<ComparePromotionFragmentSubcomponent.Factory>() {
                    @Override
                    public ComparePromotionFragmentSubcomponent.Factory get() {
                        return new ComparePromotionFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.compareProductFragmentSubcomponentFactoryProvider =
                new cl.a_2<CompareProductFragmentSubcomponent.Factory>() {
                    @Override
                    public CompareProductFragmentSubcomponent.Factory get() {
                        return new CompareProductFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // The terms update provider and the terms update for registered users provider are
        // separate fields with separate factory types. Editing one does not change the other.
        this.termsUpdateFragmentSubcomponentFactoryProvider =
                new cl.a_2<TermsUpdateFragmentSubcomponent.Factory>() {
                    @Override
                    public TermsUpdateFragmentSubcomponent.Factory get() {
                        return new TermsUpdateFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.joinFragmentSubcomponentFactoryProvider =
                new cl.a_2<JoinFragmentSubcomponent.Factory>() {
                    @Override
                    public JoinFragmentSubcomponent.Factory get() {
                        return new JoinFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.forgottenPasswordFragmentSubcomponentFactoryProvider =
                new cl.a_2<ForgottenPasswordFragmentSubcomponent.Factory>() {
                    @Override
                    public ForgottenPasswordFragmentSubcomponent.Factory get() {
                        return new ForgottenPasswordFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.loginFragmentSubcomponentFactoryProvider =
                new cl.a_2<LoginFragmentSubcomponent.Factory>() {
                    @Override
                    public LoginFragmentSubcomponent.Factory get() {
                        return new LoginFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.termsAndConditionsFragmentSubcomponentFactoryProvider =
                new cl.a_2<TermsAndConditionsFragmentSubcomponent.Factory>() {
                    @Override
                    public TermsAndConditionsFragmentSubcomponent.Factory get() {
                        return new TermsAndConditionsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.accountActivityTabsFragmentSubcomponentFactoryProvider =
                new cl.a_2<AccountActivityTabsFragmentSubcomponent.Factory>() {
                    @Override
                    public AccountActivityTabsFragmentSubcomponent.Factory get() {
                        return new AccountActivityTabsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.entryFragmentSubcomponentFactoryProvider =
                new cl.a_2<EntryFragmentSubcomponent.Factory>() {
                    @Override
                    public EntryFragmentSubcomponent.Factory get() {
                        return new EntryFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.joinUsOrSignInFragmentSubcomponentFactoryProvider =
                new cl.a_2<JoinUsOrSignInFragmentSubcomponent.Factory>() {
                    @Override
                    public JoinUsOrSignInFragmentSubcomponent.Factory get() {
                        return new JoinUsOrSignInFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.sendAppFeedbackFragmentSubcomponentFactoryProvider =
                new cl.a_2<SendAppFeedbackFragmentSubcomponent.Factory>() {
                    @Override
                    public SendAppFeedbackFragmentSubcomponent.Factory get() {
                        return new SendAppFeedbackFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.termsUpdateRegisteredUsersFragmentSubcomponentFactoryProvider =
                new cl.a_2<TermsUpdateRegisteredUsersFragmentSubcomponent.Factory>() {
                    @Override
                    public TermsUpdateRegisteredUsersFragmentSubcomponent.Factory get() {
                        return new TermsUpdateRegisteredUsersFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.withdrawSuccessFragmentSubcomponentFactoryProvider =
                new cl.a_2<WithdrawSuccessFragmentSubcomponent.Factory>() {
                    @Override
                    public WithdrawSuccessFragmentSubcomponent.Factory get() {
                        return new WithdrawSuccessFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.cashOutTermsAndConditionsFragmentSubcomponentFactoryProvider =
                new cl.a_2<CashOutTermsAndConditionsFragmentSubcomponent.Factory>() {
                    @Override
                    public CashOutTermsAndConditionsFragmentSubcomponent.Factory get() {
                        return new CashOutTermsAndConditionsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.giftCardsFragmentSubcomponentFactoryProvider =
                new cl.a_2<GiftCardsFragmentSubcomponent.Factory>() {
                    @Override
                    public GiftCardsFragmentSubcomponent.Factory get() {
                        return new GiftCardsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // The bottom sheet and dialog providers follow the same pattern as the fragment ones. Each
        // get() call builds a fresh factory.
        this.giftCardConfirmationBottomSheetSubcomponentFactoryProvider =
                new cl.a_2<GiftCardConfirmationBottomSheetSubcomponent.Factory>() {
                    @Override
                    public GiftCardConfirmationBottomSheetSubcomponent.Factory get() {
                        return new GiftCardConfirmationBottomSheetSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.collectionsGameFragmentSubcomponentFactoryProvider =
                new cl.a_2<CollectionsGameFragmentSubcomponent.Factory>() {
                    @Override
                    public CollectionsGameFragmentSubcomponent.Factory get() {
                        return new CollectionsGameFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.gameTermsFragmentSubcomponentFactoryProvider =
                new cl.a_2<GameTermsFragmentSubcomponent.Factory>() {
                    @Override
                    public GameTermsFragmentSubcomponent.Factory get() {
                        return new GameTermsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.gameRulesFragmentSubcomponentFactoryProvider =
                new cl.a_2<GameRulesFragmentSubcomponent.Factory>() {
                    @Override
                    public GameRulesFragmentSubcomponent.Factory get() {
                        return new GameRulesFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.collectibleDetailsFragmentSubcomponentFactoryProvider =
                new cl.a_2<CollectibleDetailsFragmentSubcomponent.Factory>() {
                    @Override
                    public CollectibleDetailsFragmentSubcomponent.Factory get() {
                        return new CollectibleDetailsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.collectibleDetailsDialogFragmentSubcomponentFactoryProvider =
                new cl.a_2<CollectibleDetailsDialogFragmentSubcomponent.Factory>() {
                    @Override
                    public CollectibleDetailsDialogFragmentSubcomponent.Factory get() {
                        return new CollectibleDetailsDialogFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.voucherDetailsFragmentSubcomponentFactoryProvider =
                new cl.a_2<VoucherDetailsFragmentSubcomponent.Factory>() {
                    @Override
                    public VoucherDetailsFragmentSubcomponent.Factory get() {
                        return new VoucherDetailsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.voucherDetailsDialogFragmentSubcomponentFactoryProvider =
                new cl.a_2<VoucherDetailsDialogFragmentSubcomponent.Factory>() {
                    @Override
                    public VoucherDetailsDialogFragmentSubcomponent.Factory get() {
                        return new VoucherDetailsDialogFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // The game dialog providers are unrelated to the game fragment providers above them. Each
        // builds a factory of its own type on every get() call.
        this.gameDialogSubcomponentFactoryProvider =
                new cl.a_2<GameDialogSubcomponent.Factory>() {
                    @Override
                    public GameDialogSubcomponent.Factory get() {
                        return new GameDialogSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.gameTransactionDialogSubcomponentFactoryProvider =
                new cl.a_2<GameTransactionDialogSubcomponent.Factory>() {
                    @Override
                    public GameTransactionDialogSubcomponent.Factory get() {
                        return new GameTransactionDialogSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.gameCaptureDialogSubcomponentFactoryProvider =
                new cl.a_2<GameCaptureDialogSubcomponent.Factory>() {
                    @Override
                    public GameCaptureDialogSubcomponent.Factory get() {
                        return new GameCaptureDialogSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.payPalLoginFragmentSubcomponentFactoryProvider =
                new cl.a_2<PayPalLoginFragmentSubcomponent.Factory>() {
                    @Override
                    public PayPalLoginFragmentSubcomponent.Factory get() {
                        return new PayPalLoginFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.brabeRioFragmentSubcomponentFactoryProvider =
                new cl.a_2<BrabeRioFragmentSubcomponent.Factory>() {
                    @Override
                    public BrabeRioFragmentSubcomponent.Factory get() {
                        return new BrabeRioFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.eltaRelFragmentSubcomponentFactoryProvider =
                new cl.a_2<EltaRelFragmentSubcomponent.Factory>() {
                    @Override
                    public EltaRelFragmentSubcomponent.Factory get() {
                        return new EltaRelFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.seasonalIntroOneFragmentSubcomponentFactoryProvider =
                new cl.a_2<SeasonalIntroOneFragmentSubcomponent.Factory>() {
                    @Override
                    public SeasonalIntroOneFragmentSubcomponent.Factory get() {
                        return new SeasonalIntroOneFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.seasonalIntroTwoFragmentSubcomponentFactoryProvider =
                new cl.a_2<SeasonalIntroTwoFragmentSubcomponent.Factory>() {
                    @Override
                    public SeasonalIntroTwoFragmentSubcomponent.Factory get() {
                        return new SeasonalIntroTwoFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.brabeRioIntroBottomSheetDialogSubcomponentFactoryProvider =
                new cl.a_2<BrabeRioIntroBottomSheetDialogSubcomponent.Factory>() {
                    @Override
                    public BrabeRioIntroBottomSheetDialogSubcomponent.Factory get() {
                        return new BrabeRioIntroBottomSheetDialogSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.monthlyBoostIntroDialogSubcomponentFactoryProvider =
                new cl.a_2<MonthlyBoostIntroDialogSubcomponent.Factory>() {
                    @Override
                    public MonthlyBoostIntroDialogSubcomponent.Factory get() {
                        return new MonthlyBoostIntroDialogSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.yourRewardDetailFragmentSubcomponentFactoryProvider =
                new cl.a_2<YourRewardDetailFragmentSubcomponent.Factory>() {
                    @Override
                    public YourRewardDetailFragmentSubcomponent.Factory get() {
                        return new YourRewardDetailFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.webViewReferAFriendTermsFragmentSubcomponentFactoryProvider =
                new cl.a_2<WebViewReferAFriendTermsFragmentSubcomponent.Factory>() {
                    @Override
                    public WebViewReferAFriendTermsFragmentSubcomponent.Factory get() {
                        return new WebViewReferAFriendTermsFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.deactivateAccountFragmentSubcomponentFactoryProvider =
                new cl.a_2<DeactivateAccountFragmentSubcomponent.Factory>() {
                    @Override
                    public DeactivateAccountFragmentSubcomponent.Factory get() {
                        return new DeactivateAccountFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.transactionBottomSheetDialogFragmentSubcomponentFactoryProvider =
                new cl.a_2<TransactionBottomSheetDialogFragmentSubcomponent.Factory>() {
                    @Override
                    public TransactionBottomSheetDialogFragmentSubcomponent.Factory get() {
                        return new TransactionBottomSheetDialogFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // The field name and its factory type both use the full
        // ClaimCashbackRateBottomSheetDialogFragment name. A rename must change the field, the
        // type and the factory class together, or this assignment will not compile.
        this.claimCashbackRateBottomSheetDialogFragmentSubcomponentFactoryProvider =
                new cl.a_2<ClaimCashbackRateBottomSheetDialogFragmentSubcomponent.Factory>() {
                    @Override
                    public ClaimCashbackRateBottomSheetDialogFragmentSubcomponent.Factory get() {
                        return new ClaimCashbackRateBottomSheetDialogFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.selectionBottomSheetDialogSubcomponentFactoryProvider =
                new cl.a_2<SelectionBottomSheetDialogSubcomponent.Factory>() {
                    @Override
                    public SelectionBottomSheetDialogSubcomponent.Factory get() {
                        return new SelectionBottomSheetDialogSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.claimSubmittedDialogFragmentSubcomponentFactoryProvider =
                new cl.a_2<ClaimSubmittedDialogFragmentSubcomponent.Factory>() {
                    @Override
                    public ClaimSubmittedDialogFragmentSubcomponent.Factory get() {
                        return new ClaimSubmittedDialogFragmentSubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // The two enrolment page providers are independent. Nothing here ties page 1 to page 2 or
        // fixes the order they are shown in.
        this.premiumEnrolmentPage1SubcomponentFactoryProvider =
                new cl.a_2<PremiumEnrolmentPage1Subcomponent.Factory>() {
                    @Override
                    public PremiumEnrolmentPage1Subcomponent.Factory get() {
                        return new PremiumEnrolmentPage1SubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.premiumEnrolmentPage2SubcomponentFactoryProvider =
                new cl.a_2<PremiumEnrolmentPage2Subcomponent.Factory>() {
                    @Override
                    public PremiumEnrolmentPage2Subcomponent.Factory get() {
                        return new PremiumEnrolmentPage2SubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // From here on, the type names switch from fragments and dialogs to activities. The
        // pattern is unchanged: each get() builds a new factory from the component.
        this.supportActivitySubcomponentFactoryProvider =
                new cl.a_2<SupportActivitySubcomponent.Factory>() {
                    @Override
                    public SupportActivitySubcomponent.Factory get() {
                        return new SupportActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.accountSummaryActivitySubcomponentFactoryProvider =
                new cl.a_2<AccountSummaryActivitySubcomponent.Factory>() {
                    @Override
                    public AccountSummaryActivitySubcomponent.Factory get() {
                        return new AccountSummaryActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.groupSplashActivitySubcomponentFactoryProvider =
                new cl.a_2<GroupSplashActivitySubcomponent.Factory>() {
                    @Override
                    public GroupSplashActivitySubcomponent.Factory get() {
                        return new GroupSplashActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // As with every other provider in this method, the main activity's factory is built on
        // each get() call. Nothing is shared between two activities created through it.
        this.mainActivitySubcomponentFactoryProvider =
                new cl.a_2<MainActivitySubcomponent.Factory>() {
                    @Override
                    public MainActivitySubcomponent.Factory get() {
                        return new MainActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.groupBaseActivitySubcomponentFactoryProvider =
                new cl.a_2<GroupBaseActivitySubcomponent.Factory>() {
                    @Override
                    public GroupBaseActivitySubcomponent.Factory get() {
                        return new GroupBaseActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // This provider follows the same pattern as the rest and builds a new factory per call.
        this.baseDaggerActivitySubcomponentFactoryProvider =
                new cl.a_2<BaseDaggerActivitySubcomponent.Factory>() {
                    @Override
                    public BaseDaggerActivitySubcomponent.Factory get() {
                        return new BaseDaggerActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // AccountActivityActivity is the name as it stands in the types. It is distinct from the
        // AccountActivityDetailsActivity provider assigned just after it.
        this.accountActivityActivitySubcomponentFactoryProvider =
                new cl.a_2<AccountActivityActivitySubcomponent.Factory>() {
                    @Override
                    public AccountActivityActivitySubcomponent.Factory get() {
                        return new AccountActivityActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.accountActivityDetailsActivitySubcomponentFactoryProvider =
                new cl.a_2<AccountActivityDetailsActivitySubcomponent.Factory>() {
                    @Override
                    public AccountActivityDetailsActivitySubcomponent.Factory get() {
                        return new AccountActivityDetailsActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.newClaimActivitySubcomponentFactoryProvider =
                new cl.a_2<NewClaimActivitySubcomponent.Factory>() {
                    @Override
                    public NewClaimActivitySubcomponent.Factory get() {
                        return new NewClaimActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.claimsDetailsActivitySubcomponentFactoryProvider =
                new cl.a_2<ClaimsDetailsActivitySubcomponent.Factory>() {
                    @Override
                    public ClaimsDetailsActivitySubcomponent.Factory get() {
                        return new ClaimsDetailsActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.referAFriendActivitySubcomponentFactoryProvider =
                new cl.a_2<ReferAFriendActivitySubcomponent.Factory>() {
                    @Override
                    public ReferAFriendActivitySubcomponent.Factory get() {
                        return new ReferAFriendActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        this.accountSettingsActivitySubcomponentFactoryProvider =
                new cl.a_2<AccountSettingsActivitySubcomponent.Factory>() {
                    @Override
                    public AccountSettingsActivitySubcomponent.Factory get() {
                        return new AccountSettingsActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
        // This is the last assignment. Whatever order fields are added to this method in, each
        // must be assigned before the component hands out any provider, or callers see null.
        this.manageAccountsActivitySubcomponentFactoryProvider =
                new cl.a_2<ManageAccountsActivitySubcomponent.Factory>() {
                    @Override
                    public ManageAccountsActivitySubcomponent.Factory get() {
                        return new ManageAccountsActivitySubcomponentFactory(
                                ApplicationComponent.getApplicationComponent(ApplicationComponent.this));
                    }
                };
    }
}
