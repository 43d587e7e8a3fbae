/*
 * Converts an AccountBalanceResponse to and from JSON, where the single key "user_balance" holds a
 * nullable list of AccountBalance. No field is required, so fromJson never throws for a missing or
 * null value; {} and {"user_balance":null} both yield userBalances null. Unknown keys are skipped.
 * toJson writes the one key every time, passing a null list through to the writer.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.AccountBalance
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountBalanceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountBalanceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_balance")

  /**
   * The declared type is nullable, so the result of fromJson is stored without a null check.
   */
  private val nullableListOfAccountBalanceAdapter: JsonAdapter<List<AccountBalance>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountBalance::class.java),
          emptySet(), "userBalances")

  override fun toString(): String = "GeneratedJsonAdapter(AccountBalanceResponse)"

  override fun fromJson(reader: JsonReader): AccountBalanceResponse {
    var userBalances: List<AccountBalance>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> userBalances = nullableListOfAccountBalanceAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return AccountBalanceResponse(
        userBalances = userBalances)
  }

  override fun toJson(writer: JsonWriter, response: AccountBalanceResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user_balance")
    nullableListOfAccountBalanceAdapter.toJson(writer, response.userBalances)

    writer.endObject()
  }
}
