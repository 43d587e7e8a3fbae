/*
 * Reads and writes AssignedCollectibleAdded as a one-key JSON object, passing the "data" value to
 * an AssignedCollectible adapter obtained from Moshi. fromJson skips any other key and checks that
 * the value is present only after the object closes.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AssignedCollectibleAddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssignedCollectibleAdded>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val assignedCollectibleAdapter: JsonAdapter<AssignedCollectible> =
      moshi.adapter(AssignedCollectible::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AssignedCollectibleAdded {
    var data_: AssignedCollectible? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "data", the only option. A null value throws unexpectedNull, and a repeated
        // key keeps the last value.
        0 -> data_ = assignedCollectibleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {}, or an object with only unknown keys, arrives here with data_ still null
    // and throws missingProperty.
    return AssignedCollectibleAdded(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AssignedCollectibleAdded?) {
    // Null is rejected rather than written, so nullable output needs this adapter wrapped with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    assignedCollectibleAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AssignedCollectibleAdded)"
}
