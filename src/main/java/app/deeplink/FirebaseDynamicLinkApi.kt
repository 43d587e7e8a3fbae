/*
 * Retrofit declaration of one POST endpoint, relative to the client's base URL, that sends a
 * resolve request body with the API key as a query parameter and emits the parsed response once.
 */
package app.deeplink

import io.reactivex.rxjava3.core.Single
import dynamiclink.model.ResolveDynamicLinkRequest
import dynamiclink.model.ResolvedDynamicLinkResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface FirebaseDynamicLinkApi {
    @POST("v1/reopenAttribution")
    fun resolveDynamicLink(
        @Query("key") apiKey: String, @Body request: ResolveDynamicLinkRequest
    ): Single<ResolvedDynamicLinkResponse>
}
