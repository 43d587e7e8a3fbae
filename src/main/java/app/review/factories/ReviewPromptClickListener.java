/*
 * Relays a click to one of two static WithdrawSuccessFragment handlers, passing the owning
 * fragment along, with the handler chosen by the mode fixed at construction.
 */
package app.review.factories;

import android.view.View;

public final class ReviewPromptClickListener implements View.OnClickListener {
	public final int mode;
	public final WithdrawSuccessFragment owner;

	
	public ReviewPromptClickListener(WithdrawSuccessFragment owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				WithdrawSuccessFragment.onContinueClicked(this.owner, view);
				break;
			}
			// Every mode except 0 lands here.
			default: {
				WithdrawSuccessFragment.onCancelWithdrawalClicked(this.owner, view);
				break;
			}
		}
	}
}
