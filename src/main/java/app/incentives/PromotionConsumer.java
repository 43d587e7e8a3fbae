/*
 * Routes RxJava callbacks from the campaign detail flow to static handlers on
 * CampaignDetailViewModel. One class serves many subscriptions. The kind, fixed at construction,
 * chooses both the handler and the type the emitted value is cast to, and owner is the view model
 * given to that handler. Kinds 0 to 2 cover opt-in loading, success and error, kinds 3 and 4 cover
 * the participation check, and kinds 5 to 7 cover campaign loading, success and error.
 */
package app.incentives;

import com.mirarel.data.remote.model.dtos.incentives.JsonCampaign;
import com.mirarel.data.remote.model.dtos.incentives.JsonCanParticipate;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class PromotionConsumer implements Consumer {
    /** Selects which view model callback receives the emitted value. */
    public final int kind;
    public final CampaignDetailViewModel owner;

    public PromotionConsumer(CampaignDetailViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // If a value has the wrong type for its kind, the cast throws ClassCastException before
        // the handler runs.
        switch(this.kind) {
            case 0: {
                CampaignDetailViewModel.optInToPromotionLoading(this.owner, ((Disposable)value));
                return;
            }
            case 1: {
                CampaignDetailViewModel.optInToPromotionSuccess(this.owner, ((Unit)value));
                return;
            }
            case 2: {
                CampaignDetailViewModel.optInToPromotionError(this.owner, ((Throwable)value));
                return;
            }
            case 3: {
                CampaignDetailViewModel.canUserParticipateResponse(this.owner, ((JsonCanParticipate)value));
                return;
            }
            case 4: {
                CampaignDetailViewModel.canUserParticipateError(this.owner, ((Throwable)value));
                return;
            }
            case 5: {
                CampaignDetailViewModel.getCampaignLoading(this.owner, ((Disposable)value));
                return;
            }
            case 6: {
                CampaignDetailViewModel.getCampaignSuccess(this.owner, ((JsonCampaign)value));
                return;
            }
            case 7: {
                CampaignDetailViewModel.getCampaignError(this.owner, ((Throwable)value));
                return;
            }
            // Kind 8 lands here, and so does any other unlisted value, negative ones included. In
            // every such case the value must be a Throwable.
            default: {
                CampaignDetailViewModel.checkIfUserOptedInError(this.owner, ((Throwable)value));
            }
        }
    }
}
