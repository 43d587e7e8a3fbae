/*
 * Converts between a JSON object and Rules using Moshi's streaming reader and writer. The one
 * "rules" string is handed to a String adapter taken from the Moshi instance. fromJson walks the
 * object's names, keeps the last "rules" value it sees and skips any other key, then throws if
 * none was read. toJson writes the value back as an object with that single key.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RulesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rules>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rules")

  override fun fromJson(reader: JsonReader): Rules {
    var rules: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against options, so 0 means "rules" and -1 means any other name.
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws here at once, while an absent key is only caught after the loop.
            rules = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("rules", "rules", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Rules(
        rules = rules ?: throw Util.missingProperty("rules", "rules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Rules?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rules")
    stringAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Rules)"
}
