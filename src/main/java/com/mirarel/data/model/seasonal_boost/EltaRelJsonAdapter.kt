/*
 * Converts EltaRel to and from a JSON object, mapping the snake_case keys ended_at and is_loyalty
 * to the properties _endedAt and _isLoyalty, with purchases and rewards kept as named. All four
 * keys are required and non-null. An explicit null throws unexpectedNull as soon as that key is
 * read. A missing key throws missingProperty only after the whole object has been consumed, and
 * both errors name the property and its JSON key. Purchases and the Rewards list go through
 * adapters taken from Moshi in the constructor, unknown keys are skipped, and toJson writes the
 * four keys in a fixed order.
 */
package com.mirarel.data.model.seasonal_boost

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EltaRelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EltaRel>() {
    /**
     * The positions 0 to 3 in this list are the selectName results that the when in fromJson
     * branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ended_at",
        "purchases", "is_loyalty", "rewards")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "_endedAt")

    private val purchasesAdapter: JsonAdapter<Purchases> = moshi.adapter(Purchases::class.java,
        emptySet(), "purchases")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "_isLoyalty")

    private val listOfRewardsAdapter: JsonAdapter<List<Rewards>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Rewards::class.java),
            emptySet(), "rewards")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("EltaRel").append(')') }

    override fun fromJson(reader: JsonReader): EltaRel {
        var _endedAt: String? = null
        var purchases: Purchases? = null
        // Boolean? lets an absent key be told apart from false, so it can be reported as missing.
        var _isLoyalty: Boolean? = null
        var rewards: List<Rewards>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _endedAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("_endedAt", "ended_at", reader)
                1 -> purchases = purchasesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("purchases", "purchases", reader)
                2 -> _isLoyalty = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("_isLoyalty", "is_loyalty", reader)
                3 -> rewards = listOfRewardsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rewards", "rewards", reader)
                -1 -> {
                    // The unknown key's name and value are both consumed so the loop moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run here, after endObject. For example, an object lacking rewards is
        // read to its end before missingProperty is thrown.
        return EltaRel(
                _endedAt = _endedAt ?: throw Util.missingProperty("_endedAt", "ended_at", reader),
                purchases = purchases ?: throw Util.missingProperty("purchases", "purchases", reader),
                _isLoyalty = _isLoyalty ?: throw Util.missingProperty("_isLoyalty", "is_loyalty", reader),
                rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EltaRel?) {
        if (value == null) {
            // A null top-level value throws, while nullSafe() would write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ended_at")
        stringAdapter.toJson(writer, value._endedAt)
        writer.name("purchases")
        purchasesAdapter.toJson(writer, value.purchases)
        writer.name("is_loyalty")
        booleanAdapter.toJson(writer, value._isLoyalty)
        writer.name("rewards")
        listOfRewardsAdapter.toJson(writer, value.rewards)
        writer.endObject()
    }
}
