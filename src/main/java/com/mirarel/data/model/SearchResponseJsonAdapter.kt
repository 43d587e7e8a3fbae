/*
 * Converts the top-level search response between JSON and a SearchResponse. Only
 * merchant_search_hits is read, and its array goes to a list adapter from Moshi that handles each
 * Search element.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResponse>() {
    private val options: Options = Options.of("merchant_search_hits")

    private val listOfSearchAdapter: JsonAdapter<List<Search>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Search::class.java),
        emptySet(),
        "results"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"

    override fun fromJson(reader: JsonReader): SearchResponse {
        reader.beginObject()
        var results: List<Search>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, but an empty array [] gives an empty results list.
                0 -> results = listOfSearchAdapter.fromJson(reader)
                    ?: throw unexpectedNull("results", "merchant_search_hits", reader)

                -1 -> {
                    // Any other top-level key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If merchant_search_hits never appeared, this throws only after the whole object has been
        // read.
        return SearchResponse(
            results = results ?: throw missingProperty("results", "merchant_search_hits", reader),
        )
    }

    /**
     * Null is rejected, so every output is an object holding the one key merchant_search_hits.
     */
    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_search_hits")
        listOfSearchAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
