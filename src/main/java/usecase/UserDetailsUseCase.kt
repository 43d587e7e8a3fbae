/*
 * Returns UserRepository.userDetails unchanged; the result is wrapped in Optional because UseCase
 * requires a non-null R.
 */
package usecase

import app.account.UserRepository
import app.util.Optional
import com.mirarel.data.model.UserDetails
import io.reactivex.rxjava3.core.Single

class UserDetailsUseCase(
    private val userRepository: UserRepository
) : UseCase<Unit, Optional<UserDetails>>() {
    override fun execute(parameter: Unit): Single<Optional<UserDetails>> =
        userRepository.userDetails
}
