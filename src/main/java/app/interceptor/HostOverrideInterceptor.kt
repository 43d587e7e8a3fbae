package app.interceptor

import app.environment.BaseUrlProvider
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
            // With a null baseUrl the request passes unchanged; otherwise only the host changes,
            // and scheme, path and query are kept.
            dynamicHostDispatcher.baseUrl?.let {
                val dynamicUrl = newRequest.url
                    .newBuilder()
                    .host(it)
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
