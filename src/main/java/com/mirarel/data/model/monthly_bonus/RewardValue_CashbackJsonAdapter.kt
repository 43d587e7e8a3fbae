/*
 * Converts RewardValue.Cashback to and from a JSON object with one integer amount key, using
 * Moshi's Int adapter for the value. Reading accepts extra keys and repeated keys, where a later
 * amount overwrites an earlier one; writing emits only amount.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RewardValue_CashbackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardValue.Cashback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RewardValue.Cashback").append(')')
    }

  override fun fromJson(reader: JsonReader): RewardValue.Cashback {
    var amount: Int? = null
    reader.beginObject()
    // Example: {"amount": 5, "extra": 1} yields Cashback(5); extra falls into the -1 branch and is
    // skipped.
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
    return RewardValue.Cashback(
        amount = amount ?: throw missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardValue.Cashback?) {
    // A null argument is rejected with an exception instead of being written as null; Moshi's
    // nullSafe() wrapper deals with null before it reaches this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
