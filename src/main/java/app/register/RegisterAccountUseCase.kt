/*
 * Registers a new account: execute passes the registration details unchanged to
 * AuthService.registerAccount and returns that call's Single of the auth payload.
 */
package app.register

import app.account.AuthService
import com.mirarel.data.model.AuthPayload
import com.mirarel.data.model.RegistrationDetails
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class RegisterAccountUseCase(private val appRepository: AuthService) : UseCase<RegistrationDetails, AuthPayload>() {

    override fun execute(parameter: RegistrationDetails): Single<AuthPayload> = appRepository.registerAccount(parameter)
}
