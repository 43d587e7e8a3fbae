package app.deeplink

import android.app.Activity
import io.reactivex.rxjava3.core.Single as n0_2

/**
 * Each method emits a single link string or an error.
 */
interface DynamicLinkService {
    fun generateDynamicLink(uriLink: String): n0_2<String>
    fun handleDynamicLink(activity: Activity): n0_2<String>
    fun handleDynamicLink(dynamicLink: String): n0_2<String>
}
