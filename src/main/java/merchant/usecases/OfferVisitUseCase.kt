/*
 * Exposes MerchantService.getOfferOrRateVisitLink as a UseCase: the offer request goes through
 * unchanged, and the visit response Single, including any error it emits, returns to the caller as
 * is.
 */
package merchant.usecases

import app.account.MerchantService
import com.mirarel.data.remote.model.requests.OfferVisitRequest
import com.mirarel.data.remote.model.responses.MerchantVisitResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class OfferVisitUseCase(private val merchantRepository: MerchantService)
  : UseCase<OfferVisitRequest, MerchantVisitResponse>() {

  override fun execute(parameter: OfferVisitRequest): Single<MerchantVisitResponse> =
      merchantRepository.getOfferOrRateVisitLink(parameter)
}
