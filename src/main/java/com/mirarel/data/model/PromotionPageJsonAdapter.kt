/*
 * Reads and writes PromotionPage as a JSON object with the keys name and mobileImage. Both keys
 * are optional, so a missing one just leaves its property null. The mobileImage value goes through
 * an Any adapter that keeps whatever JSON type arrives, such as a string path or false, for
 * PromotionPage to turn into a string later.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionPageJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionPage>() {
  private val options = JsonReader.Options.of("name", "mobileImage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
  /**
   * Asking for Any yields Moshi's generic adapter, which returns strings, booleans, numbers as
   * Double, and lists or maps as read.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "_mobileImage")

  override fun toString(): String = "GeneratedJsonAdapter(PromotionPage)"

  override fun fromJson(reader: JsonReader): PromotionPage {
    reader.beginObject()
    var name: String? = null
    var _mobileImage: Any? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> _mobileImage = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionPage(name = name, _mobileImage = _mobileImage)
  }

  override fun toJson(writer: JsonWriter, value: PromotionPage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("mobileImage")
    nullableAnyAdapter.toJson(writer, value._mobileImage)
    writer.endObject()
  }
}
