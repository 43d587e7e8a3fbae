package remote.config

import io.reactivex.rxjava3.core.Single as n0_2

/**
 * Each lookup by key returns an n0_2 of String.
 */
interface RemoteConfigSource {
    fun getRemoteConfig(key: String): n0_2<String>
}
