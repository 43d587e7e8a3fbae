package app.state

import app.account.AuthService
import bk.n0_2
import com.mirarel.data.model.TermsAndConditions
import usecase.UseCase

class TermsAndConditionsUseCase(private val appRepository: AuthService): UseCase<String, TermsAndConditions>() {
    /**
     * The string parameter goes unchanged to getTermsAndConditions; nothing is validated here.
     */
    override fun execute(parameter: String): n0_2<TermsAndConditions> {
        return appRepository.getTermsAndConditions(parameter)
    }
}
