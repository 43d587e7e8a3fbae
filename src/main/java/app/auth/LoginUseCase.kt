/*
 * Signs in with the given details by delegating to AuthService and returning its Single of the
 * auth payload unchanged.
 */
package app.auth

import app.account.AuthService
import com.mirarel.data.model.AuthPayload
import com.mirarel.data.model.LoginDetails
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class LoginUseCase(private val appRepository: AuthService) : UseCase<LoginDetails, AuthPayload>() {

    override fun execute(parameter: LoginDetails): Single<AuthPayload> = appRepository.login(parameter)
}
