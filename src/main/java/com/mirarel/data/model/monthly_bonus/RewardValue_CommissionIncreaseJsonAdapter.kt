/*
 * Maps RewardValue.CommissionIncrease to a JSON object containing only an integer amount, and back
 * again. The one-entry options table drives key matching in fromJson, and the Int adapter parses
 * and emits the number. Both directions require a non-null value and throw rather than fall back
 * to a default.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RewardValue_CommissionIncreaseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardValue.CommissionIncrease>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

  /**
   * The argument is only the builder's starting capacity; the text still grows to fit the full
   * name.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RewardValue.CommissionIncrease").append(')')
    }

  override fun fromJson(reader: JsonReader): RewardValue.CommissionIncrease {
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The value is read through the Int adapter; a literal null fails at once instead of
          // leaving amount unset.
          amount = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("amount", "amount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardValue.CommissionIncrease(
        amount = amount ?: throw missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardValue.CommissionIncrease?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
