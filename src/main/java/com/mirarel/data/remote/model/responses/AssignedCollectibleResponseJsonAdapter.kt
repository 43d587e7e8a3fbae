/*
 * Reads and writes AssignedCollectibleResponse as a JSON object with the single key data. The
 * array is handed to a list adapter that Moshi builds for List<AssignedCollectible>, so each
 * element goes through that element type's adapter. Every other key is skipped, so this adapter
 * neither reads nor writes any fields ApiErrorsBase may declare.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AssignedCollectibleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignedCollectibleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * newParameterizedType keeps the element type, which lets Moshi resolve a typed list adapter
     * instead of a raw List.
     */
    private val listOfAssignedCollectibleAdapter: JsonAdapter<List<AssignedCollectible>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AssignedCollectible::class.java), setOf(), "data")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("AssignedCollectibleResponse").append(')') }

    override fun fromJson(reader: JsonReader): AssignedCollectibleResponse {
        var data: List<AssignedCollectible>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null data fails at once, but an empty array is accepted and yields an
                    // empty list.
                    data = listOfAssignedCollectibleAdapter.fromJson(reader) ?:
                            throw unexpectedNull("data_", "data", reader)}
            }
        }
        reader.endObject()
        // Errors report the property as data_ while naming the JSON key data.
        return AssignedCollectibleResponse(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    /**
     * Null is rejected; only data is written back.
     */
    override fun toJson(writer: JsonWriter, response: AssignedCollectibleResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfAssignedCollectibleAdapter.toJson(writer, response.data)
        writer.endObject()
    }
}
