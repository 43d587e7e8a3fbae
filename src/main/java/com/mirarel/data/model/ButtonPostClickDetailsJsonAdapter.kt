/*
 * Converts ButtonPostClickDetails to and from a JSON object with the keys merchant_id, method and
 * mirarel_referrer_type. merchant_id goes through a primitive long adapter, method through a
 * non-null string adapter and mirarel_referrer_type through a nullable one. fromJson records in
 * mask0 whether mirarel_referrer_type appeared at all. That choice decides between the plain
 * constructor and a cached reflective constructor that fills type with its default "android".
 * toJson writes all three keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ButtonPostClickDetailsJsonAdapter(moshi: Moshi): JsonAdapter<ButtonPostClickDetails>() {
  /**
   * selectName maps these names to 0, 1 and 2, which the when branches below rely on.
   */
  private val options = JsonReader.Options.of("merchant_id", "method", "mirarel_referrer_type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType, emptySet(), "merchantId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "method")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ButtonPostClickDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ButtonPostClickDetails)"

  override fun fromJson(reader: JsonReader): ButtonPostClickDetails {
      // Every bit starts set, and bit 2 matches the third parameter, type, which is cleared
      // whenever mirarel_referrer_type appears, even with a null value.
      var mask0 = -1
      var merchantId: Long? = null
      var method: String? = null
      var type: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  merchantId = longAdapter.fromJson(reader)
                  if (merchantId == null) {
                      throw unexpectedNull("merchantId", "merchant_id", reader)
                  }
              }
              1 -> {
                  method = stringAdapter.fromJson(reader)
                  if (method == null) {
                      throw unexpectedNull("method", "method", reader)
                  }
              }
              2 -> {
                  // Unlike the other keys, a JSON null is accepted here and kept as null, so the
                  // default is not applied.
                  type = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
          }
      }
      reader.endObject()
      // {"merchant_id":1,"method":"x","mirarel_referrer_type":null} clears bit 2, so mask0 equals
      // 0xfffffffb and type stays null. Without that key, mask0 stays -1 and the branch below
      // makes type "android".
      if (mask0 == 0xfffffffb.toInt()) {
          // All parameters with defaults are set, invoke the constuctor directly
          @Suppress("UNCHECKED_CAST")
          return ButtonPostClickDetails(
              merchantId = merchantId ?: throw missingProperty("merchantId", "merchant_id", reader),
              method = method ?: throw missingProperty("method", "method", reader),
              type = type
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          val localConstructor = constructorRef ?:
              ButtonPostClickDetails::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType, String::class.java, String::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
          // merchantId and method are still required here, and type passes as null but is replaced
          // by the default because its mask bit is set.
          return localConstructor.newInstance(
              merchantId ?: throw missingProperty("merchantId", "merchant_id", reader),
              method ?: throw missingProperty("method", "method", reader),
              type,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: ButtonPostClickDetails?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("merchant_id")
      longAdapter.toJson(writer, value.merchantId)
      writer.name("method")
      stringAdapter.toJson(writer, value.method)
      writer.name("mirarel_referrer_type")
      // A null type is passed on as null, and whether the key is written depends on the writer's
      // serializeNulls setting. If the key is left out, reading the JSON back gives "android".
      nullableStringAdapter.toJson(writer, value.type)
      writer.endObject()
  }
}
