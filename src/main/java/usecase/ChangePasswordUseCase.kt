/*
 * Passes the password change request to the user repository and emits the repository's
 * ApiErrorsBase answer unchanged.
 */
package usecase

import app.account.UserRepository
import app.account2.ApiErrorsBase
import com.mirarel.data.remote.model.requests.ChangePasswordRequest
import io.reactivex.rxjava3.core.Single

class ChangePasswordUseCase(
    private val userRepository: UserRepository
) : UseCase<ChangePasswordRequest, ApiErrorsBase>() {
    override fun execute(parameter: ChangePasswordRequest): Single<ApiErrorsBase> =
        userRepository.changePassword(parameter)
}
