/*
 * Converts UserConsentDetails to and from a two-key JSON object. fromJson collects each recognised
 * key into a nullable local and skips unknown keys. After endObject it builds the instance only if
 * both keys were seen. toJson writes both keys in a fixed order, consent_type_version_id then
 * consent_given.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserConsentDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserConsentDetails>() {
  /**
   * The order here sets the selectName results: 0 for consent_type_version_id, 1 for consent_given
   * and -1 for anything else.
   */
  private val options: Options = Options.of(
    "consent_type_version_id",
    "consent_given"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consentTypeVersionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "consentGiven")

  override fun toString(): String = "GeneratedJsonAdapter(UserConsentDetails)"

  override fun fromJson(reader: JsonReader): UserConsentDetails {
    var consentTypeVersionId: String? = null
    var consentGiven: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, before the object is finished. An absent key is only
        // detected at construction below.
        0 -> consentTypeVersionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentTypeVersionId", "consent_type_version_id", reader)
        1 -> consentGiven = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentGiven", "consent_given", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserConsentDetails(
        consentTypeVersionId = consentTypeVersionId ?: throw Util.missingProperty("consentTypeVersionId", "consent_type_version_id", reader),
        consentGiven = consentGiven ?: throw Util.missingProperty("consentGiven", "consent_given", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserConsentDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consent_type_version_id")
    stringAdapter.toJson(writer, value.consentTypeVersionId)
    writer.name("consent_given")
    booleanAdapter.toJson(writer, value.consentGiven)
    writer.endObject()
  }
}
