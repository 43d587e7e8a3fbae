/*
 * Routes clicks to CaptureCollectibleDialog: kind 0 calls the close handler and any other kind
 * calls the go handler. Each handler is passed the dialog and the clicked view.
 */
package app.game;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final CaptureCollectibleDialog owner;

    public ClickListener(CaptureCollectibleDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                CaptureCollectibleDialog.onCloseClicked(this.owner, view);
                return;
            default:
                CaptureCollectibleDialog.onGoClicked(this.owner, view);
        }
    }
}
