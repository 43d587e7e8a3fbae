/*
 * Maps UserPaymentRequest to and from a JSON object with the keys id and amount. Parsing collects
 * both keys in any order and ignores unknown ones. It throws when either key is null or missing.
 * Writing emits id, then amount.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPaymentRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * amount goes through Moshi's Double adapter, so a JSON number such as 12.5 or 12 is read as a
   * Double.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "amount")

  override fun toString(): String {
      return buildString(41) {
          append("GeneratedJsonAdapter(").append("UserPaymentRequest").append(')') }
  }

  override fun fromJson(reader: JsonReader): UserPaymentRequest {
    var id: Int? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes follow the options order: 0 is id and 1 is amount.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPaymentRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  /**
   * Keys are always written in the order id, amount, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, userPaymentRequest: UserPaymentRequest?) {
    if (userPaymentRequest == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, userPaymentRequest.id)

    writer.name("amount")
    doubleAdapter.toJson(writer, userPaymentRequest.amount)

    writer.endObject()
  }
}
