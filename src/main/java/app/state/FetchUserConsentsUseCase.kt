package app.state

import app.account.UserRepository
import bk.n0_2
import com.mirarel.data.model.MatrixUserConsentType
import domain.NoParameter
import usecase.UseCase

class FetchUserConsentsUseCase(private val userRepository: UserRepository) :
    UseCase<NoParameter, Map<String, MatrixUserConsentType>>() {

    /**
     * Only the userConsents map from the consent matrix is emitted; other matrix fields are
     * dropped.
     */
    override fun execute(parameter: NoParameter): n0_2<Map<String, MatrixUserConsentType>> =
        userRepository.getConsentMatrix()
            .map { it.userConsents }
}
