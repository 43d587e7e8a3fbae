/*
 * Holds the merchant id and claim type used to look up claim activities.
 */
package app.claims

data class GetClaimActivitiesUseCaseParams(val merchantId: Long, val claimType: String)
