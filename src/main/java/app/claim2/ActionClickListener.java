/*
 * Relays a click on a view to one of two ClaimRateDialog handlers, chosen by the mode fixed at
 * construction.
 */
package app.claim2;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
	public final int mode;
	public final ClaimRateDialog owner;

	
	public ActionClickListener(ClaimRateDialog owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				this.owner.onSaveClicked(view);
				break;
			}
			// Any mode other than 0 reaches onCloseClicked, so an unexpected mode still does
			// something.
			default: {
				this.owner.onCloseClicked(view);
				break;
			}
		}
	}
}
