/*
 * Converts Properties to and from a JSON object with one optional number, cashback_amount. Unlike
 * the other adapters here, fromJson makes no null or presence checks, so it accepts an empty
 * object; unknown names are skipped.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
    private val options = JsonReader.Options.of("cashback_amount")

    /**
     * javaObjectType requests the boxed Double, so this adapter can yield null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "cashback_amount")

    override fun toString() = "GeneratedJsonAdapter(Properties)"

    override fun fromJson(reader: JsonReader): Properties {
        var cashbackAmount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    cashbackAmount = nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"cashback_amount": null} produce a Properties with a null amount.
        return Properties(
            cashback_amount = cashbackAmount
        )
    }

    override fun toJson(writer: JsonWriter, value_: Properties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cashback_amount")
        nullableDoubleAdapter.toJson(writer, value_.cashback_amount)
        writer.endObject()
    }
}
