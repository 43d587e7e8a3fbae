package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [Generated Code - Do Not Edit] */
class ClaimActivityJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimActivity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("activity_id", "claim_exists", "merchant_id", "claimable", "amount",
            "user_commission", "pretty_status", "frontend_status", "timestamp","is_app_to_app_merchant",
            "claimable_reason","claimable_description"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "activityId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(),
        "claimExists"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "merchantId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "amount"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, setOf(), "isAppToAppMerchant")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimActivity)"

    override fun fromJson(reader: JsonReader): ClaimActivity {
        var activityId: String? = null
        var claimExists: Boolean? = null
        var merchantId: Long? = null
        var claimable: Boolean? = null
        var amount: String? = null
        var userCommission: String? = null
        var prettyStatus: String? = null
        var frontEndStatus: String? = null
        var timestamp: Long? = null
        var isAppToAppMerchant: Boolean? = null
        var claimableReason: String? = null
        var claimableDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activityId = stringAdapter.fromJson(reader)
                    if (activityId == null) {
                        throw Util.unexpectedNull("activityId", "activity_id", reader)
                    }
                }
                1 -> claimExists = nullableBooleanAdapter.fromJson(reader)
                2 -> {
                    merchantId = longAdapter.fromJson(reader)
                    if (merchantId == null) {
                        throw Util.unexpectedNull("merchantId", "merchant_id", reader)
                    }
                }
                3 -> claimable = nullableBooleanAdapter.fromJson(reader)
                4 -> amount = nullableStringAdapter.fromJson(reader)
                5 -> userCommission = nullableStringAdapter.fromJson(reader)
                6 -> prettyStatus = nullableStringAdapter.fromJson(reader)
                7 -> frontEndStatus = nullableStringAdapter.fromJson(reader)
                8 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                9 -> {
                    isAppToAppMerchant = booleanAdapter.fromJson(reader)
                    if (isAppToAppMerchant == null) {
                        throw Util.unexpectedNull("isAppToAppMerchant", "is_app_to_app_merchant", reader)
                    }
                }
                10 ->{
                    claimableReason= nullableStringAdapter.fromJson(reader)
                }
                11 ->{
                    claimableDescription= nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        if (activityId == null) {
            throw Util.missingProperty("activityId", "activity_id", reader)
        }
        if (merchantId == null) {
            throw Util.missingProperty("merchantId", "merchant_id", reader)
        }
        val merchantIdNonNull = merchantId
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", reader)
        }
        val timestampNonNull = timestamp
        if (isAppToAppMerchant == null) {
            throw Util.missingProperty("isAppToAppMerchant", "is_app_to_app_merchant", reader)
        }
        val isAppToAppMerchantNonNull = isAppToAppMerchant

        return ClaimActivity(
            activityId = activityId,
            claimExists = claimExists,
            merchantId = merchantIdNonNull,
            claimable = claimable,
            amount = amount,
            userCommission = userCommission,
            prettyStatus = prettyStatus,
            frontEndStatus = frontEndStatus,
            timestamp = timestampNonNull,
            isAppToAppMerchant = isAppToAppMerchantNonNull,
            _claimableReason = claimableReason,
            claimableDescription = claimableDescription,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClaimActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_id")
        stringAdapter.toJson(writer, value_.activityId)
        writer.name("claim_exists")
        nullableBooleanAdapter.toJson(writer, value_.claimExists)
        writer.name("merchant_id")
        longAdapter.toJson(writer, value_.merchantId)
        writer.name("claimable")
        nullableBooleanAdapter.toJson(writer, value_.claimable)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("user_commission")
        nullableStringAdapter.toJson(writer, value_.userCommission)
        writer.name("pretty_status")
        nullableStringAdapter.toJson(writer, value_.prettyStatus)
        writer.name("frontend_status")
        nullableStringAdapter.toJson(writer, value_.frontEndStatus)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("is_app_to_app_merchant")
        booleanAdapter.toJson(writer, value_.isAppToAppMerchant)
        writer.name("claimable_reason")
        nullableStringAdapter.toJson(writer, value_._claimableReason)
        writer.name("claimable_description")
        nullableStringAdapter.toJson(writer, value_.claimableDescription)

        writer.endObject()
    }
}
