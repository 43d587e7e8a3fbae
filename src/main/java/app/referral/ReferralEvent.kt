/*
 * One-shot referral screen actions: sharing an invite URL, a progress dialog carrying the
 * referral's name, or showing optional terms text.
 */
package app.referral

sealed class ReferralEvent {
    data class ShowInviteIntent(val shareUrl: String) : ReferralEvent()
    data class ShowNoTransactionsDialog(val name: String) : ReferralEvent()
    data class ShowEarningCashbackDialog(val name: String) : ReferralEvent()
    data class ShowUnlockedBonusDialog(val name: String) : ReferralEvent()
    data class ShowTermsAndConditions(val terms: String?) : ReferralEvent()
}
