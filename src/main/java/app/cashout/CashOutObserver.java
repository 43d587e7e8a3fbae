/*
 * Lifecycle observer that relays changes to a GiftCardCashOutFragment, with type choosing between
 * the user-details handler and the withdraw-state handler.
 */
package app.cashout;

import androidx.lifecycle.Observer;

import com.mirarel.data.model.UserDetails;

import app.injection.UiResult;

public final class CashOutObserver implements Observer {
    public final int type;
    public final GiftCardCashOutFragment target;

    public CashOutObserver(GiftCardCashOutFragment giftCardCashOutFragment, int type) {
        this.type = type;
        this.target = giftCardCashOutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 casts to UserDetails and every other type casts to UiResult. The observer must be
        // registered on data of the matching kind, or onChanged throws ClassCastException.
        switch (this.type) {
            case 0:
                GiftCardCashOutFragment.onUserDetailsChanged(this.target, (UserDetails) obj);
                return;
            default:
                GiftCardCashOutFragment.onWithdrawStateChanged(this.target, (UiResult) obj);
                return;
        }
    }
}
