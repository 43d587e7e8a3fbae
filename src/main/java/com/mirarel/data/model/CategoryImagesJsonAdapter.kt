/*
 * Reads and writes CategoryImages as a JSON object with two optional string keys, one for the
 * desktop/tablet title image and one for the mobile one. fromJson matches keys by their index in
 * options and skips unknown names along with their values. It leaves missing or null keys as null.
 * toJson writes both keys, nulls included, and writes only the raw paths, never the getter-derived
 * URLs.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * JSON Moshi Adapter automatically generated at compile-time.
 */
internal class CategoryImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryImages>() {
  /**
   * Position 0 fills _categoryTablet and position 1 fills _categoryMobile in fromJson, so this
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "promotion_offer_category_offers_title_image_desktop_tablet",
      "promotion_offer_category_offers_title_image_mobile")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "_categoryTablet")

  override fun toString(): String = "GeneratedJsonAdapter(CategoryImages)"

  override fun fromJson(reader: JsonReader): CategoryImages {
    var _categoryTablet: String? = null
    var _categoryMobile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _categoryTablet = nullableStringAdapter.fromJson(reader)
        1 -> _categoryMobile = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key,
          // even when the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryImages(
        _categoryTablet = _categoryTablet,
        _categoryMobile = _categoryMobile
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryImages?) {
    val value_ = Objects.requireNonNull<CategoryImages>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("promotion_offer_category_offers_title_image_desktop_tablet")
    nullableStringAdapter.toJson(writer, value_._categoryTablet)
    writer.name("promotion_offer_category_offers_title_image_mobile")
    nullableStringAdapter.toJson(writer, value_._categoryMobile)
    writer.endObject()
  }
}
