/*
 * Implements the dynamic-link service on AGConnect. Short links are built and activity intents are
 * read through SDK task callbacks wrapped in Single.create, while a raw link string is resolved
 * over REST. That path first obtains an access token, then sends it with IDs read from the
 * AGConnect options to the lazily built client. A response without link info becomes an ApiError.
 */
package app.deeplink

import android.app.Activity
import android.net.Uri
import app.account2.ApiError
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.applinking.AGConnectAppLinking
import com.huawei.agconnect.applinking.AppLinking
import com.huawei.agconnect.core.service.auth.CredentialsProvider
import dynamiclink.model.HmeResolveLinkRequest
import dynamiclink.model.HmsResolvedLinkResponse

class HmsDynamicLinkProvider : DynamicLinkService {

  /**
   * Built on first use, so the other two operations never construct the REST client.
   */
  private val hmsDynamicClient: HmsDynamicLinkClient by lazy { HmsDynamicLinkClient() }

  override fun generateDynamicLink(uriLink: String): Single<String> =
    Single.create { emitter ->
      AppLinking.newBuilder()
        .setUriPrefix("https://links.example")
        .setDeepLink(Uri.parse(uriLink))
        .setAndroidLinkInfo(AppLinking.AndroidLinkInfo.newBuilder().build())
        .setIOSLinkInfo(AppLinking.IOSLinkInfo.newBuilder().build())
        .buildShortAppLinking()
        .addOnFailureListener { e -> emitter.onError(e) }
        .addOnSuccessListener { appLinking -> emitter.onSuccess(appLinking.shortUrl.toString()) }
    }

  override fun handleDynamicLink(activity: Activity): Single<String> =
    Single.create { emitter ->
      AGConnectAppLinking.getInstance().getAppLinking(activity)
        .addOnFailureListener { e -> emitter.onError(e) }
        .addOnSuccessListener { resolvedLinkData ->
          if (resolvedLinkData != null) {
            emitter.onSuccess(resolvedLinkData.deepLink.toString())
          } else {
            // A successful lookup that returns no link data is reported as an error, so
            // subscribers see a failure rather than an empty value.
            emitter.onError(Throwable("Cannot find deep link"))
          }
        }
    }

  // Fetches an AGConnect access token, then resolves the link through the REST API.
  override fun handleDynamicLink(dynamicLink: String): Single<String> {
    // The token fetch must finish first because the Bearer header needs it. A failure in either
    // step ends the chain without calling the mapper.
    return Single.create(::fetchTokenAndResolve)
      .flatMap { token ->
        hmsDynamicClient.resolveDynamicLink(
          token = "Bearer $token",
          clientId = clientId,
          productId = productId,
          appId = appId,
          sdkPlatform = "Android",
          request = HmeResolveLinkRequest(dynamicLink)
        )
      }
      .flatMap(::itemDetailToLink)
  }

  private val agConnectInstance: AGConnectInstance
    get() = AGConnectInstance.getInstance()

  /**
   * Read from the options on each access rather than cached.
   */
  private val appId: String
    get() = agConnectInstance.options.getString("/client/app_id")

  private val clientId: String
    get() = agConnectInstance.options.getString("/client/client_id")

  private val productId: String
    get() = agConnectInstance.options.getString("/client/product_id")

  private fun fetchTokenAndResolve(emitter: SingleEmitter<String>) {
    val credentialsProvider = AGConnectInstance.getInstance()
      .getService(CredentialsProvider::class.java) as CredentialsProvider
    credentialsProvider.getTokens(true)
      .addOnSuccessListener { token -> emitter.onSuccess(token.tokenString) }
      .addOnFailureListener { e -> emitter.onError(e) }
  }

  private fun itemDetailToLink(itemDetail: HmsResolvedLinkResponse): Single<String> {
    return when (itemDetail.linkInfo) {
      // Without linkInfo, the response's ret code and message are surfaced as an ApiError instead
      // of a link.
      null -> Single.error(ApiError(itemDetail.ret.code, itemDetail.ret.msg))
      else -> Single.just(itemDetail.linkInfo.deepLink)
    }
  }
}
