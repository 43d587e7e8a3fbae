/*
 * Turns RewardValue.Percentage into a JSON object with a single integer amount and reads it back,
 * relying on Moshi's Int adapter for the number. Reading collects amount in a nullable local and
 * checks it only after the object is closed.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RewardValue_PercentageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardValue.Percentage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RewardValue.Percentage").append(')')
    }

  override fun fromJson(reader: JsonReader): RewardValue.Percentage {
    // This stays null until an amount key is read, so a null after the loop means the key never
    // appeared.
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardValue.Percentage(
        amount = amount ?: throw missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardValue.Percentage?) {
    // For example, toJson of Percentage(15) writes {"amount":15}; passing null throws before
    // anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
