/*
 * Reads and writes MonthlyBoostResponse as an object whose single "data" key holds a list of
 * boosts. Each boost in the list is handled by the Moshi adapter for MonthlyBoost. Other keys are
 * skipped on read, and only "data" is written.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MonthlyBoostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MonthlyBoostResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfMonthlyBoostAdapter: JsonAdapter<List<MonthlyBoost>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MonthlyBoost::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(MonthlyBoostResponse)"

  override fun fromJson(reader: JsonReader): MonthlyBoostResponse {
    var data_: List<MonthlyBoost>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null list fails with unexpectedNull, while an empty array gives an empty list.
        0 -> data_ = listOfMonthlyBoostAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "data" fails here with missingProperty once reading has finished.
    return MonthlyBoostResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MonthlyBoostResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfMonthlyBoostAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
