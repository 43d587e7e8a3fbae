/*
 * Forwards a view click to one of two static handlers on
 * ClaimTransactionAdapter.ActionsViewHolder, passing the holder and the clicked view. Code 0
 * selects onActionClick and any other code selects onTargetClick, so one class serves both click
 * targets.
 */
package app.claims.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int action;
    public final ClaimTransactionAdapter.ActionsViewHolder target;

    public ActionClickListener(ClaimTransactionAdapter.ActionsViewHolder target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ClaimTransactionAdapter.ActionsViewHolder.onActionClick(this.target, v);
                return;
            default:
                ClaimTransactionAdapter.ActionsViewHolder.onTargetClick(this.target, v);
                return;
        }
    }
}
