/*
 * Converts Logout to and from JSON with Moshi. fromJson reads only the ok key and records in a
 * mask whether it appeared. It builds the object directly when ok was present, or through a cached
 * reflective defaults constructor when it was not; an explicit null ok is an error. toJson always
 * writes ok.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class LogoutJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Logout>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ok")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "ok")

  /**
   * Cached after the first object that lacks ok.
   */
  @Volatile
  private var constructorRef: Constructor<Logout>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Logout)"

  override fun fromJson(reader: JsonReader): Logout {
    var ok: Boolean? = false

    reader.beginObject()
    // Bit 0 stands for ok, and reading it turns -1 into 0xfffffffe. An object without ok leaves
    // the mask at -1 and takes the reflective path, where ok gets its default false.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ok = booleanAdapter.fromJson(reader)

          if (ok == null) {
            throw unexpectedNull("ok", "ok", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Logout(
          ok = ok!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Logout> = this.constructorRef ?:
          Logout::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          ok,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Logout?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("ok")
    booleanAdapter.toJson(writer, value_.ok)
    writer.endObject()
  }
}
