/*
 * Converts SearchRequest to and from a JSON object whose keys match the property names. Two
 * delegate adapters cover all five fields: intAdapter for page, pageSize and isInStore, and
 * nullableStringAdapter for searchTerm and strategy. Parsing accepts keys in any order, fills
 * nullable locals, then constructs the request, throwing if a required Int is absent. Writing
 * emits all five keys in declaration order.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "searchTerm",
      "strategy", "isInStore")

  /**
   * Shared by the three required Int fields; passing the page name does not limit it to that
   * field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchTerm")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchRequest").append(')') }

  override fun fromJson(reader: JsonReader): SearchRequest {
    var page: Int? = null
    var pageSize: Int? = null
    var searchTerm: String? = null
    var strategy: String? = null
    var isInStore: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the options order: 0 page, 1 pageSize, 2 searchTerm, 3 strategy, 4
      // isInStore, and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize",
            reader)
        // A JSON null and an absent key both leave the optional string null.
        2 -> searchTerm = nullableStringAdapter.fromJson(reader)
        3 -> strategy = nullableStringAdapter.fromJson(reader)
        4 -> isInStore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInStore",
            "isInStore", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"page":1,"pageSize":20}, page and pageSize are set but isInStore is still null, so
    // construction throws missingProperty for isInStore.
    return SearchRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        searchTerm = searchTerm,
        strategy = strategy,
        isInStore = isInStore ?: throw Util.missingProperty("isInStore", "isInStore", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("searchTerm")
    nullableStringAdapter.toJson(writer, value_.searchTerm)
    writer.name("strategy")
    nullableStringAdapter.toJson(writer, value_.strategy)
    writer.name("isInStore")
    intAdapter.toJson(writer, value_.isInStore)
    writer.endObject()
  }
}
