/*
 * Converts MonthlyBoost to and from a JSON object with nine keys, mapping the snake_case keys onto
 * the underscore-prefixed string properties. Reading stores each value in a nullable local and
 * builds the object only after the closing brace is consumed. Because of this, keys may arrive in
 * any order, and a repeated key keeps its last value. Only the constructor properties pass through
 * JSON: the parsed times, the derived flags and monthlyBoostState are neither read nor written.
 * Nested purchases and rewards go through adapters taken from the given Moshi instance.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MonthlyBoostJsonAdapter(moshi: Moshi) : JsonAdapter<MonthlyBoost>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "name", "started_at", "ended_at", "description",
      "acknowledged_new_rewards_at", "terms", "purchases", "rewards"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One adapter serves all three optional strings, and a JSON null read through it is stored as
   * null, whereas the required fields throw on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val summaryPurchasesAdapter: JsonAdapter<SummaryPurchases> =
      moshi.adapter(SummaryPurchases::class.java, emptySet(), "purchases")

  private val listOfSummaryRewardAdapter: JsonAdapter<List<SummaryReward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SummaryReward::class.java),
      emptySet(), "rewards")

  override fun toString(): String = "GeneratedJsonAdapter(MonthlyBoost)"

  override fun fromJson(reader: JsonReader): MonthlyBoost {
    var id: Int? = null
    var name: String? = null
    var _startedAt: String? = null
    var _endedAt: String? = null
    var description: String? = null
    var _acknowledgedNewRewardsAt: String? = null
    var terms: String? = null
    var purchases: SummaryPurchases? = null
    var rewards: List<SummaryReward>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here with unexpectedNull, while an absent key
        // is caught later by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> _startedAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("_startedAt", "started_at", reader)
        3 -> _endedAt = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("_endedAt", "ended_at", reader)
        // Optional keys accept null, and if they are absent they simply stay null.
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> _acknowledgedNewRewardsAt = nullableStringAdapter.fromJson(reader)
        6 -> terms = nullableStringAdapter.fromJson(reader)
        7 -> purchases = summaryPurchasesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("purchases", "purchases", reader)
        8 -> rewards = listOfSummaryRewardAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rewards", "rewards", reader)
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value must be skipped before the next key is read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after the whole object has been read, so the error names
    // the first absent property in constructor order.
    return MonthlyBoost(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        _startedAt = _startedAt ?: throw Util.missingProperty("_startedAt", "started_at", reader),
        _endedAt = _endedAt ?: throw Util.missingProperty("_endedAt", "ended_at", reader),
        description = description,
        _acknowledgedNewRewardsAt = _acknowledgedNewRewardsAt,
        terms = terms,
        purchases = purchases ?: throw Util.missingProperty("purchases", "purchases", reader),
        rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MonthlyBoost?) {
    if (value_ == null) {
      // Null is refused here, so writing a nullable boost needs this adapter wrapped with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("started_at")
    stringAdapter.toJson(writer, value_._startedAt)
    writer.name("ended_at")
    stringAdapter.toJson(writer, value_._endedAt)
    // Keys are written in constructor order, and the date fields go out as their stored strings,
    // never as the parsed times.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("acknowledged_new_rewards_at")
    nullableStringAdapter.toJson(writer, value_._acknowledgedNewRewardsAt)
    writer.name("terms")
    nullableStringAdapter.toJson(writer, value_.terms)
    writer.name("purchases")
    summaryPurchasesAdapter.toJson(writer, value_.purchases)
    writer.name("rewards")
    listOfSummaryRewardAdapter.toJson(writer, value_.rewards)
    writer.endObject()
  }
}
