/*
 * Converts CanParticipateResponse to and from a JSON object whose only known key, data, holds a
 * JsonCanParticipate decoded by an adapter obtained from the Moshi instance. The property has no
 * default, so there is no bit mask or reflective constructor. fromJson requires the key and builds
 * the response directly.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.dtos.incentives.JsonCanParticipate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CanParticipateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CanParticipateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val jsonCanParticipateAdapter: JsonAdapter<JsonCanParticipate> =
      moshi.adapter<JsonCanParticipate>(JsonCanParticipate::class.java, emptySet(),
      "jsonCanParticipate")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CanParticipateResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CanParticipateResponse {
    var jsonCanParticipate: JsonCanParticipate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null under data fails here; a repeated data key simply overwrites the
          // earlier value.
          jsonCanParticipate = jsonCanParticipateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("jsonCanParticipate", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A variable still null at this point means data never appeared, which raises a
    // missing-property error instead of an unexpected-null one.
    return CanParticipateResponse(
        jsonCanParticipate = jsonCanParticipate ?: throw
            Util.missingProperty("jsonCanParticipate", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CanParticipateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    jsonCanParticipateAdapter.toJson(writer, value_.jsonCanParticipate)
    writer.endObject()
  }
}
