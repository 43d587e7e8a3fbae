/*
 * Keeps review-prompt state in main preferences: a prompt time and a withdraw time, both stored as
 * ZonedDateTime strings, plus a deep-link flag.
 */
package app.prefs

import java.time.ZonedDateTime

class ReviewPromptPrefs(mainPreferences: MainPreferences) {
    // Primary key for caching is rate app message prompt
    private var dateTimePref by mainPreferences
        .pref("com.mirarel.review_prompt_key", ZonedDateTime.now().toString())
    private var deepLinkPref by mainPreferences
        .pref("com.mirarel.review_prompt_deep_link", false)
    private var withdrawDateTimePref by mainPreferences
        .pref("com.mirarel.withdraw_review_prompt_key", "")

    var dateTime: ZonedDateTime
        get() = ZonedDateTime.parse(dateTimePref)
        set(dateTime) {
            dateTimePref = dateTime.toString()
        }

    /**
     * Returns the raw string, which stays empty until setWithDrawDateTime runs, so callers must
     * check for that before parsing.
     */
    fun getWithdrawDateTime(): String = withdrawDateTimePref

    fun setWithDrawDateTime(dateTime: ZonedDateTime) {
        withdrawDateTimePref = dateTime.toString()
    }

    var isDeepLink: Boolean
        get() = deepLinkPref
        set(value) {
            deepLinkPref = value
        }
}
