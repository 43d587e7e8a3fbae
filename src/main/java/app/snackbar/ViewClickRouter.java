/*
 * Lets one View.OnClickListener class route clicks to many unrelated screens and view holders.
 * Each constructor stores its argument as target and records a matching kind code. onClick
 * switches on that code, casts target back to the stored type and calls that type's static handler
 * with the target and the clicked view. Kind and target are final and set together, so a router's
 * cast always matches the object it was built with. Kind 0 forwards to an arbitrary listener
 * through DelegatedClick.Handler, and kinds 26 to 29 reach Intercom SDK classes.
 */
package app.snackbar;

import android.app.Activity;
import android.view.View;

import account.membership.PremiumUpgradeFragment;
import app.cashout.GiftCardCashOutFragment;
import app.changepassword.ChangePasswordFragment;
import app.claim2.CashbackRateViewHolder;
import app.claims.field.ClaimFieldInput;
import app.claims.selectretailer.RetailerViewHolder;
import app.claims.selectretailer.SelectRetailerFragment;
import app.claims.ui.ClaimTransactionViewHolder;
import app.clicks.PremiumEnrolmentStepTwoFragment;
import app.collectible.CollectibleDetailFragment;
import app.favourites.FavouritesFragment;
import app.incentives.BonusLandingFragment;
import app.merchant.MerchantDetailFragment;
import app.promotions3.PromotionDealViewHolder;
import app.eltarel.EltaRelBottomSheet;
import app.eltarel.EltaRelIntroFragment2;
import boosts.BoostViewHolder;
import boosts.BoostsDetailFragment;
import changeemail.ChangeEmailFragment;
import com.mirarel.features.sign_join.join_us.JoinUsFragment;
import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.helpcenter.collections.FullHelpCenterViewHolder;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import braberio.BrabeRioFragment;
import braberio.RewardDetailFragment;
import search.SearchFragment;
import statement.AccountStatementFragment;

/**
 * Shared click listener: the constructor used picks the kind, and the kind picks
 * which owner's click handler receives the click.
 */
public final class ViewClickRouter implements View.OnClickListener {
	/**
	 * Held as Object because it spans unrelated types; only the kind recorded with it tells
	 * onClick which cast is valid.
	 */
	public final Object target;
	/**
	 * Set to a value from 0 to 29 by the constructors and never changed afterwards.
	 */
	public final int kind;

	
	/**
	 * Java picks the overload by the argument's static type at the call site. A fragment that also
	 * implements View.OnClickListener gets its own kind when passed as its own type, and kind 0
	 * when passed as a listener.
	 */
	public ViewClickRouter(View.OnClickListener target) {
		this.target = target;
		this.kind = 0;}
	
	public ViewClickRouter(BrabeRioFragment target) {
		this.target = target;
		this.kind = 1;}
	
	public ViewClickRouter(RewardDetailFragment target) {
		this.target = target;
		this.kind = 2;}
	
	public ViewClickRouter(SelectRetailerFragment target) {
		this.target = target;
		this.kind = 3;}
	
	public ViewClickRouter(RetailerViewHolder target) {
		this.target = target;
		this.kind = 4;}
	
	public ViewClickRouter(CashbackRateViewHolder target) {
		this.target = target;
		this.kind = 5;}
	
	public ViewClickRouter(FavouritesFragment target) {
		this.target = target;
		this.kind = 6;}
	
	public ViewClickRouter(FavouritesFragment.FavouriteRetailerViewHolder target) {
		this.target = target;
		this.kind = 7;}
	
	public ViewClickRouter(SearchFragment target) {
		this.target = target;
		this.kind = 8;}
	
	public ViewClickRouter(PremiumUpgradeFragment target) {
		this.target = target;
		this.kind = 9;}
	
	public ViewClickRouter(GiftCardCashOutFragment target) {
		this.target = target;
		this.kind = 10;}
	
	public ViewClickRouter(ChangePasswordFragment target) {
		this.target = target;
		this.kind = 11;}
	
	public ViewClickRouter(ClaimFieldInput target) {
		this.target = target;
		this.kind = 12;}
	
	public ViewClickRouter(ClaimTransactionViewHolder target) {
		this.target = target;
		this.kind = 13;}
	
	public ViewClickRouter(PremiumEnrolmentStepTwoFragment target) {
		this.target = target;
		this.kind = 14;}
	
	public ViewClickRouter(CollectibleDetailFragment target) {
		this.target = target;
		this.kind = 15;}
	
	public ViewClickRouter(BonusLandingFragment target) {
		this.target = target;
		this.kind = 16;}
	
	public ViewClickRouter(MerchantDetailFragment target) {
		this.target = target;
		this.kind = 17;}
	
	public ViewClickRouter(EltaRelBottomSheet target) {
		this.target = target;
		this.kind = 18;}
	
	public ViewClickRouter(EltaRelIntroFragment2 target) {
		this.target = target;
		this.kind = 19;}
	
	public ViewClickRouter(PromotionDealViewHolder target) {
		this.target = target;
		this.kind = 20;}
	
	public ViewClickRouter(ChangeEmailFragment target) {
		this.target = target;
		this.kind = 21;}
	
	public ViewClickRouter(BoostViewHolder target) {
		this.target = target;
		this.kind = 22;}
	
	public ViewClickRouter(BoostsDetailFragment target) {
		this.target = target;
		this.kind = 23;}
	
	public ViewClickRouter(JoinUsFragment target) {
		this.target = target;
		this.kind = 24;}
	
	public ViewClickRouter(AccountStatementFragment target) {
		this.target = target;
		this.kind = 25;}
	
	public ViewClickRouter(IntercomCarouselActivity target) {
		this.target = target;
		this.kind = 26;}
	
	public ViewClickRouter(FullHelpCenterViewHolder target) {
		this.target = target;
		this.kind = 27;}
	
	/**
	 * Chosen only when the static type is Activity or a subclass without its own overload. For
	 * example, an IntercomCarouselActivity passed as itself takes kind 26, but the same object
	 * passed as a plain Activity takes kind 28.
	 */
	public ViewClickRouter(Activity target) {
		this.target = target;
		this.kind = 28;}
	
	/**
	 * The last constructor; the switch's default branch serves its kind.
	 */
	public ViewClickRouter(ql.a_2 target) {
		this.target = target;
		this.kind = 29;}

	@Override public final void onClick(View view) {
		// Each case casts target to the type its constructor accepted. Adding a kind means adding
		// a constructor and a case with the same number.
		switch (kind) {
			case 0:
				// Kind 0 hands the listener to DelegatedClick.Handler.dispatch instead of calling
				// its onClick directly.
				DelegatedClick.Handler.dispatch((View.OnClickListener) this.target, view);
				return;
			case 1:
				// Handlers are static methods that take the owner first. The router keeps no other
				// state, so one instance per owner can be set on several views.
				BrabeRioFragment.onYourRewardsClicked((BrabeRioFragment) this.target, view);
				return;
			case 2:
				RewardDetailFragment.onShopNowClicked((RewardDetailFragment) this.target, view);
				return;
			case 3:
				SelectRetailerFragment.forwardNextClick((SelectRetailerFragment) this.target, view);
				return;
			case 4:
				RetailerViewHolder.onRootClick((RetailerViewHolder) this.target, view);
				return;
			case 5:
				CashbackRateViewHolder.handleClick((CashbackRateViewHolder) this.target, view);
				return;
			case 6:
				FavouritesFragment.onViewClicked((FavouritesFragment) this.target, view);
				return;
			case 7:
				// Kind 7 takes the nested view holder, separate from kind 6's FavouritesFragment,
				// so the fragment and its holder each reach their own handler.
				FavouritesFragment.FavouriteRetailerViewHolder.onRootClick((FavouritesFragment.FavouriteRetailerViewHolder) this.target, view);
				return;
			case 8:
				SearchFragment.onViewClicked((SearchFragment) this.target, view);
				return;
			case 9:
				PremiumUpgradeFragment.onViewClicked((PremiumUpgradeFragment) this.target, view);
				return;
			case 10:
				GiftCardCashOutFragment.onViewClicked((GiftCardCashOutFragment) this.target, view);
				return;
			case 11:
				ChangePasswordFragment.onViewClicked((ChangePasswordFragment) this.target, view);
				return;
			case 12:
				ClaimFieldInput.onViewClicked((ClaimFieldInput) this.target, view);
				return;
			case 13:
				ClaimTransactionViewHolder.handleClick((ClaimTransactionViewHolder) this.target, view);
				return;
			case 14:
				PremiumEnrolmentStepTwoFragment.onViewClicked((PremiumEnrolmentStepTwoFragment) this.target, view);
				return;
			case 15:
				CollectibleDetailFragment.onViewClicked((CollectibleDetailFragment) this.target, view);
				return;
			case 16:
				BonusLandingFragment.onCloseClicked((BonusLandingFragment) this.target, view);
				return;
			case 17:
				MerchantDetailFragment.onViewClicked((MerchantDetailFragment) this.target, view);
				return;
			case 18:
				EltaRelBottomSheet.onGotItClicked((EltaRelBottomSheet) this.target, view);
				return;
			case 19:
				EltaRelIntroFragment2.onViewClicked((EltaRelIntroFragment2) this.target, view);
				return;
			case 20:
				PromotionDealViewHolder.onItemClickLambda((PromotionDealViewHolder) this.target, view);
				return;
			case 21:
				ChangeEmailFragment.onViewClicked((ChangeEmailFragment) this.target, view);
				return;
			case 22:
				BoostViewHolder.onViewClicked((BoostViewHolder) this.target, view);
				return;
			case 23:
				BoostsDetailFragment.onViewClicked((BoostsDetailFragment) this.target, view);
				return;
			case 24:
				JoinUsFragment.onReferralLinkViewClick((JoinUsFragment) this.target, view);
				return;
			case 25:
				AccountStatementFragment.onViewClicked((AccountStatementFragment) this.target, view);
				return;
			case 26:
				// Kinds 26 and 27 pass the target and view straight to Intercom SDK methods;
				// nothing is added around the call.
				IntercomCarouselActivity.c((IntercomCarouselActivity) this.target, view);
				return;
			case 27:
				FullHelpCenterViewHolder.a((FullHelpCenterViewHolder) this.target, view);
				return;
			case 28:
				// Kind 28 passes any Activity on unchanged.
				HelpCenterUiComponentsKt.c((Activity) this.target, view);
				return;
			// Serves kind 29, the highest code. Since every constructor sets a code from 0 to 29,
			// no other value reaches here. A new kind added without its own case would also land
			// here, and its cast would throw unless the target is a ql.a_2.
			default:
				HelpCenterUiComponentsKt.a((ql.a_2) this.target, view);
				return;
		}
	}
}
