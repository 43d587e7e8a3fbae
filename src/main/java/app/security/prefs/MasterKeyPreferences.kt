/*
 * Opens SharedPreferences files through EncryptedSharedPreferences, encrypting keys with
 * AES-256-SIV and values with AES-256-GCM; the class forwards every SharedPreferences call to the
 * wrapped instance.
 */
package app.security.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class MasterKeyPreferences private constructor(
    private val encryptedSharedPreferences: SharedPreferences,
) : SharedPreferences by encryptedSharedPreferences {

    companion object {

        /**
         * Computed once, on first companion access, creating the Keystore master key if it does
         * not exist yet.
         */
        private val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        fun create(context: Context, prefsName: String): SharedPreferences = EncryptedSharedPreferences.create(
            prefsName,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    }
}
