/*
 * Converts SummaryPurchases to and from a JSON object with three integer keys. fromJson reads each
 * known key into a nullable local, skips any other key, and builds the object only after the whole
 * object has been consumed. If any key is absent, or is present with a JSON null, it throws.
 * toJson writes the three keys in a fixed order and rejects a null value.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryPurchasesJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryPurchases>() {
    /**
     * The position of each name here is the index that selectName returns, which the when branches
     * below rely on.
     */
    private val options = JsonReader.Options.of("pending", "required", "progress")
    /**
     * A single Int adapter is shared by all three fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pending")
    override fun toString(): String = "GeneratedJsonAdapter(SummaryPurchases)"
    override fun fromJson(reader: JsonReader): SummaryPurchases {
        var pending: Int? = null
        var required: Int? = null
        var progress: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at this point, rather than being stored and
                // then reported as missing.
                0 -> pending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pending",
                        "pending", reader)
                1 -> required = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                        "required", reader)
                2 -> progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                        "progress", reader)
                -1 -> {
                    // Both the name and its value are skipped, so the next hasNext call lands on
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject. For example, {"pending":1,"required":3} throws
        // a missing-property error naming progress.
        return SummaryPurchases(pending = pending ?: throw Util.missingProperty("pending", "pending",
                reader), required = required ?: throw Util.missingProperty("required", "required",
                reader), progress = progress ?: throw Util.missingProperty("progress", "progress",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: SummaryPurchases?) {
        // Callers must wrap the adapter with nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pending")
        intAdapter.toJson(writer, value_.pending)
        writer.name("required")
        intAdapter.toJson(writer, value_.required)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }
}
