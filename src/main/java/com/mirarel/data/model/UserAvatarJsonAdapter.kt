/*
 * Maps UserAvatar to and from JSON with the keys dimension and url, both optional and nullable.
 * Reading accepts keys in any order, ignores unknown ones and leaves absent keys null. Writing
 * emits both keys every time, with explicit nulls.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAvatarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAvatar>() {
  private val options: Options = Options.of(
    "dimension",
    "url"
  )

  /**
   * Both fields are String?, so they share this one nullable adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dimension")

  override fun toString(): String = "GeneratedJsonAdapter(UserAvatar)"

  override fun fromJson(reader: JsonReader): UserAvatar {
    var dimension: String? = null
    var _url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dimension = nullableStringAdapter.fromJson(reader)
        1 -> _url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserAvatar(
        dimension = dimension,
        _url = _url
    )
  }

  override fun toJson(writer: JsonWriter, value: UserAvatar?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dimension")
    nullableStringAdapter.toJson(writer, value.dimension)
    writer.name("url")
    // This writes the raw _url rather than the url getter, so a round trip keeps a null and the
    // stored text unchanged.
    nullableStringAdapter.toJson(writer, value._url)
    writer.endObject()
  }
}
