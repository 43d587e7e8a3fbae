/*
 * Outcomes of the claim-type Next action; the fragment handles each one.
 */
package app.claim

sealed class ClaimSelectTypeEvent {
    object Proceed : ClaimSelectTypeEvent()
    object NavigateWithoutReset : ClaimSelectTypeEvent()
    object ConfirmReset : ClaimSelectTypeEvent()
}
