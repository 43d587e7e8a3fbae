/*
 * Converts Participation objects to and from JSON objects with four fields. One string adapter
 * serves id, created and status, and promotion is handed to the Promotion adapter. Reading fills
 * nullable locals in any key order and builds the object only once the JSON object closes, failing
 * if any field is absent. Writing emits all four fields in a fixed order.
 */
package com.mirarel.data.model.incentives

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ParticipationJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Participation>() {
  /**
   * Positions 0-3 in this list are the indices that selectName returns, so reordering names means
   * reordering the when branches.
   */
  private val options: Options = Options.of("id", "created", "status", "promotion")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  private val promotionAdapter: JsonAdapter<Promotion> = moshi.adapter(Promotion::class.java,
      emptySet(), "promotion")

  override fun fromJson(reader: JsonReader): Participation {
    var id: String? = null
    var _created: String? = null
    var status: String? = null
    var promotion: Promotion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any field throws at once, while a key that never appears is
      // caught only after the loop.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          _created = stringAdapter.fromJson(reader) ?: throw unexpectedNull("_created", "created",
              reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
        }
        3 -> {
          promotion = promotionAdapter.fromJson(reader) ?: throw unexpectedNull("promotion",
              "promotion", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are consumed so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A duplicate key leaves the last value read, since each branch overwrites its local.
    return Participation(
        id = id ?: throw missingProperty("id", "id", reader),
        _created = _created ?: throw missingProperty("_created", "created", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        promotion = promotion ?: throw missingProperty("promotion", "promotion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Participation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("created")
    stringAdapter.toJson(writer, value_._created)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("promotion")
    promotionAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Participation)"
}
