/*
 * Converts SummaryReward to and from JSON. Besides the five constructor keys, it also handles the
 * body property rewardDetail. fromJson collects the required keys, which may be neither absent nor
 * null, and skips unknown keys. It then constructs the object and assigns rewardDetail afterwards,
 * only when that key was present. toJson always writes all six keys in a fixed order.
 */
package com.mirarel.data.model.monthly_bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryRewardJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryReward>() {
    /**
     * The order of these names gives the indices 0 to 5 used by the when branches. The key
     * is_default is the JSON name for isDefault.
     */
    private val options =
            JsonReader.Options.of("id", "description", "is_default", "selected", "value",
            "rewardDetail")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * One Boolean adapter is shared by isDefault and selected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDefault")
    private val rewardValueAdapter: JsonAdapter<RewardValue> = moshi.adapter(RewardValue::class.java, emptySet(), "value")
    /**
     * This is the only field without a null check, so an explicit JSON null is accepted for it.
     */
    private val nullableBoostDetailAdapter: JsonAdapter<BoostDetail?> =
                moshi.adapter(BoostDetail::class.java, emptySet(), "rewardDetail")
    override fun toString(): String = "GeneratedJsonAdapter(SummaryReward)"
    override fun fromJson(reader: JsonReader): SummaryReward {
        var id: Int? = null
        var description: String? = null
        var isDefault: Boolean? = null
        var selected: Boolean? = null
        var value_: RewardValue? = null
        var rewardDetail: BoostDetail? = null
        // This flag separates an absent key from one whose value was JSON null.
        var rewardDetail_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
                3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                4 -> value_ = rewardValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                5 -> {
                    rewardDetail = nullableBoostDetailAdapter.fromJson(reader)
                    rewardDetail_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes only the five required fields, so rewardDetail cannot be passed
        // here.
        val result = SummaryReward(id = id ?: throw Util.missingProperty("id", "id", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader), isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader), selected = selected ?: throw Util.missingProperty("selected", "selected", reader), value = value_ ?: throw Util.missingProperty("value__", "value", reader))
        // {"rewardDetail":null} sets the field to null. When the key is absent, the constructor's
        // initial value is kept.
        result.rewardDetail = if (rewardDetail_set) rewardDetail else result.rewardDetail
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SummaryReward?) {
        // Callers must wrap the adapter with nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("value")
        rewardValueAdapter.toJson(writer, value_.value)
        writer.name("rewardDetail")
        // This name is written even when the detail is null, and the nullable adapter handles the
        // null value.
        nullableBoostDetailAdapter.toJson(writer, value_.rewardDetail)
        writer.endObject()
    }
}
