/*
 * Reads and writes OkResponse as an object with a single boolean "ok" key, using Moshi's primitive
 * boolean adapter for the value. Unknown keys are skipped on read. The key must appear with a
 * non-null value.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOk")

  public override fun toString(): String = "GeneratedJsonAdapter(OkResponse)"

  public override fun fromJson(reader: JsonReader): OkResponse {
    var isOk: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "ok" fails here. A key that is absent fails later, when the
        // object is built.
        0 -> isOk = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isOk", "ok", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OkResponse(
        isOk = isOk ?: throw Util.missingProperty("isOk", "ok", reader)
    )
  }

  /**
   * Writing always emits "ok". A null OkResponse is rejected, so callers that need null output
   * wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: OkResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value.isOk)
    writer.endObject()
  }
}
