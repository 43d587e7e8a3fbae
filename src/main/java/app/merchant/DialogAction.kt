/*
 * A dialog choice: Confirm or Dismiss.
 */
package app.merchant

sealed class DialogAction {
    object Confirm : DialogAction()
    object Dismiss : DialogAction()
}
