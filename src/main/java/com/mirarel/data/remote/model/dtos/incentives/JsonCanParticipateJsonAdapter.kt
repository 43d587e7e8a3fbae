/*
 * Reads and writes the single can_participate flag. fromJson keeps a bit mask that records whether
 * the key appeared. If it did, the constructor is called directly. If not, a constructor that
 * takes the mask is called through reflection and fills in the default false. That constructor is
 * looked up once and cached in a volatile field.
 */
package com.mirarel.data.remote.model.dtos.incentives

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonCanParticipateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonCanParticipate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("can_participate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canParticipate")

    override fun toString(): String = "GeneratedJsonAdapter(JsonCanParticipate)"

    @Volatile
    private var constructorRef: Constructor<JsonCanParticipate>? = null

    override fun fromJson(reader: JsonReader): JsonCanParticipate {
        // With every bit set, bit 0 means canParticipate still needs its default.
        var mask0 = -1
        var canParticipate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    canParticipate = this.nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value tested below. An explicit JSON
                    // null also clears it, so that null is kept instead of the default false.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used directly.
        if (mask0 == -2) {
            return JsonCanParticipate(
                canParticipate = canParticipate
            )
        }
        // Threads that race here may each look up the constructor; each gets an equivalent one,
        // and the volatile write publishes it.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = JsonCanParticipate::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // For an empty object {}, mask0 stays -1, so bit 0 makes the constructor use false; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            canParticipate,
            mask0, null)
    }

    override fun toJson(writer: JsonWriter, participate: JsonCanParticipate?) {
        if (participate == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_participate")
        this.nullableBooleanAdapter.toJson(writer, participate.canParticipate)
        writer.endObject()
    }
}
