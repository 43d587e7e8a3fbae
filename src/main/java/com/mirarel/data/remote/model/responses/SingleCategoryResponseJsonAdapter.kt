/*
 * Reads and writes SingleCategoryResponse with Moshi, giving "merchants" to a list adapter and
 * "meta" to a Meta adapter, both obtained from the Moshi instance. fromJson accepts the two keys
 * in any order, skips unknown ones and builds the response only after the whole object is
 * consumed. Both fields must be present and non-null, or a JsonDataException is thrown.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.CategoryMerchant
import com.mirarel.data.model.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SingleCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleCategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchants", "meta")

  /**
   * The parameterized type makes Moshi read each array element as a CategoryMerchant rather than
   * an untyped map.
   */
  private val listOfCategoryMerchantAdapter =
      moshi.adapter<List<CategoryMerchant>>(Types.newParameterizedType(List::class.java, CategoryMerchant::class.java),
      emptySet(), "merchants")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): SingleCategoryResponse {
    var merchants: List<CategoryMerchant>? = null
    var meta: Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "merchants" and 1 is "meta", following their order in options; -1 is any other
      // name.
      when (reader.selectName(options)) {
        0 -> {
            merchants = listOfCategoryMerchantAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("merchants", "merchants", reader)
        }
        1 -> {
            meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing from the object fails here, naming the absent property.
    return SingleCategoryResponse(
        merchants = merchants ?: throw Util.missingProperty("merchants", "merchants",
            reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always puts merchants before meta, whatever order the input used.
    writer.beginObject()
    writer.name("merchants")
    listOfCategoryMerchantAdapter.toJson(writer, value_.merchants)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SingleCategoryResponse)"
}
