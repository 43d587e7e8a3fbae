/*
 * Reads and writes RewardValue.Boost as a JSON object holding one integer under boost_id, and uses
 * Moshi's Int adapter for the number itself. fromJson scans every key once, keeps the last
 * boost_id it sees and skips all others; toJson writes that single key back.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RewardValue_BoostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardValue.Boost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("boost_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "boostId")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RewardValue.Boost").append(')')
    }

  override fun fromJson(reader: JsonReader): RewardValue.Boost {
    var boostId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, which here can only be 0, or -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> {
          boostId = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("boostId", "boost_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null has already thrown above; an absent key throws here, so a Boost is never built
    // without an id.
    return RewardValue.Boost(
        boostId = boostId ?: throw missingProperty("boostId", "boost_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardValue.Boost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("boost_id")
    intAdapter.toJson(writer, value_.boostId)
    writer.endObject()
  }
}
