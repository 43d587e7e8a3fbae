/*
 * Fails each request with NetworkException when the device reports no connectivity, before it
 * reaches the network.
 */
package app.interceptor

import android.content.Context
import app.api.NetworkException
import app.util.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response

class OfflineInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isOnline(context)) throw NetworkException()
        return chain.proceed(chain.request())
    }
}
