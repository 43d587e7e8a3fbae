/*
 * Converts between JSON objects and AddFavouritePostDetails, whose one field is a LongArray stored
 * under the literal key "merchant_ids[]", brackets included. fromJson walks the object once, hands
 * that key to the LongArray adapter, skips every other name and then builds the model. toJson
 * writes that single key back.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddFavouritePostDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddFavouritePostDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_ids[]")

    private val longArrayAdapter: JsonAdapter<LongArray> =
        moshi.adapter(
            LongArray::class.java,
            emptySet(),
            "merchantID",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AddFavouritePostDetails)"
    override fun fromJson(reader: JsonReader): AddFavouritePostDetails {
        var merchantID: LongArray? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The options hold one name, so selectName yields 0 for that key and -1 for anything
            // else; a repeated key overwrites the array read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    merchantID =
                        longArrayAdapter.fromJson(reader)
                            ?: throw unexpectedNull("merchantID", "merchant_ids[]", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key raises missingProperty here, while an explicit JSON null was already
        // rejected by unexpectedNull inside the loop.
        return AddFavouritePostDetails(
            merchantID = merchantID ?: throw missingProperty("merchantID", "merchant_ids[]", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AddFavouritePostDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_ids[]")
        longArrayAdapter.toJson(writer, value_.merchantID)
        writer.endObject()
    }
}
