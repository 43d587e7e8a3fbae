/*
 * Stores the release-prompt time as a ZonedDateTime string in main preferences, defaulting to
 * construction time, and parses it on each read.
 */
package app.prefs

import java.time.ZonedDateTime

class ReleasePromptPrefs(mainPreferences: MainPreferences) {

    // Primary key for release message prompt
    private var dateTimePrefRelease by mainPreferences
        .pref("com.mirarel.release_prompt_key", ZonedDateTime.now().toString())

    var dateTime: ZonedDateTime
        get() = ZonedDateTime.parse(dateTimePrefRelease)
        set(dateTime) {
            dateTimePrefRelease = dateTime.toString()
        }
}
