/*
 * Fetches the cash-out partners' rates from AccountRepository as a Single; it takes no input and
 * adds no mapping of its own.
 */
package app.payment

import app.account.AccountRepository
import com.mirarel.data.remote.model.responses.CashOutPartnersRateResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class GetCashOutPartnersRateUseCase(
    private val accountRepository: AccountRepository
) : UseCase<Unit, CashOutPartnersRateResponse>() {
    override fun execute(parameter: Unit): Single<CashOutPartnersRateResponse> =
        accountRepository.getCashOutPartnersRate()
}
