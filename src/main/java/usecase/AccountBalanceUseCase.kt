/*
 * Returns the AccountBalance from AccountRepository.getUserBalance as a Single; the Unit parameter
 * is ignored.
 */
package usecase

import app.account.AccountRepository
import com.mirarel.data.model.AccountBalance
import io.reactivex.rxjava3.core.Single

class AccountBalanceUseCase(
    private val accountRepository: AccountRepository
) : UseCase<Unit, AccountBalance>() {
    override fun execute(parameter: Unit): Single<AccountBalance> =
        accountRepository.getUserBalance()
}
