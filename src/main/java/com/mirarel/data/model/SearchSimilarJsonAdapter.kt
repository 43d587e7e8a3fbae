/*
 * Converts between JSON objects and SearchSimilar values with Moshi, mapping snake_case keys such
 * as merchant_id and best_rate to the model's properties. Reading collects each known key into a
 * local nullable variable and skips unknown keys. It builds the object only after the whole JSON
 * object is consumed, so missing required keys are reported at the end. Writing emits all seven
 * keys in a fixed order through the same delegate adapters used for reading.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchSimilarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSimilar>() {
  /**
   * The position of each name here is the index returned by selectName, so the when branches 0 to
   * 6 depend on this order; inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_id", "name", "best_rate",
      "url_name", "is_in_store", "is_compare", "rates")

  /**
   * One Int adapter serves both merchant_id and is_in_store, and one String adapter below serves
   * both name and url_name.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "merchantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantName")

  private val nullableBestRatesAdapter: JsonAdapter<BestRates?> =
      moshi.adapter(BestRates::class.java, emptySet(), "bestRates")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCompare")

  private val nullableListOfRateAdapter: JsonAdapter<List<Rate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Rate::class.java), emptySet(),
      "rates")

  override fun toString(): String = "GeneratedJsonAdapter(SearchSimilar)"

  override fun fromJson(reader: JsonReader): SearchSimilar {
    var merchantId: Int? = null
    var merchantName: String? = null
    var bestRates: BestRates? = null
    var urlName: String? = null
    var _isInStore: Int? = null
    var isCompare: Boolean? = null
    var rates: List<Rate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"merchant_id":5,"name":"A","url_name":"a","is_in_store":1,"is_compare":true},
      // the branches fill five locals while bestRates and rates stay null, which the constructor
      // accepts. A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here at once with unexpectedNull,
          // unlike an absent key, which only fails after the loop.
          merchantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
          "merchant_id", reader)
        }
        1 -> {
          merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
          "name", reader)
        }
        2 -> {
          bestRates = nullableBestRatesAdapter.fromJson(reader)
        }
        3 -> {
          urlName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlName",
          "url_name", reader)
        }
        4 -> {
          _isInStore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_isInStore",
          "is_in_store", reader)
        }
        5 -> {
          isCompare = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompare",
          "is_compare", reader)
        }
        6 -> {
          rates = nullableListOfRateAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchSimilar(
        merchantId = merchantId ?: throw Util.missingProperty("merchantId",
        "merchant_id", reader),
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "name",
        reader),
        bestRates = bestRates,
        urlName = urlName ?: throw Util.missingProperty("urlName", "url_name", reader),
        _isInStore = _isInStore ?: throw Util.missingProperty("_isInStore", "is_in_store",
        reader),
        isCompare = isCompare ?: throw Util.missingProperty("isCompare", "is_compare",
        reader),
        rates = rates
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchSimilar?) {
    // A null value is rejected rather than written as JSON null, so callers that need null output
    // must use a null-safe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_id")
    intAdapter.toJson(writer, value.merchantId)
    writer.name("name")
    stringAdapter.toJson(writer, value.merchantName)
    writer.name("best_rate")
    nullableBestRatesAdapter.toJson(writer, value.bestRates)
    writer.name("url_name")
    stringAdapter.toJson(writer, value.urlName)
    writer.name("is_in_store")
    intAdapter.toJson(writer, value._isInStore)
    writer.name("is_compare")
    booleanAdapter.toJson(writer, value.isCompare)
    writer.name("rates")
    nullableListOfRateAdapter.toJson(writer, value.rates)
    writer.endObject()
  }
}
