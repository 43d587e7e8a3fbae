/*
 * Implements UserPrefsStore over a lazily opened migrating preferences file that holds the user
 * id, user type and renewal date. The user type goes through JsonPreference and reads as BASIC
 * when absent, so userType is never null. clear removes all three keys, so later reads fall back
 * to their declared defaults.
 */
package app.prefs

import android.content.Context
import app.security.prefs.MigratingSharedPreferences
import com.mirarel.data.UserType

class UserPrefs(private val context: Context) : UserPrefsStore {
    private val userPref by lazy { MigratingSharedPreferences.create(context, PREFS_NAME) }
    override var userId by PrimitivePreference(userPref, USER_ID_KEY, 0L)
    private var _userType: UserType? by JsonPreference(userPref, KEY_USER_TYPE,
        UserType.BASIC, UserType::class.java)
    override var renewalDate: String by PrimitivePreference(userPref, KEY_RENEWAL_DATE, "")

    override var userType: UserType
        get() = _userType ?: UserType.BASIC
        set(value) {
            _userType = value
        }

    override fun clear() {
        userPref.clear(USER_ID_KEY)
        userPref.clear(KEY_USER_TYPE)
        userPref.clear(KEY_RENEWAL_DATE)
    }

    companion object {
        private const val PREFS_NAME = "user_prefs"
        private const val USER_ID_KEY = "user_id_key"
        private const val KEY_USER_TYPE = "userType"
        private const val KEY_RENEWAL_DATE = "renewalDate"
    }
}
