/*
 * Returns the list of Boosts from AccountRepository.getBoosts; the Unit parameter is ignored.
 */
package usecase

import app.account.AccountRepository
import com.mirarel.data.remote.model.responses.Boosts

class BoostsUseCase(private val accountRepository: AccountRepository) : UseCase<Unit, List<Boosts>>() {
    override fun execute(parameter: Unit) = accountRepository.getBoosts()
}
