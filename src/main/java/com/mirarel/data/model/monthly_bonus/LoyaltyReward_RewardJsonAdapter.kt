/*
 * Converts LoyaltyReward.Reward to and from a JSON object with the keys description, type and
 * properties, passing properties to the Properties adapter. All three keys are required on read. A
 * JSON null throws as soon as it is met, an absent key throws once the object ends, and unknown
 * keys are skipped. toJson writes the three keys in a fixed order.
 */
package com.mirarel.data.model.monthly_bonus

import app.account2.ClassAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyReward_RewardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyReward.Reward>() {
  /**
   * The order here fixes the indices selectName returns: 0 is description, 1 is type and 2 is
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "type",
      "properties")

  /**
   * This one String adapter serves both description and type.
   */
  private val stringAdapter: JsonAdapter<String> = ClassAdapters.resolveAdapter(moshi,
      String::class.java, "description", "moshi.adapter(String::cl\u2026t(),\n      \"description\")")

  private val propertiesAdapter: JsonAdapter<LoyaltyReward.Properties> =
      ClassAdapters.resolveAdapter(moshi, LoyaltyReward.Properties::class.java, "properties",
      "moshi.adapter(LoyaltyRew\u2026emptySet(), \"properties\")")

  public override fun fromJson(reader: JsonReader): LoyaltyReward.Reward {
    var description: String? = null
    var type: String? = null
    var properties: LoyaltyReward.Properties? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
        }
        1 -> {
          // The JSON key "type" is stored in the Kotlin property _type, so errors name _type as
          // the property and type as the JSON key.
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("_type", "type", reader)
        }
        2 -> {
          properties = propertiesAdapter.fromJson(reader) ?: throw unexpectedNull("properties",
              "properties", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order. An object lacking both type and properties
    // therefore reports type, and one lacking all three reports description.
    return LoyaltyReward.Reward(
        description = description ?: throw missingProperty("description", "description", reader),
        _type = type ?: throw missingProperty("_type", "type", reader),
        properties = properties ?: throw missingProperty("properties", "properties", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyReward.Reward?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("type")
    stringAdapter.toJson(writer, value_._type)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoyaltyReward.Reward)"
}
