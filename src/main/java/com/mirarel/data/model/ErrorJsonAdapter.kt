/*
 * Converts an Error to and from a JSON object with keys code and message. fromJson records in
 * mask0 which defaulted parameters were present: mask0 starts with every bit set, and clearing bit
 * 0 means code was read. When code is present the public constructor is called; otherwise the
 * constructor that takes the mask is looked up once, cached in constructorRef, and told to apply
 * the default code.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unchecked_cast", "REDUNDANT_PROJECTION")
public class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<Error>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(Error)"

  public override fun fromJson(reader: JsonReader): Error {
    var code: Int? = 0
    var mask0 = -1
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for code is rejected even though code has a default.
          code = intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
          // Clearing bit 0 marks code as supplied; for example {"code":5} leaves mask0 equal to
          // 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Error(
          code = code!!,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Error> = this.constructorRef ?:
          Error::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"message":"x"} mask0 stays -1, so bit 0 is still set and the constructor uses code 0;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          code,
          message,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Error?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
