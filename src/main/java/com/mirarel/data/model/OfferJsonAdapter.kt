/*
 * Converts Offer values to and from a JSON object with snake_case keys, using adapters from the
 * given Moshi for the Int, Boolean and String fields. Reading puts each recognised key into a
 * nullable local variable, then builds the Offer once the object closes, and fails if a required
 * field never appeared. Writing emits all eight keys in one fixed order. The three adapters are
 * created once per instance and serve both directions.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Offer>() {

  /**
   * The when in fromJson depends on this index order: 0 is merchant_id and 7 is is_in_store, so
   * inserting or reordering a name shifts every branch. merchant_url fills merchantUrlName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_id", "merchant_url",
      "merchant_name", "exclusive_cashback", "fast_payments", "title", "cashback_rate",
      "is_in_store")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "merchantId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantUrlName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isExclusiveCashback")

  /**
   * If a key appears twice, the later value wins, since each branch simply reassigns its variable.
   * The four String fields may be absent or JSON null and then stay null. merchantId and the three
   * Booleans reject a null value as soon as it is read, through unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): Offer {
    var merchantId: Int? = null
    var merchantUrlName: String? = null
    var merchantName: String? = null
    var isExclusiveCashback: Boolean? = null
    var isFastPayments: Boolean? = null
    var title: String? = null
    var cashbackRate: String? = null
    var isInStore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantId", "merchant_id", reader)
        1 -> merchantUrlName = nullableStringAdapter.fromJson(reader)
        2 -> merchantName = nullableStringAdapter.fromJson(reader)
        3 -> isExclusiveCashback = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isExclusiveCashback",
                "exclusive_cashback", reader)
        4 -> isFastPayments = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isFastPayments", "fast_payments", reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> cashbackRate = nullableStringAdapter.fromJson(reader)
        7 -> isInStore = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isInStore", "is_in_store", reader)

        -1 -> {
          // Unknown name! Skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after endObject. An object lacking merchant_id is
    // therefore read completely and then rejected with missingProperty, which names both the
    // property and its JSON key.
    return Offer(merchantId = merchantId ?: throw Util.missingProperty("merchantId",
        "merchant_id", reader),
        isExclusiveCashback = isExclusiveCashback ?: throw
        Util.missingProperty("isExclusiveCashback", "exclusive_cashback", reader),
        isFastPayments =
        isFastPayments ?: throw Util.missingProperty("isFastPayments", "fast_payments",
            reader), isInStore = isInStore ?: throw
        Util.missingProperty("isInStore", "is_in_store", reader),
        merchantUrlName = merchantUrlName,
        merchantName = merchantName,
        title = title,
        cashbackRate = cashbackRate)
  }

  /**
   * Every key is written even when its String is null: the null is handed to
   * nullableStringAdapter, and the writer's serializeNulls setting decides whether the key
   * appears.
   */
  override fun toJson(writer: JsonWriter, value: Offer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_id")
    intAdapter.toJson(writer, value.merchantId)
    writer.name("merchant_url")
    nullableStringAdapter.toJson(writer, value.merchantUrlName)
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value.merchantName)
    writer.name("exclusive_cashback")
    booleanAdapter.toJson(writer, value.isExclusiveCashback)
    writer.name("fast_payments")
    booleanAdapter.toJson(writer, value.isFastPayments)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("cashback_rate")
    nullableStringAdapter.toJson(writer, value.cashbackRate)
    writer.name("is_in_store")
    booleanAdapter.toJson(writer, value.isInStore)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Offer)"
}
