/*
 * Reads and writes MerchantOffer as a JSON object with Moshi. fromJson gathers each known key into
 * a nullable local and fails on a JSON null for a non-null field. It also fails on any absent
 * required key. It then builds the offer through the primary constructor and copies the four body
 * fields onto it. toJson writes all thirteen keys in a fixed order, so its output also carries the
 * voucher and position fields that the primary constructor does not take.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantOffer>() {
    /**
     * The index of each name here is the number selectName returns, so reordering or inserting
     * entries changes which branch in fromJson handles a key. The body fields use their camelCase
     * property names as JSON keys, unlike the annotated constructor fields.
     */
    private val options: Options =
        Options.of(
            "title",
            "description",
            "hide_expiry_date",
            "is_exclusive",
            "end_date",
            "cashback_rate",
            "offer_id",
            "short_title",
            "snippet",
            "isVoucher",
            "isVoucherExclusive",
            "positionOfCard",
            "voucherCode",
        )

    /**
     * One instance is reused for every non-null String field, not only title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "hideExpiryDate",
        )

    /**
     * Same String type but nullable, used for end_date and voucherCode, where a JSON null is
     * accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "endDate",
        )

    /**
     * javaPrimitiveType asks Moshi for the primitive long adapter; the int and boolean adapters
     * follow the same pattern.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "offerId",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "positionOfCard",
        )

    override fun fromJson(reader: JsonReader): MerchantOffer {
        var title: String? = null
        var description: String? = null
        var hideExpiryDate: Boolean? = null
        var isExclusive: Boolean? = null
        var endDate: String? = null
        var cashbackRate: String? = null
        var offerId: Long? = null
        var shortTitle: String? = null
        var snippet: String? = null
        var isVoucher: Boolean? = null
        var isVoucherExclusive: Boolean? = null
        var positionOfCard: Int? = null
        var voucherCode: String? = null
        // A null local alone cannot tell an explicit JSON null from an absent key, so this flag
        // records that voucherCode appeared at all.
        var voucherCodePresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // A null value for a required field fails immediately, and the error names both
                // the Kotlin property and the JSON key.
                0 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("title", "title", reader)
                1 ->
                    description =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("description", "description", reader)
                2 ->
                    hideExpiryDate =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("hideExpiryDate", "hide_expiry_date", reader)
                3 ->
                    isExclusive =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isExclusive", "is_exclusive", reader)
                // end_date needs no presence flag: the constructor parameter is nullable, so
                // absent and null both give null.
                4 ->
                    endDate = nullableStringAdapter.fromJson(reader)
                5 ->
                    cashbackRate =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("cashbackRate", "cashback_rate", reader)
                6 ->
                    offerId =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull("offerId", "offer_id", reader)
                7 ->
                    shortTitle =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("shortTitle", "short_title", reader)
                8 ->
                    snippet =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("snippet", "snippet", reader)
                // Body fields still reject an explicit null, but a missing key is allowed and
                // keeps the default.
                9 ->
                    isVoucher =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isVoucher", "isVoucher", reader)
                10 ->
                    isVoucherExclusive =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isVoucherExclusive", "isVoucherExclusive", reader)
                11 ->
                    positionOfCard =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("positionOfCard", "positionOfCard", reader)
                12 -> {
                    voucherCode = nullableStringAdapter.fromJson(reader)
                    voucherCodePresent = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are detected only here, after the whole object has been read. An
        // explicit null fails earlier, in the loop.
        return MerchantOffer(
            title =
                title ?: throw missingProperty("title", "title", reader),
            description =
                description ?: throw missingProperty("description", "description", reader),
            hideExpiryDate =
                hideExpiryDate ?: throw missingProperty("hideExpiryDate", "hide_expiry_date", reader),
            isExclusive =
                isExclusive ?: throw missingProperty("isExclusive", "is_exclusive", reader),
            endDate = endDate,
            cashbackRate =
                cashbackRate ?: throw missingProperty("cashbackRate", "cashback_rate", reader),
            offerId =
                offerId ?: throw missingProperty("offerId", "offer_id", reader),
            shortTitle =
                shortTitle ?: throw missingProperty("shortTitle", "short_title", reader),
            snippet =
                snippet ?: throw missingProperty("snippet", "snippet", reader),
        ).apply {
            // A null local here means the key was absent, so the defaults (false, false, -1)
            // remain. For example, JSON without positionOfCard yields positionOfCard = -1.
            this.isVoucher = isVoucher ?: this.isVoucher
            this.isVoucherExclusive = isVoucherExclusive ?: this.isVoucherExclusive
            this.positionOfCard = positionOfCard ?: this.positionOfCard
            // With the flag set, an explicit "voucherCode": null is applied. Without the key, the
            // existing value is kept.
            this.voucherCode = if (voucherCodePresent) voucherCode else this.voucherCode
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MerchantOffer?,
    ) {
        // A null offer is rejected; to write one, the message points to wrapping this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys follow the options order, and the body fields are included, so reading this
        // output back restores the voucher data and the position.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("hide_expiry_date")
        booleanAdapter.toJson(writer, value.hideExpiryDate)
        writer.name("is_exclusive")
        booleanAdapter.toJson(writer, value.isExclusive)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("cashback_rate")
        stringAdapter.toJson(writer, value.cashbackRate)
        writer.name("offer_id")
        longAdapter.toJson(writer, value.offerId)
        writer.name("short_title")
        stringAdapter.toJson(writer, value.shortTitle)
        writer.name("snippet")
        stringAdapter.toJson(writer, value.snippet)
        writer.name("isVoucher")
        booleanAdapter.toJson(writer, value.isVoucher)
        writer.name("isVoucherExclusive")
        booleanAdapter.toJson(writer, value.isVoucherExclusive)
        writer.name("positionOfCard")
        intAdapter.toJson(writer, value.positionOfCard)
        writer.name("voucherCode")
        nullableStringAdapter.toJson(writer, value.voucherCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MerchantOffer)"
}
