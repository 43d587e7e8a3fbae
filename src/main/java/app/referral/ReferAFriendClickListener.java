/*
 * Click listener that passes the held ReferralViewModel and the clicked view to one of two
 * ReferAFriendFragment handlers: kind 0 calls onInviteClick, and any other value calls
 * onTermsClick.
 */
package app.referral;

import android.view.View;

import com.mirarel.features.account.refer_a_friend.ReferAFriendFragment;

public final class ReferAFriendClickListener implements View.OnClickListener {

    // selects the handler called by onClick()
    public final int kind;
    /**
     * Shared by both handlers; the listener itself keeps no other state.
     */
    public final ReferralViewModel viewModel;

    public ReferAFriendClickListener(ReferralViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReferAFriendFragment.onInviteClick(viewModel, view);
                break;
            // Every kind except 0 falls through to the terms handler.
            default:
                ReferAFriendFragment.onTermsClick(viewModel, view);
        }
    }
}
