/*
 * Models the states of a merchants screen. Success and AppendData each carry Merchants, Error
 * carries an ApiError, and Loading and Idle are data-free singletons.
 */
package app.categories.viewmodel

import app.account2.ApiError
import com.mirarel.data.model.Merchants

sealed class MerchantsState {

    object Loading : MerchantsState()

    data class Error(val error: ApiError) : MerchantsState()

    data class Success(val merchants: Merchants) : MerchantsState()

    data class AppendData(val merchants: Merchants) : MerchantsState()

    object Idle : MerchantsState()
}
