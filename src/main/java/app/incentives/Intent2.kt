/*
 * Its only intent, ShowInviteIntent, carries an invite URL and campaign name.
 */
package app.incentives

sealed class Intent2 {
    data class ShowInviteIntent(val url: String, val campaignName: String) : Intent2()
}
