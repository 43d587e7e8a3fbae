/*
 * Holds one promotion deal that Moshi decodes from JSON, with snake_case keys mapped onto the
 * properties, and is Serializable so it can be passed whole. Beyond the raw fields, it works out a
 * numeric amount, dividing pence-marked amounts by 100, and a merchant name with a fixed prefix
 * removed.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromotionDeal(
    @Json(name = "merchant_name") val merchantName: String?,
    @Json(name = "offer_title") val offerTitle: String?,
    @Json(name = "url_name") val urlName: String,
    @Json(name = "merchant_id") val merchantId: Long?,
    @Json(name = "cashback_rate") val cashbackRate: String?,
    @Json(name = "display_amount") val displayAmount: String,
    val amount: String?,
    @Json(name = "promotions_offers_category_name") val categoryName: String?,
    val images: PromotionDealImage?,
    @Json(name = "cta_link") val ctaLink: String,
    @Json(name = "secondary_cta_link") val secondaryCtaLink: String?,
    val terms: String?,
    @Json(name = "is_compare") val isCompare: Boolean
) : Serializable {

    /**
     * Declared in the body rather than the constructor, so data-class equals, hashCode and copy
     * ignore it.
     */
    var hideLogoImage: Boolean = false

    /**
     * Keeps only digits and dots before parsing, so "£1.50" gives 1.5; a result that still won't
     * parse, such as "1.2.3", returns 0.0.
     */
    private fun getAmountDoubleNumber(amount: String): Double {
        var amountDouble = 0.0
        try {
            val replace = amount.replace("[^\\d.]".toRegex(), "")
            amountDouble = replace.toDouble()
        } catch (e: NumberFormatException) {
            // ignore exception
        }
        return amountDouble
    }

    /**
     * A null amount gives 0.0. "up to" is stripped before the penny check because it contains a
     * "p": "up to £5" gives 5, not 0.05.
     */
    fun getAmountAsDouble(): Double {
        amount?.let {
            val result = getAmountDoubleNumber(amount)
            // Amounts containing PENNY_SYMBOL outside the UP_TO wording are pence: "50p" gives 0.5.
            return if (amount.replace(UP_TO, "", ignoreCase = true).contains(PENNY_SYMBOL)) result / 100 else result
        }
        return 0.0
    }

    /**
     * Returns the name unchanged when it lacks the prefix, and returns null when the name is null.
     */
    fun getShortenedMerchantName(): String? {
        return merchantName?.removePrefix(MIRAREL_COMPARE_PREFIX)
    }

    companion object {
        const val PENNY_SYMBOL = "p"
        const val UP_TO = "up to"
        const val MIRAREL_COMPARE_PREFIX = "Shopsaver Deals "
    }
}
