/*
 * Reports whether the stored bonus preference says the user has already seen EltaRel.
 */
package app.di.factories

import app.prefs.BonusPrefs

class EltaRelStatus(private val boostStorage: BonusPrefs) {
    fun hasUserSeenEltaRelBefore() = boostStorage.hasSeenEltaRel
}
