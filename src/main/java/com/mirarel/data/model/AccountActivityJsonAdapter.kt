/*
 * Converts AccountActivity objects to and from JSON with Moshi, mapping snake_case keys onto the
 * model's properties. fromJson reads the object key by key, using the options table to turn each
 * name into an index, and keeps each value in a local. It builds the model only after the whole
 * object is read. toJson writes the same fourteen keys in the same order, so fromJson can read its
 * output back. The per-type adapters are created once in the constructor and used for both
 * directions.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class AccountActivityJsonAdapter(moshi: Moshi) : JsonAdapter<AccountActivity>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow the same order; inserting a name shifts every later branch.
   */
  private val options: Options = Options.of(
      "transaction_id", "date", "payment_date", "merchant_name", "merchant_id", "frontend_status",
      "amount", "commission", "user_commission", "copy_to_stats", "status_last_updated",
      "estimated_payment", "url_name", "dateYearBackedField")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "transactionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  /**
   * javaObjectType asks for the boxed Double, so the amount fields can hold null when the JSON
   * value is null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dateYearBackedField")

  override fun toString(): String = "GeneratedJsonAdapter(AccountActivity)"

  override fun fromJson(reader: JsonReader): AccountActivity {
    // Every local starts null so that after the loop null means the key never appeared (or held
    // null); a repeated key simply overwrites the earlier value.
    var transactionId: Long? = null
    var date: String? = null
    var paymentDate: String? = null
    var merchantName: String? = null
    var merchantId: String? = null
    var status: String? = null
    var amount: Double? = null
    var commission: Double? = null
    var userCommission: Double? = null
    var copyToStats: String? = null
    var statusLastUpdated: String? = null
    var estimatedPayment: String? = null
    var urlName: String? = null
    var dateYearBackedField: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for transaction_id throws while reading, whereas a key that is absent is
        // only caught after the loop by missingProperty.
        0 -> transactionId = longAdapter.fromJson(reader) ?: throw unexpectedNull("transactionId",
            "transaction_id", reader)

        1 -> date = nullableStringAdapter.fromJson(reader)

        2 -> paymentDate = nullableStringAdapter.fromJson(reader)

        3 -> merchantName = nullableStringAdapter.fromJson(reader)

        4 -> merchantId = nullableStringAdapter.fromJson(reader)

        5 -> status = nullableStringAdapter.fromJson(reader)

        6 -> amount = nullableDoubleAdapter.fromJson(reader)

        7 -> commission = nullableDoubleAdapter.fromJson(reader)

        8 -> userCommission = nullableDoubleAdapter.fromJson(reader)

        9 -> copyToStats = nullableStringAdapter.fromJson(reader)

        10 -> statusLastUpdated = nullableStringAdapter.fromJson(reader)

        11 -> estimatedPayment = nullableStringAdapter.fromJson(reader)

        12 -> urlName = nullableStringAdapter.fromJson(reader)

        13 -> dateYearBackedField = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "dateYearBackedField", "dateYearBackedField", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, otherwise the next selectName would land
          // on the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys are renamed on the way in: frontend_status fills status, copy_to_stats fills
    // statusInfo, status_last_updated fills statusUpdate and estimated_payment fills estimateDate.
    return AccountActivity(
        transactionId = transactionId ?: throw missingProperty("transactionId", "transaction_id",
            reader),
        date = date,
        paymentDate = paymentDate,
        merchantName = merchantName,
        merchantId = merchantId,
        status = status,
        amount = amount,
        commission = commission,
        userCommission = userCommission,
        statusInfo = copyToStats,
        statusUpdate = statusLastUpdated,
        estimateDate = estimatedPayment,
        urlName = urlName
    ).apply {
      // dateYearBackedField is not a constructor parameter, so it is set after construction; if
      // the key was absent the local is null and the property keeps the value the constructor gave
      // it, e.g. {"transaction_id":7} leaves it untouched.
      this.dateYearBackedField = dateYearBackedField ?: this.dateYearBackedField
    }
  }

  override fun toJson(writer: JsonWriter, value: AccountActivity?) {
    if (value == null) {
      // A null object is refused rather than written as JSON null; callers that need JSON null
      // must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Whether the nullable properties below appear as "key": null depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("transaction_id")
    longAdapter.toJson(writer, value.transactionId)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("payment_date")
    nullableStringAdapter.toJson(writer, value.paymentDate)
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value.merchantName)
    writer.name("merchant_id")
    nullableStringAdapter.toJson(writer, value.merchantId)
    writer.name("frontend_status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("commission")
    nullableDoubleAdapter.toJson(writer, value.commission)
    writer.name("user_commission")
    nullableDoubleAdapter.toJson(writer, value.userCommission)
    writer.name("copy_to_stats")
    nullableStringAdapter.toJson(writer, value.statusInfo)
    writer.name("status_last_updated")
    nullableStringAdapter.toJson(writer, value.statusUpdate)
    writer.name("estimated_payment")
    nullableStringAdapter.toJson(writer, value.estimateDate)
    writer.name("url_name")
    nullableStringAdapter.toJson(writer, value.urlName)
    writer.name("dateYearBackedField")
    intAdapter.toJson(writer, value.dateYearBackedField)
    writer.endObject()
  }
}
