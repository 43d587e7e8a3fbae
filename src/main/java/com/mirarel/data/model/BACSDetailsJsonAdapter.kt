/*
 * Reads and writes BACSDetails JSON under the keys holder_name, account_number, password and
 * sort_code. Every field is a nullable String, so fromJson fills locals as it walks the object and
 * skips unknown names. It then builds the model directly with no missing-property checks. toJson
 * writes all four keys back in the same order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST", "RedundantVisibilityModifier")
class BACSDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BACSDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("holder_name", "account_number", "password", "sort_code")

    /**
     * A single nullable String adapter is shared by all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun toString(): String = "GeneratedJsonAdapter(BACSDetails)"

    override fun fromJson(reader: JsonReader): BACSDetails {
        var name: String? = null
        var account: String? = null
        var password: String? = null
        // An absent key and an explicit JSON null both leave a field null, and a repeated key
        // keeps its last value.
        var _sortCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> account = nullableStringAdapter.fromJson(reader)
                2 -> password = nullableStringAdapter.fromJson(reader)
                3 -> _sortCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BACSDetails(
            name = name,
            account = account,
            password = password,
            _sortCode = _sortCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BACSDetails?,
    ) {
        // A null model must go through nullSafe(), which handles null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("holder_name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("account_number")
        nullableStringAdapter.toJson(writer, value_.account)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("sort_code")
        // Writes the raw _sortCode, so hyphens survive a round trip; the hyphen-free sortCode is
        // never serialized.
        nullableStringAdapter.toJson(writer, value_._sortCode)
        writer.endObject()
    }
}
