/*
 * Requests merchant profiles, outbound visit links for offers, vouchers and merchants, and button
 * click ids, all as Singles. The offer and voucher calls unpack their request objects into
 * separate arguments. The merchant-visit call sends only the merchant id, while the click-id call
 * passes its whole object.
 */
package app.account

import app.api.MirarelRepository
import io.reactivex.rxjava3.core.Single
import com.mirarel.data.model.ButtonPostClickDetails
import com.mirarel.data.remote.model.requests.MerchantVisitRequest
import com.mirarel.data.remote.model.requests.OfferVisitRequest
import com.mirarel.data.remote.model.requests.VoucherVisitRequest
import com.mirarel.data.remote.model.responses.ButtonPostClickResponse
import com.mirarel.data.remote.model.responses.MerchantVisitResponse

class MerchantService(private val networkManager: MirarelRepository) {

    fun getMerchantProfile(urlName: String) = networkManager.getMerchantProfile(urlName).singleOrError()

    fun getOfferOrRateVisitLink(request: OfferVisitRequest): Single<MerchantVisitResponse> =
            networkManager.getOfferOrRateVisitLink(request.merchantId, request.offerId, request.networkName, request.rate).singleOrError()

    /**
     * A null networkName is sent as an empty string, so the repository call always receives a
     * non-null value.
     */
    fun getVoucherVisitLink(request: VoucherVisitRequest): Single<MerchantVisitResponse> =
            networkManager.getVoucherVisitLink(request.merchantId, request.voucherId, request.networkName ?: "").singleOrError()

    fun getMerchantVisitLink(request: MerchantVisitRequest) = networkManager.getMerchantVisitLink(request.merchantId).singleOrError()

    fun getButtonClickId(request: ButtonPostClickDetails): Single<ButtonPostClickResponse> = networkManager.getClickId(request).singleOrError()
}
