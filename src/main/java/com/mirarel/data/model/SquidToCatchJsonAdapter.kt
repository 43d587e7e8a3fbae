/*
 * Reads and writes SquidToCatch as a JSON object whose keys are id, name and caught_image_url, the
 * last mapped to the image property. All three fields are required. fromJson gathers them in
 * nullable locals and skips any other keys. Only after endObject does it check that each was seen,
 * so the error for a missing key names both the property and the JSON key.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SquidToCatchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SquidToCatch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "caught_image_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "collectibleId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(SquidToCatch)"

  override fun fromJson(reader: JsonReader): SquidToCatch {
    var collectibleId: Int? = null
    var name: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0, 1 or 2 by the key's position in options, or -1 for any other key,
      // whose name and value are then both skipped to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> {
          collectibleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectibleId",
          "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
          reader)
        }
        2 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
          "caught_image_url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SquidToCatch(
        collectibleId = collectibleId ?: throw Util.missingProperty("collectibleId", "id",
        reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image ?: throw Util.missingProperty("image", "caught_image_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SquidToCatch?) {
    // Writing a null SquidToCatch throws instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.collectibleId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("caught_image_url")
    stringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
