/*
 * Packages a receiver object and one captured value into a single ValueConsumer, so that a
 * reactive callback that supplies only the emitted value can still reach a static handler needing
 * three arguments. Each constructor overload sets kind to its own number from 0 to 19, and that
 * number chooses the handler. accept then casts the two stored objects and the incoming value to
 * that handler's parameter types and calls it. All three fields are final and set only in the
 * constructors, so one instance always routes to the same handler with the same captured pair.
 */
package app.dispatch;

import android.app.Activity;

import app.boosts.BoostsViewModel;

import app.landatro.MerchantOfferViewHolder;

import app.cashout.WithdrawCashOutViewModel;

import app.claims.selectretailer.RetailerSelectViewModel;

import claim.ClaimSubmitViewModel;

import app.collection.GameCollectionViewModel;

import app.consent.JoinViewModel;

import app.injection2.DeactivateViewModel;

import app.deactivation.DeactivateResponse;

import app.deeplink2.DeepLinkHandler;

import app.incentives.CampaignDetailViewModel;

import app.lang.Unit;

import app.merchant.MerchantViewModel;

import app.reactive.ValueConsumer;

import app.ref.ObjectRef;

import app.referral.ReferralViewModel;

import app.ui.compare.PromotionDetailViewModel;

import app.util.Optional;

import com.mirarel.data.model.AuthPayload;
import com.mirarel.data.model.ButtonRate;
import com.mirarel.data.model.GameData;
import com.mirarel.data.model.LoginDetails;
import com.mirarel.data.model.MerchantOffer;
import com.mirarel.data.model.PromotionsResponse;
import com.mirarel.data.model.Rate;
import com.mirarel.data.model.RegistrationDetails;
import com.mirarel.data.model.Retailer;
import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign;
import com.mirarel.data.remote.model.responses.AssignedCollectible;
import com.mirarel.data.remote.model.responses.Boosts;
import com.mirarel.data.remote.model.responses.ClaimActivity;
import com.mirarel.data.remote.model.responses.ClaimSubmitResponse;
import com.mirarel.data.remote.model.responses.GetUserParticipationsResponse;
import com.mirarel.data.remote.model.responses.WithdrawCashOutFundsResponse;
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity;

import java.util.List;

// Forwards a value, together with a captured argument, to the handler picked by kind.
public final class ActionConsumer implements ValueConsumer {
    /**
     * First object handed to the handler. For most kinds it is the receiver, but for kind 7 it
     * holds the String passed first to that constructor.
     */
    public final Object target;
    /**
     * Second object handed to the handler, captured when the consumer is built and passed
     * unchanged on every accept call.
     */
    public final Object argument;
    /**
     * Selects the handler in accept. Only the constructors set it, each to its own value from 0 to
     * 19, so the default branch in accept is reached only by kind 19.
     */
    public final int kind;

    /**
     * In every constructor the first parameter, whatever its name, is stored in target and the
     * second in argument, and accept relies on this order when casting. For example, kind 0 passes
     * the AuthManager first and the RegistrationDetails second.
     */
    public ActionConsumer(AuthManager argument, RegistrationDetails target) {
        this.kind = 0; this.target = argument; this.argument = target;
    }
    public ActionConsumer(AuthManager argument, LoginDetails target) {
        this.kind = 1; this.target = argument; this.argument = target;
    }
    public ActionConsumer(BoostsViewModel argument, Boosts target) {
        this.kind = 2; this.target = argument; this.argument = target;
    }
    public ActionConsumer(RetailerSelectViewModel argument, Retailer target) {
        this.kind = 3; this.target = argument; this.argument = target;
    }
    public ActionConsumer(ClaimSubmitViewModel argument, ClaimActivity target) {
        this.kind = 4; this.target = argument; this.argument = target;
    }
    public ActionConsumer(ClaimSubmitViewModel argument, Retailer target) {
        this.kind = 5; this.target = argument; this.argument = target;
    }
    public ActionConsumer(ReferralViewModel argument, String target) {
        this.kind = 6; this.target = argument; this.argument = target;
    }
    /**
     * Unlike the other overloads, the String comes first here and is stored in target. accept
     * passes it as the first handler argument, with the DeactivateViewModel second.
     */
    public ActionConsumer(String argument, DeactivateViewModel target) {
        this.kind = 7; this.target = argument; this.argument = target;
    }
    public ActionConsumer(WithdrawCashOutViewModel argument, WithdrawCashOutViewModel.TrackEventData target) {
        this.kind = 8; this.target = argument; this.argument = target;
    }
    public ActionConsumer(DeepLinkDispatcherActivity argument, ObjectRef target) {
        this.kind = 9; this.target = argument; this.argument = target;
    }
    public ActionConsumer(DeepLinkHandler argument, Activity target) {
        this.kind = 10; this.target = argument; this.argument = target;
    }
    public ActionConsumer(GameCollectionViewModel argument, GameData target) {
        this.kind = 11; this.target = argument; this.argument = target;
    }
    public ActionConsumer(CampaignDetailViewModel argument, JsonCampaign target) {
        this.kind = 12; this.target = argument; this.argument = target;
    }
    public ActionConsumer(CampaignDetailViewModel argument, String target) {
        this.kind = 13; this.target = argument; this.argument = target;
    }
    public ActionConsumer(MerchantViewModel argument, ButtonRate target) {
        this.kind = 14; this.target = argument; this.argument = target;
    }
    public ActionConsumer(MerchantViewModel argument, MerchantOffer target) {
        this.kind = 15; this.target = argument; this.argument = target;
    }
    public ActionConsumer(MerchantViewModel argument, Rate target) {
        this.kind = 16; this.target = argument; this.argument = target;
    }
    public ActionConsumer(MerchantOfferViewHolder argument, MerchantOffer target) {
        this.kind = 17; this.target = argument; this.argument = target;
    }
    public ActionConsumer(PromotionDetailViewModel argument, String target) {
        this.kind = 18; this.target = argument; this.argument = target;
    }
    public ActionConsumer(JoinViewModel argument, ObjectRef target) {
        this.kind = 19; this.target = argument; this.argument = target;
    }

    /**
     * A value whose runtime type does not match the cast for this kind throws ClassCastException
     * before the handler runs. A null value passes the cast and reaches the handler as null.
     */
    @Override
    public final void accept(Object value) {
        // Every case returns right after its call, so exactly one handler runs per emitted value.
        switch (kind) {
            case 0: AuthManager.onRegisterAccountSuccess((AuthManager) target, (RegistrationDetails) argument, (AuthPayload) value); return;
            case 1: AuthManager.onLoginSuccess((AuthManager) target, (LoginDetails) argument, (AuthPayload) value); return;
            case 2: BoostsViewModel.handleBoosts((BoostsViewModel) target, (Boosts) argument, (Optional) value); return;
            case 3: RetailerSelectViewModel.onClaimActivitiesLoaded((RetailerSelectViewModel) target, (Retailer) argument, (List) value); return;
            case 4: ClaimSubmitViewModel.onClaimFormLoaded((ClaimSubmitViewModel) target, (ClaimActivity) argument, (Optional) value); return;
            case 5: ClaimSubmitViewModel.onSubmitClaimSuccess((ClaimSubmitViewModel) target, (Retailer) argument, (ClaimSubmitResponse) value); return;
            case 6: ReferralViewModel.onTapInviteError((ReferralViewModel) target, (String) argument, (Throwable) value); return;
            case 7: DeactivateViewModel.onDeactivateSuccess((String) target, (DeactivateViewModel) argument, (DeactivateResponse) value); return;
            case 8: WithdrawCashOutViewModel.onWithdrawCashOutResult((WithdrawCashOutViewModel) target, (WithdrawCashOutViewModel.TrackEventData) argument, (WithdrawCashOutFundsResponse) value); return;
            // The value is cast to Unit, so this kind only accepts streams that emit the Unit
            // marker. The handler gets its real inputs from target and the ObjectRef.
            case 9: DeepLinkDispatcherActivity.handleRedirectResult((DeepLinkDispatcherActivity) target, (ObjectRef) argument, (Unit) value); return;
            // Here the emitted String is the input that changes, while the DeepLinkHandler and the
            // Activity are set when the consumer is created.
            case 10: DeepLinkHandler.launchCustomTabFromLink((DeepLinkHandler) target, (Activity) argument, (String) value); return;
            case 11: GameCollectionViewModel.onCollectibleAdded((GameCollectionViewModel) target, (GameData) argument, (AssignedCollectible) value); return;
            case 12: CampaignDetailViewModel.checkIfUserOptedInResponse((CampaignDetailViewModel) target, (JsonCampaign) argument, (GetUserParticipationsResponse) value); return;
            case 13: CampaignDetailViewModel.handleShareClickedSuccess((CampaignDetailViewModel) target, (String) argument, (String) value); return;
            case 14: MerchantViewModel.onButtonRateShareSuccess((MerchantViewModel) target, (ButtonRate) argument, (String) value); return;
            case 15: MerchantViewModel.onOfferShareSuccess((MerchantViewModel) target, (MerchantOffer) argument, (String) value); return;
            case 16: MerchantViewModel.onRateShareSuccess((MerchantViewModel) target, (Rate) argument, (String) value); return;
            case 17: MerchantOfferViewHolder.onVoucherCopyConfirmed((MerchantOfferViewHolder) target, (MerchantOffer) argument, (Integer) value); return;
            case 18: PromotionDetailViewModel.onPromotionByUrlNameResponse((PromotionDetailViewModel) target, (String) argument, (PromotionsResponse) value); return;
            // Handles kind 19, built from a JoinViewModel and an ObjectRef. The value is cast to
            // Throwable, so this consumer takes errors rather than results.
            default: JoinViewModel.onRegisterFailed((JoinViewModel) target, (ObjectRef) argument, (Throwable) value); return;
        }
    }

}
