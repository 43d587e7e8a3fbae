/*
 * Actions handed to each adapter view holder: select or save a reward, open terms, cancel, shop
 * now.
 */
package braberio

import com.mirarel.data.model.monthly_bonus.SummaryReward

interface BrabeRioClickListener {
    fun onRewardClicked(reward: SummaryReward)
    fun onTermsClicked(termsUrl: String)
    fun onCancelClicked()
    fun onSavedClicked(reward: SummaryReward)
    fun onShopNowClicked()
}
