/*
 * Converts EltaRelData to and from a JSON object with the keys campaign, boosts and
 * referralBonusAmount. Nested values go through adapters taken from Moshi once, in the
 * constructor. fromJson gathers each key into a nullable local, skips unknown keys and builds the
 * object after the closing brace. A missing campaign or boosts throws missingProperty, and an
 * explicit null for any of the three throws unexpectedNull. toJson writes the same three keys in a
 * fixed order, and eltaRelState and the derived getters are never written.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EltaRelDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EltaRelData>() {
    /**
     * selectName returns each key's position in this list, which the when branches below match as
     * 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaign", "boosts",
        "referralBonusAmount")

    private val eltaRelCampaignAdapter: JsonAdapter<EltaRelCampaign> =
        moshi.adapter(EltaRelCampaign::class.java, emptySet(), "campaign")

    private val listOfEltaRelAdapter: JsonAdapter<List<EltaRel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EltaRel::class.java),
            emptySet(), "boosts")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "referralBonusAmount")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("EltaRelData").append(')') }

    /**
     * eltaRelState is never read from JSON and must be set by the caller.
     */
    override fun fromJson(reader: JsonReader): EltaRelData {
        var campaign: EltaRelCampaign? = null
        var boosts: List<EltaRel>? = null
        var referralBonusAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For an unknown key, selectName gives -1 without consuming the name, so both skipName
            // and skipValue are needed.
            when (reader.selectName(options)) {
                0 -> campaign = eltaRelCampaignAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("campaign", "campaign", reader)
                1 -> boosts = listOfEltaRelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("boosts", "boosts", reader)
                2 -> referralBonusAmount = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("referralBonusAmount", "referralBonusAmount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EltaRelData(
                campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
                boosts = boosts ?: throw Util.missingProperty("boosts", "boosts", reader)
        ).apply {
            // referralBonusAmount is not a constructor parameter, so it is set after construction.
            // If the key is absent, it keeps its default of 0.0.
            this.referralBonusAmount = referralBonusAmount ?: this.referralBonusAmount
        }
    }

    override fun toJson(writer: JsonWriter, value: EltaRelData?) {
        if (value == null) {
            // A null top-level value is rejected here, while nullSafe() would write JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        eltaRelCampaignAdapter.toJson(writer, value.campaign)
        writer.name("boosts")
        listOfEltaRelAdapter.toJson(writer, value.boosts)
        writer.name("referralBonusAmount")
        doubleAdapter.toJson(writer, value.referralBonusAmount)
        writer.endObject()
    }
}
