/*
 * Closed set of next-button events: an explicit visibility flag, or hidden.
 */
package app.claims.selectretailer

sealed class NextButtonEvent {

    data class NextButtonVisibility(val isVisible: Boolean) : NextButtonEvent()

    object NextButtonHidden: NextButtonEvent()
}
