/*
 * Reads and writes one cash-out partner rate: a required rate string, a required payment type id,
 * a required nested merchant object and an optional bullet_points list. fromJson fills nullable
 * locals from the matching keys and skips unknown ones. After the object closes it builds
 * CashOutPartnersRateResponse.CashOutPartnerRate, throwing for any required key that never
 * appeared. toJson writes the four keys in options order and hands the merchant and the bullet
 * points to adapters obtained from Moshi at construction.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.BulletPoint
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CashOutPartnersRateResponse_CashOutPartnerRateJsonAdapter(moshi: Moshi) : JsonAdapter<CashOutPartnersRateResponse.CashOutPartnerRate>() {
    /**
     * Indices 0 to 3 must match the when branches in fromJson; for example, "merchant" yields 2.
     */
    private val options: Options = Options.of("rate", "payment_type_id", "merchant",
            "bullet_points")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "_rate")
    /**
     * payment_type_id is read as a Long, so a value beyond Int range, such as 3000000000, still
     * parses.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "paymentTypeId")
    private val cashOutMerchantAdapter: JsonAdapter<CashOutPartnersRateResponse.CashOutMerchant> =
            moshi.adapter<CashOutPartnersRateResponse.CashOutMerchant>(CashOutPartnersRateResponse.CashOutMerchant::class.java, emptySet(), "merchant")
    /**
     * Decoding each BulletPoint is left to whatever adapter Moshi supplies for that type. The list
     * itself may be null.
     */
    private val nullableListOfBulletPointAdapter: JsonAdapter<List<BulletPoint>?> = moshi.adapter<List<BulletPoint>?>(Types.newParameterizedType(List::class.java, BulletPoint::class.java), emptySet(), "bulletPoints")

    override fun toString(): String =
            "GeneratedJsonAdapter(CashOutPartnersRateResponse.CashOutPartnerRate)"

    override fun fromJson(reader: JsonReader): CashOutPartnersRateResponse.CashOutPartnerRate {
        var _rate: String? = null
        var paymentTypeId: Long? = null
        var merchant: CashOutPartnersRateResponse.CashOutMerchant? = null
        var bulletPoints: List<BulletPoint>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _rate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("_rate", "rate",
                        reader)
                1 -> paymentTypeId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "paymentTypeId", "payment_type_id", reader)
                // Any exception thrown while decoding the nested merchant propagates out of this
                // call, so one bad merchant fails the whole rate.
                2 -> merchant = cashOutMerchantAdapter.fromJson(reader) ?: throw unexpectedNull("merchant", "merchant", reader)
                // A JSON null and a missing key both leave bulletPoints null without error.
                3 -> bulletPoints = nullableListOfBulletPointAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so a body missing both rate and merchant reports rate
        // first.
        return CashOutPartnersRateResponse.CashOutPartnerRate(_rate = _rate ?: throw
        missingProperty("_rate", "rate", reader),
                paymentTypeId = paymentTypeId ?: throw missingProperty("paymentTypeId",
                        "payment_type_id", reader),
                merchant = merchant ?: throw missingProperty("merchant", "merchant", reader),
                bulletPoints = bulletPoints)
    }

    override fun toJson(writer: JsonWriter, value_: CashOutPartnersRateResponse.CashOutPartnerRate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        stringAdapter.toJson(writer, value_._rate)
        writer.name("payment_type_id")
        longAdapter.toJson(writer, value_.paymentTypeId)
        writer.name("merchant")
        cashOutMerchantAdapter.toJson(writer, value_.merchant)
        writer.name("bullet_points")
        // A null list is written as a null value, which JsonWriter omits along with its name
        // unless serializeNulls is set.
        nullableListOfBulletPointAdapter.toJson(writer, value_.bulletPoints)
        writer.endObject()
    }
}
