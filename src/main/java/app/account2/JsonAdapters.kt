package app.account2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType

/**
 * Looks up a json adapter for a parameterized type and fails when none is returned.
 */
object JsonAdapters {

    /**
     * Looks up with no qualifier annotations; a null result becomes a NullPointerException reading
     * "<message> must not be null".
     */
    @JvmStatic
    fun <T> resolveAdapter(
        moshi: Moshi,
        type: ParameterizedType,
        fieldName: String,
        message: String
    ): JsonAdapter<T> =

        moshi.adapter<T>(type, emptySet(), fieldName) ?: throw NullPointerException("$message must not be null")
}
