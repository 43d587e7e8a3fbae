/*
 * User actions on merchant offers, each carrying the list position or IDs it needs. Selection and
 * rate-button intents also carry the MerchantProfile they act on.
 */
package app.merchant

import com.mirarel.data.model.MerchantProfile

sealed class OfferIntent {
    class MerchantSelected(val merchantId: Long) : OfferIntent()
    class PositionChanged(val position: Int) : OfferIntent()
    class PositionRemoved(val position: Int) : OfferIntent()
    class OfferSelected(
        val position: Int,
        val profile: MerchantProfile,
        val offerId: Long
    ) : OfferIntent()

    class ButtonRateSelected(
        val position: Int,
        val buttonRateId: Long,
        val profile: MerchantProfile
    ) : OfferIntent()

    /**
     * Has no data, so one shared object serves every back press.
     */
    object BackPressed : OfferIntent()
}
