/*
 * Converts between JSON objects and Referral, passing first_name, referrer_bonus and
 * progress_percentage to the three constructor arguments. Each known key is decoded by a child
 * adapter fetched once from Moshi, and unknown keys are skipped. toJson writes the three names in
 * a fixed order. first_name may be null or missing, but the other two are required.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralJsonAdapter(moshi: Moshi) : JsonAdapter<Referral>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "referrer_bonus",
        "progress_percentage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_firstName")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "referrerBonus")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "progressPercentage")

    override fun toString(): String = "GeneratedJsonAdapter(Referral)"

    override fun fromJson(reader: JsonReader): Referral {
        var _firstName: String? = null
        var referrerBonus: Double? = null
        var progressPercentage: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _firstName = nullableStringAdapter.fromJson(reader)
                // An explicit null fails here with unexpectedNull; a missing key gets through the
                // loop and fails in the constructor call below with missingProperty.
                1 -> referrerBonus = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referrerBonus", "referrer_bonus", reader)
                2 -> progressPercentage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("progressPercentage", "progress_percentage",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"referrer_bonus":5.0} ends the loop with _firstName and progressPercentage
        // null, so missingProperty reports progressPercentage and progress_percentage.
        return Referral(_firstName, referrerBonus ?: throw Util.missingProperty("referrerBonus",
            "referrer_bonus", reader), progressPercentage ?: throw Util.missingProperty(
            "progressPercentage", "progress_percentage", reader))
    }

    /**
     * A null referral throws instead of writing JSON null; wrap this adapter with nullSafe() to
     * allow null.
     */
    override fun toJson(writer: JsonWriter, referral: Referral?) {
        if (referral == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, referral._firstName)
        writer.name("referrer_bonus")
        doubleAdapter.toJson(writer, referral.referrerBonus)
        writer.name("progress_percentage")
        intAdapter.toJson(writer, referral.progressPercentage)
        writer.endObject()
    }
}
