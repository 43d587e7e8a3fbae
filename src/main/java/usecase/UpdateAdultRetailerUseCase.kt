/*
 * Passes the adult retailer preference update to the user repository and emits its ApiErrorsBase
 * answer unchanged.
 */
package usecase

import app.account.UserRepository
import app.account2.ApiErrorsBase
import com.mirarel.data.model.UpdateAdultRetailer
import io.reactivex.rxjava3.core.Single

class UpdateAdultRetailerUseCase(
    private val userRepository: UserRepository
) : UseCase<UpdateAdultRetailer, ApiErrorsBase>() {
    override fun execute(parameter: UpdateAdultRetailer): Single<ApiErrorsBase> =
        userRepository.updateAdultRetailerPreference(parameter)
}
