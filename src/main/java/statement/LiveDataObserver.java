/*
 * Forwards LiveData changes to AccountStatementFragment handlers. Kind 0 carries a
 * StatementViewState, kind 1 carries the delete result, and any other kind carries the balance
 * result, with both results typed as UiResult.
 */
package statement;

import androidx.lifecycle.Observer;

import app.injection.UiResult;

public final class LiveDataObserver implements Observer {
    /** Selects which fragment handler receives the observed value. */
    public final int kind;
    public final AccountStatementFragment owner;

    public LiveDataObserver(AccountStatementFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.kind) {
            case 0: {
                AccountStatementFragment.handleStatements(this.owner, ((StatementViewState)value));
                return;
            }
            case 1: {
                AccountStatementFragment.handleDeleteState(this.owner, ((UiResult)value));
                return;
            }
            // Both non-zero branches cast to UiResult, so a wrong non-zero kind sends delete and
            // balance results to the other handler without raising a ClassCastException.
            default: {
                AccountStatementFragment.handleBalanceState(this.owner, ((UiResult)value));
            }
        }
    }
}
