/*
 * Converts OfferVisitRequest to and from JSON with Moshi, using each property name as its JSON
 * key. Reading stores each field in a nullable local while walking the object, then builds the
 * request. Required values are therefore checked only after the whole object has been read.
 * Writing emits the four keys in a fixed order through delegate adapters that are fetched from the
 * Moshi instance at construction.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OfferVisitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OfferVisitRequest>() {
  /**
   * The key order here sets the indexes that selectName returns, and the when branches below
   * depend on them, so reordering one without the other mismatches fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantId", "offerId",
      "networkName", "rate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "merchantId")

  /**
   * The boxed Long type lets a JSON null read as null. This one adapter also serves rate.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "offerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "networkName")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OfferVisitRequest").append(')') }

  override fun fromJson(reader: JsonReader): OfferVisitRequest {
    var merchantId: Long? = null
    var offerId: Long? = null
    var networkName: String? = null
    var rate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values. A repeated key overwrites
      // the earlier value, because the local is simply reassigned.
      when (reader.selectName(options)) {
        0 -> merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
            "merchantId", reader)
        1 -> offerId = nullableLongAdapter.fromJson(reader)
        2 -> networkName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networkName",
            "networkName", reader)
        3 -> rate = nullableLongAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here. For example, {"merchantId":5,"extra":1} reads
    // merchantId 5, skips extra, then throws because networkName is missing.
    return OfferVisitRequest(
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
        offerId = offerId,
        networkName = networkName ?: throw Util.missingProperty("networkName", "networkName", reader),
        rate = rate
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferVisitRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantId")
    longAdapter.toJson(writer, value_.merchantId)
    writer.name("offerId")
    // A null offerId or rate goes through the writer's null handling, so whether the key appears
    // depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.offerId)
    writer.name("networkName")
    stringAdapter.toJson(writer, value_.networkName)
    writer.name("rate")
    nullableLongAdapter.toJson(writer, value_.rate)
    writer.endObject()
  }
}
