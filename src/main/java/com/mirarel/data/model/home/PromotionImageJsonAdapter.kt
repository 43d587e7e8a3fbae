/*
 * Reads and writes PromotionImage as a JSON object whose only known key is mobile, using a
 * nullable string adapter built once from Moshi. fromJson keeps the last mobile value it sees,
 * skips every other key and then calls the constructor. toJson writes the raw stored value back
 * under the same key.
 */
package com.mirarel.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionImageJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionImage>() {
    private val options = JsonReader.Options.of(
        "mobile",
    )
      private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_mobileImage")

    override fun toString(): String = "GeneratedJsonAdapter(PromotionImage)"
    override fun fromJson(reader: JsonReader): PromotionImage {
        reader.beginObject()
        var _version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing or null mobile leaves the value null, so even an empty object produces
                // a PromotionImage.
                0 -> _version = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PromotionImage(
            _version,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromotionImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_._mobileImage)
        writer.endObject()
    }
}
