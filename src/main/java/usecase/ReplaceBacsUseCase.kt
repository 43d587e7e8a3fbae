/*
 * Sends new BACS details to the account repository in place of the stored ones, completing as its
 * completable does.
 */
package usecase

import app.account.AccountRepository
import com.mirarel.data.model.BACSDetails
import io.reactivex.rxjava3.core.Completable

class ReplaceBacsUseCase(
    private val accountRepository: AccountRepository
) : CompletableUseCase<BACSDetails>() {
    override fun execute(parameter: BACSDetails): Completable =
        accountRepository.replaceBACS(parameter)
}
