/*
 * Forwards a view click, together with the captured NewClaimActivity, to one of two static
 * handlers on that activity, chosen by an index fixed at construction.
 */
package app.claim.state;

import android.view.View;

import com.mirarel.features.account.claims.create_new.NewClaimActivity;

public final /* synthetic */ class ClaimClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ NewClaimActivity activity;

    public /* synthetic */ ClaimClickListener(NewClaimActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // The index picks which activity handler receives the click.
    @Override
    public final void onClick(View view) {
        // Only index 0 reaches the claim-detail handler; every other value, negative or large,
        // falls to the toolbar handler.
        switch (index) {
            case 0 -> NewClaimActivity.onSeeClaimDetailNavigate(this.activity, view);
            default -> NewClaimActivity.onToolbarNavigate(this.activity, view);
        }
    }
}
