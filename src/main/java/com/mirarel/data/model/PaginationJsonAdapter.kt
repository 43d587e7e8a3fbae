/*
 * Reads and writes Pagination as a JSON object of four required integers, all handled by one
 * shared Int adapter. fromJson gathers each known key into a nullable local and builds the object
 * after the closing brace. toJson writes the four keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Pagination>() {

  private val options: JsonReader.Options = JsonReader.Options.of("total", "count",
          "current_page", "total_pages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")


  /**
   * Each value must be a non-null integer. A JSON null throws unexpectedNull as soon as it is
   * read. A key that never appears throws missingProperty, but only after the whole object has
   * been consumed.
   */
  override fun fromJson(reader: JsonReader): Pagination {
    var total: Int? = null
    var count: Int? = null
    var currentPage: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                "total", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                "count", reader)
        2 -> currentPage = intAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("currentPage",
                "current_page", reader)
        3 -> totalPages = intAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("totalPages",
                "total_pages", reader)

        -1 -> {
          // Unknown name! Skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are passed by position, in the constructor order total, count, currentPage,
    // totalPages. Because all four are Int, reordering the Pagination properties would compile but
    // silently swap values, for example putting total=50 into count.
    return Pagination(total ?: throw Util.missingProperty("total", "total",
            reader), count
            ?: throw Util.missingProperty("count", "count", reader), currentPage
            ?: throw
            Util.missingProperty("currentPage", "current_page", reader), totalPages
            ?: throw Util.missingProperty("totalPages", "total_pages", reader))
  }

  override fun toJson(writer: JsonWriter, value: Pagination?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("current_page")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("total_pages")
    intAdapter.toJson(writer, value.totalPages)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Pagination)"
}
