/*
 * One click listener class serves three Intercom help-center targets. Each constructor records its
 * target together with a fixed mode number. onClick uses the mode to cast the target back to its
 * type. It then forwards the target and the clicked view to a static method on the matching SDK
 * class.
 */
package app.intercom.clicks;

import android.view.View;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder;

public final class IntercomClickListener implements View.OnClickListener {
	// Set by the constructor used; tells onClick how to cast and dispatch target.
	public final int mode;
	public final Object target;

	public IntercomClickListener(FullHelpCenterViewHolder viewHolder) {
		mode = 2;
		target = viewHolder;
	}

	public IntercomClickListener(IntercomActivityArticleSearchBinding binding) {
		mode = 1;
		target = binding;
	}

	public IntercomClickListener(IntercomArticleSearchActivity activity) {
		mode = 0;
		target = activity;
	}

	@Override
	public final void onClick(View view) {
		// Mode and target are always set together in one constructor, so each cast matches the
		// stored object. Mode 2 is handled by the default branch.
		switch (mode) {
			case 0: IntercomArticleSearchActivity.e((IntercomArticleSearchActivity)target, view); return;
			case 1: IntercomArticleSearchActivity.c((IntercomActivityArticleSearchBinding)target, view); return;
			default: FullHelpCenterViewHolder.a((FullHelpCenterViewHolder)target, view); return;
		}
	}
}
