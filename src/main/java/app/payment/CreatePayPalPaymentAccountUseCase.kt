package app.payment

import app.account.AccountRepository
import io.reactivex.rxjava3.core.Completable
import usecase.CompletableUseCase

/**
 * The parameter is the authorisation code that the PayPal sign-in returned.
 */
class CreatePayPalPaymentAccountUseCase(
    private val accountRepository: AccountRepository
) : CompletableUseCase<String>() {
    override fun execute(parameter: String): Completable =
        accountRepository.createPayPalPaymentAccount(parameter)
}
