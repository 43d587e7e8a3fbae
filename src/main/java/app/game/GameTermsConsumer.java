/*
 * Delivers the three events of a game terms request to GameTermsViewModel, chosen by kind. Kind 0
 * passes the Disposable on subscription, kind 1 the loaded terms, and any other kind the error.
 * The view model is passed as the first argument.
 */
package app.game;

import disposables.Disposable;

import com.mirarel.data.remote.model.responses.GameTermsResponse;

import functions.ValueConsumer;

public final class GameTermsConsumer implements ValueConsumer {
    public final int kind;
    public final GameTermsViewModel owner;

    public GameTermsConsumer(GameTermsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch(this.kind) {
            case 0:
                GameTermsViewModel.onTermsSubscribed(this.owner, (Disposable)object);
                return;
            case 1:
                GameTermsViewModel.onTermsLoaded(this.owner, (GameTermsResponse)object);
                return;
            default:
                GameTermsViewModel.onTermsError(this.owner, (Throwable)object);
        }
    }
}
