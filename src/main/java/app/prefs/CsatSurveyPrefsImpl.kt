/*
 * Stores both counters in the shared MainPreferences file. Each starts at 0 until it is written.
 */
package app.prefs

class CsatSurveyPrefsImpl(mainPreferences: MainPreferences) : CsatSurveyPrefs {
    /**
     * The Int default 0 makes PrimitivePreference use getInt and putInt.
     */
    override var dismissCSATSurveyCount: Int by mainPreferences.pref(PREFS_DISMISS_CSAT_SURVEY_COUNT, 0)

    override var remainingSkipCSATSurveyCount: Int by mainPreferences.pref(PREFS_REMAINING_SKIP_CSAT_SURVEY_COUNT, 0)

    companion object {
        const val PREFS_DISMISS_CSAT_SURVEY_COUNT = "pref_dismiss_csat_survey_count"
        const val PREFS_REMAINING_SKIP_CSAT_SURVEY_COUNT = "pref_remaining_skip_csat_survey_count"
    }
}
