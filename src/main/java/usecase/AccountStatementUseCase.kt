/*
 * Passes an AccountStatementRequest unchanged to AccountRepository.getStatements and returns its
 * Single of AccountStatementResponse.
 */
package usecase

import app.account.AccountRepository
import com.mirarel.data.remote.model.requests.AccountStatementRequest
import com.mirarel.data.remote.model.responses.AccountStatementResponse
import io.reactivex.rxjava3.core.Single

class AccountStatementUseCase(
    private val accountRepository: AccountRepository
) : UseCase<AccountStatementRequest, AccountStatementResponse>() {
    /**
     * The caller builds the whole request, and nothing is defaulted or checked here.
     */
    override fun execute(parameter: AccountStatementRequest): Single<AccountStatementResponse> =
        accountRepository.getStatements(parameter)
}
