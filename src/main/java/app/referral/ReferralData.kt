package app.referral

import com.mirarel.data.model.ReferralBonus
import com.mirarel.data.model.ReferralDetails

/**
 * Referral bonus together with the referral details.
 */
data class ReferralData(val bonus: ReferralBonus, val details: ReferralDetails)
