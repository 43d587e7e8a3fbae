/*
 * Loads a profile container by its string parameter through MerchantService and narrows it to one
 * MerchantProfile.
 */
package merchant.usecases

import app.account.MerchantService
import app.account2.ApiError
import com.mirarel.data.model.MerchantProfile
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class MerchantProfileUseCase(private val merchantRepository: MerchantService) : UseCase<String, MerchantProfile>() {

  override fun execute(parameter: String): Single<MerchantProfile> =
      merchantRepository.getMerchantProfile(parameter).flatMap { container ->
        // Maps the container to only its first merchant.
        if (container.merchants.isNotEmpty()) {
          Single.just(container.merchants.first())
        } else {
          // Thrown inside flatMap, this ApiError becomes the Single's error signal, so an empty
          // merchants list fails the stream.
          throw ApiError()
        }
      }
}
