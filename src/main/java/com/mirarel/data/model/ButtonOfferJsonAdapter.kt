/*
 * Converts ButtonOffer to and from a JSON object with the keys merchant_id and button. The number
 * goes through a primitive long adapter and the nested object through the ButtonDetails adapter
 * from the same Moshi instance. Neither property has a default, so fromJson always finishes with
 * the plain constructor once both keys are found. toJson writes the two keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ButtonOfferJsonAdapter(moshi: Moshi): JsonAdapter<ButtonOffer>() {
  private val options =
    JsonReader.Options.of("merchant_id", "button")

  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "merchant_id")

  private val buttonDetailsAdapter: JsonAdapter<ButtonDetails> =
    moshi.adapter(ButtonDetails::class.java, emptySet(), "button")

  override fun toString(): String = "GeneratedJsonAdapter(ButtonOffer)"

  override fun fromJson(reader: JsonReader): ButtonOffer {
      var merchantId: Long? = null
      var button: ButtonDetails? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Index 0 is merchant_id and 1 is button, matching options, and unknown keys are skipped
          // along with their whole value.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  merchantId = longAdapter.fromJson(reader)
                  if (merchantId == null) {
                      throw unexpectedNull("merchant_id", "merchant_id", reader)
                  }
              }
              1 -> {
                  button = buttonDetailsAdapter.fromJson(reader)
                  // A JSON null here is an error right away, while an absent key is only caught
                  // after endObject.
                  if (button == null) {
                      throw unexpectedNull("button", "button", reader)
                  }
              }
          }
      }
      reader.endObject()
      // Keys may come in any order, so presence is checked only after the whole object is read,
      // and a repeated key keeps its last value.
      return ButtonOffer(
          merchant_id = merchantId ?: throw missingProperty("merchant_id", "merchant_id", reader),
          button = button ?: throw missingProperty("button", "button", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: ButtonOffer?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("merchant_id")
      longAdapter.toJson(writer, value.merchant_id)
      writer.name("button")
      buttonDetailsAdapter.toJson(writer, value.button)
      writer.endObject()
  }
}
