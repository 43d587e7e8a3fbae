/*
 * Reads and writes a LoyaltyRewardResponse as a JSON object whose only recognised key, "data",
 * holds an array of LoyaltyReward objects. The list adapter is resolved once for the parameterized
 * type List<LoyaltyReward>, so each array element passes through the LoyaltyReward conversion.
 * Other keys are skipped on read, and a missing or null data key throws.
 */
package com.mirarel.data.model.monthly_bonus

import app.account2.JsonAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyRewardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyRewardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType keeps the element type LoyaltyReward, which a bare List::class.java
   * would lose to erasure.
   */
  private val listOfLoyaltyRewardAdapter: JsonAdapter<List<LoyaltyReward>> =
      JsonAdapters.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      LoyaltyReward::class.java), "data", "moshi.adapter(Types.newP\u2026      emptySet(), \"data\")")

  public override fun fromJson(reader: JsonReader): LoyaltyRewardResponse {
    var data_: List<LoyaltyReward>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array yields an empty list and is accepted; only a JSON null for data throws
          // here.
          data_ = listOfLoyaltyRewardAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoyaltyRewardResponse(
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyRewardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfLoyaltyRewardAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoyaltyRewardResponse)"
}
