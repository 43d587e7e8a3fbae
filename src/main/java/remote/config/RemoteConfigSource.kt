package remote.config

import io.reactivex.rxjava3.core.Single

/**
 * Each lookup by key returns a Single of String.
 */
interface RemoteConfigSource {
    fun getRemoteConfig(key: String): Single<String>
}
