/*
 * Routes a view click to one of two static JoinOrSignInFragment handlers, passing the owner
 * fragment, the stored map and the clicked view.
 */
package app.injection.members;

import android.view.View;

import java.util.Map;

public final class ClickListener implements View.OnClickListener {
	// Selects which JoinOrSignInFragment click handler runs.
	public final int mode;
	public final JoinOrSignInFragment owner;
	public final Map params;

	public ClickListener(JoinOrSignInFragment owner, Map params, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.params = params;
	}

	@Override
	public final void onClick(View view) {
		// Only mode 0 selects the join handler. Every other value, such as 1 or -1, goes to the
		// sign-in handler.
		switch (mode) {
			case 0: JoinOrSignInFragment.onJoinUsClick(owner, params, view); return;
			default: JoinOrSignInFragment.onSignInClick(owner, params, view); return;
		}
	}
}
