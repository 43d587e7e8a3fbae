/*
 * Requests a cash-out withdrawal: execute passes the details unchanged to
 * AccountRepository.withdrawCashOutFunds and returns that call's Single response as it is.
 */
package app.withdraw

import app.account.AccountRepository
import com.mirarel.data.model.WithdrawCashOutFundsDetails
import com.mirarel.data.remote.model.responses.WithdrawCashOutFundsResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class WithdrawCashOutFundsUseCase(
    private val accountRepository: AccountRepository
) : UseCase<WithdrawCashOutFundsDetails, WithdrawCashOutFundsResponse>() {
    override fun execute(parameter: WithdrawCashOutFundsDetails): Single<WithdrawCashOutFundsResponse> =
        accountRepository.withdrawCashOutFunds(parameter)
}
