/*
 * Reads and writes ClaimActivitiesResponse JSON with Moshi, mapping the "activities" and
 * "merchant_name" keys to the two constructor fields. The two nested adapters are obtained from
 * the Moshi instance once, at construction, and reused on every call. fromJson accepts the keys in
 * any order, skips unknown keys, and keeps the last value when a key repeats. toJson always writes
 * both keys in a fixed order.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@ExperimentalStdlibApi
class ClaimActivitiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimActivitiesResponse>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0 and 1 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activities", "merchant_name")

    private val nullableListOfClaimActivityAdapter: JsonAdapter<List<ClaimActivity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ClaimActivity::class.java), emptySet(), "activities")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "merchantName")

    override fun fromJson(reader: JsonReader): ClaimActivitiesResponse? {
        var activities: List<ClaimActivity>? = null
        var merchantName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activities = nullableListOfClaimActivityAdapter.fromJson(reader)
                1 -> merchantName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its value must both be skipped so the reader ends up on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is missing leaves its field null, so an empty object {} gives a response
        // whose fields are both null.
        return ClaimActivitiesResponse(
            activities = activities,
            merchantName = merchantName
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimActivitiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activities")
        nullableListOfClaimActivityAdapter.toJson(writer, value.activities)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ClaimActivitiesResponse").append(')')
        }
    }
}
