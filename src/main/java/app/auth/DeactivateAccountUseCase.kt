/*
 * Deactivates the account by handing the request details to AuthService and returning its Single
 * unchanged.
 */
package app.auth

import app.account.AuthService
import app.account2.DeactivateRequestDetails
import app.deactivation.DeactivateResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class DeactivateAccountUseCase(private val appRepository: AuthService) :
    UseCase<DeactivateRequestDetails, DeactivateResponse>() {

    override fun execute(parameter: DeactivateRequestDetails): Single<DeactivateResponse> =
        appRepository.deactivateAccount(parameter)
}
