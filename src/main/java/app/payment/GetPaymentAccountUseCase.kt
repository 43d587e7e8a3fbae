/*
 * Loads the payment methods from AccountRepository, passing the repository's Single through with
 * no input and no mapping.
 */
package app.payment

import app.account.AccountRepository
import com.mirarel.data.model.PaymentMethods
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetPaymentAccountUseCase(
    private val accountRepository: AccountRepository
) : UseCase<Unit, PaymentMethods>() {
    override fun execute(parameter: Unit): Single<PaymentMethods> =
        accountRepository.getPaymentAccount()
}
