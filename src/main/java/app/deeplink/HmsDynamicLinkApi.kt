package app.deeplink

import io.reactivex.rxjava3.core.Single
import dynamiclink.model.HmeResolveLinkRequest
import dynamiclink.model.HmsResolvedLinkResponse
import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2

interface HmsDynamicLinkApi {
  /**
   * The Authorization header must already carry the "Bearer " prefix, because it is sent exactly
   * as given.
   */
  @o_2("agc/apigw/dlm/dlm-service/v2/usage/first-open-link")
  fun resolveDynamicLink(
    @i_2("Authorization") token: String,
    @i_2("client_id") clientId: String,
    @i_2("productId") productId: String,
    @i_2("appId") appId: String,
    @i_2("sdkPlatform") sdkPlatform: String,
    @a_2 request: HmeResolveLinkRequest
  ): Single<HmsResolvedLinkResponse>
}
