/*
 * Maps PayPalAccount to and from a JSON object that holds only an email key; any other key is
 * skipped on read.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayPalAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayPalAccount>() {

  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * No field is required: an absent email key and "email": null both produce PayPalAccount(null),
   * so {} reads successfully.
   */
  override fun fromJson(reader: JsonReader): PayPalAccount {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name! Skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayPalAccount(email)
  }

  /**
   * The email key is always passed to the writer, even when its value is null. A null account is
   * refused instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PayPalAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PayPalAccount)"
}
