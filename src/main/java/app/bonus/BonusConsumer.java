/*
 * Forwards one stream value to a static EltaRelViewModel callback picked by kind: 0 takes the
 * Disposable at subscription, 1 the Optional result, and any other kind the Throwable.
 */
package app.bonus;

import app.util.Optional;

import disposables.Disposable;

import functions.ValueConsumer;

public final class BonusConsumer implements ValueConsumer {

    public final int kind;

    public final EltaRelViewModel owner;

    public BonusConsumer(EltaRelViewModel eltaRelViewModel, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                owner = eltaRelViewModel;
                return;
            case 1:
                owner = eltaRelViewModel;
                return;
            default:
                owner = eltaRelViewModel;
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts obj to its kind's type, so a value of another type, such as a
        // Throwable reaching kind 1, throws ClassCastException.
        switch (kind) {
            case 0:
                EltaRelViewModel.onSubscribe(owner, (Disposable) obj);
                return;
            case 1:
                EltaRelViewModel.onResult(owner, (Optional) obj);
                return;
            default:
                EltaRelViewModel.onError(owner, (Throwable) obj);
        }
    }
}
