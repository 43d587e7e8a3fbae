/*
 * Reads and writes BestRate as a JSON object with optional title and rate strings through Moshi.
 * Both fields share one nullable string adapter, so a missing key or a JSON null leaves that field
 * null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class BestRateJsonAdapter(moshi: Moshi) : JsonAdapter<BestRate?>() {
  private val options: Options = Options.of("title", "rate")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(BestRate)"

  override fun fromJson(reader: JsonReader): BestRate {
    var title: String? = null
    var rate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unrecognised keys give -1 and are skipped together with their values, so extra fields in
      // the payload are ignored.
      when (reader.selectName(options)) {
        // If a key appears twice, the last value read wins.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> rate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BestRate(
        title = title,
        rate = rate
    )
  }

  override fun toJson(writer: JsonWriter, value_: BestRate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in title, then rate order, regardless of input order.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("rate")
    nullableStringAdapter.toJson(writer, value_.rate)
    writer.endObject()
  }
}
