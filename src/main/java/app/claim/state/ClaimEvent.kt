/*
 * Pairs a claim step with the claim details to show on it.
 */
package app.claim.state

import com.mirarel.features.account.claims.create_new.ClaimStep

data class ClaimEvent(val step: ClaimStep, val data: NewClaimInfo)
