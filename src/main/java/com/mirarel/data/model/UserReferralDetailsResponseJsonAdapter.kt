/*
 * Reads and writes UserReferralDetailsResponse, whose only key is user. fromJson keeps the user
 * value, skips every other key, and builds the response even when user is missing, which leaves
 * _referralDetailsResponse null. toJson writes that field back under user.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserReferralDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserReferralDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val nullableReferralDetailsResponseAdapter:
            JsonAdapter<ReferralDetailsResponse?> = moshi.adapter(
        ReferralDetailsResponse::class.java,
        emptySet(),
        "_referralDetailsResponse"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserReferralDetailsResponse)"
    }

    override fun fromJson(reader: JsonReader): UserReferralDetailsResponse {
        reader.beginObject()
        var referralDetailsResponse: ReferralDetailsResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralDetailsResponse =
                    nullableReferralDetailsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // No field is required, so a missing key never throws here; the fallback to an empty
        // referral list happens later, in the model's getter.
        return UserReferralDetailsResponse(_referralDetailsResponse = referralDetailsResponse)
    }

    override fun toJson(writer: JsonWriter, value: UserReferralDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableReferralDetailsResponseAdapter.toJson(
            writer,
            value._referralDetailsResponse
        )
        writer.endObject()
    }
}
