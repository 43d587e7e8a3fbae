/*
 * Maps the top-level response to PaymentAccountsResponse by reading the user_payment_accounts
 * array. It uses a list adapter that Moshi resolves for PaymentAccount, so that type's own adapter
 * parses each element. Other keys are ignored on read, and writing produces an object with just
 * that one key.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PaymentAccountsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentAccountsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_payment_accounts")

  private val listOfPaymentAccountAdapter: JsonAdapter<List<PaymentAccountsResponse.PaymentAccount>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      PaymentAccountsResponse.PaymentAccount::class.java), emptySet(), "accounts")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentAccountsResponse)"

  public override fun fromJson(reader: JsonReader): PaymentAccountsResponse {
    var accounts: List<PaymentAccountsResponse.PaymentAccount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array fails here with both the property name and the JSON name. An absent array
        // fails below, so an empty array [] is the way to send no accounts.
        0 -> accounts = listOfPaymentAccountAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accounts", "user_payment_accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentAccountsResponse(
        accounts = accounts ?: throw Util.missingProperty("accounts", "user_payment_accounts",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PaymentAccountsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null response object is rejected before anything is written, so the writer is left
    // unchanged.
    writer.beginObject()
    writer.name("user_payment_accounts")
    listOfPaymentAccountAdapter.toJson(writer, value.accounts)
    writer.endObject()
  }
}
