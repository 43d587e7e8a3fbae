/*
 * Contract for the stored user id, type and renewal date, plus clear().
 */
package app.prefs

import com.mirarel.data.UserType

interface UserPrefsStore {
    var userType: UserType
    var userId: Long
    var renewalDate: String

    fun clear()
}
