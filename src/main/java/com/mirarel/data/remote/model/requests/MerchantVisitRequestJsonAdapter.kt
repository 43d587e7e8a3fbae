/*
 * Converts MerchantVisitRequest to and from a one-key JSON object such as {"merchantId": 42}. The
 * key is in camelCase, unlike the snake_case "merchant_id" of ClaimSubmitRequest. Extra keys are
 * skipped, and the id must be present and non-null.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantVisitRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantVisitRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchantId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "merchantId")

  override fun fromJson(reader: JsonReader): MerchantVisitRequest {
    var merchantId: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately rather than leaving merchantId unset.
        0 -> merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "merchantId", "merchantId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object such as {} reaches this point with merchantId still null and throws
    // missingProperty.
    return MerchantVisitRequest(
        merchantId = merchantId ?: throw Util.missingProperty("merchantId",
        "merchantId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantVisitRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantId")
    longAdapter.toJson(writer, value_.merchantId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MerchantVisitRequest)"
}
