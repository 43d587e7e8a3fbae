/*
 * Reads and writes UpdateUserConsentsResponse with Moshi, where the JSON key "data" fills the
 * Kotlin property userConsent. A UserConsent adapter from the Moshi instance handles the nested
 * value in both directions. fromJson skips unknown keys and throws if "data" is null or absent.
 * toJson writes the object under "data" again, so the two methods mirror each other.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.UserConsent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserConsentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserConsentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The property name "userConsent" is used here even though the JSON key is "data".
   */
  private val userConsentAdapter: JsonAdapter<UserConsent> = moshi.adapter(UserConsent::class.java, emptySet(), "userConsent")

  override fun fromJson(reader: JsonReader): UpdateUserConsentsResponse {
    var userConsent: UserConsent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors pass both the property name and the JSON name, so messages show both.
          userConsent = userConsentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userConsent", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateUserConsentsResponse(
        userConsent = userConsent ?: throw Util.missingProperty("userConsent", "data",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserConsentsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    userConsentAdapter.toJson(writer, value_.userConsent)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateUserConsentsResponse)"
}
