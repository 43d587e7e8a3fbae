/*
 * Converts a JSON object carrying one required categories array to CategoriesResponse and back.
 * fromJson reads only the categories key and skips all others. It throws if that key is null or
 * never appears, and toJson writes just that key. Properties inherited from ApiErrorsBase are
 * neither read nor written by this adapter.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesResponse>() {
    /**
     * selectName returns 0 for "categories" and -1 for every other name.
     */
    private val options: Options = Options.of("categories")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
            moshi.adapter<List<Category>>(Types.newParameterizedType(List::class.java,
                    Category::class.java), emptySet(), "categories")

    override fun toString(): String = "GeneratedJsonAdapter(CategoriesResponse)"

    override fun fromJson(reader: JsonReader): CategoriesResponse {
        var categories: List<Category>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each element goes through whatever adapter Moshi supplies for Category. An empty
                // array yields an empty list, which passes the null checks.
                0 -> categories = listOfCategoryAdapter.fromJson(reader) ?: throw unexpectedNull("categories", "categories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {} reaches this point with categories still null and fails through
        // missingProperty, rather than producing an empty list.
        return CategoriesResponse(categories = categories ?: throw missingProperty("categories", "categories", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CategoriesResponse?) {
        // Nulls must be handled by wrapping this adapter with nullSafe, because this method throws
        // on them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
