/*
 * Share event data: link, merchant name and rate, all as strings.
 */
package app.promotions3

sealed class ShareIntent {
    data class ShowInviteIntent(
        val shareUrl: String,
        val merchantName: String,
        val rate: String,
    ) : ShareIntent()
}
