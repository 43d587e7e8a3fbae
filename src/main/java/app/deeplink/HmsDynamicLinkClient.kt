/*
 * Implements the resolve API by handing each call straight to a Retrofit proxy. The proxy is built
 * from the inherited retrofit instance, whose base URL comes from the companion constant.
 */
package app.deeplink

import io.reactivex.rxjava3.core.Single
import dynamiclink.model.HmeResolveLinkRequest
import dynamiclink.model.HmsResolvedLinkResponse

class HmsDynamicLinkClient : BaseRetrofitClient<HmsDynamicLinkApi>(HMS_DYNAMIC_BASE_URL), HmsDynamicLinkApi {

  override val client: HmsDynamicLinkApi = retrofit.create(HmsDynamicLinkApi::class.java)

  override fun resolveDynamicLink(
    token: String,
    clientId: String,
    productId: String,
    appId: String,
    sdkPlatform: String,
    request: HmeResolveLinkRequest
  ): Single<HmsResolvedLinkResponse> {
    // Arguments pass through in the same order, and no header values are added or checked here.
    return client.resolveDynamicLink(token, clientId, productId, appId, sdkPlatform, request)
  }

  companion object {
    private const val HMS_DYNAMIC_BASE_URL = "https://connect-dre.hispace.hicloud.com/"
  }
}
