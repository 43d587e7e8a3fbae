/*
 * Three fixed screen outcomes: idle, success and failure, each a singleton object.
 */
package account.membership

sealed class ScreenState {
    object Idle : ScreenState()
    object Success : ScreenState()
    object Failure : ScreenState()
}
