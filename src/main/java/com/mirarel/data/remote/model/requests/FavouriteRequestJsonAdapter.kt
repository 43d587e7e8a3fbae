/*
 * Maps FavouriteRequest to and from a JSON object with the camelCase keys "page" and "pageSize".
 * Both keys are required: a JSON null throws during the scan, and an absent key throws once the
 * object is closed.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavouriteRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavouriteRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

  /**
   * One Int adapter serves both properties because they share a type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  override fun fromJson(reader: JsonReader): FavouriteRequest {
    var page: Int? = null
    var pageSize: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                reader)
        1 ->
            pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                "pageSize", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys, with any nested value, are dropped rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments evaluate in order, so when both keys are absent the error names page.
    return FavouriteRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize",
        reader)
    )
  }

  /**
   * Throws on a null request instead of writing JSON null; callers that need null support wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FavouriteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FavouriteRequest)"
}
