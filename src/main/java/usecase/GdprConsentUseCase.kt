package usecase

import app.account.UserRepository
import app.account2.ConsentUtils
import io.reactivex.rxjava3.core.Single

class GdprConsentUseCase(
    private val userRepository: UserRepository
) : UseCase<Unit, Boolean>() {
    /**
     * Reduces the whole consent matrix to one Boolean.
     */
    override fun execute(parameter: Unit): Single<Boolean> =
        userRepository.consentMatrix
            .flatMap { response ->
                /** Check whether consentMatrix contains a valid GDPR consent which has been agreed upon */
                val gdprConsent = ConsentUtils.getGdprConsent(response.userConsents)

                // If no GDPR consent is found, a null status is passed to isAgreed.
                Single.just(ConsentUtils.isAgreed(gdprConsent?.userConsentStatus))
            }
}
