/*
 * Exposes the auth service's terms-and-conditions lookup as a use case that takes a String
 * parameter.
 */
package app.state

import app.account.AuthService
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.TermsAndConditions
import usecase.UseCase

class TermsAndConditionsUseCase(private val appRepository: AuthService): UseCase<String, TermsAndConditions>() {
    override fun execute(parameter: String): Single<TermsAndConditions> {
        // Passes the parameter straight through and returns the service's Single with no mapping
        // or error handling.
        return appRepository.getTermsAndConditions(parameter)
    }
}
