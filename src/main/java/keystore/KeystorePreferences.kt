package keystore

import android.content.Context
import android.content.SharedPreferences

/**
 * The first release's store ("preferences"), unlocked by the secret that KeyFileReader unwraps.
 * Only a store that still holds entries is handed on, to be migrated into the V2 store and
 * emptied. Reads and writes go to the given preferences as they are stored.
 */
class KeystorePreferences(
    context: Context,
    private val preferences: SharedPreferences,
    val encryptKeys: Boolean,
) : SharedPreferences by preferences {

    var secret: String? = null
}
