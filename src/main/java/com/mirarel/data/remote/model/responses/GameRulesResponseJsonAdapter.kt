/*
 * Converts GameRulesResponse to and from a JSON object with a single "data" member holding Rules.
 * Reading hands that value to Moshi's Rules adapter, skips other members, and throws if "data" is
 * null or never appears. Writing outputs only "data" through the same Rules adapter.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameRulesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GameRulesResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val rulesAdapter: JsonAdapter<Rules> = moshi.adapter(Rules::class.java, emptySet(),
      "data")

  override fun toString(): String = "GeneratedJsonAdapter(GameRulesResponse)"

  override fun fromJson(reader: JsonReader): GameRulesResponse {
    var data_: Rules? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "data" throws immediately, while an absent one is caught after the loop.
        0 -> data_ = rulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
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
    return GameRulesResponse(data_ ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value: GameRulesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    rulesAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
