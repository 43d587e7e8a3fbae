/*
 * Serializes RewardValue.Currency as a one-key JSON object {"amount": n} and parses it back, with
 * Moshi's Int adapter handling the number. Parsing ignores unknown keys, and a missing or null
 * amount ends in an exception.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RewardValue_CurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardValue.Currency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  /**
   * Requests the adapter for primitive int, with no qualifier annotations.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RewardValue.Currency").append(')')
    }

  override fun fromJson(reader: JsonReader): RewardValue.Currency {
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("amount", "amount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue drop the unmatched key and its whole value, including any
          // nested object or array, so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardValue.Currency(
        amount = amount ?: throw missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardValue.Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
