/*
 * Converts Rewards to and from a JSON object holding a description string and a nested properties
 * object. fromJson reads both into nullable locals, hands the nested object to the adapter moshi
 * supplies for Properties, skips unknown names, and checks presence after endObject; toJson writes
 * the two keys in the same order.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RewardsJsonAdapter(moshi: Moshi) : JsonAdapter<Rewards>() {
    private val options = JsonReader.Options.of("description", "properties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Nested Properties reading and writing go entirely through this adapter.
     */
    private val propertiesAdapter: JsonAdapter<Properties> = moshi.adapter(Properties::class.java, emptySet(), "properties")

    override fun toString() = "GeneratedJsonAdapter(Rewards)"

    override fun fromJson(reader: JsonReader): Rewards {
        var description: String? = null
        var properties: Properties? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                1 ->
                    properties = propertiesAdapter.fromJson(reader) ?: throw unexpectedNull("properties", "properties", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"description": "x"} the description check passes and the missing properties key
        // then throws.
        return Rewards(
            description = description ?: throw missingProperty("description", "description", reader),
            properties = properties ?: throw missingProperty("properties", "properties", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Rewards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
