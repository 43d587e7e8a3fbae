/*
 * Converts one merchant search hit between JSON and a Search object with Moshi. fromJson reads the
 * object's keys in any order and matches each one to its index in the options table. It passes
 * each value to a per-type adapter built once in the constructor and keeps the result in a local
 * variable. After the closing brace it builds Search and throws if a required key was absent.
 * toJson writes all ten keys back in the same order as the options table.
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

class SearchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Search>() {
    /**
     * selectName returns the position of the key in this list, so the when branches in fromJson
     * depend on this order; reordering a name here without renumbering its branch would put values
     * into the wrong fields.
     */
    private val options: Options = Options.of(
        "merchant_id",
        "name",
        "best_rate",
        "url_name",
        "strategy",
        "is_in_store",
        "is_compare",
        "rates",
        "similar",
        "related",
    )

    /**
     * One adapter serves both merchant_id and is_in_store; likewise stringAdapter below serves
     * name, url_name and strategy.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "merchantId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "merchantName")

    /**
     * Typed nullable, and its call site has no null check, so a JSON null for best_rate is kept as
     * null instead of failing.
     */
    private val bestRatesAdapter: JsonAdapter<BestRates?> =
        moshi.adapter(BestRates::class.java, emptySet(), "bestRates")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCompare")

    private val nullableListOfRateAdapter: JsonAdapter<List<Rate>?> = moshi
        .adapter(Types.newParameterizedType(List::class.java, Rate::class.java), emptySet(), "rates")

    /**
     * This adapter and the nullable one below target the same list type; only their call sites
     * differ, since similar rejects null while related accepts it.
     */
    private val listOfSearchSimilarAdapter: JsonAdapter<List<SearchSimilar>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SearchSimilar::class.java),
        emptySet(),
        "searchSimilar"
    )

    private val nullableListOfSearchSimilarAdapter: JsonAdapter<List<SearchSimilar>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SearchSimilar::class.java),
        emptySet(),
        "related"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Search)"

    override fun fromJson(reader: JsonReader): Search {
        reader.beginObject()
        // Every local starts null, so after the loop null means either an absent key or, for the
        // unchecked fields, an explicit JSON null.
        var merchantId: Int? = null
        var merchantName: String? = null
        var bestRates: BestRates? = null
        var urlName: String? = null
        var strategy: String? = null
        var _isInStore: Int? = null
        var isCompare: Boolean? = null
        var rates: List<Rate>? = null
        var searchSimilar: List<SearchSimilar>? = null
        var related: List<SearchSimilar>? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull, naming both the Kotlin property
                // and the JSON key; an absent key is caught later by missingProperty.
                0 -> merchantId = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("merchantId", "merchant_id", reader)

                1 -> merchantName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("merchantName", "name", reader)

                // Both "best_rate": null and a missing best_rate leave bestRates null.
                2 -> bestRates = bestRatesAdapter.fromJson(reader)

                3 -> urlName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("urlName", "url_name", reader)

                4 -> strategy = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("strategy", "strategy", reader)

                5 -> _isInStore = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("_isInStore", "is_in_store", reader)

                6 -> isCompare = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isCompare", "is_compare", reader)

                7 -> rates = nullableListOfRateAdapter.fromJson(reader)

                8 -> searchSimilar = listOfSearchSimilarAdapter.fromJson(reader)
                    ?: throw unexpectedNull("searchSimilar", "similar", reader)

                9 -> related = nullableListOfSearchSimilarAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are discarded with their whole value, so {"merchant_id": 5,
                    // "extra": [1, 2]} only sets merchantId.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before any missingProperty check runs.
        reader.endObject()
        // For example, an object with every key except strategy throws missingProperty("strategy",
        // "strategy", reader), while missing best_rate, rates or related just leaves those fields
        // null.
        return Search(
            merchantId = merchantId ?: throw missingProperty("merchantId", "merchant_id", reader),
            merchantName = merchantName ?: throw missingProperty("merchantName", "name", reader),
            bestRates = bestRates,
            urlName = urlName ?: throw missingProperty("urlName", "url_name", reader),
            strategy = strategy ?: throw missingProperty("strategy", "strategy", reader),
            _isInStore = _isInStore ?: throw missingProperty("_isInStore", "is_in_store", reader),
            isCompare = isCompare ?: throw missingProperty("isCompare", "is_compare", reader),
            rates = rates,
            searchSimilar = searchSimilar ?: throw missingProperty("searchSimilar", "similar", reader),
            related = related,
        )
    }

    /**
     * A null Search is rejected outright; the object is written with keys in the order of the
     * options table.
     */
    override fun toJson(writer: JsonWriter, value: Search?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_id")
        intAdapter.toJson(writer, value.merchantId)
        writer.name("name")
        stringAdapter.toJson(writer, value.merchantName)
        writer.name("best_rate")
        bestRatesAdapter.toJson(writer, value.bestRates)
        writer.name("url_name")
        stringAdapter.toJson(writer, value.urlName)
        writer.name("strategy")
        stringAdapter.toJson(writer, value.strategy)
        writer.name("is_in_store")
        intAdapter.toJson(writer, value._isInStore)
        writer.name("is_compare")
        booleanAdapter.toJson(writer, value.isCompare)
        writer.name("rates")
        nullableListOfRateAdapter.toJson(writer, value.rates)
        writer.name("similar")
        listOfSearchSimilarAdapter.toJson(writer, value.searchSimilar)
        writer.name("related")
        nullableListOfSearchSimilarAdapter.toJson(writer, value.related)
        writer.endObject()
    }
}
