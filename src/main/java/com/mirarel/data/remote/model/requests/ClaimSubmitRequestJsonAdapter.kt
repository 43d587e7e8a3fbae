/*
 * Reads and writes ClaimSubmitRequest as a JSON object, handing each property to a Moshi adapter
 * for its type. fromJson collects values into nullable locals while it scans keys in any order,
 * then builds the request once the object closes, so required properties are checked only after
 * the whole object has been read. A JSON null for a required key fails at once with
 * unexpectedNull, while an absent key fails later with missingProperty; type accepts both and ends
 * up null. toJson writes the five keys in a fixed order.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClaimSubmitRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClaimSubmitRequest>() {
  /**
   * Order matters: each position is the index matched in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_id",
      "merchant_id",
      "type", "activity_rates",
      "claim_fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "merchantId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * JSON object names are strings, so the map adapter reads each name through the Long adapter. A
   * key "12" becomes 12L, and a non-numeric key makes reading fail.
   */
  private val mapOfLongClaimSubmitRateAdapter:
      JsonAdapter<Map<Long, ClaimSubmitRate>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      Long::class.javaObjectType, ClaimSubmitRate::class.java), emptySet(), "activityRates")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "claimFields")

  override fun fromJson(reader: JsonReader): ClaimSubmitRequest {
    var activityId: String? = null
    var merchantId: Long? = null
    var type: String? = null
    var activityRates: Map<Long, ClaimSubmitRate>? = null
    var claimFields: Map<String, String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            activityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "activityId", "activity_id", reader)
        1 ->
            merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "merchantId", "merchant_id", reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 ->
            activityRates = mapOfLongClaimSubmitRateAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("activityRates", "activity_rates", reader)
        4 ->
            claimFields = mapOfStringStringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("claimFields", "claim_fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped first. skipValue
          // then discards the whole value, including nested objects or arrays, so unknown keys
          // never disturb the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are caught here, after endObject. Kotlin evaluates arguments in order,
    // so the error names the first missing one among activityId, merchantId, activityRates, then
    // claimFields.
    return ClaimSubmitRequest(
        activityId = activityId ?: throw Util.missingProperty("activityId",
        "activity_id", reader),
        merchantId = merchantId ?: throw Util.missingProperty("merchantId",
        "merchant_id", reader),
        type = type,
        activityRates = activityRates ?: throw Util.missingProperty("activityRates",
        "activity_rates", reader),
        claimFields = claimFields ?: throw Util.missingProperty("claimFields",
        "claim_fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimSubmitRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_id")
    stringAdapter.toJson(writer, value_.activityId)
    writer.name("merchant_id")
    longAdapter.toJson(writer, value_.merchantId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("activity_rates")
    mapOfLongClaimSubmitRateAdapter.toJson(writer, value_.activityRates)
    writer.name("claim_fields")
    mapOfStringStringAdapter.toJson(writer, value_.claimFields)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClaimSubmitRequest)"
}
