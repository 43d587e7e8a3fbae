package com.mirarel.data.remote.model.requests

import ej.JsonClass

/**
 * Both action and reason are required, and neither may be null.
 */
@JsonClass(generateAdapter = true)
data class ChangeMembership(
    val action: PlanChangeType,
    val reason: PutReasonDowngrade
)
