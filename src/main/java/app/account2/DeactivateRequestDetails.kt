/*
 * Holds the reason text sent with a deactivation request.
 */
package app.account2

data class DeactivateRequestDetails(val reason: String)
