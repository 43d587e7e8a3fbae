/*
 * Sends an UpdateGamblingRetailer through UserRepository.updateGamblingRetailerPreference and
 * returns the ApiErrorsBase Single, adding no mapping or error handling.
 */
package usecase

import app.account.UserRepository
import app.account2.ApiErrorsBase
import com.mirarel.data.model.UpdateGamblingRetailer
import io.reactivex.rxjava3.core.Single

class UpdateGamblingRetailerUseCase(
    private val userRepository: UserRepository
) : UseCase<UpdateGamblingRetailer, ApiErrorsBase>() {
    override fun execute(parameter: UpdateGamblingRetailer): Single<ApiErrorsBase> =
        userRepository.updateGamblingRetailerPreference(parameter)
}
