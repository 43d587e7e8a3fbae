/*
 * Exposes MerchantService.getVoucherVisitLink as a UseCase, passing the voucher request straight
 * through and returning the same MerchantVisitResponse type that the merchant and offer visit use
 * cases return.
 */
package merchant.usecases

import app.account.MerchantService
import com.mirarel.data.remote.model.requests.VoucherVisitRequest
import com.mirarel.data.remote.model.responses.MerchantVisitResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class VoucherVisitUseCase(private val merchantRepository: MerchantService)
  : UseCase<VoucherVisitRequest, MerchantVisitResponse>() {

  override fun execute(parameter: VoucherVisitRequest): Single<MerchantVisitResponse> =
      merchantRepository.getVoucherVisitLink(parameter)
}
