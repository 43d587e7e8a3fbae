/*
 * Picks the Firebase or AGConnect remote-config source by GMS availability and turns a named
 * parameter's string into a typed value. getConfigJson fetches the raw string, and the parameter
 * name then chooses the parse: a boolean, or a banner, release or strings-management object.
 * Unknown names give an empty string.
 */
package app.monitoring

import android.content.Context
import app.util.Logger2
import app.util.isGmsAvailable
import io.reactivex.rxjava3.core.Single
import remote.config.RemoteConfigSource
import remoteconfig.AppRelease
import remoteconfig.BannerEnabled
import remoteconfig.StringsManagement

class RemoteConfigRepository(context: Context, private val loggingProvider: Logger2) {

    private val remoteConfigProvider: RemoteConfigSource =
        if (context.isGmsAvailable()) {
            FirebaseRemoteConfigProvider()
        } else {
            HmsRemoteConfigProvider()
        }

    companion object {
        /**
         * Values used until a fetch brings others: the consent check and the game calls are on,
         * and no app update is announced.
         */
        val DEFAULTS: Map<String, Any> = mapOf(
            "terms_check_enabled" to true,
            "enable_game_calls" to true,
            "app_update" to """{"forced":false,"latest_version":"","prompt_period_mins":0}"""
        )
    }

    fun getConfigJson(parameterName: String, keyName: String): Single<Any> {
        loggingProvider.debug("Parameter name= $parameterName Key name = $keyName")
        // keyName matters only for string_management_store. toBoolean and parseBoolean return true
        // only for "true", ignoring case, and return false for any other text.
        return remoteConfigProvider.getRemoteConfig(parameterName)
            .map<Any> { jsonRoot ->
                when (parameterName) {
                    "terms_check_enabled" -> jsonRoot.toBoolean()
                    "banners_enabled" -> BannerEnabled(jsonRoot)
                    "app_update" -> AppRelease(jsonRoot)
                    "enable_game_calls" -> java.lang.Boolean.parseBoolean(jsonRoot)
                    "string_management_store" -> StringsManagement(
                        jsonRoot,
                        keyName
                    ).getAllAndroidJson()
                    else -> ""
                }
            }
    }
}
