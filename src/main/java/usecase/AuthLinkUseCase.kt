/*
 * Forwards the String parameter to UserRepository.getAuthLink and returns its String Single.
 */
package usecase

import app.account.UserRepository

class AuthLinkUseCase(private val userRepository: UserRepository) : UseCase<String, String>() {
    override fun execute(parameter: String) = userRepository.getAuthLink(parameter)
}
