/*
 * Routes clicks to CollectibleDialog: kind 0 triggers the primary handler and any other kind the
 * secondary one. Each handler receives the dialog and the clicked view.
 */
package app.game;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final CollectibleDialog owner;

    public ButtonClickListener(CollectibleDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                CollectibleDialog.onPrimaryClicked(this.owner, view);
                return;
            default:
                CollectibleDialog.onSecondaryClicked(this.owner, view);
        }
    }
}
