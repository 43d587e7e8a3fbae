/*
 * Wraps AuthService's external login in the UseCase contract, so callers get the auth payload as a
 * Single without touching the service.
 */
package app.auth

import app.account.AuthService
import com.mirarel.data.model.AuthPayload
import com.mirarel.data.model.ExternalLoginDetails
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

/**
 * Signs in with a Facebook or PayPal token.
 */
class ExternalLoginUseCase(private val appRepository: AuthService) : UseCase<ExternalLoginDetails, AuthPayload>() {

    override fun execute(parameter: ExternalLoginDetails): Single<AuthPayload> = appRepository.externalLogin(parameter)
}
