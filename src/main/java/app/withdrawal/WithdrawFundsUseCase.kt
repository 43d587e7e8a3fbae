package app.withdrawal

import app.account.AccountRepository
import com.mirarel.data.remote.model.responses.WithdrawFundsResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

/**
 * The payout method goes to the server as the lower-case type ("bacs" or "paypal").
 */
class WithdrawFundsUseCase(
    private val accountRepository: AccountRepository
) : UseCase<WithdrawFundsRequest, WithdrawFundsResponse>() {
    override fun execute(parameter: WithdrawFundsRequest): Single<WithdrawFundsResponse> =
        accountRepository.withdrawFunds(
            parameter.type.name.lowercase(),
            com.mirarel.data.remote.model.requests.WithdrawFundsRequest(parameter.amount)
        )
}
