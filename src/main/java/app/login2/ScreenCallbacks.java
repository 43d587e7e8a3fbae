/*
 * Routes RxJava values emitted for the login screen to one of six static LoginFragment handlers,
 * chosen by the id fixed at construction. accept casts the untyped value to what the handler
 * expects: ExternalLoginDetails for 0, a String for ids 1 to 3, and Unit for 4 and any other id. A
 * value of the wrong type throws ClassCastException.
 */
package app.login2;

import com.mirarel.data.model.ExternalLoginDetails;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class ScreenCallbacks implements Consumer {
    /** Selects which fragment handler accept() forwards to. */
    public final int callbackId;
    public final LoginFragment fragment;

    public ScreenCallbacks(LoginFragment loginFragment, int i) {
        this.callbackId = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.callbackId) {
            case 0:
                LoginFragment.onExternalLoginSuccess(this.fragment, (ExternalLoginDetails) obj);
                return;
            case 1:
                // Ids 1 to 3 all take a String, so mixing them up raises no cast error and
                // silently calls the wrong handler.
                LoginFragment.onFacebookFailure(this.fragment, (String) obj);
                return;
            case 2:
                LoginFragment.onPayPalFailure(this.fragment, (String) obj);
                return;
            case 3:
                LoginFragment.onForgottenPasswordSent(this.fragment, (String) obj);
                return;
            case 4:
                LoginFragment.onLoginClick(this.fragment, (Unit) obj);
                return;
            // Any id outside 0 to 4 submits the login. obj must be a Unit, the same type id 4
            // takes.
            default:
                LoginFragment.onLoginSubmitted(this.fragment, (Unit) obj);
                return;
        }
    }
}
