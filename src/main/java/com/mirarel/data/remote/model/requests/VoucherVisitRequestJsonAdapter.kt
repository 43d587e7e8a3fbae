/*
 * Converts a VoucherVisitRequest to and from a JSON object with keys merchantId, voucherId and
 * networkName. The constructor builds the name table and the child adapters once, and both
 * fromJson and toJson reuse them. fromJson reads keys in any order into nullable locals, then
 * builds the request only after the object is closed. The two ids are required, but networkName
 * may be absent or null.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherVisitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherVisitRequest>() {
  /**
   * The order of these names fixes the indexes that selectName returns below: 0 is merchantId, 1
   * is voucherId and 2 is networkName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantId", "voucherId",
      "networkName")

  /**
   * One Long adapter serves both merchantId and voucherId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "merchantId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "networkName")

  override fun toString(): String = "GeneratedJsonAdapter(VoucherVisitRequest)"

  override fun fromJson(reader: JsonReader): VoucherVisitRequest {
    var merchantId: Long? = null
    var voucherId: Long? = null
    var networkName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required id throws at once. If a key appears twice, the
        // later value overwrites the earlier one.
        0 -> merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
            "merchantId", reader)

        1 -> voucherId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherId",
            "voucherId", reader)

        // A null value is kept as null, and no error is raised.
        2 -> networkName = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Any id that never appeared is still null here and throws missingProperty; for example,
    // {"voucherId":5} fails on merchantId.
    return VoucherVisitRequest(
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
        voucherId = voucherId ?: throw Util.missingProperty("voucherId", "voucherId", reader),
        networkName = networkName)
  }

  override fun toJson(writer: JsonWriter, request: VoucherVisitRequest?) {
    // This adapter rejects null itself, so callers that need null support must wrap it with
    // nullSafe().
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All three keys are written in a fixed order, and a null networkName is passed to the writer
    // as a null value.
    writer.beginObject()
    writer.name("merchantId")
    longAdapter.toJson(writer, request.merchantId)

    writer.name("voucherId")
    longAdapter.toJson(writer, request.voucherId)

    writer.name("networkName")
    nullableStringAdapter.toJson(writer, request.networkName)

    writer.endObject()
  }
}
