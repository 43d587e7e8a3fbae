package app.di;

import accountactivity.AccountActivityListFragment;
import accountactivity.AccountActivityTabsFragment;
import accountsettings.AccountSettingsFragment;
import app.survey.AccountActivityDetailsFragment;
import addbacs.AddBACSFragment;
import boosts.BoostsDetailsFragment;
import boosts.BoostsFragment;
import cashbackbonus.CashbackBonusLandingPageFragment;
import app.landatro.LandaTroFragment;
import cashbackrates.CashbackRateFragment;
import cashoutpartner.CashOutPartnerPaymentFragment;
import cashoutterms.CashOutTermsAndConditionsFragment;
import categories.AllCategoriesFragment;
import changeemail.ChangeEmailFragment;
import app.changename.ChangeNameFragment;
import app.changepassword.ChangePasswordFragment;
import claimcashbackrate.ClaimCashbackRateBottomSheetDialogFragment;
import claimdetails.ClaimsDetailsFragment;
import claims.ClaimsFragment;
import claimsubmitted.ClaimSubmittedDialogFragment;
import com.mirarel.base.LoggedOutFragment;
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
import com.mirarel.features.sign_join.join_us.JoinFragment;
import com.mirarel.features.sign_join.join_us.TermsUpdateActivity;
import com.mirarel.features.sign_join.join_us.premium_enrolment.PremiumEnrolmentActivity;
import com.mirarel.features.sign_join.sign_in.LoginActivity;
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity;
import com.mirarel.features.splash.GroupSplashActivity;
import com.mirarel.features.support.SupportActivity;
import com.mirarel.features.support.SupportFragment;
import com.mirarel.features.support.feedback.SendAppFeedbackActivity;
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity;
import app.ui.compare.CompareProductFragment;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import app.injection2.DeactivateAccountFragment;
import app.injection.members.EntryFragment;
import entry.JoinUsOrSignInFragment;
import app.favourites.FavouritesFragment;
import feedback.SendAppFeedbackFragment;
import app.auth.recovery.ForgottenPasswordFragment;
import game.GameCaptureDialog;
import game.GameDialog;
import app.game.GameRulesFragment;
import app.game.GameTermsFragment;
import game.GameTransactionDialog;
import gamedetails.CollectibleDetailsDialogFragment;
import app.collectible.CollectibleDetailsFragment;
import gamedetails.VoucherDetailsDialogFragment;
import gamedetails.VoucherDetailsFragment;
import app.collection.CollectionsGameFragment;
import giftcards.GiftCardConfirmationBottomSheet;
import app.cashout.GiftCardsFragment;
import incentives.UserCashbackPromotionsFragment;
import inject.DataStore;
import java.util.Map;
import membership.BasicMembershipFragment;
import account.membership.FeedbackDowngradeFragment;
import account.membership.PremiumMembershipFragment;
import membership.PremiumV2MembershipFragment;
import membership.UpgradePremiumV2Fragment;
import merchantprofile.MerchantProfileFragment;
import braberio.BrabeRioFragment;
import braberio.MonthlyBoostIntroDialog;
import braberio.YourRewardDetailFragment;
import newclaimstep1.NewClaimStep1Fragment;
import newclaimstep2.NewClaimStep2Fragment;
import claim.NewClaimStep3Fragment;
import payment.PaymentFragment;
import app.personaldetails.PersonalDetailsFragment;
import premiumenrolment.PremiumEnrolmentPage1;
import premiumenrolment.PremiumEnrolmentPage2;
import app.promotions2.PromotionsFragment;
import referafriend.WebViewReferAFriendTermsFragment;
import registeredterms.TermsUpdateRegisteredUsersFragment;
import search.SearchFragment;
import app.bonus.EltaRelFragment;
import seasonalintro.BrabeRioIntroBottomSheetDialog;
import seasonalintro.SeasonalIntroOneFragment;
import seasonalintro.SeasonalIntroTwoFragment;
import selection.SelectionSheet;
import app.login2.LoginFragment;
import app.login2.PayPalLoginFragment;
import app.categories.viewmodel.SingleCategoryFragment;
import statement.AccountStatementFragment;
import app.activity.inject.TermsAndConditionsFragment;
import termsupdate.TermsUpdateFragment;
import transaction.TransactionBottomSheetDialogFragment;
import withdraw.WithdrawFundsFragment;
import app.review.factories.WithdrawSuccessFragment;

/**
 * Root component that keeps one injector-factory provider per injectable Android class and hands
 * them out as a single map keyed by class. Adding a screen takes two edits here: a provider field
 * of the screen's own factory type, and a put of that field under the screen's class. A field with
 * no matching put is never reachable through the map.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Each field is typed to one exact subcomponent factory. Because of that, it cannot be stored
     * as the map's wildcard-typed value without the raw cast used below. The field name is the
     * only visible link between a screen class and its factory, so keep each name matched to the
     * class it is put under.
     */
    private DataStore<AccountActivityActivitySubcomponent.Factory> accountActivityActivitySubcomponentFactoryProvider;

    private DataStore<AccountActivityDetailsActivitySubcomponent.Factory> accountActivityDetailsActivitySubcomponentFactoryProvider;

    /**
     * The activity and the fragment of the same feature each get their own factory and their own
     * entry. A map keyed by Class finds only the exact class asked for, so one never stands in for
     * the other.
     */
    private DataStore<AccountActivityDetailsFragmentSubcomponent.Factory> accountActivityDetailsFragmentSubcomponentFactoryProvider;

    private DataStore<AccountActivityListFragmentSubcomponent.Factory> accountActivityListFragmentSubcomponentFactoryProvider;

    private DataStore<AccountActivityTabsFragmentSubcomponent.Factory> accountActivityTabsFragmentSubcomponentFactoryProvider;

    private DataStore<AccountSettingsActivitySubcomponent.Factory> accountSettingsActivitySubcomponentFactoryProvider;

    private DataStore<AccountSettingsFragmentSubcomponent.Factory> accountSettingsFragmentSubcomponentFactoryProvider;

    private DataStore<AccountStatementActivitySubcomponent.Factory> accountStatementActivitySubcomponentFactoryProvider;

    private DataStore<AccountStatementFragmentSubcomponent.Factory> accountStatementFragmentSubcomponentFactoryProvider;

    private DataStore<AccountSummaryActivitySubcomponent.Factory> accountSummaryActivitySubcomponentFactoryProvider;

    private DataStore<AccountSummaryFragmentSubcomponent.Factory> accountSummaryFragmentSubcomponentFactoryProvider;

    private DataStore<AddBACSActivitySubcomponent.Factory> addBACSActivitySubcomponentFactoryProvider;

    private DataStore<AddBACSFragmentSubcomponent.Factory> addBACSFragmentSubcomponentFactoryProvider;

    private DataStore<AllCategoriesFragmentSubcomponent.Factory> allCategoriesFragmentSubcomponentFactoryProvider;

    /**
     * This entry covers BaseDaggerActivity itself. A lookup with a subclass's Class does not find
     * a superclass's key, so every subclass that is injected needs an entry of its own.
     */
    private DataStore<BaseDaggerActivitySubcomponent.Factory> baseDaggerActivitySubcomponentFactoryProvider;

    private DataStore<BasicMembershipFragmentSubcomponent.Factory> basicMembershipFragmentSubcomponentFactoryProvider;

    private DataStore<BoostsActivitySubcomponent.Factory> boostsActivitySubcomponentFactoryProvider;

    private DataStore<BoostsDetailActivitySubcomponent.Factory> boostsDetailActivitySubcomponentFactoryProvider;

    private DataStore<BoostsDetailsFragmentSubcomponent.Factory> boostsDetailsFragmentSubcomponentFactoryProvider;

    private DataStore<BoostsFragmentSubcomponent.Factory> boostsFragmentSubcomponentFactoryProvider;

    private DataStore<CashOutPartnerPaymentActivitySubcomponent.Factory> cashOutPartnerPaymentActivitySubcomponentFactoryProvider;

    private DataStore<CashOutPartnerPaymentFragmentSubcomponent.Factory> cashOutPartnerPaymentFragmentSubcomponentFactoryProvider;

    private DataStore<CashOutTermsAndConditionsActivitySubcomponent.Factory> cashOutTermsAndConditionsActivitySubcomponentFactoryProvider;

    private DataStore<CashOutTermsAndConditionsFragmentSubcomponent.Factory> cashOutTermsAndConditionsFragmentSubcomponentFactoryProvider;

    private DataStore<CashbackBonusLandingPageActivitySubcomponent.Factory> cashbackBonusLandingPageActivitySubcomponentFactoryProvider;

    private DataStore<CashbackBonusLandingPageFragmentSubcomponent.Factory> cashbackBonusLandingPageFragmentSubcomponentFactoryProvider;

    private DataStore<LandaTroFragmentSubcomponent.Factory> landaTroFragmentSubcomponentFactoryProvider;

    private DataStore<CashbackRateFragmentSubcomponent.Factory> cashbackRateFragmentSubcomponentFactoryProvider;

    private DataStore<CategoriesActivitySubcomponent.Factory> categoriesActivitySubcomponentFactoryProvider;

    private DataStore<ChangeEmailActivitySubcomponent.Factory> changeEmailActivitySubcomponentFactoryProvider;

    private DataStore<ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

    private DataStore<ChangeNameActivitySubcomponent.Factory> changeNameActivitySubcomponentFactoryProvider;

    private DataStore<ChangeNameFragmentSubcomponent.Factory> changeNameFragmentSubcomponentFactoryProvider;

    private DataStore<ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private DataStore<ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    /**
     * Bottom sheets and dialog fragments are keyed exactly like plain fragments. Nothing in the
     * map sets dialogs apart from full screens.
     */
    private DataStore<ClaimCashbackRateBottomSheetDialogFragmentSubcomponent.Factory> claimCashbackRateBottomSheetDialogFragmentSubcomponentFactoryProvider;

    private DataStore<ClaimSubmittedDialogFragmentSubcomponent.Factory> claimSubmittedDialogFragmentSubcomponentFactoryProvider;

    private DataStore<ClaimsActivitySubcomponent.Factory> claimsActivitySubcomponentFactoryProvider;

    private DataStore<ClaimsDetailsActivitySubcomponent.Factory> claimsDetailsActivitySubcomponentFactoryProvider;

    private DataStore<ClaimsDetailsFragmentSubcomponent.Factory> claimsDetailsFragmentSubcomponentFactoryProvider;

    private DataStore<ClaimsFragmentSubcomponent.Factory> claimsFragmentSubcomponentFactoryProvider;

    private DataStore<CollectibleDetailsActivitySubcomponent.Factory> collectibleDetailsActivitySubcomponentFactoryProvider;

    private DataStore<CollectibleDetailsDialogFragmentSubcomponent.Factory> collectibleDetailsDialogFragmentSubcomponentFactoryProvider;

    private DataStore<CollectibleDetailsFragmentSubcomponent.Factory> collectibleDetailsFragmentSubcomponentFactoryProvider;

    // Maps every injectable Android class to the provider of its injector factory.
    private Map<Class<?>, DataStore<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder.<Class<?>, DataStore<AndroidInjector.Factory<?>>>newMapBuilder(151)
                .put(GroupHomeFragment.class, (DataStore) groupHomeFragmentSubcomponentFactoryProvider)
                .put(LoggedOutHomeFragment.class, (DataStore) loggedOutHomeFragmentSubcomponentFactoryProvider)
                .put(HomeFragment.class, (DataStore) homeFragmentSubcomponentFactoryProvider)
                .put(SearchFragment.class, (DataStore) searchFragmentSubcomponentFactoryProvider)
                .put(CashbackBonusLandingPageFragment.class, (DataStore) cashbackBonusLandingPageFragmentSubcomponentFactoryProvider)
                .put(BoostsFragment.class, (DataStore) boostsFragmentSubcomponentFactoryProvider)
                .put(BoostsDetailsFragment.class, (DataStore) boostsDetailsFragmentSubcomponentFactoryProvider)
                .put(UserCashbackPromotionsFragment.class, (DataStore) userCashbackPromotionsFragmentSubcomponentFactoryProvider)
                .put(ClaimsDetailsFragment.class, (DataStore) claimsDetailsFragmentSubcomponentFactoryProvider)
                .put(ClaimsFragment.class, (DataStore) claimsFragmentSubcomponentFactoryProvider)
                .put(NewClaimStep1Fragment.class, (DataStore) newClaimStep1FragmentSubcomponentFactoryProvider)
                .put(NewClaimStep2Fragment.class, (DataStore) newClaimStep2FragmentSubcomponentFactoryProvider)
                .put(NewClaimStep3Fragment.class, (DataStore) newClaimStep3FragmentSubcomponentFactoryProvider)
                .put(AccountActivityDetailsFragment.class, (DataStore) accountActivityDetailsFragmentSubcomponentFactoryProvider)
                .put(AccountActivityListFragment.class, (DataStore) accountActivityListFragmentSubcomponentFactoryProvider)
                .put(FavouritesFragment.class, (DataStore) favouritesFragmentSubcomponentFactoryProvider)
                .put(SupportFragment.class, (DataStore) supportFragmentSubcomponentFactoryProvider)
                .put(FeedbackDowngradeFragment.class, (DataStore) feedbackDowngradeFragmentSubcomponentFactoryProvider)
                .put(LoggedOutFragment.class, (DataStore) loggedOutFragmentSubcomponentFactoryProvider)
                .put(AccountSettingsFragment.class, (DataStore) accountSettingsFragmentSubcomponentFactoryProvider)
                .put(BasicMembershipFragment.class, (DataStore) basicMembershipFragmentSubcomponentFactoryProvider)
                .put(PremiumMembershipFragment.class, (DataStore) premiumMembershipFragmentSubcomponentFactoryProvider)
                .put(PremiumV2MembershipFragment.class, (DataStore) premiumV2MembershipFragmentSubcomponentFactoryProvider)
                .put(ExistingBenefitsFragment.class, (DataStore) existingBenefitsFragmentSubcomponentFactoryProvider)
                .put(UpgradePremiumV2Fragment.class, (DataStore) upgradePremiumV2FragmentSubcomponentFactoryProvider)
                .put(ReferAFriendFragment.class, (DataStore) referAFriendFragmentSubcomponentFactoryProvider)
                .put(ChangeEmailFragment.class, (DataStore) changeEmailFragmentSubcomponentFactoryProvider)
                .put(ChangeNameFragment.class, (DataStore) changeNameFragmentSubcomponentFactoryProvider)
                .put(ChangePasswordFragment.class, (DataStore) changePasswordFragmentSubcomponentFactoryProvider)
                .put(PersonalDetailsFragment.class, (DataStore) personalDetailsFragmentSubcomponentFactoryProvider)
                .put(ManageAccountsFragment.class, (DataStore) manageAccountsFragmentSubcomponentFactoryProvider)
                .put(AddBACSFragment.class, (DataStore) addBACSFragmentSubcomponentFactoryProvider)
                .put(CashOutPartnerPaymentFragment.class, (DataStore) cashOutPartnerPaymentFragmentSubcomponentFactoryProvider)
                .put(PaymentFragment.class, (DataStore) paymentFragmentSubcomponentFactoryProvider)
                .put(WithdrawFundsFragment.class, (DataStore) withdrawFundsFragmentSubcomponentFactoryProvider)
                .put(GroupAccountFragment.class, (DataStore) groupAccountFragmentSubcomponentFactoryProvider)
                .put(GroupRafFragment.class, (DataStore) groupRafFragmentSubcomponentFactoryProvider)
                .put(AccountStatementFragment.class, (DataStore) accountStatementFragmentSubcomponentFactoryProvider)
                .put(AccountSummaryFragment.class, (DataStore) accountSummaryFragmentSubcomponentFactoryProvider)
                .put(AllCategoriesFragment.class, (DataStore) allCategoriesFragmentSubcomponentFactoryProvider)
                .put(SingleCategoryFragment.class, (DataStore) singleCategoryFragmentSubcomponentFactoryProvider)
                .put(MerchantProfileFragment.class, (DataStore) merchantProfileFragmentSubcomponentFactoryProvider)
                .put(CashbackRateFragment.class, (DataStore) cashbackRateFragmentSubcomponentFactoryProvider)
                .put(LandaTroFragment.class, (DataStore) landaTroFragmentSubcomponentFactoryProvider)
                .put(PromotionsFragment.class, (DataStore) promotionsFragmentSubcomponentFactoryProvider)
                .put(ComparePromotionFragment.class, (DataStore) comparePromotionFragmentSubcomponentFactoryProvider)
                .put(CompareProductFragment.class, (DataStore) compareProductFragmentSubcomponentFactoryProvider)
                .put(TermsUpdateFragment.class, (DataStore) termsUpdateFragmentSubcomponentFactoryProvider)
                .put(JoinFragment.class,
                        (DataStore) joinFragmentSubcomponentFactoryProvider)
                .put(ForgottenPasswordFragment.class, (DataStore) forgottenPasswordFragmentSubcomponentFactoryProvider)
                .put(LoginFragment.class, (DataStore) loginFragmentSubcomponentFactoryProvider)
                .put(TermsAndConditionsFragment.class, (DataStore) termsAndConditionsFragmentSubcomponentFactoryProvider)
                .put(AccountActivityTabsFragment.class, (DataStore) accountActivityTabsFragmentSubcomponentFactoryProvider)
                .put(EntryFragment.class, (DataStore) entryFragmentSubcomponentFactoryProvider)
                .put(JoinUsOrSignInFragment.class, (DataStore) joinUsOrSignInFragmentSubcomponentFactoryProvider)
                .put(SendAppFeedbackFragment.class, (DataStore) sendAppFeedbackFragmentSubcomponentFactoryProvider)
                .put(TermsUpdateRegisteredUsersFragment.class, (DataStore) termsUpdateRegisteredUsersFragmentSubcomponentFactoryProvider)
                .put(WithdrawSuccessFragment.class, (DataStore) withdrawSuccessFragmentSubcomponentFactoryProvider)
                .put(CashOutTermsAndConditionsFragment.class, (DataStore) cashOutTermsAndConditionsFragmentSubcomponentFactoryProvider)
                .put(GiftCardsFragment.class, (DataStore) giftCardsFragmentSubcomponentFactoryProvider)
                .put(GiftCardConfirmationBottomSheet.class, (DataStore) giftCardConfirmationBottomSheetSubcomponentFactoryProvider)
                .put(CollectionsGameFragment.class, (DataStore) collectionsGameFragmentSubcomponentFactoryProvider)
                .put(GameTermsFragment.class, (DataStore) gameTermsFragmentSubcomponentFactoryProvider)
                .put(GameRulesFragment.class, (DataStore) gameRulesFragmentSubcomponentFactoryProvider)
                .put(CollectibleDetailsFragment.class, (DataStore) collectibleDetailsFragmentSubcomponentFactoryProvider)
                .put(CollectibleDetailsDialogFragment.class, (DataStore) collectibleDetailsDialogFragmentSubcomponentFactoryProvider)
                .put(VoucherDetailsFragment.class, (DataStore) voucherDetailsFragmentSubcomponentFactoryProvider)
                .put(VoucherDetailsDialogFragment.class, (DataStore) voucherDetailsDialogFragmentSubcomponentFactoryProvider)
                .put(GameDialog.class, (DataStore) gameDialogSubcomponentFactoryProvider)
                .put(GameTransactionDialog.class, (DataStore) gameTransactionDialogSubcomponentFactoryProvider)
                .put(GameCaptureDialog.class, (DataStore) gameCaptureDialogSubcomponentFactoryProvider)
                .put(PayPalLoginFragment.class, (DataStore) payPalLoginFragmentSubcomponentFactoryProvider)
                .put(BrabeRioFragment.class, (DataStore) brabeRioFragmentSubcomponentFactoryProvider)
                .put(EltaRelFragment.class, (DataStore) eltaRelFragmentSubcomponentFactoryProvider)
                .put(SeasonalIntroOneFragment.class, (DataStore) seasonalIntroOneFragmentSubcomponentFactoryProvider)
                .put(SeasonalIntroTwoFragment.class, (DataStore) seasonalIntroTwoFragmentSubcomponentFactoryProvider)
                .put(BrabeRioIntroBottomSheetDialog.class, (DataStore) brabeRioIntroBottomSheetDialogSubcomponentFactoryProvider)
                .put(MonthlyBoostIntroDialog.class, (DataStore) monthlyBoostIntroDialogSubcomponentFactoryProvider)
                .put(YourRewardDetailFragment.class, (DataStore) yourRewardDetailFragmentSubcomponentFactoryProvider)
                .put(WebViewReferAFriendTermsFragment.class, (DataStore) webViewReferAFriendTermsFragmentSubcomponentFactoryProvider)
                .put(DeactivateAccountFragment.class, (DataStore) deactivateAccountFragmentSubcomponentFactoryProvider)
                .put(TransactionBottomSheetDialogFragment.class, (DataStore) transactionBottomSheetDialogFragmentSubcomponentFactoryProvider)
                .put(ClaimCashbackRateBottomSheetDialogFragment.class, (DataStore) claimCashbackRateBottomSheetDialogFragmentSubcomponentFactoryProvider)
                .put(SelectionSheet.SelectionBottomSheetDialog.class, (DataStore) selectionBottomSheetDialogSubcomponentFactoryProvider)
                .put(ClaimSubmittedDialogFragment.class, (DataStore) claimSubmittedDialogFragmentSubcomponentFactoryProvider)
                .put(PremiumEnrolmentPage1.class, (DataStore) premiumEnrolmentPage1SubcomponentFactoryProvider)
                .put(PremiumEnrolmentPage2.class, (DataStore) premiumEnrolmentPage2SubcomponentFactoryProvider)
                .put(SupportActivity.class, (DataStore) supportActivitySubcomponentFactoryProvider)
                .put(AccountSummaryActivity.class, (DataStore) accountSummaryActivitySubcomponentFactoryProvider)
                .put(GroupSplashActivity.class, (DataStore) groupSplashActivitySubcomponentFactoryProvider)
                .put(MainActivity.class, (DataStore) mainActivitySubcomponentFactoryProvider)
                .put(GroupBaseActivity.class, (DataStore) groupBaseActivitySubcomponentFactoryProvider)
                .put(BaseDaggerActivity.class, (DataStore) baseDaggerActivitySubcomponentFactoryProvider)
                .put(AccountActivityActivity.class, (DataStore) accountActivityActivitySubcomponentFactoryProvider)
                .put(AccountActivityDetailsActivity.class,
                        (DataStore) accountActivityDetailsActivitySubcomponentFactoryProvider)
                .put(NewClaimActivity.class, (DataStore) newClaimActivitySubcomponentFactoryProvider)
                .put(ClaimsDetailsActivity.class, (DataStore) claimsDetailsActivitySubcomponentFactoryProvider)
                .put(ReferAFriendActivity.class, (DataStore) referAFriendActivitySubcomponentFactoryProvider)
                .put(AccountSettingsActivity.class, (DataStore) accountSettingsActivitySubcomponentFactoryProvider)
                .put(ManageAccountsActivity.class, (DataStore) manageAccountsActivitySubcomponentFactoryProvider)
                .put(AddBACSActivity.class, (DataStore) addBACSActivitySubcomponentFactoryProvider)
                .put(ManageMembershipActivity.class, (DataStore) manageMembershipActivitySubcomponentFactoryProvider)
                .put(PersonalDetailsActivity.class, (DataStore) personalDetailsActivitySubcomponentFactoryProvider)
                .put(ChangeEmailActivity.class, (DataStore) changeEmailActivitySubcomponentFactoryProvider)
                .put(ChangeNameActivity.class, (DataStore) changeNameActivitySubcomponentFactoryProvider)
                .put(ChangePasswordActivity.class, (DataStore) changePasswordActivitySubcomponentFactoryProvider)
                .put(AccountStatementActivity.class, (DataStore) accountStatementActivitySubcomponentFactoryProvider)
                .put(PaymentActivity.class, (DataStore) paymentActivitySubcomponentFactoryProvider)
                .put(CashOutPartnerPaymentActivity.class,
                        (DataStore) cashOutPartnerPaymentActivitySubcomponentFactoryProvider)
                .put(ClaimsActivity.class, (DataStore) claimsActivitySubcomponentFactoryProvider)
                .put(WithdrawFundsActivity.class, (DataStore) withdrawFundsActivitySubcomponentFactoryProvider)
                .put(WithdrawSuccessActivity.class, (DataStore) withdrawSuccessActivitySubcomponentFactoryProvider)
                .put(SingleCategoryActivity.class, (DataStore) singleCategoryActivitySubcomponentFactoryProvider)
                .put(TermsUpdateRegisteredUsersActivity.class,
                        (DataStore) termsUpdateRegisteredUsersActivitySubcomponentFactoryProvider)
                .put(UserCashbackPromotionsActivity.class,
                        (DataStore) userCashbackPromotionsActivitySubcomponentFactoryProvider)
                .put(CashbackBonusLandingPageActivity.class,
                        (DataStore) cashbackBonusLandingPageActivitySubcomponentFactoryProvider)
                .put(BoostsActivity.class, (DataStore) boostsActivitySubcomponentFactoryProvider)
                .put(BoostsDetailActivity.class, (DataStore) boostsDetailActivitySubcomponentFactoryProvider)
                .put(MerchantProfileActivity.class, (DataStore) merchantProfileActivitySubcomponentFactoryProvider)
                .put(CompareProductActivity.class, (DataStore) compareProductActivitySubcomponentFactoryProvider)
                .put(PromotionsActivity.class, (DataStore) promotionsActivitySubcomponentFactoryProvider)
                .put(SearchActivity.class, (DataStore) searchActivitySubcomponentFactoryProvider)
                .put(EntryActivity.class, (DataStore) entryActivitySubcomponentFactoryProvider)
                .put(JoinUsOrSignInActivity.class, (DataStore) joinUsOrSignInActivitySubcomponentFactoryProvider)
                .put(GroupForgottenPasswordActivity.class,
                        (DataStore) groupForgottenPasswordActivitySubcomponentFactoryProvider)
                .put(JoinActivity.class, (DataStore) joinActivitySubcomponentFactoryProvider)
                .put(TermsUpdateActivity.class, (DataStore) termsUpdateActivitySubcomponentFactoryProvider)
                .put(LoginActivity.class, (DataStore) loginActivitySubcomponentFactoryProvider)
                .put(PayPalLoginActivity.class, (DataStore) payPalLoginActivitySubcomponentFactoryProvider)
                .put(TermsAndConditionsActivity.class,
                        (DataStore) termsAndConditionsActivitySubcomponentFactoryProvider)
                .put(DeepLinkDispatcherActivity.class,
                        (DataStore) deepLinkDispatcherActivitySubcomponentFactoryProvider)
                .put(SendAppFeedbackActivity.class, (DataStore) sendAppFeedbackActivitySubcomponentFactoryProvider)
                .put(FavouritesActivity.class, (DataStore) favouritesActivitySubcomponentFactoryProvider)
                .put(CategoriesActivity.class, (DataStore) categoriesActivitySubcomponentFactoryProvider)
                .put(CashOutTermsAndConditionsActivity.class,
                        (DataStore) cashOutTermsAndConditionsActivitySubcomponentFactoryProvider)
                .put(WebViewMerchantProfileActivity.class,
                        (DataStore) webViewMerchantProfileActivitySubcomponentFactoryProvider)
                .put(GiftCardsActivity.class, (DataStore) giftCardsActivitySubcomponentFactoryProvider)
                .put(WebViewReferAFriendTermsActivity.class,
                        (DataStore) webViewReferAFriendTermsActivitySubcomponentFactoryProvider)
                .put(CollectionsGameActivity.class, (DataStore) collectionsGameActivitySubcomponentFactoryProvider)
                .put(GameTermsActivity.class, (DataStore) gameTermsActivitySubcomponentFactoryProvider)
                .put(GameRulesActivity.class, (DataStore) gameRulesActivitySubcomponentFactoryProvider)
                .put(CollectibleDetailsActivity.class,
                        (DataStore) collectibleDetailsActivitySubcomponentFactoryProvider)
                .put(VoucherDetailsActivity.class, (DataStore) voucherDetailsActivitySubcomponentFactoryProvider)
                .put(BrabeRioActivity.class, (DataStore) brabeRioActivitySubcomponentFactoryProvider)
                .put(EltaRelActivity.class, (DataStore) eltaRelActivitySubcomponentFactoryProvider)
                .put(EltaRelIntroActivity.class,
                        (DataStore) eltaRelIntroActivitySubcomponentFactoryProvider)
                .put(YourRewardDetailActivity.class, (DataStore) yourRewardDetailActivitySubcomponentFactoryProvider)
                .put(RewardTermsActivity.class, (DataStore) rewardTermsActivitySubcomponentFactoryProvider)
                .put(DeactivateAccountActivity.class,
                        (DataStore) deactivateAccountActivitySubcomponentFactoryProvider)
                .put(PremiumEnrolmentActivity.class, (DataStore) premiumEnrolmentActivitySubcomponentFactoryProvider)
                .put(ShareBroadcastReceiver.class, (DataStore) shareBroadcastReceiverSubcomponentFactoryProvider).build();
    }
}
