/*
 * Converts ClaimSubmitResponseBody to and from a JSON object holding one success flag. fromJson
 * scans the object, reads success through a boxed Boolean adapter and skips any other name. toJson
 * writes success back through the same adapter.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ClaimSubmitResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimSubmitResponseBody>() {

    private val options = JsonReader.Options.of(
        "success"
    )

    /**
     * javaObjectType asks Moshi for the boxed Boolean type, so the adapter can return null for a
     * JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimSubmitResponseBody)"

    override fun fromJson(reader: JsonReader): ClaimSubmitResponseBody {
        var isSuccess: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An absent or null success both end as isSuccess null, so callers cannot tell
                    // the two apart.
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimSubmitResponseBody(
            isSuccess = isSuccess
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimSubmitResponseBody?) {
        // Throws for a null body instead of writing null; wrap with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.isSuccess)
        writer.endObject()
    }
}
