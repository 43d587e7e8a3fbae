/*
 * Signs the user out through AuthService; it takes no input, so callers pass Unit.
 */
package app.auth

import app.account.AuthService
import com.mirarel.data.model.Logout
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class LogoutUseCase(private val appRepository: AuthService) : UseCase<Unit, Logout>() {

    override fun execute(parameter: Unit): Single<Logout> = appRepository.logout()
}
