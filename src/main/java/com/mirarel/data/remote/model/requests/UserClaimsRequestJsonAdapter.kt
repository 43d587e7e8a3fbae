/*
 * Reads and writes UserClaimsRequest as a JSON object with the integer keys page and pageSize.
 * fromJson gathers both keys in any order and skips unknown ones. It fails if either key is null
 * or absent. toJson writes page, then pageSize.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserClaimsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserClaimsRequest>() {

  /**
   * Index 0 is page and index 1 is pageSize, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "page")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserClaimsRequest").append(
          ')') }

  override fun fromJson(reader: JsonReader): UserClaimsRequest {
    // Nullable locals tell an absent key apart from a present value until the object ends.
    var page: Int? = null
    var pageSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"page":1} the loop ends with pageSize still null, so missingProperty is thrown here.
    return UserClaimsRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    )
  }

  override fun toJson(writer: JsonWriter, userClaimsRequest: UserClaimsRequest?) {
    if (userClaimsRequest == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, userClaimsRequest.page)

    writer.name("pageSize")
    intAdapter.toJson(writer, userClaimsRequest.pageSize)

    writer.endObject()
  }
}
