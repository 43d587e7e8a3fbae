/*
 * Reads and writes UserDetailsResponse as a JSON object with the keys loggedIn and user. fromJson
 * records in mask0 whether loggedIn was seen. If it was, the primary constructor is called
 * directly. Otherwise the Kotlin default-arguments constructor is looked up by reflection, cached
 * in constructorRef, and given the mask so that isLoggedIn takes its declared default.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.model.UserDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserDetailsResponse>() {
  private val options: Options = Options.of("loggedIn", "user")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLoggedIn")

  private val nullableUserDetailsAdapter: JsonAdapter<UserDetails?> = moshi.adapter(UserDetails::class.java,
      emptySet(), "user")

  /**
   * Volatile makes a cached constructor visible across threads; a race only repeats the reflective
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserDetailsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserDetailsResponse)"

  override fun fromJson(reader: JsonReader): UserDetailsResponse {
    var isLoggedIn: Boolean? = false
    var user: UserDetails? = null
    // Bit 0 of mask0 stands for isLoggedIn; it starts set in -1, and clearing it yields -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isLoggedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoggedIn", "loggedIn", reader)
          // Marks "loggedIn" as present.
          mask0 = mask0 and 1.inv()
        }
        // user has no default, so it is not tracked in the mask and is passed as null when absent.
        1 -> user = nullableUserDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"user":null} leaves mask0 at -1, which skips this branch, and the reflective
    // call then substitutes false for isLoggedIn.
    if (mask0 == -2) {
      return UserDetailsResponse(
          isLoggedIn = isLoggedIn as Boolean,
          user = user
      )
    }
    // Let the default-argument constructor fill in the missing values.
    val localConstructor: Constructor<UserDetailsResponse> = this.constructorRef
        ?: UserDetailsResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            UserDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments follow the looked-up signature: both properties, then the mask, then null for
    // the marker parameter.
    return localConstructor.newInstance(isLoggedIn, user, mask0, null)
  }

  override fun toJson(writer: JsonWriter, response: UserDetailsResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loggedIn")
    booleanAdapter.toJson(writer, response.isLoggedIn)
    writer.name("user")
    nullableUserDetailsAdapter.toJson(writer, response.user)
    writer.endObject()
  }
}
