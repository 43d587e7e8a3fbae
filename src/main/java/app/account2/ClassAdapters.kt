package app.account2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Looks up a json adapter for a class and fails when none is returned.
 */
object ClassAdapters {
    /**
     * Same as JsonAdapters.resolveAdapter, but keyed by a raw class, so no generic type arguments
     * are carried.
     */
    @JvmStatic
    fun <T> resolveAdapter (
        moshi: Moshi,
        clazz: Class<T>,
        fieldName: String,
        message: String
    ): JsonAdapter<T> =

        moshi.adapter<T>(clazz, emptySet(), fieldName) ?: throw NullPointerException("$message must not be null")
}
