/*
 * Adapts MerchantService.getButtonClickId to the UseCase contract: execute passes the click
 * details through unchanged and returns the service's Single as is, adding no mapping or error
 * handling.
 */
package merchant.usecases

import app.account.MerchantService
import com.mirarel.data.model.ButtonPostClickDetails
import com.mirarel.data.remote.model.responses.ButtonPostClickResponse
import io.reactivex.rxjava3.core.Single
import usecase.UseCase

class ButtonPostClickUseCase(private val merchantRepository: MerchantService)
  : UseCase<ButtonPostClickDetails, ButtonPostClickResponse>() {

  override fun execute(parameter: ButtonPostClickDetails): Single<ButtonPostClickResponse> =
    merchantRepository.getButtonClickId(parameter)
}
