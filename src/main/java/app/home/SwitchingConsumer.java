/*
 * Routes a value from a reactive callback to one of three ConsentViewModel handlers, chosen by the
 * kind fixed at construction: 0 for subscription, 1 for success, any other value for error.
 */
package app.home;

import disposables.Disposable;
import lang.Unit;
import functions.ValueConsumer;

public final class SwitchingConsumer implements ValueConsumer {
    // Selects which view model handler receives the value.
    public final int kind;
    public final ConsentViewModel viewModel;

    public SwitchingConsumer(ConsentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ConsentViewModel.handleSubscribe(this.viewModel, (Disposable) obj);
                return;
            case 1:
                ConsentViewModel.handleSuccess(this.viewModel, (Unit) obj);
                return;
            // Every kind other than 0 or 1 lands here, so a non-Throwable value fails this cast
            // with ClassCastException.
            default:
                ConsentViewModel.handleError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
