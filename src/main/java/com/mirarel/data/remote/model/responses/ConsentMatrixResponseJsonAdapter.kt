/*
 * Reads and writes a ConsentMatrixResponse as a JSON object whose "data" member maps string keys
 * to MatrixUserConsentType values. The Kotlin property is userConsents while the JSON key is
 * "data". Reading and writing use the key, and error messages carry both names. Unknown members
 * are skipped, and a null or missing "data" is rejected.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.MatrixUserConsentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsentMatrixResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentMatrixResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Because the type is Map<String, MatrixUserConsentType>, each value inside the JSON object is
   * decoded by Moshi's adapter for MatrixUserConsentType.
   */
  private val mapOfStringMatrixUserConsentTypeAdapter: JsonAdapter<Map<String, MatrixUserConsentType>>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MatrixUserConsentType::class.java), emptySet(), "userConsents")

  override fun toString(): String = "GeneratedJsonAdapter(ConsentMatrixResponse)"

  override fun fromJson(reader: JsonReader): ConsentMatrixResponse {
    var userConsents: Map<String, MatrixUserConsentType>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "data" fails at once, and the error names both the property userConsents and the
        // key "data".
        0 -> userConsents = mapOfStringMatrixUserConsentTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userConsents", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "data" is only detected here, after all members have been read or skipped.
    return ConsentMatrixResponse(userConsents ?: throw Util.missingProperty("userConsents",
        "data", reader))
  }

  override fun toJson(writer: JsonWriter, value: ConsentMatrixResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output uses the key "data", the same name fromJson matches, so a written value reads back.
    writer.name("data")
    mapOfStringMatrixUserConsentTypeAdapter.toJson(writer, value.userConsents)
    writer.endObject()
  }
}
