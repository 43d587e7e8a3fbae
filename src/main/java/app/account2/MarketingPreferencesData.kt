/*
 * Pairs a marketing preferences version id with whether the user agreed.
 */
package app.account2

data class MarketingPreferencesData(
    val versionId: String,
    val isAgree: Boolean
)
