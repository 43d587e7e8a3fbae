/*
 * Submits a ForgottenPasswordEmail to UserRepository.forgottenPassword and returns its Single of
 * DefaultApiErrors.
 */
package usecase

import app.account.UserRepository
import app.account2.DefaultApiErrors
import com.mirarel.data.model.ForgottenPasswordEmail
import io.reactivex.rxjava3.core.Single

class ForgottenPasswordUseCase(
    private val userRepository: UserRepository
) : UseCase<ForgottenPasswordEmail, DefaultApiErrors>() {
    /**
     * No mapping or error handling is added, so failures reach the caller as they are.
     */
    override fun execute(parameter: ForgottenPasswordEmail): Single<DefaultApiErrors> =
        userRepository.forgottenPassword(parameter)
}
