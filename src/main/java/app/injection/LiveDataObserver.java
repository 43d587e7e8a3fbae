/*
 * Replaces thirty separate LiveData observers with one class. Each constructor takes a different
 * fragment, adapter, dialog, view holder or view model and records a kind. onChanged switches on
 * that kind, casts the receiver and the new value, and calls the matching handler. Values include
 * UiResult, view-state objects, String, Claim, ClaimActivity, List, kotlin.Unit and Boolean.
 * Target and value are held as Object, so pairing an observer with LiveData of the wrong type only
 * fails at runtime, as a ClassCastException.
 */
package app.injection;

import account.membership.FeedbackDowngradeFragment;
import account.membership.PremiumMembershipFragment;
import account.membership.PremiumMembershipFragment2;
import account.membership.PremiumUpgradeFragment;
import accountactivity.AccountActivityFragment;
import accountactivity.AccountActivityViewState;
import androidx.lifecycle.Observer;
import app.categories.CategoriesFragment;
import app.claim.ClaimSelectTypeEvent;
import app.claim.ClaimSelectTypeFragment;
import app.claim2.ClaimRateAdapter;
import app.claim3.ClaimSubmittedDialog;
import app.claims.field.ClaimFieldInput;
import app.claims.ui.ClaimTransactionAdapter;
import app.collectible.CollectibleDetailFragment;
import app.collectible.CollectibleDetailsFragment;
import app.collectible.PrizeDetailFragment;
import app.collectible.VoucherGameFragment;
import app.collection.CollectionsGameFragment;
import app.game.GameRulesFragment;
import app.game.GameTermsFragment;
import app.home.TermsUpdateFragment;
import app.home.TermsUpdateState;
import app.promotions.CashBackPromotionsFragment;
import app.promotions.PromotionsViewState;
import app.review.factories.WithdrawSuccessFragment;
import app.withdraw.PaymentViewState;
import app.withdraw.WithdrawFragment;
import boosts.BoostsDetailFragment;
import boosts.BoostsFragment;
import boosts.BoostsViewState;
import claims.ClaimsFragment;
import claims.ClaimsViewState;
import com.mirarel.data.model.Claim;
import com.mirarel.data.remote.model.responses.ClaimActivity;
import com.mirarel.features.account.refer_a_friend.ReferAFriendFragment;
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment;
import com.mirarel.features.account.summary.AccountSummaryFragment;
import java.util.List;
import withdraw.WithdrawFundsFragment;

public final class LiveDataObserver implements Observer {
  /**
   * Runs from 0 to 29, one number per constructor, and no two constructors share one. A new target
   * needs an unused number and a matching case in onChanged. Without the case, its values fall to
   * the default branch and are cast for SquidGameViewModel.
   */
  public final int kind;
  /**
   * Held as Object so one field can hold any of the thirty target types; onChanged casts it back
   * according to kind.
   */
  public final Object target;
  /**
   * Constructors are overloaded only by parameter type, so the static type at the call site picks
   * the kind. An object whose type matches more than one overload goes to the most specific one.
   */
  public LiveDataObserver(FeedbackDowngradeFragment target) {
    this.kind=12;
    this.target = target;
  }
  public LiveDataObserver(PremiumMembershipFragment target) {
    this.kind=13;
    this.target = target;
  }
  public LiveDataObserver(PremiumMembershipFragment2 target) {
    this.kind=14;
    this.target = target;
  }
  public LiveDataObserver(PremiumUpgradeFragment target) {
    this.kind=15;
    this.target = target;
  }
  public LiveDataObserver(TermsUpdateFragment target) {
    this.kind=28;
    this.target = target;
  }
  public LiveDataObserver(ReferAFriendFragment target) {
    this.kind=10;
    this.target = target;
  }
  public LiveDataObserver(ManageAccountsFragment target) {
    this.kind=11;
    this.target = target;
  }
  public LiveDataObserver(AccountSummaryFragment target) {
    this.kind=16;
    this.target = target;
  }
  public LiveDataObserver(CashBackPromotionsFragment target) {
    this.kind=29;
    this.target = target;
  }
  public LiveDataObserver(AccountActivityFragment target) {
    this.kind=1;
    this.target = target;
  }
  public LiveDataObserver(WithdrawFragment target) {
    this.kind=17;
    this.target = target;
  }
  public LiveDataObserver(BoostsDetailFragment target) {
    this.kind=2;
    this.target = target;
  }
  public LiveDataObserver(BoostsFragment target) {
    this.kind=3;
    this.target = target;
  }
  public LiveDataObserver(ClaimsFragment target) {
    this.kind=4;
    this.target = target;
  }
  public LiveDataObserver(ClaimSelectTypeFragment target) {
    this.kind=5;
    this.target = target;
  }
  /**
   * Kind 0 is the only view-model target, and it has no case of its own: the default branch
   * handles it.
   */
  public LiveDataObserver(SquidGameViewModel target) {
    this.kind=0;
    this.target = target;
  }
  public LiveDataObserver(WithdrawFundsFragment target) {
    this.kind=18;
    this.target = target;
  }
  /**
   * Kind 6 and kind 0 are the only two that call an instance method on the receiver rather than a
   * static handler.
   */
  public LiveDataObserver(ClaimRateAdapter target) {
    this.kind=6;
    this.target = target;
  }
  public LiveDataObserver(WithdrawSuccessFragment target) {
    this.kind=19;
    this.target = target;
  }
  public LiveDataObserver(ClaimSubmittedDialog target) {
    this.kind=7;
    this.target = target;
  }
  public LiveDataObserver(CategoriesFragment target) {
    this.kind=20;
    this.target = target;
  }
  public LiveDataObserver(ClaimFieldInput.CategoryPickerDialog target) {
    this.kind=8;
    this.target = target;
  }
  public LiveDataObserver(ClaimTransactionAdapter.ActionsViewHolder target) {
    this.kind=9;
    this.target = target;
  }
  public LiveDataObserver(GameRulesFragment target) {
    this.kind=21;
    this.target = target;
  }
  public LiveDataObserver(GameTermsFragment target) {
    this.kind=22;
    this.target = target;
  }
  public LiveDataObserver(CollectibleDetailFragment target) {
    this.kind=23;
    this.target = target;
  }
  public LiveDataObserver(CollectibleDetailsFragment target) {
    this.kind=24;
    this.target = target;
  }
  public LiveDataObserver(PrizeDetailFragment target) {
    this.kind=25;
    this.target = target;
  }
  public LiveDataObserver(VoucherGameFragment target) {
    this.kind=26;
    this.target = target;
  }
  public LiveDataObserver(CollectionsGameFragment target) {
    this.kind=27;
    this.target = target;
  }
  @Override
  public final void onChanged(Object value) {
    final java.lang.Object changed = value;
    final java.lang.Object receiver = this.target;
    // Each case casts the receiver to its constructor's type and the value to the handler's
    // parameter type. A value of another type throws ClassCastException before the handler runs. A
    // null value passes every one of these casts and reaches the handler as null.
    switch(this.kind){
      case 29:
      CashBackPromotionsFragment.onViewStateChanged((CashBackPromotionsFragment)receiver, (PromotionsViewState)changed);
      break;
      case 28:
      TermsUpdateFragment.handleState((TermsUpdateFragment)receiver, (TermsUpdateState)changed);
      break;
      case 27:
      // Kinds 20 to 27 all cast to UiResult, as do kinds 3, 10, 12, 15, 16 and 18.
      CollectionsGameFragment.handleCollectionsState((CollectionsGameFragment)receiver, (UiResult)changed);
      break;
      case 26:
      VoucherGameFragment.onVoucherStateChanged((VoucherGameFragment)receiver, (UiResult)changed);
      break;
      case 25:
      PrizeDetailFragment.forwardVoucherState((PrizeDetailFragment)receiver, (UiResult)changed);
      break;
      case 24:
      CollectibleDetailsFragment.forwardViewState((CollectibleDetailsFragment)receiver, (UiResult)changed);
      break;
      case 23:
      CollectibleDetailFragment.handleViewState((CollectibleDetailFragment)receiver, (UiResult)changed);
      break;
      case 22:
      GameTermsFragment.handleViewState((GameTermsFragment)receiver, (UiResult)changed);
      break;
      case 21:
      GameRulesFragment.onRulesStateChanged((GameRulesFragment)receiver, (UiResult)changed);
      break;
      case 20:
      CategoriesFragment.handleCategoriesState((CategoriesFragment)receiver, (UiResult)changed);
      break;
      case 19:
      // Kind 19 passes the value on as kotlin.Unit without inspecting it.
      WithdrawSuccessFragment.onPreviousScreenEventObserved((WithdrawSuccessFragment)receiver, (kotlin.Unit)changed);
      break;
      case 18:
      WithdrawFundsFragment.onWithdrawStateChanged((WithdrawFundsFragment)receiver, (UiResult)changed);
      break;
      case 17:
      // Kinds 17 and 11 both carry a PaymentViewState but go to handlers in different fragments.
      WithdrawFragment.onPaymentStateChanged((WithdrawFragment)receiver, (PaymentViewState)changed);
      break;
      case 16:
      AccountSummaryFragment.onAccountStateChanged((AccountSummaryFragment)receiver, (UiResult)changed);
      break;
      case 15:
      PremiumUpgradeFragment.onUpgradeStateChanged((PremiumUpgradeFragment)receiver, (UiResult)changed);
      break;
      case 14:
      // Kinds 14 and 13 both take a String avatar URL. They are separate kinds because the two
      // receiver types differ.
      PremiumMembershipFragment2.onAvatarUrlChanged((PremiumMembershipFragment2)receiver, (String)changed);
      break;
      case 13:
      PremiumMembershipFragment.onAvatarUrlChanged((PremiumMembershipFragment)receiver, (String)changed);
      break;
      case 12:
      FeedbackDowngradeFragment.onSubmitStateChanged((FeedbackDowngradeFragment)receiver, (UiResult)changed);
      break;
      case 11:
      ManageAccountsFragment.onPaymentStateChanged((ManageAccountsFragment)receiver, (PaymentViewState)changed);
      break;
      case 10:
      ReferAFriendFragment.onReferralStateChanged((ReferAFriendFragment)receiver, (UiResult)changed);
      break;
      case 9:
      // Takes the remote ClaimActivity model directly rather than a UiResult.
      ClaimTransactionAdapter.ActionsViewHolder.onClaimActivityChanged((ClaimTransactionAdapter.ActionsViewHolder)receiver, (ClaimActivity)changed);
      break;
      case 8:
      ClaimFieldInput.CategoryPickerDialog.onSelectedItemChanged((ClaimFieldInput.CategoryPickerDialog)receiver, (String)changed);
      break;
      case 7:
      ClaimSubmittedDialog.updateDoneButton((ClaimSubmittedDialog)receiver, (Claim)changed);
      break;
      case 6:
      ((ClaimRateAdapter)receiver).submitList((List)changed);
      break;
      case 5:
      ClaimSelectTypeFragment.onStep1EventChanged((ClaimSelectTypeFragment)receiver, (ClaimSelectTypeEvent)changed);
      break;
      case 4:
      ClaimsFragment.onViewStateChanged((ClaimsFragment)receiver, (ClaimsViewState)changed);
      break;
      case 3:
      BoostsFragment.onBoostsStateChanged((BoostsFragment)receiver, (UiResult)changed);
      break;
      case 2:
      BoostsDetailFragment.onSbbViewStateChanged((BoostsDetailFragment)receiver, (BoostsViewState)changed);
      break;
      case 1:
      AccountActivityFragment.onViewStateChanged((AccountActivityFragment)receiver, (AccountActivityViewState)changed);
      break;
      default:
      ((SquidGameViewModel)receiver).getGameActive((Boolean)changed);
    }
  }
}
