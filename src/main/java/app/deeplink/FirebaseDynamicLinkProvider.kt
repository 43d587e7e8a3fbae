/*
 * Implements the dynamic link service on Firebase: it creates short links with the SDK, reads a
 * pending link from an Activity's intent, and resolves a link string through the REST client. The
 * two SDK paths wrap task callbacks in Single.create, so the work starts on each subscription and
 * the success or failure listener finishes the emitter. The REST path reuses one lazily built
 * client and maps the response to its deep link string. The API key comes from the default
 * FirebaseApp, so Firebase must be initialized before a string is resolved.
 */
package app.deeplink

import android.app.Activity
import android.net.Uri
import app.util.DeviceInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import dynamiclink.model.ResolveDynamicLinkRequest
import dynamiclink.model.ResolvedDynamicLinkResponse

class FirebaseDynamicLinkProvider : DynamicLinkService {

    /**
     * Built on the first string resolve only, so creating the provider sets up no HTTP stack.
     */
    private val firebaseDynamicClient: FirebaseDynamicLinkClient by lazy { FirebaseDynamicLinkClient() }

    override fun generateDynamicLink(uriLink: String): Single<String> {
        return Single.create { emitter -> runShortLinkAsync(uriLink, emitter) }
    }

    override fun handleDynamicLink(activity: Activity): Single<String> {
        return Single.create { emitter -> fetchPendingDynamicLink(activity, emitter) }
    }

    override fun handleDynamicLink(dynamicLink: String): Single<String> {
        val request = ResolveDynamicLinkRequest(requestedLink = dynamicLink)
        // apiKey is read here at call time, before anyone subscribes, so a missing default
        // FirebaseApp throws from this call instead of arriving as onError.
        return firebaseDynamicClient.resolveDynamicLink(apiKey, request)
            .map { extractDeepLink(it) }
    }

    /**
     * Computed on every access instead of stored, from the default FirebaseApp's options.
     */
    private val apiKey: String
        get() {
            val app = FirebaseApp.getInstance()
            return app.options.apiKey
        }

    companion object {
        @JvmStatic
        private fun fetchPendingDynamicLink(activity: Activity, emitter: SingleEmitter<String>) {
            // Reads the link from the Activity's current intent; when the task succeeds with null
            // data, onResolveSuccess reports it as an error.
            Firebase.dynamicLinks
                .getDynamicLink(activity.intent)
                .addOnFailureListener { e -> onResolveFailure(emitter, e) }
                .addOnSuccessListener { data -> onResolveSuccess(emitter, data) }
        }

        @JvmStatic
        private fun onResolveSuccess(
            emitter: SingleEmitter<String>,
            data: PendingDynamicLinkData?
        ) {
            // Null data becomes an error, so this Single never succeeds with an empty value and
            // subscribers must treat that error as "no link".
            if (data != null) {
                emitter.onSuccess(data.link.toString())
            } else {
                emitter.onError(Throwable("Cannot find deep link"))
            }
        }

        @JvmStatic
        private fun onResolveFailure(emitter: SingleEmitter<String>, e: Exception) {
            emitter.onError(e)
        }

        @JvmStatic
        private fun runShortLinkAsync(uriLink: String, emitter: SingleEmitter<String>) {
            val androidPackageName = "com.example.app"
            // The emitter is completed by the short link that shortLinkAsync builds from the block.
            Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
                setLink(Uri.parse(uriLink))
                setDomainUriPrefix(
                    if (uriLink.contains("raf"))
                        "https://app.rewards.example/raf/"
                    else
                        "https://app.rewards.example/share/"
                )

                androidParameters(androidPackageName) {}
                // The iOS bundle identifier is derived from the Android package name by
                // DeviceInfo.
                iosParameters(DeviceInfo.getIOSPackageName(androidPackageName)) {
                    setAppStoreId("YOUR_APP_STORE_ID")
                }
            }
                .addOnFailureListener { e -> onShortLinkFailure(emitter, e) }
                .addOnSuccessListener { d -> onShortLinkSuccess(emitter, d) }
        }

        @JvmStatic
        private fun onShortLinkSuccess(emitter: SingleEmitter<String>, d: ShortDynamicLink) {
            // Only the short link is emitted; the preview link and warnings in the result are
            // dropped.
            emitter.onSuccess(d.shortLink.toString())
        }

        @JvmStatic
        private fun onShortLinkFailure(emitter: SingleEmitter<String>, e: Exception) {
            emitter.onError(e)
        }

        /**
         * Returns the response's deepLink field as it is, with no null or empty check here.
         */
        @JvmStatic
        private fun extractDeepLink(response: ResolvedDynamicLinkResponse): String {
            return response.deepLink
        }
    }
}
