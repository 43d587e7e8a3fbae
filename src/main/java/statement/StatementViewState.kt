/*
 * Lists the statement list states: Success replaces the list, AppendData adds a page, Loading and
 * FootLoading show progress, and Error carries the failure.
 */
package statement

import com.mirarel.data.model.AccountStatement
import app.account2.ApiError

sealed class StatementViewState {
    data class Success(val statements: List<AccountStatement>) : StatementViewState()
    data class AppendData(val statements: List<AccountStatement>) : StatementViewState()
    object Loading : StatementViewState()
    object FootLoading : StatementViewState()
    data class Error(val error: ApiError) : StatementViewState()
}
