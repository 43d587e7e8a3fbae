/*
 * Reads an object with one string key, "url", into MerchantVisitResponse and writes it back in the
 * same shape. The value goes through Moshi's String adapter. Other keys are skipped, and a missing
 * or null url makes fromJson throw.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class MerchantVisitResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantVisitResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MerchantVisitResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): MerchantVisitResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"url": null} fails here with a message that names both the property url and its JSON
          // key.
          url = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantVisitResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MerchantVisitResponse?) {
    // A null value is refused rather than written as JSON null. Calling nullSafe() on this adapter
    // handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
