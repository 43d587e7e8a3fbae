/*
 * Defines the closed set of states the payment view model posts.
 */
package app.withdraw

import app.account2.ApiError
import com.mirarel.data.model.PaymentMethods

/**
 * Each request posts Loading and then one further state. Error marks a failed load, and
 * SubmitError a failed add or remove.
 */
sealed class PaymentViewState {
    object Loading : PaymentViewState()
    data class Error(val error: ApiError) : PaymentViewState()
    data class Success(val data: PaymentViewData) : PaymentViewState()
    data class UserPaymentAccount(val paymentMethods: PaymentMethods) : PaymentViewState()
    data class SubmitError(val error: ApiError) : PaymentViewState()
}
