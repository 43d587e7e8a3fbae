/*
 * Points the shared Retrofit setup at the Firebase Dynamic Links REST host and implements the same
 * API interface by delegating to the generated proxy, so one object serves as both client and API.
 */
package app.deeplink

import io.reactivex.rxjava3.core.Single
import dynamiclink.model.ResolveDynamicLinkRequest
import dynamiclink.model.ResolvedDynamicLinkResponse

class FirebaseDynamicLinkClient : BaseRetrofitClient<FirebaseDynamicLinkApi>(
    FIREBASE_DYNAMIC_BASE_URL
), FirebaseDynamicLinkApi {

    /**
     * An eager property, so the proxy is created once, while the object is constructed.
     */
    override val client: FirebaseDynamicLinkApi =
        retrofit.create(FirebaseDynamicLinkApi::class.java)

    override fun resolveDynamicLink(
        apiKey: String,
        request: ResolveDynamicLinkRequest
    ): Single<ResolvedDynamicLinkResponse> {
        // The Single runs the HTTP call on whichever thread subscribes, because the adapter
        // factory was created without a scheduler.
        return client.resolveDynamicLink(apiKey, request)
    }

    companion object {
        private const val FIREBASE_DYNAMIC_BASE_URL =
            "https://firebasedynamiclinks.googleapis.com/"
    }
}
