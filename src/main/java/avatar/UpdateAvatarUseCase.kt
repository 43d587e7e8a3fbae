package avatar

import app.account.UserRepository
import app.account2.ApiErrorsBase
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

/**
 * The parameter is the encoded image that becomes the user's avatar.
 */
class UpdateAvatarUseCase(
    private val userRepository: UserRepository
) : UseCase<String, ApiErrorsBase>() {
    override fun execute(parameter: String): Single<ApiErrorsBase> =
        userRepository.updateUserAvatar(parameter)
}
