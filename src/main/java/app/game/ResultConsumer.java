/*
 * Delivers the events of a game rules request to GameRulesViewModel, chosen by kind. Kind 0 passes
 * the subscription Disposable, kind 1 the rules response, and any other kind the failure. The view
 * model is handed over as the first argument.
 */
package app.game;

import disposables.Disposable;

import com.mirarel.data.remote.model.responses.GameRulesResponse;

import functions.ValueConsumer;

public final class ResultConsumer implements ValueConsumer {
    public final int kind;
    public final GameRulesViewModel owner;

    public ResultConsumer(GameRulesViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch(this.kind) {
            case 0:
                GameRulesViewModel.onRulesSubscribed(this.owner, (Disposable)object);
                return;
            case 1:
                GameRulesViewModel.onRulesLoaded(this.owner, (GameRulesResponse)object);
                return;
            default:
                GameRulesViewModel.onRulesError(this.owner, (Throwable)object);
        }
    }
}
