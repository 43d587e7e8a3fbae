package app.util3

import com.mirarel.data.model.ConsentType

/**
 * Returns the GDPR consent type
 */
fun List<ConsentType>.getGdprConsent(): ConsentType? {
    // Returns the first entry with this alias, or null if none.
    return this.find { it.alias == "a-privacy-core-gdpr" }
}

/**
 * Returns the GDPR Marketing consent type
 */
fun List<ConsentType>.getGdprMarketingConsent(): ConsentType? {
    return this.find { it.alias == "f-marketing-permissions" }
}
