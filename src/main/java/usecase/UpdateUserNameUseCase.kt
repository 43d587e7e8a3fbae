/*
 * Submits UserUpdateDetails to UserRepository.updateUserName and returns the UserDetails it yields
 * as a Single.
 */
package usecase

import app.account.UserRepository
import com.mirarel.data.model.UserDetails
import com.mirarel.data.model.UserUpdateDetails

class UpdateUserNameUseCase(
    private val userRepository: UserRepository
) : UseCase<UserUpdateDetails, UserDetails>() {
    override fun execute(parameter: UserUpdateDetails) = userRepository.updateUserName(parameter)
}
