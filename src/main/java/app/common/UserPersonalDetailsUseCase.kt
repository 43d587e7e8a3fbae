/*
 * Gives the user's personal details from the repository as a Single of an Optional, ignoring its
 * Unit parameter.
 */
package app.common

import app.account.UserRepository
import app.util.Optional
import com.mirarel.data.model.UserDetails
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class UserPersonalDetailsUseCase(private val userRepository: UserRepository) :
    UseCase<Unit, Optional<UserDetails>>() {

    override fun execute(parameter: Unit): Single<Optional<UserDetails>> =
        userRepository.userPersonalDetails
}
