/*
 * Converts Options to and from a JSON object keyed by show_raf. fromJson collects the value in a
 * local nullable Boolean while skipping unknown names, and builds Options only after endObject;
 * toJson writes the key back through the same Boolean adapter.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OptionsJsonAdapter(moshi: Moshi) : JsonAdapter<Options>() {
    private val options = JsonReader.Options.of("show_raf")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showRaf")

    override fun toString() = "GeneratedJsonAdapter(Options)"

    override fun fromJson(reader: JsonReader): Options {
        var showRaf: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for show_raf and -1 for any other name; a repeated show_raf
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    showRaf = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("showRaf", "show_raf", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent show_raf throws a missing-property error instead of defaulting to false.
        return Options(
            showRaf = showRaf ?: throw missingProperty("showRaf", "show_raf", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Options?) {
        if (value_ == null) {
            // A null value is refused; wrapping the adapter with nullSafe() lets callers write
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_raf")
        booleanAdapter.toJson(writer, value_.showRaf)
        writer.endObject()
    }
}
