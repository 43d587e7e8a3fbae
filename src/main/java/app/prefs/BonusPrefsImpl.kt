/*
 * Keeps both flags in the shared MainPreferences file, where each reads false until it is set.
 */
package app.prefs

class BonusPrefsImpl(private val mainPreferences: MainPreferences) : BonusPrefs {
    override var isUserKnowBrabeRio by mainPreferences.pref(PREFS_USER_KNOW_MONTHLY_BONUS, false)

    override var hasSeenEltaRel by mainPreferences.pref(PREFS_USER_KNOW_SEASONAL_BOOST, false)

    /**
     * Removes only these two keys, so the other entries in the shared file stay as they are.
     */
    override fun clear() {
        mainPreferences.clear(PREFS_USER_KNOW_MONTHLY_BONUS)
        mainPreferences.clear(PREFS_USER_KNOW_SEASONAL_BOOST)
    }

    companion object {
        const val PREFS_USER_KNOW_MONTHLY_BONUS = "pref_user_know_monthly_bonus"
        const val PREFS_USER_KNOW_SEASONAL_BOOST = "pref_user_know_seasonal_boost"
    }
}
