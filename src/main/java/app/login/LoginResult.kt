package app.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * The result of the login attempt.
 */
data class LoginResult @JvmOverloads constructor(
    /** An access token created from the login */
    val accessToken: AccessToken,
    /** An authentication token created from the login, if any */
    val authenticationToken: AuthenticationToken? = null,
    /** The permissions that were recently granted during the login */
    val recentlyGrantedPermissions: Set<String>,
    /** The permissions that were recently denied during the login */
    val recentlyDeniedPermissions: Set<String>
)
