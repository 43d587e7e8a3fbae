/*
 * Converts ForgottenPasswordEmail to and from a JSON object whose only key is email, using Moshi's
 * String adapter. Reading skips other keys. It fails if email is null or never appears, so a
 * successful result always holds a non-null address.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ForgottenPasswordEmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForgottenPasswordEmail>() {
  private val options: Options = Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(ForgottenPasswordEmail)"

  override fun fromJson(reader: JsonReader): ForgottenPasswordEmail {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once; an empty string is accepted as it is.
        0 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ForgottenPasswordEmail(
        email = email ?: throw missingProperty("email", "email", reader)
    )
  }

  /**
   * A null value is rejected with a NullPointerException; callers that need null must use the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: ForgottenPasswordEmail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
