/*
 * Converts BankAccount to and from a JSON object with the keys sortCode, accountNumber and
 * minimumAmount using Moshi. fromJson reads the object key by key and matches each name against
 * options. It passes each value to a shared string adapter or a double adapter, then builds the
 * BankAccount. toJson writes the three keys back in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class BankAccountJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccount?>() {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must change together.
     */
    private val options: Options =
      Options.of("sortCode", "accountNumber", "minimumAmount")
    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sortCode")
    private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "minimumAmount")

    override fun toString(): String = "GeneratedJsonAdapter(BankAccount)"

    override fun fromJson(reader: JsonReader): BankAccount {
      var sortCode: String? = null
      var accountNumber: String? = null
      var minimumAmount: Double? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // A repeated key overwrites the earlier value, so {"sortCode":"a","sortCode":"b"} yields
        // "b".
        when (reader.selectName(options)) {
          0 -> sortCode = nullableStringAdapter.fromJson(reader)
          1 -> accountNumber = nullableStringAdapter.fromJson(reader)
          2 -> minimumAmount = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("minimumAmount", "minimumAmount", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return BankAccount(
          sortCode = sortCode,
          accountNumber = accountNumber,
          minimumAmount = minimumAmount ?: throw Util.missingProperty("minimumAmount", "minimumAmount",
              reader)
      )
    }

    override fun toJson(writer: JsonWriter, value_: BankAccount?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("sortCode")
      nullableStringAdapter.toJson(writer, value_.sortCode)
      writer.name("accountNumber")
      nullableStringAdapter.toJson(writer, value_.accountNumber)
      writer.name("minimumAmount")
      doubleAdapter.toJson(writer, value_.minimumAmount)
      writer.endObject()
    }
  }
