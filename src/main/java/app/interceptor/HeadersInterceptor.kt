/*
 * Adds JSON content headers, the site token, and the device and app version to every request. The
 * stored auth token is added only when it is non-empty and the token matcher accepts the path.
 * Paths picked by the force matcher bypass the HTTP cache.
 */
package app.interceptor

import android.content.Context
import app.api.ForceRequestMatcher
import app.api.TokenEndpointMatcher
import app.prefs.TokenPrefs
import app.util.AppInfo
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor
    (
    private val tokenStorage: TokenPrefs,
    context: Context
) : Interceptor {

    private val requestHandler = TokenEndpointMatcher()
    private val cacheHandler = ForceRequestMatcher()
    // Computed once when the interceptor is built, not on each request.
    private val strippedVersionNumber = AppInfo.strippedVersionNumber(context)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val original = chain.request()

        builder.addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader("QP-Site-Token", "YOUR_SITE_TOKEN")
            .addHeader(HEADER_DEVICE, DEVICE_OS)
            .addHeader(HEADER_APP_VERSION, strippedVersionNumber)

        // Add token to headers
        val token = tokenStorage.getToken()
        // encodedPath is the percent-encoded path without query string, so matching ignores query
        // parameters.
        if (token.isNotEmpty() && requestHandler.shouldSetToken(original.url.encodedPath)) {
            builder.addHeader("Q-Auth-Token", token)
        }

        // Bypass the cache for endpoints that must always hit the network
        if (cacheHandler.shouldForceRequest(original.url.encodedPath)) {
            // FORCE_NETWORK skips any cached response and always goes to the server.
            builder.cacheControl(CacheControl.FORCE_NETWORK)
        }

        return chain.proceed(builder.build())
    }

    companion object {
        const val DEVICE_OS = "android"
        const val HEADER_APP_VERSION = "Q-App-Version"
        const val HEADER_DEVICE = "Q-Device"
    }
}
