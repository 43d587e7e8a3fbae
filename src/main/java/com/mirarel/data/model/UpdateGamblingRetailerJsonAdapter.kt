/*
 * Reads and writes UpdateGamblingRetailer as a one-key JSON object under hide_gambling. fromJson
 * loops over the object's names, stores the value for the known key and discards anything else.
 * After endObject it fails if the key never appeared. toJson rejects a null value rather than
 * writing JSON null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGamblingRetailerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateGamblingRetailer>() {
  private val options: Options = Options.of(
    "hide_gambling"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideGamblingRetailer")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateGamblingRetailer)"

  override fun fromJson(reader: JsonReader): UpdateGamblingRetailer {
    var hideGamblingRetailer: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once instead of counting as missing, so {"hide_gambling":
        // null} fails with a different error from {}.
        0 -> hideGamblingRetailer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideGamblingRetailer",
            "hide_gambling", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateGamblingRetailer(
        hideGamblingRetailer = hideGamblingRetailer ?: throw Util.missingProperty("hideGamblingRetailer",
            "hide_gambling", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateGamblingRetailer?) {
    // Callers that need null support must wrap this adapter with nullSafe(), which handles null
    // before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hide_gambling")
    booleanAdapter.toJson(writer, value.hideGamblingRetailer)
    writer.endObject()
  }
}
