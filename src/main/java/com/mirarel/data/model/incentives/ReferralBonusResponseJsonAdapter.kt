/*
 * Reads and writes a JSON object whose single known key, referral_bonus, maps to a ReferralBonus
 * through an adapter taken from the supplied Moshi instance. fromJson scans every key, keeps only
 * that one and skips the rest, then builds the response; toJson writes the same key back.
 */
package com.mirarel.data.model.incentives

import com.mirarel.data.model.ReferralBonus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "NullableBooleanElvis")
internal class ReferralBonusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralBonusResponse>() {
  /**
   * selectName returns 0 for referral_bonus and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referral_bonus")

  private val referralBonusAdapter: JsonAdapter<ReferralBonus> =
      moshi.adapter(ReferralBonus::class.java, emptySet(), "referralBonus")

  public override fun fromJson(reader: JsonReader): ReferralBonusResponse {
    reader.beginObject()
    var referralBonus: ReferralBonus? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; an explicit JSON null throws instead of
        // being stored.
        0 -> referralBonus = referralBonusAdapter.fromJson(reader) ?:
            throw unexpectedNull("referralBonus", "referral_bonus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if the key never appeared, so an empty object {} fails here.
    return ReferralBonusResponse(
        referralBonus = referralBonus ?: throw missingProperty("referralBonus", "referral_bonus",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReferralBonusResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referral_bonus")
    referralBonusAdapter.toJson(writer, value.referralBonus)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ReferralBonusResponse)"
}
