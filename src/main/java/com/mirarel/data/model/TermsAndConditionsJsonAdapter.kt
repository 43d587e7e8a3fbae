/*
 * Maps TermsAndConditions to and from a JSON object with the hyphenated keys terms-and-conditions
 * and privacy-policy, given explicitly because they differ from the property names. Both keys must
 * be present with non-null string values. fromJson reads them into nullable locals, ignores other
 * keys, and builds the object after endObject.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermsAndConditionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermsAndConditions>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("terms-and-conditions", "privacy-policy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "termsAndConditions")

  override fun toString(): String = "GeneratedJsonAdapter(TermsAndConditions)"

  override fun fromJson(reader: JsonReader): TermsAndConditions {
    var termsAndConditions: String? = null
    var privacyPolicy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is terms-and-conditions and 1 is privacy-policy, following the order in options.
      // For example, {"privacy-policy":"p"} reaches the end with termsAndConditions still null and
      // throws missingProperty.
      when (reader.selectName(options)) {
        0 -> {
          termsAndConditions = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("termsAndConditions", "terms-and-conditions", reader)
        }
        1 -> {
          privacyPolicy = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("privacyPolicy", "privacy-policy", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TermsAndConditions(
        termsAndConditions = termsAndConditions ?: throw
            Util.missingProperty("termsAndConditions", "terms-and-conditions", reader),
        privacyPolicy = privacyPolicy ?: throw
            Util.missingProperty("privacyPolicy", "privacy-policy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TermsAndConditions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Once value is non-null, both keys are written, terms first, through the one shared String
    // adapter.
    writer.beginObject()
    writer.name("terms-and-conditions")
    stringAdapter.toJson(writer, value.termsAndConditions)
    writer.name("privacy-policy")
    stringAdapter.toJson(writer, value.privacyPolicy)
    writer.endObject()
  }
}
