/*
 * Wraps two SharedPreferences stores and moves entries from the older V1 store into V2 lazily, one
 * key at a time, as each key is read. Every typed getter checks both stores. If the key is only in
 * V1, the value is read there, removed from V1 and written into V2. If the key is in both, V2 wins
 * and the V1 copy is dropped. Edits and listeners go straight to V2, so V1 only shrinks. Instances
 * come from the companion factories, since the constructor is private.
 */
package app.security.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class MigratingSharedPreferences
/**
 * @param encryptedPrefsV1 the V1 prefs, to migrate the data from. Could be null, or an empty pref.
 * @param encryptedPrefsV2 the V2 prefs, to migrate the data into and to store them eventually
 */
private constructor(
    private val encryptedPrefsV1: SharedPreferences? = null,
    private val encryptedPrefsV2: SharedPreferences
) : SharedPreferences {

  // The ktx edit block applies by default, so the removal is written asynchronously rather than
  // committed before the getter returns.
  private fun SharedPreferences.remove(key: String) {
    edit {
      remove(key)
    }
  }

  // Drops the key from both stores so that a later read cannot bring back a V1 copy; V1 is only
  // edited when it actually holds the key.
  fun clear(key: String) {
    encryptedPrefsV1?.apply {
      if (contains(key)) {
        edit {
          remove(key)
        }
      }
    }
    encryptedPrefsV2.edit() {
      remove(key)
    }
  }

  // True if either store holds the key, so a not-yet-migrated V1 entry still counts as present.
  override fun contains(key: String): Boolean =
      encryptedPrefsV1?.contains(key) == true || encryptedPrefsV2.contains(key)

  // Writes never reach V1. If a key written here still has a stale V1 copy, the next getter
  // resolves it in favour of V2 and removes the V1 entry.
  override fun edit(): SharedPreferences.Editor {
    return encryptedPrefsV2.edit()
  }

  // Map plus lets V2 override V1 on shared keys, so V1 {a=1, b=2} and V2 {b=3} give {a=1, b=3};
  // reading all entries migrates nothing.
  override fun getAll(): Map<String, *> =
      (encryptedPrefsV1?.all ?: emptyMap()) + encryptedPrefsV2.all

  // Example: the key holds true only in V1. The first call returns true, removes it from V1 and
  // puts it into V2, and later calls take the last branch. If neither store has the key, defValue
  // is returned and nothing is written.
  override fun getBoolean(key: String, defValue: Boolean): Boolean {
    val v1Exists = encryptedPrefsV1?.contains(key) ?: false
    val v2Exists = encryptedPrefsV2.contains(key)

    val value =
        when {
          (v1Exists && v2Exists) -> {
            // V2 is treated as authoritative when both stores hold the key, so the V1 value is
            // discarded unread.
            val v = encryptedPrefsV2.getBoolean(key, defValue)
            encryptedPrefsV1?.remove(key)
            v
          }
          (encryptedPrefsV1 != null && v1Exists) -> {
            // The explicit null test in the branch condition is what lets the compiler smart-cast
            // encryptedPrefsV1 here, even though v1Exists already implies it.
            val v = encryptedPrefsV1.getBoolean(key, defValue)
            encryptedPrefsV1.remove(key)
            // The value is written to V2 only after it is removed from V1; the two are separate
            // edits, not one transaction.
            encryptedPrefsV2.edit { putBoolean(key, v) }
            v
          }
          else -> encryptedPrefsV2.getBoolean(key, defValue)
        }

    return value
  }

  override fun getFloat(key: String, defValue: Float): Float {
    val v1Exists: Boolean = encryptedPrefsV1?.contains(key) ?: false
    val v2Exists: Boolean = encryptedPrefsV2.contains(key)

    val value =
        when {
          (v1Exists && v2Exists) -> {
            val v = encryptedPrefsV2.getFloat(key, defValue)
            encryptedPrefsV1?.remove(key)
            v
          }
          (encryptedPrefsV1 != null && v1Exists) -> {
            val v = encryptedPrefsV1.getFloat(key, defValue)
            encryptedPrefsV1.remove(key)
            encryptedPrefsV2.edit { putFloat(key, v) }
            v
          }
          else -> encryptedPrefsV2.getFloat(key, defValue)
        }

    return value
  }

  override fun getInt(key: String, defValue: Int): Int {
    val v1Exists = encryptedPrefsV1?.contains(key) ?: false
    val v2Exists = encryptedPrefsV2.contains(key)

    val value =
        when {
          (v1Exists && v2Exists) -> {
            val v = encryptedPrefsV2.getInt(key, defValue)
            encryptedPrefsV1?.remove(key)
            v
          }
          (encryptedPrefsV1 != null && v1Exists) -> {
            val v = encryptedPrefsV1.getInt(key, defValue)
            encryptedPrefsV1.remove(key)
            encryptedPrefsV2.edit { putInt(key, v) }
            v
          }
          else -> encryptedPrefsV2.getInt(key, defValue)
        }

    return value
  }

  override fun getLong(key: String, defValue: Long): Long {
    val v1Exists = encryptedPrefsV1?.contains(key) ?: false
    val v2Exists = encryptedPrefsV2.contains(key)

    val value =
        when {
          (v1Exists && v2Exists) -> {
            val v = encryptedPrefsV2.getLong(key, defValue)
            encryptedPrefsV1?.remove(key)
            v
          }
          (encryptedPrefsV1 != null && v1Exists) -> {
            val v = encryptedPrefsV1.getLong(key, defValue)
            encryptedPrefsV1.remove(key)
            encryptedPrefsV2.edit { putLong(key, v) }
            v
          }
          else -> encryptedPrefsV2.getLong(key, defValue)
        }

    return value
  }

  override fun getString(key: String, defValue: String?): String? {
    val v1Exists = encryptedPrefsV1?.contains(key) ?: false
    val v2Exists = encryptedPrefsV2.contains(key)

    val value =
        when {
          (v1Exists && v2Exists) -> {
            val v = encryptedPrefsV2.getString(key, defValue)
            encryptedPrefsV1?.remove(key)
            v
          }
          (encryptedPrefsV1 != null && v1Exists) -> {
            val v = encryptedPrefsV1.getString(key, defValue)
            encryptedPrefsV1.remove(key)
            encryptedPrefsV2.edit { putString(key, v) }
            v
          }
          else -> encryptedPrefsV2.getString(key, defValue)
        }

    return value
  }

  override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
    val v1Exists = encryptedPrefsV1?.contains(key) ?: false
    val v2Exists = encryptedPrefsV2.contains(key)

    val value =
        when {
          (v1Exists && v2Exists) -> {
            val v = encryptedPrefsV2.getStringSet(key, defValues)
            encryptedPrefsV1?.remove(key)
            v
          }
          (encryptedPrefsV1 != null && v1Exists) -> {
            val v = encryptedPrefsV1.getStringSet(key, defValues)
            encryptedPrefsV1.remove(key)
            encryptedPrefsV2.edit { putStringSet(key, v) }
            v
          }
          else -> encryptedPrefsV2.getStringSet(key, defValues)
        }

    return value
  }

  // Only V2 is observed. Migration writes made inside the getters go to V2 and can therefore
  // notify these listeners.
  override fun registerOnSharedPreferenceChangeListener(
      listener: SharedPreferences.OnSharedPreferenceChangeListener
  ) {
    encryptedPrefsV2.registerOnSharedPreferenceChangeListener(listener)
  }

  override fun unregisterOnSharedPreferenceChangeListener(
      listener: SharedPreferences.OnSharedPreferenceChangeListener
  ) {
    encryptedPrefsV2.unregisterOnSharedPreferenceChangeListener(listener)
  }

  companion object {
    /**
     * Builds V1 from SecretPreferences with the context alone; prefsName is passed only to the V2
     * store.
     */
    fun create(context: Context, prefsName: String): MigratingSharedPreferences =
        MigratingSharedPreferences(
            encryptedPrefsV1 = SecretPreferences.create(context),
            encryptedPrefsV2 = MasterKeyPreferences.create(context, prefsName)
        )

    /**
     * Lets callers supply both stores; with a null V1 every call simply reads and writes V2.
     */
    fun create(
        preferences: SharedPreferences?,
        preferencesV2: SharedPreferences
    ): MigratingSharedPreferences =
        MigratingSharedPreferences(encryptedPrefsV1 = preferences, encryptedPrefsV2 = preferencesV2)
  }
}
