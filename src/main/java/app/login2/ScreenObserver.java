/*
 * Forwards LiveData updates to a LoginFragment handler chosen by the construction-time id: 0
 * expects a LoginFieldError, and any other id a LoginViewState. Observing a value of the other
 * type throws ClassCastException.
 */
package app.login2;

import androidx.lifecycle.Observer;

public final class ScreenObserver implements Observer {
    /** Selects which fragment handler onChanged() forwards to. */
    public final int callbackId;
    public final LoginFragment fragment;

    public ScreenObserver(LoginFragment loginFragment, int i) {
        this.callbackId = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                LoginFragment.onLoginFieldError(this.fragment, (LoginFieldError) obj);
                return;
            default:
                LoginFragment.onLoginViewStateChanged(this.fragment, (LoginViewState) obj);
                return;
        }
    }
}
