/*
 * Converts MatrixUserConsent to and from JSON with Moshi. Every property is nullable and has no
 * default, so fromJson needs no presence mask or reflective constructor. It reads the four known
 * keys into locals, skips the rest, and always calls the constructor directly. A missing key and
 * an explicit null both yield null, and a repeated key keeps its last value.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatrixUserConsentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MatrixUserConsent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version_number",
      "consent_given", "consent_expires_date", "updated_at")

  /**
   * Uses the boxed Integer type so that a JSON null reads as null instead of failing as a
   * primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "versionNumber")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consentGiven")

  /**
   * Shared by consentExpiresDate and updatedAt, which are both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "consentExpiresDate")

  override fun toString(): String = "GeneratedJsonAdapter(MatrixUserConsent)"

  override fun fromJson(reader: JsonReader): MatrixUserConsent {
    var versionNumber: Int? = null
    var consentGiven: Boolean? = null
    var consentExpiresDate: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> versionNumber = nullableIntAdapter.fromJson(reader)
        1 -> consentGiven = nullableBooleanAdapter.fromJson(reader)
        2 -> consentExpiresDate = nullableStringAdapter.fromJson(reader)
        3 -> updatedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatrixUserConsent(
        versionNumber = versionNumber,
        consentGiven = consentGiven,
        consentExpiresDate = consentExpiresDate,
        updatedAt = updatedAt
    )
  }

  /**
   * Writes all four names in a fixed order; the writer's serializeNulls setting decides whether a
   * null value is emitted or its name dropped.
   */
  override fun toJson(writer: JsonWriter, value_: MatrixUserConsent?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("version_number")
    nullableIntAdapter.toJson(writer, value_.versionNumber)
    writer.name("consent_given")
    nullableBooleanAdapter.toJson(writer, value_.consentGiven)
    writer.name("consent_expires_date")
    nullableStringAdapter.toJson(writer, value_.consentExpiresDate)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
