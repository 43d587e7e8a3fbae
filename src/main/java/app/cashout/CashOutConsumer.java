/*
 * ValueConsumer that forwards values from a withdraw stream into one of three
 * WithdrawCashOutViewModel callbacks, chosen by the type fixed at construction.
 */
package app.cashout;

import app.util.Optional;

import disposable.Disposable;

import function.ValueConsumer;

public final class CashOutConsumer implements ValueConsumer {
    public final int type;
    public final WithdrawCashOutViewModel target;

    public CashOutConsumer(WithdrawCashOutViewModel withdrawCashOutViewModel, int type) {
        this.type = type;
        this.target = withdrawCashOutViewModel;
    }

    @Override // function.ValueConsumer
    public final void accept(Object obj) {
        // The cast depends on type matching the stream: 0 expects an Optional result, 1 a
        // Disposable, and any other value a Throwable. A mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                WithdrawCashOutViewModel.onResult(this.target, (Optional) obj);
                return;
            case 1:
                WithdrawCashOutViewModel.onSubscribe(this.target, (Disposable) obj);
                return;
            default:
                WithdrawCashOutViewModel.onError(this.target, (Throwable) obj);
                return;
        }
    }
}
