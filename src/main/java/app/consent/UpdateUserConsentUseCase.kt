package app.consent

import app.account.UserRepository
import com.mirarel.data.model.UserConsent
import com.mirarel.data.model.UserConsentDetails
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

/**
 * Gives or withdraws the user's consent to one consent type version.
 */
class UpdateUserConsentUseCase(private val userRepository: UserRepository) :
    UseCase<UserConsentDetails, UserConsent>() {

    override fun execute(parameter: UserConsentDetails): Single<UserConsent> =
        userRepository.updateUserConsents(parameter)
}
