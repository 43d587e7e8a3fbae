/*
 * Serves remote-config strings from AGConnect remote config, seeded with the shared DEFAULTS at
 * construction. Each lookup fetches with a 7200-second cache, applies the result only on success,
 * then reads the parameter.
 */
package app.monitoring

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import remote.config.RemoteConfigSource

class HmsRemoteConfigProvider : RemoteConfigSource {
    private val hmsRemoteConfig = AGConnectConfig.getInstance()
    private val cacheExpiration = 2 * 3600L

    init {
        hmsRemoteConfig.applyDefault(RemoteConfigRepository.DEFAULTS)
    }

    companion object {
        private const val CACHE_TIME_PROD = 2 * 3600L
        private const val CACHE_TIME_DEBUG = 0L
    }

    override fun getRemoteConfig(parameterName: String): Single<String> {
        return Single.create<Boolean> { emitter ->
            hmsRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Only successful results are applied, so a failed fetch keeps the current
                        // or default values and the read below still runs.
                        hmsRemoteConfig.apply(task.result)
                    }
                    emitter.onSuccess(task.isSuccessful)
                }
        }.subscribeOn(Schedulers.io())
            .flatMap { Single.fromCallable { hmsRemoteConfig.getValueAsString(parameterName) } }
    }
}
