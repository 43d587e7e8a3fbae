/*
 * Reads and writes a Claim as a JSON object, mapping each server key to a constructor parameter
 * and also carrying the cached year under the key "dateYearBackedField". Reading gathers values
 * into local nullable variables as keys arrive in any order and skips unknown keys. It then builds
 * the Claim and copies the year in afterwards, because that field is not a constructor parameter.
 * Only claim_id is required. Writing emits all twelve keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ClaimJsonAdapter(moshi: Moshi) : JsonAdapter<Claim>() {

    /**
     * Each name's position in this list is the number selectName returns, and the when branches
     * below depend on it, so reordering or inserting names here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "claim_id", "created", "last_modified", "merchant_name", "merchant_id",
        "status_display", "status_progress_details", "type", "amount", "user_commission",
        "merchant_url_name", "dateYearBackedField",
    )

    /**
     * Fields of the same type share one adapter; the name given here is the one Moshi uses in its
     * error messages.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "claimId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "dateYearBackedField")

    override fun toString(): String = "GeneratedJsonAdapter(Claim)"

    override fun fromJson(reader: JsonReader): Claim {
        // Every local starts as null so that an absent key can be told apart afterwards, which
        // matters for claim_id and the cached year.
        var claimId: Long? = null
        var date: String? = null
        var lastModified: String? = null
        var merchantName: String? = null
        var merchantId: String? = null
        var status: String? = null
        var statusProgressDescription: String? = null
        var type: String? = null
        var amount: Double? = null
        var userCommission: Double? = null
        var urlName: String? = null
        var dateYearBackedField: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // claim_id is a non-null Long, so an explicit JSON null throws instead of
                    // being stored.
                    claimId = longAdapter.fromJson(reader)
                    if (claimId == null) {
                        throw Util.unexpectedNull("claimId", "claim_id", reader)
                    }
                }
                // The nullable fields accept both an explicit null and an absent key, leaving null
                // in either case.
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> lastModified = nullableStringAdapter.fromJson(reader)
                3 -> merchantName = nullableStringAdapter.fromJson(reader)
                4 -> merchantId = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> statusProgressDescription = nullableStringAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                8 -> amount = nullableDoubleAdapter.fromJson(reader)
                9 -> userCommission = nullableDoubleAdapter.fromJson(reader)
                10 -> urlName = nullableStringAdapter.fromJson(reader)
                11 -> {
                    // When present, the cached year must be a number; an explicit null throws,
                    // while an absent key is handled after construction.
                    dateYearBackedField = intAdapter.fromJson(reader)
                    if (dateYearBackedField == null) {
                        throw Util.unexpectedNull("dateYearBackedField", "dateYearBackedField", reader)
                    }
                }
            }
        }
        reader.endObject()

        // A missing claim_id fails the whole read even if every other key was present.
        if (claimId == null) {
            throw Util.missingProperty("claimId", "claim_id", reader)
        }
        return Claim(
            claimId,
            date,
            lastModified,
            merchantName,
            merchantId,
            status,
            statusProgressDescription,
            type,
            amount,
            userCommission,
            urlName,
        ).apply {
            // If the key was absent, the constructor default of 0 is kept, so dateYear computes
            // the year from the date on first access; a nonzero value read here is returned by
            // dateYear without parsing the date.
            this.dateYearBackedField = dateYearBackedField ?: this.dateYearBackedField
        }
    }

    override fun toJson(writer: JsonWriter, value: Claim?) {
        // Only non-null claims can be written; wrapping this adapter with nullSafe makes a null
        // value be written as JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("claim_id")
        longAdapter.toJson(writer, value.claimId)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value.lastModified)
        writer.name("merchant_name")
        nullableStringAdapter.toJson(writer, value.merchantName)
        writer.name("merchant_id")
        nullableStringAdapter.toJson(writer, value.merchantId)
        writer.name("status_display")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("status_progress_details")
        nullableStringAdapter.toJson(writer, value.statusProgressDescription)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("user_commission")
        nullableDoubleAdapter.toJson(writer, value.userCommission)
        writer.name("merchant_url_name")
        nullableStringAdapter.toJson(writer, value.urlName)
        // The cached year is written even while it is still 0, so reading the output back keeps it
        // uncomputed and dateYear derives it later.
        writer.name("dateYearBackedField")
        intAdapter.toJson(writer, value.dateYearBackedField)
        writer.endObject()
    }
}
