/*
 * Holds an action of type PlanChangeType and a reason of type PutReasonDowngrade.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeMembership(
    val action: PlanChangeType,
    val reason: PutReasonDowngrade
)
