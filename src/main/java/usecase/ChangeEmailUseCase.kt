/*
 * Passes the email change request to the user repository and emits the repository's ApiErrorsBase
 * answer unchanged.
 */
package usecase

import app.account.UserRepository
import app.account2.ApiErrorsBase
import com.mirarel.data.remote.model.requests.ChangeEmailRequest
import io.reactivex.rxjava3.core.Single

class ChangeEmailUseCase(
    private val userRepository: UserRepository
) : UseCase<ChangeEmailRequest, ApiErrorsBase>() {
    override fun execute(parameter: ChangeEmailRequest): Single<ApiErrorsBase> =
        userRepository.changeEmail(parameter)
}
