/*
 * One-shot share request carrying the URL, merchant name and rate to share.
 */
package app.promotions2

sealed class ShareIntent {
    data class ShowInviteIntent(val shareUrl: String, val merchantName: String, val rate: String) : ShareIntent()
}
