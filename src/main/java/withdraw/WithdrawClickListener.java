/*
 * Gives WithdrawFundsFragment one View.OnClickListener class for two buttons: index 0 dispatches
 * to the confirm handler and any other index to the cancel handler.
 */
package withdraw;

import android.view.View;

public final class WithdrawClickListener implements View.OnClickListener {
    // Selects which fragment callback this listener dispatches to
    public final int callbackIndex;
    public final WithdrawFundsFragment fragment;

    public WithdrawClickListener(WithdrawFundsFragment withdrawFundsFragment, int i) {
        this.callbackIndex = i;
        this.fragment = withdrawFundsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.callbackIndex) {
            case 0:
                WithdrawFundsFragment.onConfirmClicked$lambda_4(this.fragment, view);
                return;
            // Every non-zero index, negative ones included, reaches cancel, so a wrong index never
            // throws but quietly turns a button into cancel.
            default:
                WithdrawFundsFragment.onCancelClicked$lambda_7(this.fragment, view);
                return;
        }
    }
}
