/*
 * Converts an AccountActivityResponse to and from JSON, with three required keys: "transactions",
 * "cashback_summary" and "meta". fromJson collects each value into a nullable local while it walks
 * the object, skips unknown keys, and builds the response only after endObject. Only these three
 * constructor properties are read and written, so the adapter never touches anything the class
 * inherits from ApiErrorsBase. The child adapters come from the Moshi instance, so
 * AccountActivity, CashbackSummary and Meta must each be resolvable there.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.AccountActivity
import com.mirarel.data.model.CashbackSummary
import com.mirarel.data.model.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountActivityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountActivityResponse>() {
  /**
   * These are JSON names, not Kotlin names, and their order gives the selectName indexes 0, 1 and
   * 2 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactions",
      "cashback_summary", "meta")

  /**
   * The parameterized List<AccountActivity> type lets Moshi pick a list adapter that decodes each
   * element with the AccountActivity adapter.
   */
  private val listOfAccountActivityAdapter: JsonAdapter<List<AccountActivity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountActivity::class.java),
          emptySet(), "accountActivities")

  private val cashbackSummaryAdapter: JsonAdapter<CashbackSummary> =
      moshi.adapter(CashbackSummary::class.java, emptySet(), "cashbackSummary")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  override fun toString(): String =
      "GeneratedJsonAdapter(AccountActivityResponse)"

  override fun fromJson(reader: JsonReader): AccountActivityResponse {
    var accountActivities: List<AccountActivity>? = null
    var cashbackSummary: CashbackSummary? = null
    var meta: Meta? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The errors name both the Kotlin property and the JSON key, so a null "transactions"
        // reports as accountActivities/transactions.
        0 -> accountActivities = listOfAccountActivityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accountActivities", "transactions", reader)

        1 -> cashbackSummary = cashbackSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cashbackSummary", "cashback_summary", reader)

        2 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
            reader)
      }
    }
    reader.endObject()
    // An empty object {} fails on accountActivities first, because the checks run in argument
    // order.
    return AccountActivityResponse(
        accountActivities = accountActivities ?: throw
        Util.missingProperty("accountActivities", "transactions", reader),
        cashbackSummary = cashbackSummary ?: throw
        Util.missingProperty("cashbackSummary", "cashback_summary", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader))
  }

  override fun toJson(writer: JsonWriter, response: AccountActivityResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The output uses the JSON names again, so a value written here can be read back by fromJson.
    writer.beginObject()
    writer.name("transactions")
    listOfAccountActivityAdapter.toJson(writer, response.accountActivities)

    writer.name("cashback_summary")
    cashbackSummaryAdapter.toJson(writer, response.cashbackSummary)

    writer.name("meta")
    metaAdapter.toJson(writer, response.meta)

    writer.endObject()
  }
}
