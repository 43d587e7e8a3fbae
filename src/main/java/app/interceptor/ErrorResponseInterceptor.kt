/*
 * Inspects each 200 response that has a body and a content type. It buffers the whole body and
 * parses a copy of it as APIErrors with Moshi. When the parsed result holds a non-empty error list
 * or exception, the interceptor returns a rebuilt response with code 418, so callers treat it as a
 * failure. Parse failures are reported to the crash reporter, and the original response is
 * returned unchanged.
 */
package app.interceptor

import app.monitoring.CrashlyticsReporter
import com.mirarel.data.model.APIErrors
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response
import java.nio.charset.StandardCharsets

/**
 * Turns successful (200) responses whose body carries API errors
 * or an exception into responses with code 418.
 */
class ErrorResponseInterceptor(
    private val moshi: Moshi,
    private val mirarelCrashlytics: CrashlyticsReporter
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)

        val body = originalResponse.body
        val contentType = body?.contentType()

        if (originalResponse.code == 200 && body != null && contentType != null) {
            // Requesting Long.MAX_VALUE pulls the entire body into the buffer; reading a clone
            // leaves the buffer intact for whoever reads the body later.
            val source = body.source().let { it.request(Long.MAX_VALUE); it.buffer }
            val charset = contentType.charset() ?: StandardCharsets.UTF_8
            val content = source.clone().readString(charset)

            val apiErrors = if (content.isNotEmpty()) {
                val adapter = moshi.adapter(APIErrors::class.java)
                try {
                    adapter.fromJson(content)
                } catch (e: Exception) {
                    mirarelCrashlytics.recordException(
                        Throwable(
                            "Unable parsing the error: ${e.message}, the request URL is: ${request.url}" +
                                    ", and the raw json data is: $content"
                        )
                    )
                    // A parse failure yields null, so the response passes through unchanged.
                    null
                }
            } else null

            //返回错误编码
            if (apiErrors?.errors?.isNullOrEmpty() == false || apiErrors?.exception.isNullOrEmpty() == false) {
                // Reuses the already-buffered body and original message, so the error JSON stays
                // readable by the caller.
                return Response.Builder()
                    .request(request)
                    .protocol(originalResponse.protocol)
                    .code(418)
                    .message(originalResponse.message)
                    .body(body)
                    .build()
            }
        }
        return originalResponse
    }
}
