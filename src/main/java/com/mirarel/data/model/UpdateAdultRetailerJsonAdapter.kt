/*
 * Converts UpdateAdultRetailer to and from a JSON object whose one key is hide_adult. fromJson
 * reads keys in any order, skips unknown ones, and requires hide_adult to be present and non-null.
 * toJson writes the key every time. Both directions hand the boolean itself to the Moshi-supplied
 * booleanAdapter.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAdultRetailerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAdultRetailer>() {
  /**
   * selectName returns index 0 for hide_adult and -1 for any other key.
   */
  private val options: Options = Options.of(
    "hide_adult"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideAdultRetailer")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateAdultRetailer)"

  override fun fromJson(reader: JsonReader): UpdateAdultRetailer {
    // This stays null until the key is seen, so the check after endObject can tell that the key
    // was missing. If the key appears twice, the last value wins.
    var hideAdultRetailer: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hideAdultRetailer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideAdultRetailer",
            "hide_adult", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateAdultRetailer(
        hideAdultRetailer = hideAdultRetailer ?: throw Util.missingProperty("hideAdultRetailer",
            "hide_adult", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAdultRetailer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hide_adult")
    booleanAdapter.toJson(writer, value.hideAdultRetailer)
    writer.endObject()
  }
}
