/*
 * Converts AccountStatementResponse to and from JSON with Moshi. It matches keys through a fixed
 * Options table and hands each value to a child adapter built once in the constructor. fromJson
 * gathers both fields into nullable locals while it walks the object. It builds the response only
 * after endObject, so a missing key is reported instead of producing a half-filled object. toJson
 * writes the same two keys in a fixed order.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.AccountStatement
import com.mirarel.data.model.Meta

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class AccountStatementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountStatementResponse>() {
  /**
   * The when branches rely on this order: selectName returns 0 for "user_ledgers", 1 for "meta"
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_ledgers", "meta")

  private val listOfAccountStatementAdapter: JsonAdapter<List<AccountStatement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountStatement::class.java),
      emptySet(), "accountStatements")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(),
      "meta")

  override fun fromJson(reader: JsonReader): AccountStatementResponse {
    var accountStatements: List<AccountStatement>? = null
    var meta: Meta? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull. A repeated key overwrites the earlier value, so
        // the last one wins.
        0 -> accountStatements = listOfAccountStatementAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountStatements", "user_ledgers", reader)
        1 -> meta = metaAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key never appears, as in {"meta":{}}, that field is still null here and missingProperty
    // is thrown.
    return AccountStatementResponse(
        accountStatements = accountStatements ?: throw Util.missingProperty("accountStatements",
            "user_ledgers", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountStatementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_ledgers")
    listOfAccountStatementAdapter.toJson(writer, value.accountStatements)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccountStatementResponse)"}
