/*
 * Forwards stream values to one of three static VoucherViewModel methods, chosen by the kind fixed
 * at construction.
 */
package app.collectible;

import app.rx.disposables.Disposable;

public final class ModelEventConsumer implements app.rx.functions.ValueConsumer {
    public final int kind;
    public final VoucherViewModel target;

    public ModelEventConsumer(VoucherViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Kind 0 takes a Disposable, kind 1 a PrizeAndGameData, and any other kind a Throwable. A
        // value of the wrong type throws ClassCastException before the handler runs.
        switch (kind) {
            case 0:
                VoucherViewModel.postLoading(target, (Disposable) o);
                return;
            case 1:
                VoucherViewModel.postSuccess(target, (PrizeAndGameData) o);
                return;
            default:
                VoucherViewModel.postError(target, (Throwable) o);
                return;
        }
    }
}
