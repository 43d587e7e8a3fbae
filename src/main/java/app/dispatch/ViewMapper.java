/*
 * Turns a screen, view model, use case or plain value into a ViewCreator whose apply passes the
 * input to a static function and returns that function's result. The compiler picks a constructor
 * overload from the argument's declared type, and that overload sets kind between 0 and 26. apply
 * switches on kind to cast both target and input and make the call. Several kinds hand in a
 * ViewGroup and get back a footer or header from a fragment. Others map stream values, such as
 * responses or Optionals, into new results.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import accountactivity.AccountActivityFragment;

import accountsettings.AccountSettingsViewModel;

import account.membership.FeedbackDowngradeFragment;

import app.categories.CategoriesFragment;

import app.categories.viewmodel.CategoryViewModel;

import claims.ClaimsFragment;

import app.collection.GameCollectionViewModel;

import app.consent.JoinViewModel;

import app.deeplink2.DeepLinkHandler;

import app.favourites.FavouritesFragment;

import app.feedback2.FeedbackFragment;

import app.home.HomeViewModel;

import app.lang.Unit;

import braberio.BrabeRioViewModel;

import app.braberio.GetLoyaltyBoostsUseCase;
import app.braberio.GetReceivedLoyaltyRewardsUseCase;
import app.braberio.GetRewardDetailsUseCase;

import account.payment.bacs.AddBacsAccountFragment;

import app.personaldetails.PersonalDetailsViewModel;

import app.promotions.CashBackPromotionsFragment;

import app.reactive.ViewCreator;

import app.ref.ObjectRef;

import app.response.BoostUpdateResponse;

import app.bonus.EltaRelViewModel;

import app.di.factories.EltaRelUseCase;

import statement.AccountStatementFragment;

import app.util.Optional;
import app.util.TextChangeObservables;

import app.view.bindings.TopTextBinding;

import com.mirarel.data.model.GameData;
import com.mirarel.data.model.RegistrationDetails;
import com.mirarel.data.model.monthly_bonus.BoostDetail;
import com.mirarel.data.model.monthly_bonus.LoyaltyReward;
import com.mirarel.data.model.monthly_bonus.LoyaltyRewardResponse;
import com.mirarel.data.model.monthly_bonus.MonthlyBoostResponse;
import com.mirarel.data.model.seasonal_boost.EltaRelResponse;
import com.mirarel.features.home.HomeFragment;
import com.mirarel.features.home.logged_out.LoggedOutHomeFragment;

import java.util.List;

// Maps a value through the function of the captured target picked by kind.
public final class ViewMapper implements ViewCreator {
    /**
     * Object the chosen function receives first. Its type depends on kind and is restored by a
     * cast in apply.
     */
    public final Object target;
    /**
     * Set by the constructor used; each of the 27 overloads sets a distinct value from 0 to 26.
     */
    public final int kind;

    public ViewMapper(TermsConsentViewModel target) {
        this.kind = 0; this.target = target;
    }
    public ViewMapper(AccountActivityFragment target) {
        this.kind = 1; this.target = target;
    }
    public ViewMapper(ClaimsFragment target) {
        this.kind = 2; this.target = target;
    }
    public ViewMapper(AccountSettingsViewModel target) {
        this.kind = 3; this.target = target;
    }
    public ViewMapper(AddBacsAccountFragment target) {
        this.kind = 4; this.target = target;
    }
    public ViewMapper(FeedbackDowngradeFragment target) {
        this.kind = 5; this.target = target;
    }
    public ViewMapper(PersonalDetailsViewModel target) {
        this.kind = 6; this.target = target;
    }
    public ViewMapper(AccountStatementFragment target) {
        this.kind = 7; this.target = target;
    }
    public ViewMapper(CategoriesFragment target) {
        this.kind = 8; this.target = target;
    }
    public ViewMapper(CategoryViewModel target) {
        this.kind = 9; this.target = target;
    }
    /**
     * Wraps an ObjectRef whose function lives on DeepLinkHandler and takes an Intent. The same
     * ObjectRef instance, not a copy, is stored.
     */
    public ViewMapper(ObjectRef target) {
        this.kind = 10; this.target = target;
    }
    public ViewMapper(FavouritesFragment target) {
        this.kind = 11; this.target = target;
    }
    public ViewMapper(GameCollectionViewModel target) {
        this.kind = 12; this.target = target;
    }
    public ViewMapper(HomeFragment target) {
        this.kind = 13; this.target = target;
    }
    public ViewMapper(HomeViewModel target) {
        this.kind = 14; this.target = target;
    }
    public ViewMapper(LoggedOutHomeFragment target) {
        this.kind = 15; this.target = target;
    }
    public ViewMapper(CashBackPromotionsFragment target) {
        this.kind = 16; this.target = target;
    }
    public ViewMapper(BrabeRioViewModel target) {
        this.kind = 17; this.target = target;
    }
    public ViewMapper(EltaRelViewModel target) {
        this.kind = 18; this.target = target;
    }
    public ViewMapper(JoinViewModel target) {
        this.kind = 19; this.target = target;
    }
    public ViewMapper(FeedbackFragment target) {
        this.kind = 20; this.target = target;
    }
    public ViewMapper(GetLoyaltyBoostsUseCase target) {
        this.kind = 21; this.target = target;
    }
    public ViewMapper(GetRewardDetailsUseCase target) {
        this.kind = 22; this.target = target;
    }
    public ViewMapper(GetReceivedLoyaltyRewardsUseCase target) {
        this.kind = 23; this.target = target;
    }
    /**
     * Here the target is a data value, a LoyaltyReward.Reward, and the function comes from
     * GetReceivedLoyaltyRewardsUseCase; it receives the reward and a BoostDetail.
     */
    public ViewMapper(LoyaltyReward.Reward target) {
        this.kind = 24; this.target = target;
    }
    public ViewMapper(EltaRelUseCase target) {
        this.kind = 25; this.target = target;
    }
    /**
     * Any Activity reference selects kind 26, which binds top text through TextChangeObservables
     * rather than calling a method on the activity's own class.
     */
    public ViewMapper(Activity target) {
        this.kind = 26; this.target = target;
    }

    /**
     * Returns whatever the selected function returns. A value of the wrong runtime type throws
     * ClassCastException before the function is entered.
     */
    @Override
    public final Object apply(Object value) {
        // Each case returns directly, so there is no fall-through and exactly one function runs
        // per input.
        switch (kind) {
            case 0: return TermsConsentViewModel.resolveGdprConsent((TermsConsentViewModel) target, (Boolean) value);
            // Kinds 1, 2, 7, 8, 11, 13, 15 and 16 take the ViewGroup parent and return the view a
            // fragment provides for it, for instance a paging footer.
            case 1: return AccountActivityFragment.createPagingFooter((AccountActivityFragment) target, (ViewGroup) value);
            case 2: return ClaimsFragment.getPagingFooter((ClaimsFragment) target, (ViewGroup) value);
            // This kind maps a Throwable to whatever AccountSettingsViewModel returns for it, so
            // the error becomes an ordinary result of apply.
            case 3: return AccountSettingsViewModel.onMarketingPreferencesError((AccountSettingsViewModel) target, (Throwable) value);
            case 4: return AddBacsAccountFragment.isAddingAccount((AddBacsAccountFragment) target, (Unit) value);
            case 5: return FeedbackDowngradeFragment.onErrorDialogResult((FeedbackDowngradeFragment) target, (Integer) value);
            case 6: return PersonalDetailsViewModel.requestAvatarUpdate((PersonalDetailsViewModel) target, (String) value);
            case 7: return AccountStatementFragment.providePagingFooter((AccountStatementFragment) target, (ViewGroup) value);
            case 8: return CategoriesFragment.findPagingFooter((CategoriesFragment) target, (ViewGroup) value);
            case 9: return CategoryViewModel.filterSubcategories((CategoryViewModel) target, (List) value);
            // Unlike most kinds, the input here is an Android Intent and the target an ObjectRef,
            // and the DeepLinkHandler function receives both.
            case 10: return DeepLinkHandler.putCompareItemNameExtra((ObjectRef) target, (Intent) value);
            case 11: return FavouritesFragment.providePagingFooter((FavouritesFragment) target, (ViewGroup) value);
            case 12: return GameCollectionViewModel.onGameActiveLoaded((GameCollectionViewModel) target, (GameData) value);
            case 13: return HomeFragment.forwardFooterView((HomeFragment) target, (ViewGroup) value);
            // Kinds 14, 18 and 22 accept an Optional, and the function decides from it what to
            // return, so an empty Optional is a normal input here, not an error.
            case 14: return HomeViewModel.chooseEltaRelSource((HomeViewModel) target, (Optional) value);
            case 15: return LoggedOutHomeFragment.createHeaderView((LoggedOutHomeFragment) target, (ViewGroup) value);
            case 16: return CashBackPromotionsFragment.providePagingFooter((CashBackPromotionsFragment) target, (ViewGroup) value);
            case 17: return BrabeRioViewModel.reloadBoosts((BrabeRioViewModel) target, (BoostUpdateResponse) value);
            case 18: return EltaRelViewModel.fetchReferralBonusIfNeeded((EltaRelViewModel) target, (Optional) value);
            case 19: return JoinViewModel.createAccount((JoinViewModel) target, (RegistrationDetails) value);
            case 20: return FeedbackFragment.selectedOptionText((FeedbackFragment) target, (Integer) value);
            case 21: return GetLoyaltyBoostsUseCase.firstBoostOrEmpty((GetLoyaltyBoostsUseCase) target, (MonthlyBoostResponse) value);
            case 22: return GetRewardDetailsUseCase.rewardDetailsOrSelf((GetRewardDetailsUseCase) target, (Optional) value);
            case 23: return GetReceivedLoyaltyRewardsUseCase.firstRewardOrEmpty((GetReceivedLoyaltyRewardsUseCase) target, (LoyaltyRewardResponse) value);
            case 24: return GetReceivedLoyaltyRewardsUseCase.wrapRewardWithDetail((LoyaltyReward.Reward) target, (BoostDetail) value);
            case 25: return EltaRelUseCase.mapEltaRelResponse((EltaRelUseCase) target, (EltaRelResponse) value);
            // Reached only by kind 26, the Activity overload; the activity is passed as the first
            // argument together with the TopTextBinding input.
            default: return TextChangeObservables.bindTopText((Activity) target, (TopTextBinding) value);
        }
    }

}
