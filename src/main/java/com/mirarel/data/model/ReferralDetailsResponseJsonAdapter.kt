/*
 * Maps the single referral_details key of a JSON object to ReferralDetailsResponse and back, hands
 * the nested object to the ReferralDetails adapter that Moshi supplies, and skips any other key.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referral_details")

    private val nullableReferralDetailsAdapter: JsonAdapter<ReferralDetails?> =
        moshi.adapter(ReferralDetails::class.java, emptySet(), "_referralDetails")

    override fun toString(): String = "GeneratedJsonAdapter(ReferralDetailsResponse)"

    override fun fromJson(reader: JsonReader): ReferralDetailsResponse {
        // The constructor parameter has no default, so an absent key and an explicit null both end
        // up as null here.
        var _referralDetails: ReferralDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _referralDetails = nullableReferralDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralDetailsResponse(_referralDetails)
    }

    /**
     * A null response throws instead of writing JSON null, unless this adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: ReferralDetailsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_details")
        nullableReferralDetailsAdapter.toJson(writer, response._referralDetails)
        writer.endObject()
    }
}
