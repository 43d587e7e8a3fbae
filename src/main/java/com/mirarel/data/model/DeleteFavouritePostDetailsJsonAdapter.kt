/*
 * Converts DeleteFavouritePostDetails to and from a JSON object with a single key, merchant_ids[],
 * whose brackets are part of the key name and must match exactly. fromJson reads that key as an
 * array of longs and ignores any other key. A null value or a missing key both end in an
 * exception.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DeleteFavouritePostDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteFavouritePostDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_ids[]")

    /**
     * Elements use the boxed Long type because a generic List cannot hold primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "merchantID",
        )

    override fun toString(): String = "GeneratedJsonAdapter(DeleteFavouritePostDetails)"

    override fun fromJson(reader: JsonReader): DeleteFavouritePostDetails {
        reader.beginObject()
        var merchantID: List<Long>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchantID = listOfLongAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "merchantID",
                        "merchant_ids[]",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and gives an empty list; only absence of the key reaches
        // missingProperty.
        return DeleteFavouritePostDetails(
            merchantID = merchantID ?: throw missingProperty(
                "merchantID",
                "merchant_ids[]",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteFavouritePostDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_ids[]")
        // The list is written under the same bracketed key, so a round trip keeps the JSON shape.
        listOfLongAdapter.toJson(writer, value_.merchantID)
        writer.endObject()
    }
}
