/*
 * Holds a merchant profile decoded by Moshi and derives display lists from it. Rates are sorted by
 * descending ordinal and split at four into shown and hidden parts. The first button offer's rates
 * are split the same way. Offers and vouchers are merged into one offer list. Every getter
 * recomputes its result from the constructor fields on each access.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Collections
import app.account2.toMerchantOffer

@JsonClass(generateAdapter = true)
data class MerchantProfile(
    val name: String,
    val rates: List<Rate>?,
    val offers: List<MerchantOffer>?,

    @Json(name = "description_html")
    val description: String,
    @Json(name = "short_description")
    val shortDescription: String?,

    @Json(name = "url_name")
    val urlName: String?,

    @Json(name = "cover_photo_url")
    val coverPhotoUrl: String,

    @Json(name = "important_things_to_know")
    val importantThingsToKnow: List<DoDontItem.MerchantDoItem>? = Collections.emptyList(),

    @Json(name = "tracks_on_android")
    val isTracksOnAndroid: Boolean,

    @Json(name = "tracks_on_mobile_website")
    val tracksOnWebsite: Boolean,

    @Json(name = "button_offers")
    val buttonOffers: List<ButtonOffer>?,

    @Json(name = "merchant_id")
    val merchantId: Long,
    @Json(name = "network_name")
    val networkName: String,

    @Json(name = "is_favourite")
    val isFavourite: Boolean,

    @Json(name = "visit_link")
    val visitLink: String,

    @Json(name = "total_live_vouchers")
    val totalLiveVouchers: Int,
    @Json(name = "tracking_speed")
    val trackingSpeed: String?,
    @Json(name = "payment_speed")
    val paysWithin: String?,
    @Json(name = "best_rate")
    val bestRate: BestRate?,

    @Json(name = "is_compare")
    val isCompare: Boolean,

    @Json(name = "effective_terms_and_conditions")
    val merchantDontDos: List<DoDontItem.MerchantDontItem>? = Collections.emptyList(),

    val vouchers: List<Voucher>
) {

    // Split point for shown and hidden lists, so six rates give four shown and two hidden, and
    // three rates give three shown and none hidden.
    val ratesNumber = 4

    // Only the first button offer is used, and this is null when buttonOffers is null or empty,
    // which makes both button rate lists empty.
    val buttonDetails: ButtonDetails?
        get() = buttonOffers?.firstOrNull()?.button

    val buttonRatesToHide: List<ButtonRate>
        get() = buttonDetails?.rates?.drop(ratesNumber) ?: emptyList()

    val buttonRatesToShow: List<ButtonRate>
        get() = buttonDetails?.rates?.take(ratesNumber) ?: emptyList()

    fun hasButton(): Boolean {
        return !buttonOffers.isNullOrEmpty()
    }

    val hasCashbackRates: Boolean
        get() = !rates.isNullOrEmpty()

    // True if either source has items, since merchantOffers draws on both.
    val hasVouchersOrDeals: Boolean
        get() = !offers.isNullOrEmpty() || vouchers.isNotEmpty()

    // Existing offers come first, then each voucher converted in its original order, and a null
    // offers list adds nothing.
    val merchantOffers: List<MerchantOffer>
        get() = (offers ?: Collections.emptyList()).plus(vouchers.map { it.toMerchantOffer() })

    // Sorting reruns on every call, and a null rate entry counts as ordinal 0, so it sorts after
    // any positive ordinal.
    fun getRateToHide(): List<Rate> {
        return ratesOrdered.drop(ratesNumber)
    }

    fun getRateToShow(): List<Rate> {
        return ratesOrdered.take(ratesNumber)
    }

    // Highest ordinal first
    val ratesOrdered: List<Rate>
        get() = rates?.sortedWith { previous, next ->
            (next?.ordinal ?: 0) - (previous?.ordinal ?: 0)
        } ?: Collections.emptyList()
}
