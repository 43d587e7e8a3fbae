/*
 * Routes a value from a reactive stream to one of six JoinViewModel callbacks, chosen by kind. The
 * owning view model is passed as the first argument so the static callbacks can act on its state.
 */
package app.consent;

import disposables.Disposable;

import com.mirarel.data.model.UserConsent;

import java.util.List;

import functions.ValueConsumer;

public final class ConsentConsumer implements ValueConsumer {
    /**
     * Values 0 to 4 select a specific callback; any other value selects the register error
     * callback.
     */
    public final int kind;
    public final JoinViewModel owner;

    public ConsentConsumer(JoinViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 2 and 3 receive the Disposable of a just-subscribed stream, while kind 1 and the
        // default receive the error that ended one.
        switch(this.kind) {
            case 0:
                JoinViewModel.onConsentTypesLoaded(this.owner, (List)object);
                return;
            case 1:
                JoinViewModel.onConsentTypesError(this.owner, (Throwable)object);
                return;
            case 2:
                JoinViewModel.onRegisterStarted(this.owner, (Disposable)object);
                return;
            case 3:
                JoinViewModel.onConsentUpdateStarted(this.owner, (Disposable)object);
                return;
            case 4:
                JoinViewModel.onConsentUpdated(this.owner, (UserConsent)object);
                return;
            default:
                JoinViewModel.onRegisterError(this.owner, (Throwable)object);
        }
    }
}
