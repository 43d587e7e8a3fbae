/*
 * Routes a value to one of three static AuthManager handlers, chosen by the selector the caller
 * passes in, and casts the value to the type that handler takes.
 */
package app.dispatch;

import app.deactivation.DeactivateResponse;

import app.reactive.ValueConsumer;

import com.mirarel.data.model.AuthPayload;
import com.mirarel.data.model.Logout;

// Forwards an auth result to the AuthManager handler picked by selector.
public final class AuthEventConsumer implements ValueConsumer {
    public final AuthManager target;
    public final int selector;

    public AuthEventConsumer(AuthManager target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only 0 and 1 are matched explicitly, so any other selector, including a negative one,
        // goes to the external-login handler.
        switch (selector) {
            case 0: AuthManager.onDeactivateSuccess(target, (DeactivateResponse) value); return;
            case 1: AuthManager.onSignOutSuccess(target, (Logout) value); return;
            default: AuthManager.onExternalLoginSuccess(target, (AuthPayload) value); return;
        }
    }

}
