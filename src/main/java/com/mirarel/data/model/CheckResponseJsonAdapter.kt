/*
 * Converts a CheckResponse to and from a JSON object with a single recognised key, "data", which
 * holds a list of SquidToCatch items. Reading walks the object's keys, hands the list to an
 * adapter obtained from Moshi and skips every other key. Writing emits that same single key. A
 * missing or null "data" fails the read, and a null CheckResponse fails the write.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class CheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckResponse>() {

    /**
     * Index 0 here is the only case selectName can match; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfSquidToCatchAdapter: JsonAdapter<List<SquidToCatch>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SquidToCatch::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(CheckResponse)"

    override fun fromJson(reader: JsonReader): CheckResponse {
        var data: List<SquidToCatch>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = listOfSquidToCatchAdapter.fromJson(reader)
                    if (data == null) {
                        // An explicit JSON null for "data" is rejected here, before the end of the
                        // object is reached.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Reached when the object never contained "data", for example an empty object.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return CheckResponse(data)
    }

    override fun toJson(writer: JsonWriter, value: CheckResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfSquidToCatchAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
