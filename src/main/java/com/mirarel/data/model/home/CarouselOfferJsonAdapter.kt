/*
 * Converts CarouselOffer to and from a JSON object with Moshi, using one options table for key
 * lookup and three delegate adapters obtained from the Moshi instance when the adapter is built.
 * fromJson reads keys in any order into local variables, skips unknown keys, and builds the offer
 * only after the object is closed. toJson writes all four keys in a fixed order. Only id is
 * required: a JSON null or an absent id throws, while the other three fields may be null.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarouselOfferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CarouselOffer>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; reordering the names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundImage",
      "type", "details", "id")

  /**
   * Shared by backgroundImage and type, since both are nullable strings; an explicit JSON null
   * gives null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "backgroundImage")

  private val nullableCarouselOfferDetailAdapter: JsonAdapter<CarouselOfferDetail?> =
      moshi.adapter(CarouselOfferDetail::class.java, emptySet(), "details")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(CarouselOffer)"

  override fun fromJson(reader: JsonReader): CarouselOffer {
    reader.beginObject()
    var backgroundImage: String? = null
    var type: String? = null
    var details: CarouselOfferDetail? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundImage = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> details = nullableCarouselOfferDetailAdapter.fromJson(reader)
        // A JSON null for id is rejected here, while an id key that never appears is caught after
        // the loop by missingProperty.
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // fields in the payload are ignored instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarouselOffer(
      backgroundImage = backgroundImage,
      type = type,
      details = details,
      id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarouselOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundImage")
    nullableStringAdapter.toJson(writer, value_.backgroundImage)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("details")
    nullableCarouselOfferDetailAdapter.toJson(writer, value_.details)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
