/*
 * Reads and writes PaymentMethods as a JSON object with the camelCase keys bankAccount and
 * payPalAccount, handing each nested object to a Moshi adapter obtained for its type. Both fields
 * are optional, so a missing key or a JSON null leaves that account null. hasBankAccount and
 * hasPayPalAccount then report that absence.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethods>() {

  private val options: JsonReader.Options = JsonReader.Options.of("bankAccount", "payPalAccount")

  private val nullableBankAccountAdapter: JsonAdapter<BankAccount?> = moshi.adapter(
      BankAccount::class.java, emptySet(), "bankAccount")

  private val nullablePayPalAccountAdapter: JsonAdapter<PayPalAccount?> = moshi.adapter(
      PayPalAccount::class.java, emptySet(), "payPalAccount")

  override fun fromJson(reader: JsonReader): PaymentMethods {
    var bankAccount: BankAccount? = null
    var payPalAccount: PayPalAccount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bankAccount = nullableBankAccountAdapter.fromJson(reader)
        1 -> payPalAccount = nullablePayPalAccountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name! Skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two accounts come from JSON. The ApiErrorsBase part is built by its no-argument
    // constructor, and this adapter neither reads nor writes it.
    return PaymentMethods(bankAccount, payPalAccount)
  }

  /**
   * Both keys are always written, so an absent account goes to its adapter as null rather than
   * being left out here.
   */
  override fun toJson(writer: JsonWriter, value: PaymentMethods?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankAccount")
    nullableBankAccountAdapter.toJson(writer, value.bankAccount)
    writer.name("payPalAccount")
    nullablePayPalAccountAdapter.toJson(writer, value.payPalAccount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentMethods)"
}
