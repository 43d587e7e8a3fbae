/*
 * Converts HomePromotionMerchantLogo to and from a JSON object with optional "dimension" and "url"
 * keys, using one nullable string adapter for both. Keys may come in any order, and unknown keys
 * are skipped. A missing key leaves its field null, so the constructor is always called directly.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomePromotionMerchantLogoJsonAdapter(moshi: Moshi) : JsonAdapter<HomePromotionMerchantLogo>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(")
    append("HomePromotionMerchantLogo")
    append(')')
  }

  /**
   * Position sets what selectName returns: 0 is "dimension" and 1 is "url".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dimension", "url")

  /**
   * The "dimension" label only names the field in errors; this adapter also handles "url".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dimension")

  public override fun fromJson(reader: JsonReader): HomePromotionMerchantLogo {
    var dimension: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dimension = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomePromotionMerchantLogo(
        dimension = dimension,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomePromotionMerchantLogo?) {
      // Wrapping this adapter with nullSafe() writes JSON null instead of throwing.
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("dimension")
      nullableStringAdapter.toJson(writer, value.dimension)
      writer.name("url")
      nullableStringAdapter.toJson(writer, value.url)
      writer.endObject()
  }
}
