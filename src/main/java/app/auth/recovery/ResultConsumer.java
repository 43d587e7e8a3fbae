/*
 * Forwards the three phases of a forgotten-password submission to static callbacks on
 * ForgottenPasswordViewModel, selected by mode.
 */
package app.auth.recovery;

import disposables.Disposable;

import functions.ValueConsumer;

import app.account2.DefaultApiErrors;

public final class ResultConsumer implements ValueConsumer {
    public final ForgottenPasswordViewModel owner;
    public final int mode;

    public ResultConsumer(ForgottenPasswordViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // Mode 0 receives a Disposable and mode 1 receives the DefaultApiErrors response. Every
        // other mode casts value to Throwable and takes the error path.
        switch (mode) {
            case 0:
                ForgottenPasswordViewModel.onSubmitLoading(owner, (Disposable)value);
                return;
            case 1:
                ForgottenPasswordViewModel.onSubmitSuccess(owner, (DefaultApiErrors)value);
                return;
            default:
                ForgottenPasswordViewModel.onSubmitError(owner, (Throwable)value);
        }
    }
}
