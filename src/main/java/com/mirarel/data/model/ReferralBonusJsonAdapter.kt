/*
 * Converts between JSON objects and ReferralBonus with Moshi, passing referrer_amount,
 * referee_amount, referral_url and terms to the constructor in that order. Reading walks the
 * object once and sends each known key to a child adapter fetched from the Moshi instance at
 * construction. Unknown keys are skipped. Writing emits all four names in a fixed order. Only
 * referral_url must be present and non-null.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralBonusJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralBonus>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 3
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "referrer_amount",
        "referee_amount",
        "referral_url",
        "terms")

    /**
     * Uses boxed Double so a JSON null decodes to null, and one adapter serves both amount fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "_referrerAmount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(),
            "referralUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "terms")

    override fun toString(): String = "GeneratedJsonAdapter(ReferralBonus)"

    override fun fromJson(reader: JsonReader): ReferralBonus {
        var _referrerAmount: Double? = null
        var _refereeAmount: Double? = null
        var referralUrl: String? = null
        var terms: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _referrerAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> _refereeAmount = nullableDoubleAdapter.fromJson(reader)
                // An explicit null fails here with unexpectedNull, while an absent key fails only
                // after the loop with missingProperty; a repeated key keeps its last value.
                2 -> referralUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referralUrl", "referral_url", reader)
                3 -> terms = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralBonus(_referrerAmount, _refereeAmount, referralUrl
            ?: throw Util.missingProperty("referralUrl", "referral_url", reader), terms)
    }

    /**
     * Rejects a null bonus rather than writing JSON null; callers that need null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, bonus: ReferralBonus?) {
        if (bonus == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referrer_amount")
        nullableDoubleAdapter.toJson(writer, bonus._referrerAmount)
        writer.name("referee_amount")
        nullableDoubleAdapter.toJson(writer, bonus._refereeAmount)
        writer.name("referral_url")
        stringAdapter.toJson(writer, bonus.referralUrl)
        writer.name("terms")
        nullableStringAdapter.toJson(writer, bonus.terms)
        writer.endObject()
    }
}
