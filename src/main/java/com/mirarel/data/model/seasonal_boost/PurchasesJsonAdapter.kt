/*
 * Converts Purchases to and from a JSON object with three required integers. fromJson gathers
 * completed, required and progress into nullable locals as names arrive in any order, skipping
 * unknown names, then checks them after endObject; toJson always writes all three in a fixed order
 * with one shared Int adapter.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PurchasesJsonAdapter(moshi: Moshi) : JsonAdapter<Purchases>() {
    private val options = JsonReader.Options.of("completed", "required", "progress")

    /**
     * One Int adapter serves all three fields, though it is requested under the completed name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "completed")

    override fun toString() = "GeneratedJsonAdapter(Purchases)"

    override fun fromJson(reader: JsonReader): Purchases {
        var completed: Int? = null
        var required: Int? = null
        var progress: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indices follow the name order in options, so changing that list means
            // renumbering these branches.
            when (reader.selectName(options)) {
                0 ->
                    completed = intAdapter.fromJson(reader) ?: throw unexpectedNull("completed", "completed", reader)
                1 ->
                    required = intAdapter.fromJson(reader) ?: throw unexpectedNull("required", "required", reader)
                2 ->
                    progress = intAdapter.fromJson(reader) ?: throw unexpectedNull("progress", "progress", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run completed, required, progress, so {"completed": 3, "required": 5} fails
        // naming progress; an explicit null fails earlier, while reading.
        return Purchases(
            completed = completed ?: throw missingProperty("completed", "completed", reader),
            required = required ?: throw missingProperty("required", "required", reader),
            progress = progress ?: throw missingProperty("progress", "progress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Purchases?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completed")
        intAdapter.toJson(writer, value_.completed)
        writer.name("required")
        intAdapter.toJson(writer, value_.required)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }
}
