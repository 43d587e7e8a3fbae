/*
 * Contract for creating a dynamic link and for resolving one from an Activity or a link string,
 * each as a Single.
 */
package app.deeplink

import android.app.Activity
import io.reactivex.rxjava3.core.Single

interface DynamicLinkService {
    fun generateDynamicLink(uriLink: String): Single<String>
    fun handleDynamicLink(activity: Activity): Single<String>
    fun handleDynamicLink(dynamicLink: String): Single<String>
}
