/*
 * Loads the CashbackSummary from AccountRepository, building the request itself so callers pass
 * only Unit.
 */
package usecase

import app.account.AccountRepository
import com.mirarel.data.model.CashbackSummary
import com.mirarel.data.remote.model.requests.AccountActivityRequest
import io.reactivex.rxjava3.core.Single

class CashbackSummaryUseCase(
    private val accountRepository: AccountRepository
) : UseCase<Unit, CashbackSummary>() {
    /**
     * Every call sends the same request: first argument 1 and statuses null.
     */
    override fun execute(parameter: Unit): Single<CashbackSummary> =
        accountRepository.getCashbackSummary(AccountActivityRequest(1, statuses = null))
}
