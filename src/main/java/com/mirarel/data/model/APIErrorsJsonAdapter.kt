/*
 * Reads and writes APIErrors JSON with Moshi, using one nullable list-of-Error adapter for both
 * keys. fromJson records in a bit mask which keys appeared. When both keys appear, it calls the
 * constructor directly. Otherwise it looks up the defaults-aware constructor by reflection once,
 * caches it and passes the mask so absent fields take their declared defaults. toJson always
 * writes both keys, even when null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIErrors>() {
    /**
     * selectName returns each name's index here, so errors is 0 and exception is 1, matching the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "exception")

    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
            emptySet(), "errors")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIErrors>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("APIErrors").append(')') }

    override fun fromJson(reader: JsonReader): APIErrors {
        var errors: List<Error>? = null
        var exception: List<Error>? = null
        // All bits start set; bit 0 or bit 1 is cleared once its key is read, even if its value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errors = nullableListOfErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1L.toInt().inv())
                }
                1 -> {
                    exception = nullableListOfErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2L.toInt().inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means every parameter was read. If only errors was present, the
        // mask is -2 and the reflective path runs instead.
        if (mask0 == 0xfffffffc.toInt()) {
            return APIErrors(
                errors = errors,
                exception = exception
            )
        } else {
            val localConstructor: Constructor<APIErrors> = this.constructorRef ?:
                APIErrors::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            return localConstructor.newInstance(
                errors,
                exception,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIErrors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)
        writer.name("exception")
        nullableListOfErrorAdapter.toJson(writer, value_.exception)
        writer.endObject()
    }}
