/*
 * Routes RxJava callbacks for the account statement screen to static handlers on
 * StatementViewModel. Each instance stays bound to one owner and one kind for its whole lifetime.
 * The loading, success and error callbacks of a single request therefore each need their own
 * instance, and the owner is passed unchanged to every handler.
 */
package statement;

import com.mirarel.data.model.AccountBalance;
import com.mirarel.data.remote.model.responses.AccountStatementResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class StatementConsumer implements Consumer {
    /** Selects which view model callback receives the emitted value. */
    public final int kind;
    public final StatementViewModel owner;

    public StatementConsumer(StatementViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // Kinds come in threes per request: loading, success, error. 0-2 fetch statements, 3-5
        // delete a statement, 6-8 fetch the next statements, and 9-11 get the balance. Loading
        // kinds cast to Disposable and error kinds cast to Throwable. Any kind above 10 goes to
        // onGetBalanceError.
        switch(this.kind) {
            case 0: {
                StatementViewModel.onFetchStatementsLoading(this.owner, ((Disposable)value));
                return;
            }
            case 1: {
                // The first page and the next page both arrive as AccountStatementResponse. Only
                // the kind decides whether onFetchStatementsSuccess or
                // onFetchNextStatementsSuccess handles the value, so swapping kinds 1 and 7 runs
                // without error but sends pages to the wrong handler.
                StatementViewModel.onFetchStatementsSuccess(this.owner, ((AccountStatementResponse)value));
                return;
            }
            case 2: {
                StatementViewModel.onFetchStatementsError(this.owner, ((Throwable)value));
                return;
            }
            case 3: {
                StatementViewModel.onDeleteStatementLoading(this.owner, ((Disposable)value));
                return;
            }
            case 4: {
                // A successful delete carries only Unit, so the handler receives no data about
                // which statement was removed.
                StatementViewModel.onDeleteStatementSuccess(this.owner, ((Unit)value));
                return;
            }
            case 5: {
                StatementViewModel.onDeleteStatementError(this.owner, ((Throwable)value));
                return;
            }
            case 6: {
                StatementViewModel.onFetchNextStatementsLoading(this.owner, ((Disposable)value));
                return;
            }
            case 7: {
                StatementViewModel.onFetchNextStatementsSuccess(this.owner, ((AccountStatementResponse)value));
                return;
            }
            case 8: {
                StatementViewModel.onFetchNextStatementsError(this.owner, ((Throwable)value));
                return;
            }
            case 9: {
                StatementViewModel.onGetBalanceLoading(this.owner, ((Disposable)value));
                return;
            }
            case 10: {
                // Kind 10 is the only kind whose value is cast to AccountBalance.
                StatementViewModel.onGetBalanceSuccess(this.owner, ((AccountBalance)value));
                return;
            }
            // Negative kinds also fall through to this branch, and their value is cast to
            // Throwable.
            default: {
                StatementViewModel.onGetBalanceError(this.owner, ((Throwable)value));
            }
        }
    }
}
