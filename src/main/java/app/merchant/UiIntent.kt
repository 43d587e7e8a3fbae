/*
 * UI command to show an invite, carrying the share URL, the text and the rate.
 */
package app.merchant

sealed class UiIntent {
    data class ShowInviteIntent(
        val shareUrl: String,
        val text: String,
        val rate: String
    ) : UiIntent()
}
