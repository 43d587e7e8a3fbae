/*
 * Serves remote-config strings from Firebase Remote Config. Construction registers the shared
 * DEFAULTS. Each lookup applies a minimum fetch interval, fetches and activates, then reads the
 * parameter, so a failed fetch still yields the active or default value.
 */
package app.monitoring

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import remote.config.RemoteConfigSource

class FirebaseRemoteConfigProvider : RemoteConfigSource {
    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * 2 * 3600 = 7200 seconds, so at most one real fetch every two hours.
     */
    private val cacheExpiration = 2 * 3600L

    private val settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()

    init {
        firebaseRemoteConfig.setDefaultsAsync(RemoteConfigRepository.DEFAULTS)
    }

    companion object {
      private const val CACHE_TIME_PROD = 2 * 3600L
      private const val CACHE_TIME_DEBUG = 0L
    }

    override fun getRemoteConfig(parameterName: String): Single<String> {
      return Single.create<Boolean> { emitter ->
            firebaseRemoteConfig.setConfigSettingsAsync(settings)
            // The emitted Boolean only marks completion; flatMap ignores it and reads the value
            // either way.
            firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task -> emitter.onSuccess(task.isSuccessful) }
        }.subscribeOn(Schedulers.io())
                .flatMap { Single.fromCallable { firebaseRemoteConfig.getString(parameterName) } }
    }
}
