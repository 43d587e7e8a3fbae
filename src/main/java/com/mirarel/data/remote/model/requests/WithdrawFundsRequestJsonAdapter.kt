/*
 * Reads and writes a WithdrawFundsRequest as a JSON object whose only key is "amount". fromJson
 * skips any other key, so {"amount":10.5,"x":1} gives amount 10.5. The amount is required: an
 * explicit null and a missing key both throw, through different Util errors. toJson writes exactly
 * one key and refuses a null request.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WithdrawFundsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawFundsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(WithdrawFundsRequest)"

  override fun fromJson(reader: JsonReader): WithdrawFundsRequest {
    var amount: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // doubleAdapter returns null only for a JSON null, and that case throws here before the
        // loop reaches the end of the object.
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
      }
    }
    reader.endObject()
    return WithdrawFundsRequest(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader))
  }

  override fun toJson(writer: JsonWriter, request: WithdrawFundsRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, request.amount)

    writer.endObject()
  }
}
