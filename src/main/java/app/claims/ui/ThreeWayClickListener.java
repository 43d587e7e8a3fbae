/*
 * Forwards a click on a ClaimTransactionsDialog view to a static handler of the dialog chosen by
 * the construction code, passing both the dialog and the clicked view. Code 0 calls
 * onSaveClicked2, code 1 calls onShowOtherClicked, and any other code calls onCloseClicked.
 */
package app.claims.ui;

import android.view.View;

public final class ThreeWayClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int action;
    public final ClaimTransactionsDialog target;

    public ThreeWayClickListener(ClaimTransactionsDialog target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ClaimTransactionsDialog.onSaveClicked2(this.target, view);
                break;
            case 1:
                ClaimTransactionsDialog.onShowOtherClicked(this.target, view);
                break;
            default:
                ClaimTransactionsDialog.onCloseClicked(this.target, view);
        }

    }
}
