/*
 * Reads and writes ExternalLoginDetails as a JSON object with required keys access_token and
 * login_type. fromJson matches each name against the options table, hands values to a String
 * adapter and an AccountProvider adapter obtained from the Moshi instance, and skips unrecognised
 * keys. Both fields must be present and non-null, so the object is built only after the whole JSON
 * object has been read.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ExternalLoginDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalLoginDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "login_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val externalLoginTypeAdapter: JsonAdapter<AccountProvider> =
      moshi.adapter(AccountProvider::class.java, emptySet(), "loginType")

  public override fun toString(): String = "GeneratedJsonAdapter(ExternalLoginDetails)"

  public override fun fromJson(reader: JsonReader): ExternalLoginDetails {
    var accessToken: String? = null
    var loginType: AccountProvider? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessToken",
            "access_token", reader)
        // How a login_type value maps to an AccountProvider is left to whatever adapter Moshi
        // supplies for that type.
        1 -> loginType = externalLoginTypeAdapter.fromJson(reader) ?: throw unexpectedNull("loginType",
            "login_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in order, so when both keys are missing the error names accessToken first.
    return ExternalLoginDetails(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        loginType = loginType ?: throw missingProperty("loginType", "login_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExternalLoginDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("login_type")
    externalLoginTypeAdapter.toJson(writer, value.loginType)
    writer.endObject()
  }
}
