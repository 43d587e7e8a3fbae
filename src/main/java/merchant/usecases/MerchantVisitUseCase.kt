/*
 * Forwards a MerchantVisitRequest to MerchantService.getMerchantVisitLink and exposes the
 * resulting Single as a UseCase; no mapping, retry or error handling is added here, so failures
 * pass straight to subscribers.
 */
package merchant.usecases

import app.account.MerchantService
import com.mirarel.data.remote.model.requests.MerchantVisitRequest
import com.mirarel.data.remote.model.responses.MerchantVisitResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class MerchantVisitUseCase(private val merchantRepository: MerchantService)
  : UseCase<MerchantVisitRequest, MerchantVisitResponse>() {

  override fun execute(parameter: MerchantVisitRequest): Single<MerchantVisitResponse> =
      merchantRepository.getMerchantVisitLink(parameter)
}
