/*
 * Holds the activity id, merchant id and type needed to request a claim form.
 */
package app.claims

data class GetClaimFormUseCaseParams(val activityId: String, val merchantId: Long, val type: String)
