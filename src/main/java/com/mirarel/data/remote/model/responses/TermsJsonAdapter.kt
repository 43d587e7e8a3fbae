/*
 * Maps a JSON object holding one "terms" string to and from Terms through Moshi's reader and
 * writer. The string itself is read and written by a String adapter from the Moshi instance. On
 * reading, other keys are skipped, and a repeated "terms" key leaves the last value. A null or
 * missing value throws instead of producing Terms.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Terms>() {
  private val options: JsonReader.Options = JsonReader.Options.of("terms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "terms")

  override fun fromJson(reader: JsonReader): Terms {
    var terms: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          terms = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("terms", "terms", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays under the unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Terms(
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Terms?) {
    // A null Terms cannot be written directly; the message points to nullSafe for that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms")
    stringAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Terms)"
}
