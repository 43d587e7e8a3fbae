/*
 * Converts a LoyaltyReward to and from a JSON object whose only recognised key, "reward", holds
 * the nested Reward object, which rewardAdapter reads and writes. On read, any other key is
 * skipped, and a reward that is null or absent throws. On write, the object always gets exactly
 * that one key.
 */
package com.mirarel.data.model.monthly_bonus

import app.account2.ClassAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyRewardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyReward>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward")

  private val rewardAdapter: JsonAdapter<LoyaltyReward.Reward> = ClassAdapters.resolveAdapter(
      moshi, LoyaltyReward.Reward::class.java, "reward", "moshi.adapter(LoyaltyRew\u2026va, emptySet(), \"reward\")")

  public override fun fromJson(reader: JsonReader): LoyaltyReward {
    var reward: LoyaltyReward.Reward? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "reward", its index in options, and -1 for any other name. For
      // {"reward":{…},"x":1}, reward is read and x is skipped, and a repeated reward key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          reward = rewardAdapter.fromJson(reader) ?: throw unexpectedNull("reward", "reward",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // At this point reward can be null only if the key never appeared, since an explicit JSON null
    // already threw inside the loop.
    return LoyaltyReward(
        reward = reward ?: throw missingProperty("reward", "reward", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyReward?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward")
    rewardAdapter.toJson(writer, value_.reward)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(LoyaltyReward)"
}
