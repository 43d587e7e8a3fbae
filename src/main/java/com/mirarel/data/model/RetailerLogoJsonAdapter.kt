/*
 * Converts RetailerLogo to and from a one-key JSON object {"url": ...} through Moshi. fromJson
 * skips any other keys and throws unless url is present and non-null. toJson rejects a null value
 * outright, so nullable logos need the adapter wrapped with nullSafe(). RetailerJsonAdapter uses
 * this adapter for each element of a retailer's logo list.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RetailerLogoJsonAdapter(moshi: Moshi) : JsonAdapter<RetailerLogo>() {
  private val options: Options = Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(RetailerLogo)"

  override fun fromJson(reader: JsonReader): RetailerLogo {
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, with {"url":"a","size":2}, url is read and size is skipped.
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw unexpectedNull("url", "url", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // url was never seen here, so this throws instead of building a logo.
    return RetailerLogo(
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RetailerLogo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
