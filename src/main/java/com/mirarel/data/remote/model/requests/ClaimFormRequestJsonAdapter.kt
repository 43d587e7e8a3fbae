/*
 * Converts ClaimFormRequest to and from a JSON object with the keys activity_id, merchant_id and
 * type through Moshi. A String adapter serves activity_id and type, and a Long adapter serves
 * merchant_id; both come from the Moshi instance at construction. fromJson keeps each value in a
 * nullable local while it walks the keys in any order, then builds the request after the object
 * ends. toJson writes the three keys in a fixed order.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ClaimFormRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimFormRequest>() {
    /**
     * Positions 0, 1 and 2 in this list are the branch numbers in fromJson, so reordering the list
     * means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity_id", "merchant_id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "activity_id"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "merchant_id"
    )

    override fun fromJson(reader: JsonReader): ClaimFormRequest {
        var activity_id: String? = null
        var merchant_id: Long? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activity_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "activity_id", "activity_id", reader
                    )
                }
                1 -> {
                    // The Long adapter reads with nextLong, so a fractional number such as 12.5
                    // raises a data error instead of being cut to 12.
                    merchant_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "merchant_id", "merchant_id", reader
                    )
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key is required: a missing one throws here, and the constructor defaults of
        // ClaimFormRequest are never used on this path.
        return ClaimFormRequest(
            activity_id = activity_id ?: throw Util.missingProperty(
                "activity_id", "activity_id", reader
            ),
            merchant_id = merchant_id ?: throw Util.missingProperty(
                "merchant_id", "merchant_id", reader
            ),
            type = type ?: throw Util.missingProperty(
                "type", "type", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimFormRequest?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activity_id")
        stringAdapter.toJson(writer, value!!.activity_id)
        writer.name("merchant_id")
        longAdapter.toJson(writer, value!!.merchant_id)
        writer.name("type")
        stringAdapter.toJson(writer, value!!.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClaimFormRequest)"
    }
}
