/*
 * Converts between a CollectibleResponse and a JSON object whose only recognised member is "data".
 * Reading walks the object's members and hands the "data" value to a nested CollectibleData
 * adapter taken from Moshi. Every other member is skipped, and the read fails unless "data"
 * appeared with a non-null value. Writing emits just that one member.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectibleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectibleResponse>() {

  /**
   * Index 0 here is "data". selectName returns that index on a match and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val collectibleDataAdapter: JsonAdapter<CollectibleData> =
      moshi.adapter(CollectibleData::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(CollectibleResponse)"

  override fun fromJson(reader: JsonReader): CollectibleResponse {
    var data: CollectibleData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If "data" appears twice, the later value overwrites the earlier one, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> data = collectibleDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without ever seeing "data" throws, so an empty object {} is rejected.
    return CollectibleResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value: CollectibleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    collectibleDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
