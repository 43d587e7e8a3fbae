/*
 * Holds the decoded activity list and merchant name, and can return the activities sorted newest
 * first.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClaimActivitiesResponse(val activities: List<ClaimActivity>?,
                              @Json(name = "merchant_name") val merchantName: String?) {

    /**
     * Builds a new sorted list on each call and leaves the stored list's order unchanged; a null
     * list stays null.
     */
    fun getActivitiesOrdered(): List<ClaimActivity>? = activities?.sortedWith(ActivityTimestampComparator())
}
