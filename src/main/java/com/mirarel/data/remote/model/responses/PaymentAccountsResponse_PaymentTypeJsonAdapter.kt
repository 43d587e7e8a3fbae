/*
 * Converts a payment type between JSON and PaymentAccountsResponse.PaymentType with Moshi.
 * fromJson matches each key against a fixed option list and decodes name and minimum with adapters
 * taken once from Moshi at construction. It builds the object only after the JSON object closes,
 * and toJson writes the same two keys back in a fixed order.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentAccountsResponse_PaymentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentAccountsResponse.PaymentType>() {
    override fun toString() = "GeneratedJsonAdapter(${"PaymentAccountsResponse.PaymentType"})"
    /**
     * Key order matters: selectName returns 0 for name and 1 for minimum, matching the branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name","minimum")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(`String`::class.java, `setOf`<Nothing>() ,"name")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(`Double`::class.javaPrimitiveType!!, `setOf`<Nothing>() ,"minimum")

    override fun fromJson(reader: JsonReader): PaymentAccountsResponse.PaymentType? {
        var name_: String? = null
        var minimum_: Double? = null
        run {
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // A repeated key overwrites the earlier value, and a JSON null throws rather than
            // leaving the field empty.
            0 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",reader)

            1 -> minimum_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimum", "minimum",reader)

            
            -1 ->
            // Unknown name, skip it.
            run {
            reader.skipName()
            reader.skipValue()}
            }
            }
        reader.endObject()
            }


        // A key that never appeared leaves its local null, so missingProperty throws after the
        // object is closed; for example, {"name":"card"} fails on minimum.
        var result: PaymentAccountsResponse.PaymentType
    result = PaymentAccountsResponse.PaymentType(
        name_ ?: throw Util.missingProperty("name","name",reader),minimum_ ?: throw Util.missingProperty("minimum","minimum",reader)
    )

            return result}

    override fun toJson(writer: JsonWriter, instance: PaymentAccountsResponse.PaymentType?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, instance.name)
        writer.name("minimum")
        doubleAdapter.toJson(writer, instance.minimum)
        writer.endObject()
    }}
