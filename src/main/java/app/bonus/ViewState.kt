/*
 * Screen states: loading, loaded seasonal boost data, or an API error.
 */
package app.bonus

import com.mirarel.data.model.seasonal_boost.EltaRelData
import app.account2.ApiError

sealed class ViewState {
    data class Success(val data: EltaRelData) : ViewState()
    object LoadingState : ViewState()
    data class Error(val error: ApiError) : ViewState()
}
