/*
 * Declares two Boolean flags and a clear method that resets them.
 */
package app.prefs

interface BonusPrefs {
    var isUserKnowBrabeRio: Boolean

    var hasSeenEltaRel: Boolean

    fun clear()
}
