/*
 * Builds preferences over the private "preferences" file, wrapped in KeystorePreferences with a
 * secret loaded from a key file. It returns null unless the key file exists and the store holds at
 * least one entry, and also when building or reading throws.
 */
package app.security.prefs

import android.content.Context
import android.content.SharedPreferences
import keystore.KeyFileReader
import keystore.KeystorePreferences
import java.io.File

class SecretPreferences private constructor(
    private val delegate: SharedPreferences,
) : SharedPreferences by delegate {
    companion object {

        private const val PREF_FILE_NAME_ENCRYPTED = "preferences"

        fun create(context: Context): SharedPreferences? {
            val keyFile = KeyFileReader.getKeyFile(context)
            // A null or missing key file means nothing is opened.
            return if (keyFile != null && keyFile.exists()) {
                create(context, keyFile)
            } else {
                null
            }
        }

        // An empty store means the key file is stale, so it is removed.
        private fun create(
            context: Context,
            keyFile: File,
        ) = try {
            context.applicationContext
                .getSharedPreferences(PREF_FILE_NAME_ENCRYPTED, Context.MODE_PRIVATE)
                .let { KeystorePreferences(context, it, true) }
                .also { it.secret = KeyFileReader.getSecret(context, keyFile) }
                .takeIf { it.all.isNotEmpty() } ?: run {
                keyFile.delete()
                null
            }
        } catch (ex: Exception) {
            // ignored
            null
        }

    }
}
