/*
 * Converts SingleCategoryRequest to and from a JSON object with the keys page, pageSize, sortBy
 * and categoryUrlName. fromJson reads the keys in any order into nullable locals and builds the
 * request only after the object is closed. toJson writes all four keys in a fixed order. Each
 * value is handled by a per-type adapter taken once from the Moshi instance when the adapter is
 * constructed.
 */
package com.mirarel.data.remote.model.requests

import com.mirarel.data.model.SortOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleCategoryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleCategoryRequest>() {

  /**
   * The key order here sets the indexes that selectName returns, so branches 0 to 3 in fromJson
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "sortBy",
      "categoryUrlName")

  /**
   * One Int adapter serves both page and pageSize.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  private val categorySortingMethodAdapter: JsonAdapter<SortOption> =
      moshi.adapter(SortOption::class.java, emptySet(), "sortBy")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "categoryUrlName")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SingleCategoryRequest").append(')') }

  override fun fromJson(reader: JsonReader): SingleCategoryRequest {
    var page: Int? = null
    var pageSize: Int? = null
    var sortBy: SortOption? = null
    var categoryUrlName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key not in options gives -1.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here. An absent key fails only after the loop.
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize",
              reader)
        }
        2 -> {
          sortBy = categorySortingMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortBy",
              "sortBy", reader)
        }
        3 -> {
          categoryUrlName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryUrlName",
              "categoryUrlName", reader)
        }
        -1 -> {
          // An unknown key such as "extra": [1,2] is consumed whole, so the next hasNext sees the
          // following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleCategoryRequest(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        sortBy = sortBy ?: throw Util.missingProperty("sortBy", "sortBy", reader),
        categoryUrlName = categoryUrlName ?: throw Util.missingProperty("categoryUrlName",
            "categoryUrlName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, singleCategoryRequest: SingleCategoryRequest?) {
    if (singleCategoryRequest == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, singleCategoryRequest.page)

    writer.name("pageSize")
    intAdapter.toJson(writer, singleCategoryRequest.pageSize)

    writer.name("sortBy")
    categorySortingMethodAdapter.toJson(writer, singleCategoryRequest.sortBy)

    writer.name("categoryUrlName")
    stringAdapter.toJson(writer, singleCategoryRequest.categoryUrlName)

    writer.endObject()
  }
}
