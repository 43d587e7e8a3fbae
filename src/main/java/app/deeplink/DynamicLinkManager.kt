/*
 * Chooses a dynamic-link backend once and forwards every generate and handle call to it unchanged,
 * returning its Single as is.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import app.util.isGmsAvailable
import io.reactivex.rxjava3.core.Single

class DynamicLinkManager(context: Context) {

  private val dynamicLinkProvider: DynamicLinkService

  init {
    // Uses Firebase when the context reports GMS as available and HMS otherwise. Because this is a
    // val set in init, the choice never changes afterward.
    dynamicLinkProvider =
      if (context.isGmsAvailable()) FirebaseDynamicLinkProvider()
      else HmsDynamicLinkProvider()
  }

  fun generateDynamicLink(url: String): Single<String> = dynamicLinkProvider.generateDynamicLink(url)

  fun handleDynamicLink(activity: Activity): Single<String> = dynamicLinkProvider.handleDynamicLink(activity)

  fun handleDynamicLink(dynamicLink: String): Single<String> = dynamicLinkProvider.handleDynamicLink(dynamicLink)
}
