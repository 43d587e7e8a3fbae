/*
 * Moshi adapter for CaptureResponse that reads and writes a single data object. It hands the
 * nested content to the CaptureCollectibleResponse adapter, which is resolved once at
 * construction.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CaptureResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val captureCollectibleResponseAdapter: JsonAdapter<CaptureCollectibleResponse> =
        moshi.adapter(CaptureCollectibleResponse::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(CaptureResponse)"

    override fun fromJson(reader: JsonReader): CaptureResponse {
        var data_: CaptureCollectibleResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under data raises an unexpected-null error, while a missing key
                // fails only after the loop.
                0 -> data_ = captureCollectibleResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )
                -1 -> {
                    // Other top-level keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data has no default, so the object can only be built if that key was read.
        return CaptureResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CaptureResponse?) {
        // A null value is refused here, so callers must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(value_) {
            writer.name("data")
            captureCollectibleResponseAdapter.toJson(writer, data)
            writer.endObject()
        }
    }
}
