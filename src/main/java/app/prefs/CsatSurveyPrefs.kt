/*
 * Declares two integer counters for CSAT survey dismissals and skips.
 */
package app.prefs

interface CsatSurveyPrefs {
    var dismissCSATSurveyCount: Int

    var remainingSkipCSATSurveyCount: Int
}
