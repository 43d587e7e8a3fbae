/*
 * Describes one favourite merchant entry, with its JSON key names mapped to Kotlin properties.
 */
package com.mirarel.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only name, logoUrl and urlName may be null; the other three are required.
 */
@JsonClass(generateAdapter = true)
data class Favourites(

	val name: String?,

	@Json(name = "merchant_id")
	val merchantId: Long,

	@Json(name = "logo_url")
	val logoUrl: String?,

	@Json(name = "url_name")
	val urlName: String?,

	@Json(name = "is_compare")
	val isCompare: Boolean,

	@Json(name = "best_rate")
	val bestRate: BestRates,
)
