/*
 * Converts LoginDetails to and from JSON with Moshi. fromJson reads the object key by key into
 * locals and uses a bit mask to track which defaulted fields appeared. It then builds the object
 * through the plain constructor when both defaulted fields were present, or through a cached
 * reflective defaults constructor otherwise. toJson writes all four fields in a fixed order. A
 * missing or null username or password, or a null hms_device, raises an error from Moshi's Util
 * helpers.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class LoginDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginDetails>() {
  /**
   * Index order matches the when branches in fromJson, from 0 for username to 3 for hms_device;
   * selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "captcha_response", "hms_device")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "captchaResponse")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hmsDevice")

  /**
   * Looked up by the first call that needs defaults and reused afterwards; concurrent first calls
   * may each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<LoginDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LoginDetails)"

  override fun fromJson(reader: JsonReader): LoginDetails {
    var username: String? = null
    var password: String? = null
    var captchaResponse: String? = null
    // False is only a placeholder; when hms_device is absent, the defaults constructor substitutes
    // the declared default.
    var hmsDevice: Boolean? = false

    reader.beginObject()
    // All bits start set; reading captcha_response clears bit 2 (value 4) and reading hms_device
    // clears bit 3 (value 8). Example: with both present, -1 and not 12 gives 0xfffffff3.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username = stringAdapter.fromJson(reader)

          if (username == null) {
            throw unexpectedNull("username", "username", reader)
          }
        }
        1 -> {
          password = stringAdapter.fromJson(reader)

          if (password == null) {
            throw unexpectedNull("password", "password", reader)
          }
        }
        2 -> {
          captchaResponse = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hmsDevice = booleanAdapter.fromJson(reader)

          if (hmsDevice == null) {
            throw unexpectedNull("hmsDevice", "hms_device", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Username and password have no defaults, so their bits are never cleared, and only bits 2 and
    // 3 decide this branch.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginDetails(
          username = username ?: throw missingProperty("username", "username", reader),
          password = password ?: throw missingProperty("password", "password", reader),
          captchaResponse = captchaResponse,
          hmsDevice = hmsDevice!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoginDetails> = this.constructorRef ?:
          LoginDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set tells the defaults constructor to ignore the passed value and use the
      // declared default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          username ?: throw missingProperty("username", "username", reader),
          password ?: throw missingProperty("password", "password", reader),
          captchaResponse,
          hmsDevice,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginDetails?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("captcha_response")
    nullableStringAdapter.toJson(writer, value_.captchaResponse)
    writer.name("hms_device")
    booleanAdapter.toJson(writer, value_.hmsDevice)
    writer.endObject()
  }
}
