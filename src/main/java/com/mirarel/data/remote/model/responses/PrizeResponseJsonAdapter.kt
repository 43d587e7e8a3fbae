/*
 * Reads and writes PrizeResponse as a JSON object holding only a data key, handing that value to
 * the PrizeDetails adapter that Moshi supplies at construction.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrizeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrizeResponse>() {
    override fun toString() = "GeneratedJsonAdapter(${"PrizeResponse"})"
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Nested decoding is delegated, so whatever rules that adapter keeps for PrizeDetails apply
     * inside data.
     */
    private val prizeDetailsAdapter: JsonAdapter<PrizeDetails> = moshi.adapter(PrizeDetails::class.java, `setOf`<Nothing>() ,"data")

    override fun fromJson(reader: JsonReader): PrizeResponse? {
        var data_: PrizeDetails? = null
        run {
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // Errors here name the property data_, not data.
            0 -> data_ = prizeDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",reader)

            
            -1 ->
            // Unknown name, skip it.
            run {
            reader.skipName()
            reader.skipValue()}
            }
            }
        reader.endObject()
            }


        var result: PrizeResponse
    // Only data reaches the constructor; any other key was skipped, so nothing from the JSON fills
    // state inherited from ApiErrorsBase.
    result = PrizeResponse(
        data_ ?: throw Util.missingProperty("data_","data",reader)
    )

            return result}

    override fun toJson(writer: JsonWriter, instance: PrizeResponse?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        prizeDetailsAdapter.toJson(writer, instance.data)
        writer.endObject()
    }}
