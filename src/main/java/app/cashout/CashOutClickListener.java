/*
 * Click listener that serves two buttons of a GiftCardsFragment, with the type fixed at
 * construction choosing the handler.
 */
package app.cashout;

import android.view.View;

public final class CashOutClickListener implements View.OnClickListener {
    public final int type;
    public final GiftCardsFragment target;

    public CashOutClickListener(GiftCardsFragment giftCardsFragment, int type) {
        this.type = type;
        this.target = giftCardsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 routes to the back handler; every other value, not just 1, goes to the withdraw
        // handler.
        switch (this.type) {
            case 0:
                GiftCardsFragment.onBackClicked(this.target, view);
                return;
            default:
                GiftCardsFragment.onWithdrawClicked(this.target, view);
                return;
        }
    }
}
