/*
 * Converts PromotionDealImage to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object's names, matches each against a prebuilt options table and hands the value to a
 * delegate adapter. toJson writes the same three keys in a fixed order, so both directions share
 * one key set.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionDealImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionDealImage>() {
    /**
     * selectName returns the index in this list: 0 for mobile_2, 1 for tablet_2, 2 for category.
     * Reordering these names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile_2", "tablet_2", "category")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_mobile")

    private val nullableCategoryImagesAdapter: JsonAdapter<CategoryImages?> = moshi.adapter(CategoryImages::class.java, emptySet(),
            "categoryImage")

    override fun toString(): String = "GeneratedJsonAdapter(PromotionDealImage)"

    override fun fromJson(reader: JsonReader): PromotionDealImage {
        reader.beginObject()
        // Every field starts as null, so a key missing from the JSON leaves its property null, and
        // a repeated key keeps its last value.
        var _mobile: String? = null
        var _tablet: String? = null
        var categoryImage: CategoryImages? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _mobile = nullableStringAdapter.fromJson(reader)
                1 -> _tablet = nullableStringAdapter.fromJson(reader)
                2 -> categoryImage = nullableCategoryImagesAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and the value must be skipped so the
                    // reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromotionDealImage(
                _mobile = _mobile,
                _tablet = _tablet,
                categoryImage = categoryImage
        )
    }

    override fun toJson(writer: JsonWriter, value: PromotionDealImage?) {
        // A null value throws here instead of being written; wrapping the adapter with nullSafe
        // handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the order mobile_2, tablet_2, category, the same names fromJson matches.
        writer.beginObject()
        writer.name("mobile_2")
        nullableStringAdapter.toJson(writer, value._mobile)
        writer.name("tablet_2")
        nullableStringAdapter.toJson(writer, value._tablet)
        writer.name("category")
        nullableCategoryImagesAdapter.toJson(writer, value.categoryImage)
        writer.endObject()
    }
}
