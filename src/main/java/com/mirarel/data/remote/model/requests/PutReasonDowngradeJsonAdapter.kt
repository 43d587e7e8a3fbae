/*
 * Serializes PutReasonDowngrade as a JSON object with the single key action_reason, bound to the
 * property actionReason. Parsing walks all keys, discards any not listed in options, and builds
 * the object only after endObject. A missing or null reason therefore fails with a Moshi data
 * exception.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PutReasonDowngradeJsonAdapter(moshi: Moshi) : JsonAdapter<PutReasonDowngrade>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action_reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionReason")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PutReasonDowngrade").append(')') }

  override fun fromJson(reader: JsonReader): PutReasonDowngrade {
    var actionReason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a string is accepted here. A null value stops parsing at once instead of waiting
        // for the end of the object.
        0 -> actionReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionReason",
            "action_reason", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PutReasonDowngrade(
        actionReason = actionReason ?: throw Util.missingProperty("actionReason", "action_reason",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PutReasonDowngrade?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_reason")
    stringAdapter.toJson(writer, value_.actionReason)
    writer.endObject()
  }
}
