/*
 * Converts CategoriesGetRequest to and from a JSON object with Moshi, sharing one String adapter
 * for the sortBY and include keys. Both keys must be present and non-null when reading, and toJson
 * writes them in that order.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoriesGetRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesGetRequest>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(CategoriesGetRequest)"

  /**
   * The key order here fixes the indices selectName returns: 0 for sortBY, 1 for include.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sortBY", "include")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "sortBY")

  public override fun fromJson(reader: JsonReader): CategoriesGetRequest {
    var sortBY: String? = null
    var include: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order; if one repeats, its last value wins, and a JSON null for
      // either key throws unexpectedNull.
      when (reader.selectName(options)) {
        0 -> sortBY = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sortBY", "sortBY", reader)
        1 -> include = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("include", "include", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty naming it, e.g. {"sortBY":"name"} fails on include.
    return CategoriesGetRequest(
        sortBY = sortBY ?: throw Util.missingProperty("sortBY", "sortBY", reader),
        include = include ?: throw Util.missingProperty("include", "include", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoriesGetRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sortBY")
    stringAdapter.toJson(writer, value_.sortBY)
    writer.name("include")
    stringAdapter.toJson(writer, value_.include)
    writer.endObject()
  }
}
