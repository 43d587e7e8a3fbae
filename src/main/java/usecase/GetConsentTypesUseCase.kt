package usecase

import app.account.UserRepository
import com.mirarel.data.model.ConsentType
import io.reactivex.rxjava3.core.Single

/**
 * The consent types the user can be asked for, each with its versions.
 */
class GetConsentTypesUseCase(private val userRepository: UserRepository) : UseCase<Unit, List<ConsentType>>() {

    override fun execute(parameter: Unit): Single<List<ConsentType>> =
        userRepository.consentTypes.map { it.consentTypes }
}
