/*
 * Converts a ClaimSubmitRate to and from a JSON object keyed "amount" and "user_commission". It
 * reads the keys in any order and writes them in that fixed order. Both values go through one
 * boxed Double adapter, so a missing key or a JSON null just leaves the property null.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimSubmitRateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClaimSubmitRate>() {
  /**
   * The indices here are what selectName returns: 0 is amount and 1 is user_commission, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("amount",
      "user_commission")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader): ClaimSubmitRate {
    var amount: Double? = null
    var userCommission: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> userCommission = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClaimSubmitRate(
        amount = amount,
        userCommission = userCommission
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimSubmitRate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("user_commission")
    nullableDoubleAdapter.toJson(writer, value_.userCommission)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClaimSubmitRate)"
}
