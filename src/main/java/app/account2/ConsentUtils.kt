/*
 * Reads the GDPR and marketing entries from a consent map by fixed keys; a status of given or
 * expired counts as agreed, and null does not.
 */
package app.account2

import com.mirarel.data.model.ConsentStatus
import com.mirarel.data.model.MatrixUserConsentType

object ConsentUtils {
fun getGdprConsent(consents: Map<String, MatrixUserConsentType>) = consents["a-privacy-core-gdpr"]

fun getMarketingConsent(consents: Map<String, MatrixUserConsentType>) = consents["f-marketing-permissions"]

fun isAgreed(consentStatus: ConsentStatus?) = consentStatus.let {
    (it == ConsentStatus.GIVEN) || (it == ConsentStatus.EXPIRED)
}
}
