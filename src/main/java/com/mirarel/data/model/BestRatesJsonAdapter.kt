/*
 * Maps BestRates to and from a JSON object whose keys use snake case, such as rate_txt for
 * rateText and is_increased for isIncreased. fromJson collects all four values as nullable locals,
 * skips unknown keys and builds the object at the end. toJson writes the same four keys back in
 * the order of options. No field is required, so {} reads as a BestRates with every field null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class BestRatesJsonAdapter(moshi: Moshi) : JsonAdapter<BestRates?>() {
  /**
   * Indices 0 to 3 here drive the when branches in fromJson, so the list and the branches must be
   * reordered together.
   */
  private val options: Options = Options.of(
      "rate_txt", "rate", "is_increased", "is_exclusive")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rateText")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isIncreased")

  override fun toString(): String = "GeneratedJsonAdapter(BestRates)"

  override fun fromJson(reader: JsonReader): BestRates {
    var rateText: String? = null
    var rate: String? = null
    var isIncreased: Boolean? = null
    var isExclusive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rateText = nullableStringAdapter.fromJson(reader)
        1 -> rate = nullableStringAdapter.fromJson(reader)
        2 -> isIncreased = nullableBooleanAdapter.fromJson(reader)
        3 -> isExclusive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BestRates(
        rateText = rateText,
        rate = rate,
        isIncreased = isIncreased,
        isExclusive = isExclusive
    )
  }

  override fun toJson(writer: JsonWriter, value_: BestRates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rate_txt")
    nullableStringAdapter.toJson(writer, value_.rateText)
    writer.name("rate")
    nullableStringAdapter.toJson(writer, value_.rate)
    writer.name("is_increased")
    nullableBooleanAdapter.toJson(writer, value_.isIncreased)
    writer.name("is_exclusive")
    nullableBooleanAdapter.toJson(writer, value_.isExclusive)
    writer.endObject()
  }
}
