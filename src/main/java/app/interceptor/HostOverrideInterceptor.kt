package app.interceptor

import app.environment.BaseUrlProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class HostOverrideInterceptor(
    private val dynamicHostDispatcher: BaseUrlProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest = chain.request()
        val url = newRequest.url.toString()

        // The terms-and-conditions resource always keeps its original host.
        if (!url.contains("https://t.shop-rewards.example/TermsAndConditionsEmbeddedResource.json")) {
            // With a null baseUrl the request passes unchanged; otherwise a bare host changes only
            // the host, an address like http://127.0.0.1:8080 also the scheme and port.
            dynamicHostDispatcher.baseUrl?.let {
                val host = (if (it.contains("://")) it else "https://$it").toHttpUrl()
                val dynamicUrl = newRequest.url
                    .newBuilder()
                    .scheme(host.scheme).host(host.host).port(host.port)
                    .build()

                newRequest = newRequest
                    .newBuilder()
                    .url(dynamicUrl)
                    .build()
            }
        }

        return chain.proceed(newRequest)
    }
}
