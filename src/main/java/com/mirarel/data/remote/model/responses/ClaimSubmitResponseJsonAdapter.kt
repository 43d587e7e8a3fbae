/*
 * Converts ClaimSubmitResponse to and from a JSON object holding one submit object. fromJson hands
 * the submit value to the body adapter obtained from Moshi, skips other names and builds the
 * response after endObject. toJson writes submit back through the same adapter.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ClaimSubmitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimSubmitResponse>() {

    private val options = JsonReader.Options.of(
        "submit"
    )

    /**
     * Handles the nested value; for example {"submit":{"success":true}} gives a body whose
     * isSuccess is true.
     */
    private val nullableClaimSubmitResponseBodyAdapter: JsonAdapter<ClaimSubmitResponseBody?> =
        moshi.adapter(ClaimSubmitResponseBody::class.java, emptySet(), "body")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimSubmitResponse)"

    override fun fromJson(reader: JsonReader): ClaimSubmitResponse {
        var body: ClaimSubmitResponseBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing or null submit leaves body null.
                    body = nullableClaimSubmitResponseBodyAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimSubmitResponse(
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimSubmitResponse?) {
        // Throws for a null response instead of writing null; wrap with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("submit")
        nullableClaimSubmitResponseBodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
