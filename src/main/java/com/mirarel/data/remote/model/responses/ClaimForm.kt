/*
 * Holds a parsed claim form response and turns its rates map into a list sorted by rate id,
 * highest first; the map keys are dropped in the process.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimForm(
        @Json(name = "activity_id") val activityId: String?,
        @Json(name = "amended_type") val amendedType: String?,
        @Json(name = "claim_fields") val claimFields: List<ClaimField>?,
        val rates: Map<String, ClaimFormRate>?,
        @Json(name = "rates_percent") val ratesPercent: Long?
) {
    /**
     * Returns null when rates was absent or null in the JSON; an empty map gives an empty list.
     */
    fun getClaimFormRates() = rates?.let { sortRatesMap(it) }

    private fun sortRatesMap(ratesMap: Map<String, ClaimFormRate>) : List<ClaimFormRate> {
        return ratesMap.values.sortedWith(RateIdComparator())
    }

    // Orders rates by id, highest first
    class RateIdComparator: Comparator<ClaimFormRate> {
        override fun compare(o1: ClaimFormRate, o2: ClaimFormRate): Int {
            // Swapping the arguments reverses the order: for ids 5 and 3, compareValues(3, 5) is
            // negative, so 5 sorts first.
            return compareValues(o2.id, o1.id)
        }
    }
}
