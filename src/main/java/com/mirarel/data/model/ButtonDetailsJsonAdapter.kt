/*
 * Converts ButtonDetails to and from a JSON object with the keys android_button_id and rates. Each
 * value is handed to a string adapter or a List<ButtonRate> adapter taken from the given Moshi
 * instance. fromJson accepts the keys in any order and records in mask0 whether rates appeared. It
 * then calls either the plain constructor or a cached reflective constructor that lets
 * ButtonDetails supply its own value for rates.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ButtonDetailsJsonAdapter(moshi: Moshi): JsonAdapter<ButtonDetails>() {
  /**
   * selectName returns the index in this list, 0 for android_button_id and 1 for rates, or -1, so
   * the when branches must use the same numbering.
   */
  private val options = JsonReader.Options.of("android_button_id", "rates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "buttonId")

  private val listOfButtonRateAdapter: JsonAdapter<List<ButtonRate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ButtonRate::class.java),
      emptySet(), "rates")

  @Volatile
  private var constructorRef: Constructor<ButtonDetails>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ButtonDetails)"

  override fun fromJson(reader: JsonReader): ButtonDetails {
      // Every bit starts set, and bit 1 stands for the rates parameter, which is cleared once
      // rates is read.
      var mask0 = -1
      var buttonId: String? = null
      var rates: List<ButtonRate>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // If a key is repeated, the later value overwrites the earlier one, and an
                  // explicit JSON null fails here instead of counting as absent.
                  buttonId = stringAdapter.fromJson(reader)
                  if (buttonId == null) {
                      throw unexpectedNull("buttonId", "android_button_id", reader)
                  }
              }
              1 -> {
                  rates = listOfButtonRateAdapter.fromJson(reader)
                  if (rates == null) {
                      throw unexpectedNull("rates", "rates", reader)
                  }
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
          }
      }
      reader.endObject()
      // With rates present, -1 and 0xfffffffd gives 0xfffffffd, so this branch runs. Without
      // rates, mask0 stays -1, and the constructor below applies the default for rates.
      if (mask0 == 0xfffffffd.toInt()) {
          // All parameters with defaults are set, invoke the constuctor directly
          @Suppress("UNCHECKED_CAST")
          return ButtonDetails(
              buttonId = buttonId ?: throw missingProperty("buttonId", "android_button_id", reader),
              rates = rates as List<ButtonRate>
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          val localConstructor = constructorRef ?:
              ButtonDetails::class.java.getDeclaredConstructor(String::class.java,
              List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
          // buttonId is still required here, while rates passes as null and is replaced by the
          // default because bit 1 is set.
          return localConstructor.newInstance(
              buttonId ?: throw missingProperty("buttonId", "android_button_id", reader),
              rates,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value: ButtonDetails?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("android_button_id")
      stringAdapter.toJson(writer, value.buttonId)
      writer.name("rates")
      listOfButtonRateAdapter.toJson(writer, value.rates)
      writer.endObject()
  }
}
