/*
 * States a list screen renders: Success replaces the list, AppendData extends it, Loading and
 * FootLoading mark first-page and next-page loading, and Error carries the failure.
 */
package accountactivity

import com.mirarel.data.model.AccountActivity
import app.account2.ApiError

sealed class AccountActivityViewState {
    data class Success(val activities: List<AccountActivity>) : AccountActivityViewState()
    data class AppendData(val activities: List<AccountActivity>) : AccountActivityViewState()
    object Loading : AccountActivityViewState()
    object FootLoading : AccountActivityViewState()
    data class Error(val error: ApiError) : AccountActivityViewState()
}
