/*
 * The two outcomes a deactivation request can report.
 */
package app.injection2

sealed class DeactivateResult {
    object Success : DeactivateResult()

    object Failure : DeactivateResult()
}
