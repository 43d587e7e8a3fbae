/*
 * Reads and writes a GameResponse as a JSON object, handling only the data key and passing its
 * value to Moshi's GameData adapter. Every other incoming key, including any used by
 * ApiErrorsBase, is skipped. Members inherited from ApiErrorsBase are therefore never read or
 * written here.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GameResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameResponse>() {
  private val options: Options = Options.of("data")

  private val gameDataAdapter: JsonAdapter<GameData> = moshi.adapter(GameData::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(GameResponse)"

  override fun fromJson(reader: JsonReader): GameResponse {
    var data: GameData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors from this branch and from missingProperty name the property data_ and the JSON
        // key data.
        0 -> data = gameDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameResponse(
        data = data ?: throw missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writes only the data key, so inherited state from ApiErrorsBase does not appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: GameResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    gameDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
