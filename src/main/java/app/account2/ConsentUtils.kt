package app.account2

import com.mirarel.data.model.ConsentStatus
import com.mirarel.data.model.MatrixUserConsentType

fun Map<String, MatrixUserConsentType>.getGdprConsent() = this["a-privacy-core-gdpr"]

fun Map<String, MatrixUserConsentType>.getMarketingConsent() = this["f-marketing-permissions"]

/**
 * A null status is not agreed, while EXPIRED still counts as agreed.
 */
fun isAgreed(consentStatus: ConsentStatus?) = consentStatus.let {
    (it == ConsentStatus.GIVEN) || (it == ConsentStatus.EXPIRED)
}
