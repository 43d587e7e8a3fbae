/*
 * Converts CategoryMerchant to and from a JSON object with eight snake_case keys, each of them
 * required and non-null. fromJson fills one nullable local per key while it scans the object, and
 * it rejects an explicit JSON null as soon as that value is read. It checks for absent keys only
 * after endObject, then calls the constructor. toJson writes the same eight keys in a fixed order
 * from the stored properties.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JSON adapter for CategoryMerchant.
 */
class CategoryMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryMerchant>() {

    /**
     * Each key's position in this list is the index selectName returns, which the when branches in
     * fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "merchant_id", "name", "user_rates_summary", "url_name",
        "has_exclusive_rate", "has_increased_rate", "total_live_rates", "is_compare"
    )

    /**
     * Shared by merchant_id and total_live_rates, which are both read and written through it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "merchantId"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by has_exclusive_rate, has_increased_rate and is_compare.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasExclusiveRate")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryMerchant)"

    override fun fromJson(reader: JsonReader): CategoryMerchant {
        // Null here means the key has not been seen yet; if a key appears twice, the later value
        // is kept.
        var merchantId: Int? = null
        var name: String? = null
        var userRatesSummary: String? = null
        var urlName: String? = null
        var hasExclusiveRate: Boolean? = null
        var hasIncreasedRate: Boolean? = null
        var totalLiveRates: Int? = null
        var isCompare: Boolean? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, naming both the Kotlin
                // property and the JSON key.
                0 -> merchantId = intAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("merchantId", "merchant_id", reader)
                1 -> name = stringAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> userRatesSummary = stringAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("_userRatesSummary", "user_rates_summary", reader)
                3 -> urlName = stringAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("urlName", "url_name", reader)
                4 -> hasExclusiveRate = booleanAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("hasExclusiveRate", "has_exclusive_rate", reader)
                5 -> hasIncreasedRate = booleanAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("hasIncreasedRate", "has_increased_rate", reader)
                6 -> totalLiveRates = intAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("totalLiveRates", "total_live_rates", reader)
                7 -> isCompare = booleanAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("isCompare", "is_compare", reader)
                -1 -> {
                    // selectName returns -1 for keys not in options; skipping both the name and
                    // the value keeps the reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object has been consumed, so an absent key is reported here;
        // an object without is_compare, for example, throws missingProperty for isCompare and
        // is_compare.
        return CategoryMerchant(
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            _userRatesSummary = userRatesSummary ?: throw Util.missingProperty("_userRatesSummary", "user_rates_summary", reader),
            urlName = urlName ?: throw Util.missingProperty("urlName", "url_name", reader),
            hasExclusiveRate = hasExclusiveRate ?: throw Util.missingProperty("hasExclusiveRate", "has_exclusive_rate", reader),
            hasIncreasedRate = hasIncreasedRate ?: throw Util.missingProperty("hasIncreasedRate", "has_increased_rate", reader),
            totalLiveRates = totalLiveRates ?: throw Util.missingProperty("totalLiveRates", "total_live_rates", reader),
            isCompare = isCompare ?: throw Util.missingProperty("isCompare", "is_compare", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null go through the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: CategoryMerchant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_id")
        intAdapter.toJson(writer, value.merchantId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user_rates_summary")
        // Writes the raw _userRatesSummary rather than the userRatesSummary getter, so when
        // total_live_rates is 0 the stored text still round-trips unchanged.
        stringAdapter.toJson(writer, value._userRatesSummary)
        writer.name("url_name")
        stringAdapter.toJson(writer, value.urlName)
        writer.name("has_exclusive_rate")
        booleanAdapter.toJson(writer, value.hasExclusiveRate)
        writer.name("has_increased_rate")
        booleanAdapter.toJson(writer, value.hasIncreasedRate)
        writer.name("total_live_rates")
        intAdapter.toJson(writer, value.totalLiveRates)
        writer.name("is_compare")
        booleanAdapter.toJson(writer, value.isCompare)
        writer.endObject()
    }
}
