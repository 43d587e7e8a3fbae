/*
 * Observes two streams for ForgottenPasswordFragment and calls the matching instance method on it,
 * unlike the static handlers used in account settings.
 */
package app.auth.recovery;

import androidx.lifecycle.Observer;

import app.injection.UiResult;

public final class ResultObserver implements Observer {
    public final ForgottenPasswordFragment owner;
    public final int mode;

    public ResultObserver(ForgottenPasswordFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Mode 0 expects a ForgottenPasswordEmailState, and any other mode expects a UiResult.
        switch (mode) {
            case 0:
                owner.onEmailViewStateChanged((ForgottenPasswordEmailState)value);
                return;
            default:
                owner.onSubmitViewStateChanged((UiResult)value);
        }
    }
}
