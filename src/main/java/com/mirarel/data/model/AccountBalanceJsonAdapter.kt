/*
 * Reads and writes AccountBalance as a JSON object with the keys user_id, updated_at, available,
 * premium_fee and balance. fromJson collects each value into a nullable local while scanning keys,
 * then builds the model, throwing if any of the five keys was never seen. toJson writes all five
 * in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class AccountBalanceJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBalance>() {
  private val options: Options = Options.of("user_id", "updated_at", "available", "premium_fee",
      "balance")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Double::class.java is the primitive double, unlike the boxed type used in the AccountActivity
   * adapter, so these fields never accept null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "available")

  override fun toString(): String = "GeneratedJsonAdapter(AccountBalance)"

  override fun fromJson(reader: JsonReader): AccountBalance {
    // A null local marks a key not yet seen; a duplicate key overwrites the earlier value.
    var userId: Int? = null
    var date: String? = null
    var available: Double? = null
    var premiumFee: Double? = null
    var balance: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the five keys makes reading fail here, before the constructor is
        // reached.
        0 -> userId = intAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "user_id",
            reader)

        1 -> date = stringAdapter.fromJson(reader) ?: throw unexpectedNull("date", "updated_at",
            reader)

        2 -> available = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("available",
            "available", reader)

        3 -> premiumFee = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("premiumFee",
            "premium_fee", reader)

        4 -> balance = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("balance", "balance",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject: for example
    // {"user_id":5,"updated_at":"t","available":1.5,"premium_fee":0} is read without error until
    // balance is found null here and missingProperty is thrown.
    return AccountBalance(
        userId = userId ?: throw missingProperty("userId", "user_id", reader),
        date = date ?: throw missingProperty("date", "updated_at", reader),
        available = available ?: throw missingProperty("available", "available", reader),
        premiumFee = premiumFee ?: throw missingProperty("premiumFee", "premium_fee", reader),
        balance = balance ?: throw missingProperty("balance", "balance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountBalance?) {
    if (value == null) {
      // A null object is refused; wrap the adapter with nullSafe() to write JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.date)
    writer.name("available")
    doubleAdapter.toJson(writer, value.available)
    writer.name("premium_fee")
    doubleAdapter.toJson(writer, value.premiumFee)
    writer.name("balance")
    doubleAdapter.toJson(writer, value.balance)
    writer.endObject()
  }
}
