/*
 * Holds one collectible assigned to a user through a transaction, mapping snake_case JSON keys to
 * fields. Only claimedAt may be null, and Serializable allows Java serialization.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AssignedCollectible(
        @Json(name = "id") val assignedCollectibleId: Long,
        @Json(name = "claimed_at") val claimedAt: String?,
        val collectible: CollectibleData,
        @Json(name = "collectible_id") val collectibleId: Int,
        @Json(name = "user_id") val userId: Long,
        @Json(name = "merchant_name") val merchantName: String,
        @Json(name = "transaction_id") val transactionId: Long
) : Serializable
