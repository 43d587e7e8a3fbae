/*
 * Reads and writes the {"data": …} envelope around EltaRelData, passing the payload to the adapter
 * taken from Moshi. Unlike the EltaRelData and EltaRel adapters, it raises no error for a missing
 * or null data key: both give EltaRelResponse(null). Unknown keys are skipped, and toJson always
 * writes the data key.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EltaRelResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EltaRelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableEltaRelDataAdapter: JsonAdapter<EltaRelData> =
        moshi.adapter(EltaRelData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("EltaRelResponse").append(')') }

    override fun fromJson(reader: JsonReader): EltaRelResponse {
        var data: EltaRelData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here is stored as is, with no unexpectedNull check, because data is
                // nullable.
                0 -> data = nullableEltaRelDataAdapter.fromJson(reader)
                -1 -> {
                    // Other keys are discarded, name and value both, so extra envelope fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EltaRelResponse(data)
    }

    override fun toJson(writer: JsonWriter, value: EltaRelResponse?) {
        if (value == null) {
            // A null top-level value throws, while nullSafe() would write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableEltaRelDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
