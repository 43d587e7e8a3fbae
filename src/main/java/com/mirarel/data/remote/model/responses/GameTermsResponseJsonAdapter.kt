/*
 * Converts GameTermsResponse to and from a JSON object with a single "data" member holding Terms.
 * Reading hands that value to Moshi's Terms adapter, skips other members, and throws if "data" is
 * null or never appears. Writing outputs only "data" through the same Terms adapter.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameTermsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GameTermsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val termsAdapter: JsonAdapter<Terms> = moshi.adapter(Terms::class.java, emptySet(),
      "data")

  override fun toString(): String = "GeneratedJsonAdapter(GameTermsResponse)"

  override fun fromJson(reader: JsonReader): GameTermsResponse {
    var data_: Terms? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "data" throws immediately, while an absent one is caught after the loop.
        0 -> data_ = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} gets through the loop by skipping "other", then throws here because
    // data_ is still null.
    return GameTermsResponse(data_ ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value: GameTermsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    termsAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
