/*
 * Converts BulletPoint to and from a JSON object with one optional content string, using Moshi.
 * fromJson ignores any other key. toJson throws when handed a null BulletPoint instead of writing
 * a JSON null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class BulletPointJsonAdapter(moshi: Moshi) : JsonAdapter<BulletPoint?>() {
  private val options: Options = Options.of("content")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  override fun toString(): String = "GeneratedJsonAdapter(BulletPoint)"

  override fun fromJson(reader: JsonReader): BulletPoint {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated content key keeps the last value read, and with no content key the field
        // stays null.
        0 -> content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BulletPoint(
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: BulletPoint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
