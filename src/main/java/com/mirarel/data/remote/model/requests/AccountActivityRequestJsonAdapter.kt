/*
 * Converts AccountActivityRequest to and from JSON objects with Moshi. fromJson reads the keys in
 * any order and skips unknown ones. It also tracks in a bit mask whether pageSize was present, so
 * the model's default of 20 applies when it is absent. toJson writes all three properties back
 * under the same keys.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountActivityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountActivityRequest>() {
  public override fun toString(): String = "GeneratedJsonAdapter(AccountActivityRequest)"

  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize",
      "statuses")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(), "page")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "statuses")

  @Volatile
  private var constructorRef: Constructor<AccountActivityRequest>? = null

  override fun fromJson(reader: JsonReader): AccountActivityRequest {
    var page: Int? = null
    var pageSize: Int? = 0
    var statuses: List<String>? = null
    // All bits start set; bit 1 (value 2) marks pageSize as still needing its default and is
    // cleared once the key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
              reader)
        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
          // pageSize was read, so its default is not needed
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          statuses = nullableListOfStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only pageSize has a default, so this mask means every defaulted value was supplied:
    // {"page":2,"pageSize":50} gives 0xfffffffd, and the plain constructor runs.
    if (mask == 0xfffffffd.toInt()) {
      return AccountActivityRequest(
          page = page ?: throw Util.missingProperty("page", "page", reader),
          pageSize = pageSize as Int,
          statuses = statuses
      )
    }
    // Otherwise, e.g. {"page":2}, the mask stays -1 and Kotlin's default-argument constructor gets
    // the placeholder pageSize 0 with bit 1 set, yielding pageSize 20; page is still required, and
    // an absent statuses becomes null.
    val localConstructor = this.constructorRef ?: AccountActivityRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        page ?: throw Util.missingProperty("page", "page", reader),
        pageSize,
        statuses,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountActivityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.name("statuses")
    nullableListOfStringAdapter.toJson(writer, value_.statuses)
    writer.endObject()
  }
}
