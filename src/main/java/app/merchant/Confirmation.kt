/*
 * Two-way confirmation result: Accepted or Declined.
 */
package app.merchant

sealed class Confirmation {
    object Accepted : Confirmation()
    object Declined : Confirmation()
}
