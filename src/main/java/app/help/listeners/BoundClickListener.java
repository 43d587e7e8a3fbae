/*
 * Routes a click to one of three static ReferAFriendViewHolder handlers, each given the stored
 * EltaRelActionListener and the clicked view. Code 0 calls onRafClick, code 1 calls
 * onShopNowClick, and any other code calls onViewBoostsClick. The constructor stores the listener
 * as given whatever the code.
 */
package app.help.listeners;

import android.view.View;

import app.bonus.EltaRelActionListener;

public final class BoundClickListener implements View.OnClickListener {
    // selects which handler onClick forwards to
    public final int action;
    public final EltaRelActionListener target;

    public BoundClickListener(EltaRelActionListener target, int action) {
        this.action = action;
        if(action != 1) {
            this.target = target;
        } else {
            this.target = target;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ReferAFriendViewHolder.onRafClick(this.target, view);
                return;
            case 1:
                ReferAFriendViewHolder.onShopNowClick(this.target, view);
                return;
            default:
                ReferAFriendViewHolder.onViewBoostsClick(this.target, view);
        }
    }
}
