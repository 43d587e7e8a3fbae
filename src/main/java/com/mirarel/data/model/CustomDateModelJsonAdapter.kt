/*
 * Converts CustomDateModel to and from a JSON object whose three keys, date, timezone_type and
 * timezone, are all required and non-null. fromJson first collects each recognised key into a
 * nullable local and rejects an explicit null as soon as it is read. After the loop it builds the
 * model, throwing if any key never appeared. toJson writes the three keys back in a fixed order
 * and refuses a null model.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CustomDateModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomDateModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "timezone_type",
        "timezone",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * A primitive int adapter, so timezone_type must hold a number and cannot be null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "timezoneType")

    override fun toString(): String = "GeneratedJsonAdapter(CustomDateModel)"

    override fun fromJson(reader: JsonReader): CustomDateModel {
        reader.beginObject()
        var date: String? = null
        var timezoneType: Int? = null
        var timezone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull names both the Kotlin property and the JSON key, so the error
                // points at the offending field.
                0 -> date = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "date",
                        "date",
                        reader
                    )
                1 -> timezoneType = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "timezoneType",
                        "timezone_type",
                        reader
                    )
                2 -> timezone = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "timezone",
                        "timezone",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here: {"date": "x", "timezone": "y"} passes the loop but fails
        // with missingProperty for timezoneType.
        return CustomDateModel(
            date = date ?: throw missingProperty("date", "date", reader),
            timezoneType = timezoneType ?: throw missingProperty(
                "timezoneType", "timezone_type", reader),
            timezone = timezone ?: throw missingProperty(
                "timezone", "timezone", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomDateModel?) {
        // Writing a null model is refused; a null-safe wrapper must be used to emit JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("timezone_type")
        intAdapter.toJson(writer, value_.timezoneType)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }
}
