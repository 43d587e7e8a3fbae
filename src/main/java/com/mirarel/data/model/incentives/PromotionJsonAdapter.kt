/*
 * Converts Promotion objects to and from JSON, mapping snake_case keys onto the model's
 * properties. A strict string adapter serves the four required text fields, a nullable string
 * adapter serves the dates and currency, and a boolean adapter serves the two flags. Reading
 * gathers values into nullable locals in any key order and constructs the Promotion after the
 * object closes. Writing emits all nine keys in a fixed order.
 */
package com.mirarel.data.model.incentives

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PromotionJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Promotion>() {
  /**
   * Positions 0-8 in this list are the indices that the when branches in fromJson test against.
   */
  private val options: Options = Options.of("id", "name", "type", "start_date", "end_date", "amount",
      "currency", "is_expired", "is_opt_in_limit_reached")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  /**
   * Built from the same lookup as stringAdapter, but here a JSON null is kept as null rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isExpired")

  override fun fromJson(reader: JsonReader): Promotion {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var amount: String? = null
    var currency: String? = null
    var isExpired: Boolean? = null
    var isOptInLimitReached: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }
        3 -> {
          // An absent key and an explicit null both leave startDate null, so the model cannot tell
          // them apart.
          startDate = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          endDate = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          amount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
              reader)
        }
        6 -> {
          currency = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // Booleans are held boxed so that a missing flag stays null and is reported after the
          // loop instead of defaulting to false.
          isExpired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isExpired",
              "is_expired", reader)
        }
        8 -> {
          isOptInLimitReached = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
              "isOptInLimitReached", "is_opt_in_limit_reached", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only the required fields are checked here. The three nullable ones are passed as read, and a
    // repeated key keeps its last value.
    return Promotion(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        startDate = startDate,
        endDate = endDate,
        amount = amount ?: throw missingProperty("amount", "amount", reader),
        currency = currency,
        isExpired = isExpired ?: throw missingProperty("isExpired", "is_expired", reader),
        isOptInLimitReached = isOptInLimitReached ?: throw missingProperty("isOptInLimitReached",
            "is_opt_in_limit_reached", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Promotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("start_date")
    // A null value is passed to the writer, which drops the key entirely unless serializeNulls is
    // enabled.
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("is_expired")
    booleanAdapter.toJson(writer, value_.isExpired)
    writer.name("is_opt_in_limit_reached")
    booleanAdapter.toJson(writer, value_.isOptInLimitReached)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Promotion)"
}
