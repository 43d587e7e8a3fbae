/*
 * Converts RegistrationDetails to and from a JSON object through Moshi, mapping the properties to
 * the keys email, password, referrer_id and referral_type. fromJson keeps each field in a local,
 * skips unknown keys and builds the object only after the whole object is read. Email and password
 * must be present and non-null, while both referral fields may be absent or null. toJson writes
 * all four keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RegistrationDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationDetails>() {
  /**
   * selectName returns an index into this list: 0 for email up to 3 for referral_type. The when
   * branches in fromJson depend on that order, so reordering these keys means reordering those
   * branches.
   */
  private val options: Options = Options.of("email", "password", "referrer_id", "referral_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * The boxed Int type lets this adapter yield null for referrer_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "referralId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referralType")

  override fun toString(): String = "GeneratedJsonAdapter(RegistrationDetails)"

  override fun fromJson(reader: JsonReader): RegistrationDetails {
    var email: String? = null
    var password: String? = null
    var referralId: Int? = null
    var referralType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, with {"email":"a","x":1}, "email" selects branch 0 and "x" gives -1, so it is
      // skipped.
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw unexpectedNull("email", "email", reader)
          }
        }
        1 -> {
          password = stringAdapter.fromJson(reader)
          if (password == null) {
            throw unexpectedNull("password", "password", reader)
          }
        }
        // There is no null check here, so a null referrer_id and an absent one both leave
        // referralId null.
        2 -> referralId = nullableIntAdapter.fromJson(reader)
        3 -> referralType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked here, after endObject, so a key that never appeared fails separately from
    // one that was sent as null.
    return RegistrationDetails(
        email = email ?: throw missingProperty("email", "email", reader),
        password = password ?: throw missingProperty("password", "password", reader),
        referralId = referralId,
        referralType = referralType
    )
  }

  override fun toJson(writer: JsonWriter, value: RegistrationDetails?) {
    // A null value is refused outright, so callers that need nullable output must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("referrer_id")
    nullableIntAdapter.toJson(writer, value.referralId)
    writer.name("referral_type")
    nullableStringAdapter.toJson(writer, value.referralType)
    writer.endObject()
  }
}
