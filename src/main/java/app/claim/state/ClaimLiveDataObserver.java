/*
 * Routes each value emitted to this observer into one of four static NewClaimActivity handlers,
 * chosen by the index fixed at construction.
 */
package app.claim.state;

import androidx.lifecycle.Observer;

import com.mirarel.features.account.claims.create_new.NewClaimActivity;

import lang.Unit;

public final /* synthetic */ class ClaimLiveDataObserver implements Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ NewClaimActivity activity;

    public /* synthetic */ ClaimLiveDataObserver(NewClaimActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // The index picks which activity handler receives the emitted value.
    @Override
    public final void onChanged(Object value) {
        // Each branch casts the value to the type its handler takes, so an index paired with
        // LiveData of another type fails with ClassCastException at the first emission; indices
        // above 2 or below 0 go to the contact-support handler.
        switch (index) {
            case 0 -> NewClaimActivity.onUiStateChanged(this.activity, (StepIndicatorState) value);
            case 1 -> NewClaimActivity.onStepEvent(this.activity, (ClaimEvent) value);
            case 2 -> NewClaimActivity.onCloseEvent(this.activity, (Unit) value);
            default -> NewClaimActivity.onContactSupportEvent(this.activity, (LiveChatState) value);
        }
    }
}
