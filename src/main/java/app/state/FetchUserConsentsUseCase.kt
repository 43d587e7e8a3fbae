/*
 * Turns the user repository's consent matrix into a use case that takes Unit and emits only the
 * matrix's consent map, keyed by String.
 */
package app.state

import app.account.UserRepository
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.MatrixUserConsentType
import usecase.UseCase

class FetchUserConsentsUseCase(private val userRepository: UserRepository) :
    UseCase<Unit, Map<String, MatrixUserConsentType>>() {

    override fun execute(parameter: Unit): Single<Map<String, MatrixUserConsentType>> =
        userRepository.consentMatrix
            .map { it.userConsents }
}
