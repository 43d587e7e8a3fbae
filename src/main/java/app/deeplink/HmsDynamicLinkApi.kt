/*
 * Declares the Retrofit call that POSTs a resolve request with five caller-supplied headers and
 * emits the parsed response once.
 */
package app.deeplink

import io.reactivex.rxjava3.core.Single
import dynamiclink.model.HmeResolveLinkRequest
import dynamiclink.model.HmsResolvedLinkResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HmsDynamicLinkApi {
  /**
   * The relative path resolves against the base URL of the Retrofit instance that creates this
   * interface.
   */
  @POST("agc/apigw/dlm/dlm-service/v2/usage/first-open-link")
  fun resolveDynamicLink(
    @Header("Authorization") token: String,
    @Header("client_id") clientId: String,
    @Header("productId") productId: String,
    @Header("appId") appId: String,
    @Header("sdkPlatform") sdkPlatform: String,
    @Body request: HmeResolveLinkRequest
  ): Single<HmsResolvedLinkResponse>
}
