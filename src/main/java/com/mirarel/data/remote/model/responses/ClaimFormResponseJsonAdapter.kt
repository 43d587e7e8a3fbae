/*
 * Converts ClaimFormResponse to and from a JSON object with a single activity name. fromJson reads
 * the ClaimForm under activity through an adapter resolved from Moshi and skips every other name.
 * toJson writes activity back through the same adapter.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ClaimFormResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimFormResponse>() {

    private val options = JsonReader.Options.of(
        "activity"
    )

    private val nullableClaimFormAdapter: JsonAdapter<ClaimForm?> = moshi.adapter(ClaimForm::class.java, emptySet(), "claimForm")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimFormResponse)"

    override fun fromJson(reader: JsonReader): ClaimFormResponse {
        var claimForm: ClaimForm? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing or null activity both leave claimForm null, so the response never
                    // fails for lack of it.
                    claimForm = nullableClaimFormAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimFormResponse(
            claimForm = claimForm
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimFormResponse?) {
        // Throws for a null response; nullSafe() must wrap the adapter to accept one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity")
        nullableClaimFormAdapter.toJson(writer, value.claimForm)
        writer.endObject()
    }
}
