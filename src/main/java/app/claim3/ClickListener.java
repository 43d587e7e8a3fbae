/*
 * Routes taps on a view to ClaimSubmittedDialog's static handlers: kind 0 goes to
 * onPrimaryButtonClick and any other kind to onSecondaryButtonClick, each receiving the tapped
 * View.
 */
package app.claim3;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public final ClaimSubmittedDialog owner;

    public ClickListener(ClaimSubmittedDialog claimSubmittedDialog, int kind) {
        // Every branch stores the same owner, so kind only matters in onClick.
        this.kind = kind;
        switch (kind) {
            case 0:
                owner = claimSubmittedDialog;
                return;
            case 1:
                owner = claimSubmittedDialog;
                return;
            default:
                owner = claimSubmittedDialog;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ClaimSubmittedDialog.onPrimaryButtonClick(owner, view);
                return;
            default:
                ClaimSubmittedDialog.onSecondaryButtonClick(owner, view);
        }
    }
}
