/*
 * Converts Voucher to and from JSON objects keyed in snake_case, using delegate adapters fetched
 * once from Moshi at construction. fromJson reads keys in any order into nullable locals, choosing
 * each by its index in options. It then builds the Voucher, throwing when a required value is JSON
 * null or its key is absent. endDate and snippet accept both cases as null. toJson writes the
 * twelve keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VoucherJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Voucher>() {
  /**
   * Positions here must match the when branches in fromJson: "code" selects 3 and "snippet"
   * selects 11, so reordering this list sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("voucher_id", "merchant_id", "merchant_name", "code",
      "offer_title", "description", "cashback_rate", "is_exclusive", "hide_expiry_date",
      "end_date", "short_title", "snippet")

  /**
   * One adapter serves every field of its type; the last argument names a property for Moshi's
   * error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "voucherId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isExclusive")

  /**
   * Same String type as stringAdapter, but typed nullable, so a JSON null comes back as null
   * instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endDate")

  public override fun fromJson(reader: JsonReader): Voucher {
    // Null here means "not seen yet"; a duplicate key simply overwrites the earlier value.
    var voucherId: Long? = null
    var merchantId: Long? = null
    var merchantName: String? = null
    var code: String? = null
    var offerTitle: String? = null
    var description: String? = null
    var cashbackRate: String? = null
    var isExclusive: Boolean? = null
    var hideExpiryDate: Boolean? = null
    var endDate: String? = null
    var shortTitle: String? = null
    var snippet: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> voucherId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherId", "voucher_id", reader)
        1 -> merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId", "merchant_id", reader)
        2 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        4 -> offerTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerTitle", "offer_title", reader)
        5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        6 -> cashbackRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashbackRate", "cashback_rate", reader)
        7 -> isExclusive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExclusive", "is_exclusive", reader)
        8 -> hideExpiryDate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideExpiryDate", "hide_expiry_date", reader)
        // An explicit null and an absent end_date both leave endDate null, so the two cases cannot
        // be told apart afterwards.
        9 -> endDate = nullableStringAdapter.fromJson(reader)
        10 -> shortTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortTitle", "short_title", reader)
        11 -> snippet = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so both the name and its value
          // must be consumed before the loop reads the next key.
          reader.skipValue()
        }
      }
    }
    // Must follow the loop to close the object opened by beginObject.
    reader.endObject()
    // Required keys are checked only here: JSON lacking "code" passes the loop but throws at the
    // code argument.
    return Voucher(
        voucherId = voucherId ?: throw Util.missingProperty("voucherId", "voucher_id",
        reader),
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        offerTitle = offerTitle ?: throw Util.missingProperty("offerTitle", "offer_title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        cashbackRate = cashbackRate ?: throw Util.missingProperty("cashbackRate", "cashback_rate", reader),
        isExclusive = isExclusive ?: throw Util.missingProperty("isExclusive", "is_exclusive", reader),
        hideExpiryDate = hideExpiryDate ?: throw Util.missingProperty("hideExpiryDate", "hide_expiry_date", reader),
        endDate = endDate,
        shortTitle = shortTitle ?: throw Util.missingProperty("shortTitle", "short_title",
        reader),
        snippet = snippet,
    )
  }

  /**
   * Writes every property, including endDate and snippet, passing their nulls through the nullable
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value: Voucher?) {
    // A null Voucher is rejected; per the message, wrapping with nullSafe lets a null be written
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucher_id")
    longAdapter.toJson(writer, value.voucherId)
    writer.name("merchant_id")
    longAdapter.toJson(writer, value.merchantId)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value.merchantName)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("offer_title")
    stringAdapter.toJson(writer, value.offerTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("cashback_rate")
    stringAdapter.toJson(writer, value.cashbackRate)
    writer.name("is_exclusive")
    booleanAdapter.toJson(writer, value.isExclusive)
    writer.name("hide_expiry_date")
    booleanAdapter.toJson(writer, value.hideExpiryDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("short_title")
    stringAdapter.toJson(writer, value.shortTitle)
    writer.name("snippet")
    nullableStringAdapter.toJson(writer, value.snippet)
    writer.endObject()
  }

  /**
   * Fixed label naming the target type, useful when adapters are logged.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(Voucher)"
}
