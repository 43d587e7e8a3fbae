/*
 * Models the cash-out rate list decoded by Moshi, where each partner rate carries a merchant and
 * optional bullet points. Raw wire values are kept as received: the rate as a string, the active
 * flag as an int, and the denomination type as a nullable string. Computed properties turn these
 * into typed values on every read. highestRate goes through each entry's parsed rate.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.mirarel.data.model.BulletPoint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CashOutPartnersRateResponse(
    @Json(name = "cashout_rates") val cashOutPartnersRateList: List<CashOutPartnerRate>
) : ApiErrorsBase(), Serializable {

    /**
     * An empty list gives 0.0. Unparseable rates count as 0.0, so the rates "1.5", "abc" and "2"
     * give 2.0.
     */
    val highestRate: Double
        get() = cashOutPartnersRateList.maxByOrNull { it.rate }
            ?.rate
            ?: 0.0

    @JsonClass(generateAdapter = true)
    data class CashOutPartnerRate(
        @Json(name = "rate") val _rate: String,
        @Json(name = "payment_type_id") val paymentTypeId: Long,
        @Json(name = "merchant") val merchant: CashOutMerchant,
        @Json(name = "bullet_points") val bulletPoints: List<BulletPoint>?
    ) : ApiErrorsBase() {

        /**
         * Empty or non-numeric strings give 0.0 instead of throwing, so both "" and "abc" read as
         * 0.0.
         */
        val rate: Double
            get() = try {
                if (_rate.isNotEmpty()) {
                    _rate.toDouble()
                } else {
                    0.0
                }
            } catch (e: NumberFormatException) {
                0.0
            }
    }

    @JsonClass(generateAdapter = true)
    data class CashOutMerchant(

        @Json(name = "mobile_logo_image_url") val logoUrl: String,
        val name: String,
        @Json(name = "endpoint") val endPoint: String,
        val id: Int,
        @Json(name = "active") val _isActive: Int,
        val provider: String,
        @Json(name = "terms_and_conditions") val termsAndConditions: String,
        val minimum: Double,
        val maximum: Double,
        val denominations: List<Double>,
        @Json(name = "type_of_denominations") val typeDenomination: String?

    ) : ApiErrorsBase() {
        /**
         * A missing denomination type is treated the same as "custom".
         */
        val allowsCustomAmount: Boolean
            get() = typeDenomination == null || typeDenomination == CUSTOM_DENOMINATION

        /**
         * Only the value 1 counts as active; 0 or any other number is inactive.
         */
        val isActive: Boolean
            get() = _isActive == 1
    }

    companion object {
        private const val CUSTOM_DENOMINATION = "custom"
    }
}
