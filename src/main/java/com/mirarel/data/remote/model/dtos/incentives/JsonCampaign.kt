/*
 * Holds one campaign as read from JSON, with snake_case keys mapped to properties; merchantId,
 * termsAndConditions and domainId cannot be null, while every other field, including the nested
 * Promotion, may be.
 */
package com.mirarel.data.remote.model.dtos.incentives

import com.mirarel.data.model.incentives.Promotion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonCampaign(

    val id: String?,

    val name: String?,

    @Json(name = "promotion_id")
    val promotionId: String?,

    @Json(name = "merchant_id")
    val merchantId: Long,

    val headline: String?,

    val description: String?,

    @Json(name = "terms_and_conditions")
    val termsAndConditions: String,

    @Json(name = "banner_url")
    val bannerUrl: String?,

    @Json(name = "cta_text")
    val ctaText: String?,

    @Json(name = "cta_url")
    val ctaUrl: String?,

    @Json(name = "domain_id")
    val domainId: Int,

    val promotion: Promotion?
)
