/*
 * Reads and writes the payment details object, whose three string fields are all optional. One
 * nullable string adapter serves sort_code, account_number and paypal_email. Absent keys and JSON
 * nulls both become null, so no field raises a missing-property error.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentAccountsResponse_PaymentDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentAccountsResponse.PaymentDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sort_code", "account_number",
      "paypal_email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sortCode")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentAccountsResponse.PaymentDetails)"

  /**
   * An empty object {} gives details with all three fields null. A repeated key keeps its last
   * value.
   */
  public override fun fromJson(reader: JsonReader): PaymentAccountsResponse.PaymentDetails {
    var sortCode: String? = null
    var accountNumber: String? = null
    var payPalEmail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sortCode = nullableStringAdapter.fromJson(reader)
        1 -> accountNumber = nullableStringAdapter.fromJson(reader)
        2 -> payPalEmail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentAccountsResponse.PaymentDetails(
        sortCode = sortCode,
        accountNumber = accountNumber,
        payPalEmail = payPalEmail
    )
  }

  /**
   * Every field is written even when null. Whether a null is actually emitted or dropped with its
   * name depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: PaymentAccountsResponse.PaymentDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort_code")
    nullableStringAdapter.toJson(writer, value.sortCode)
    writer.name("account_number")
    nullableStringAdapter.toJson(writer, value.accountNumber)
    writer.name("paypal_email")
    nullableStringAdapter.toJson(writer, value.payPalEmail)
    writer.endObject()
  }
}
