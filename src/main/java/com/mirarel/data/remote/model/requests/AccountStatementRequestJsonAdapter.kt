/*
 * Reads and writes AccountStatementRequest as a JSON object with page and pageSize keys, through
 * Moshi's Int adapter; both keys are required, so there are no defaults to track.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountStatementRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatementRequest>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(AccountStatementRequest)"

  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(), "page")

  public override fun fromJson(reader: JsonReader): AccountStatementRequest {
    var page: Int? = null
    var pageSize: Int? = null
    reader.beginObject()
    // selectName maps each key to its index in options; a repeated key overwrites the earlier
    // value, and unknown keys (-1) are skipped along with their values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
              reader)
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its variable null and throws missingProperty, while an explicit JSON
    // null has already thrown unexpectedNull in the loop.
    return AccountStatementRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountStatementRequest?) {
    // Null is rejected here; callers that need null output must wrap this adapter with nullSafe().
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
}
