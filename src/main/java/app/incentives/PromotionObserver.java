/*
 * Forwards LiveData changes to static handlers on BonusLandingFragment. Kind 0 passes a
 * UserCampaignViewState to onOptInStateChanged, and any other kind passes a CampaignResult to
 * onCampaignStateChanged.
 */
package app.incentives;

import androidx.lifecycle.Observer;

public final class PromotionObserver implements Observer {
    /** Selects which fragment handler receives the observed value. */
    public final int kind;
    public final BonusLandingFragment owner;

    public PromotionObserver(BonusLandingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        if(this.kind != 0) {
            BonusLandingFragment.onCampaignStateChanged(this.owner, ((CampaignResult)value));
            return;
        }

        BonusLandingFragment.onOptInStateChanged(this.owner, ((UserCampaignViewState)value));
    }
}
