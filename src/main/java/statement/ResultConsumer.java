package statement;

import com.mirarel.data.model.AccountStatement;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer implements Consumer {
    /** Selects which fragment handler receives the emitted value. */
    public final int kind;
    public final AccountStatementFragment owner;

    public ResultConsumer(AccountStatementFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 and 1 both expect a Unit. Every other kind, not only 2, goes to the statement
        // click handler and is cast to AccountStatement.
        switch(this.kind) {
            case 0: {
                AccountStatementFragment.handleRefresh(this.owner, ((Unit)value));
                return;
            }
            case 1: {
                AccountStatementFragment.handleFetchNext(this.owner, ((Unit)value));
                return;
            }
            default: {
                AccountStatementFragment.handleStatementClick(this.owner, ((AccountStatement)value));
            }
        }
    }
}
