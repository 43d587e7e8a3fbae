/*
 * Reads and writes ClaimFormRate as a JSON object with snake_case names. fromJson walks the object
 * once. It matches each name by its position in options and passes the value to a per-type adapter
 * taken from Moshi at construction. Values gather in locals, and the object is built only after
 * endObject, so required fields are checked once every name has been seen. toJson writes the five
 * names in a fixed order.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ClaimFormRate]; unknown names are skipped.
 */
internal class ClaimFormRateJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimFormRate>() {

    /**
     * Positions here are the indexes selectName returns and must match the when branches in
     * fromJson; an unlisted name gives -1.
     */
    private val options = JsonReader.Options.of(
        "formatted_user_amount",
        "id",
        "rate_amount",
        "rate_name",
        "rate_sign"
    )

    /**
     * Shared by formatted_user_amount and rate_sign, which may both be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "formattedUserAmount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "rateAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rateName")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimFormRate)"

    override fun fromJson(reader: JsonReader): ClaimFormRate {
        // A local still null after the loop means its name never appeared; a repeated name
        // overwrites the earlier value.
        var formatted_user_amount: String? = null
        var mItem: Long? = null
        var mRate: Double? = null
        var mName: String? = null
        var mSign: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    formatted_user_amount = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null id fails here with unexpectedNull, whereas an absent id
                    // fails later with missingProperty.
                    mItem = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    mRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rateAmount",
                        "rate_amount",
                        reader
                    )
                }
                3 -> {
                    mName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rateName",
                        "rate_name",
                        reader
                    )
                }
                4 -> {
                    mSign = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"id":7,"rate_amount":1.5,"rate_name":"A","x":0} gives id 7, rateAmount 1.5,
        // rateName A and null formattedUserAmount and rateSign, with x skipped.
        return ClaimFormRate(
            formattedUserAmount = formatted_user_amount,
            id = mItem ?: throw Util.missingProperty("id", "id", reader),
            rateAmount = mRate ?: throw Util.missingProperty(
                "rateAmount",
                "rate_amount",
                reader
            ),
            rateName = mName ?: throw Util.missingProperty("rateName", "rate_name", reader),
            rateSign = mSign
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimFormRate?) {
        // Null cannot be written here; callers wrap the adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formatted_user_amount")
        nullableStringAdapter.toJson(writer, value.formattedUserAmount)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("rate_amount")
        doubleAdapter.toJson(writer, value.rateAmount)
        writer.name("rate_name")
        stringAdapter.toJson(writer, value.rateName)
        writer.name("rate_sign")
        nullableStringAdapter.toJson(writer, value.rateSign)
        writer.endObject()
    }
}
