/*
 * Describes a collection of collectibles with its prize and derives display values from the list:
 * prize text, percent caught, a caught/total count and whether every item is caught. Each derived
 * property recounts the list on every access.
 */
package com.mirarel.data.remote.model.responses

import app.account2.ApiErrorsBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.math.roundToInt

@JsonClass(generateAdapter = true)
data class UserCollectionResponse(
        @Json(name = "id") val collectionId: Int,
        val name: String?,
        val description: String,
        val featured: Boolean,
        val hints: String,
        @Json(name = "prize_name") val prizeName: String,
        @Json(name = "prize_amount") val _prize: Float,
        val collectibles: List<UserCollectibleResponse>
) : ApiErrorsBase(), Serializable {
    /**
     * Rounds to the nearest whole pound, so 12.5 becomes "£13".
     */
    val prizeAmount: String get() = "£${_prize.roundToInt()}"

    val progressVoucher: Int
        get() = run {
            val caught = collectibles.count { it.isCaught }
            // This check avoids dividing by zero on an empty list; with 2 of 3 caught, 66.67
            // rounds to 67.
            if (collectibles.isEmpty()) return@run 0
            (caught.toFloat() / collectibles.size * 100).roundToInt()
        }

    val countDisplay: String
        get() = buildString {
            val caught = collectibles.count { it.isCaught }
            append(caught)
            append('/')
            append(collectibles.size)
        }

    val collectionSquidsFound: Boolean
        get() = collectibles.count { it.isCaught } == collectibles.size
}
