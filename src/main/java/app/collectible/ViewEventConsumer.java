/*
 * Forwards stream values to one of three static CollectibleDetailsViewModel methods, chosen by the
 * kind fixed at construction.
 */
package app.collectible;

import app.rx.disposables.Disposable;

public final class ViewEventConsumer implements app.rx.functions.ValueConsumer {
    public final int kind;
    public final CollectibleDetailsViewModel target;

    public ViewEventConsumer(CollectibleDetailsViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Kind 0 takes a Disposable for forwardLoading, kind 1 a CollectibleDetailData for
        // forwardSuccess, and any other kind a Throwable for forwardError. A mismatched type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                CollectibleDetailsViewModel.forwardLoading(target, (Disposable) o);
                return;
            case 1:
                CollectibleDetailsViewModel.forwardSuccess(target, (CollectibleDetailData) o);
                return;
            default:
                CollectibleDetailsViewModel.forwardError(target, (Throwable) o);
                return;
        }
    }
}
