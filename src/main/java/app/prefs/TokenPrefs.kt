/*
 * Holds an auth token and its absolute expiry in epoch milliseconds in a lazily opened migrating
 * preferences file. Writing from an AuthPayload adds its expiresIn to the current time. Once that
 * time has passed, getToken clears both keys and returns whatever the token delegate then yields.
 */
package app.prefs

import android.content.Context
import app.security.prefs.MigratingSharedPreferences
import com.mirarel.data.model.AuthPayload

class TokenPrefs(private val context: Context) {

    private val tokenPref by lazy { MigratingSharedPreferences.create(context, PREFS_NAME) }

    private var _token by PrimitivePreference(tokenPref, TOKEN_KEY, "")
    private var expiresAt by PrimitivePreference(tokenPref, TOKEN_EXPIRES_KEY, 0L)

    fun getToken(): String {
        if (!hasValidToken()) {
            clear()
        }
        return _token
    }

    fun setToken(value: String) {
        _token = value
    }

    fun setToken(authPayload: AuthPayload) = setToken(authPayload.token, authPayload.expiresIn)

    fun hasValidToken(): Boolean = System.currentTimeMillis() < expiresAt

    fun clear() {
        tokenPref.clear(TOKEN_KEY)
        tokenPref.clear(TOKEN_EXPIRES_KEY)
    }

    private fun setToken(token: String?, expiresIn: Long) {
        val expiresAt = System.currentTimeMillis() + expiresIn
        // A null or empty token is ignored, leaving any earlier token and expiry untouched.
        if (!token.isNullOrEmpty()) {
            this._token = token
            this.expiresAt = expiresAt
        }
    }

    companion object {
        private const val PREFS_NAME = "token_prefs"
        private const val TOKEN_KEY = "token"
        private const val TOKEN_EXPIRES_KEY = "expires"
    }
}
