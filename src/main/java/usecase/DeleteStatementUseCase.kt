/*
 * Passes a Long to AccountRepository.deleteStatement and returns its Single<Unit>.
 */
package usecase

import app.account.AccountRepository

class DeleteStatementUseCase(
    private val accountRepository: AccountRepository
) : UseCase<Long, Unit>() {
    override fun execute(parameter: Long) =
        accountRepository.deleteStatement(parameter)
}
