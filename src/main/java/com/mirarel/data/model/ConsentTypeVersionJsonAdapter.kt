/*
 * Reads and writes ConsentTypeVersion as a JSON object with the keys consent_type_version_id,
 * version_number and live_at. fromJson scans the object's keys in any order, fills whichever of
 * the three are present and ignores the rest. toJson writes all three keys back in that order.
 * Because each property is nullable, a missing or null key leaves null instead of raising an
 * error.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsentTypeVersionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsentTypeVersion>() {
    /**
     * Positions 0 to 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consent_type_version_id",
        "version_number",
        "live_at",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "versionId")

    /**
     * The boxed Int type lets a JSON null come through as a Kotlin null for versionNumber.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "versionNumber")

    override fun toString(): String = "GeneratedJsonAdapter(ConsentTypeVersion)"

    override fun fromJson(reader: JsonReader): ConsentTypeVersion {
        reader.beginObject()
        var versionId: String? = null
        var versionNumber: Int? = null
        var liveAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> versionId = nullableStringAdapter.fromJson(reader)
                1 -> versionNumber = nullableIntAdapter.fromJson(reader)
                2 -> liveAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"version_number": 2} yields versionId and liveAt as null and versionNumber
        // as 2.
        return ConsentTypeVersion(
            versionId = versionId,
            versionNumber = versionNumber,
            liveAt = liveAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentTypeVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent_type_version_id")
        nullableStringAdapter.toJson(writer, value_.versionId)
        writer.name("version_number")
        nullableIntAdapter.toJson(writer, value_.versionNumber)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.endObject()
    }
}
