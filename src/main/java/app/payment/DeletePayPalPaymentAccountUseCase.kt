/*
 * Removes the PayPal payment account through AccountRepository; callers pass Unit and get a
 * Completable back.
 */
package app.payment

import app.account.AccountRepository
import io.reactivex.rxjava3.core.Completable
import usecase.CompletableUseCase

class DeletePayPalPaymentAccountUseCase(
    private val accountRepository: AccountRepository
) : CompletableUseCase<Unit>() {
    override fun execute(parameter: Unit): Completable =
        accountRepository.deletePayPalAccount()
}
