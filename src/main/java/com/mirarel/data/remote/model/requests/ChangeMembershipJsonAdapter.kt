/*
 * Converts ChangeMembership to and from a JSON object with the keys action and reason through
 * Moshi. The adapters for PlanChangeType and PutReasonDowngrade come from the Moshi instance at
 * construction, so each value's JSON form is whatever those adapters read and write. fromJson
 * collects both values in any key order and builds the object once the JSON object closes. toJson
 * writes action first, then reason.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ChangeMembershipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeMembership>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "reason")

    private val changeMembershipActionAdapter: JsonAdapter<PlanChangeType> =
        moshi.adapter(PlanChangeType::class.java, emptySet(), "action")

    private val putReasonDowngradeAdapter: JsonAdapter<PutReasonDowngrade> =
        moshi.adapter(PutReasonDowngrade::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): ChangeMembership {
        var action: PlanChangeType? = null
        var reason: PutReasonDowngrade? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For an object with the keys action, extra and reason in that order, selectName
            // yields 0, then -1, then 1, so extra is skipped and both fields are still filled.
            when (reader.selectName(options)) {
                0 -> {
                    action = changeMembershipActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "action", "action", reader
                    )
                }
                1 -> {
                    reason = putReasonDowngradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reason", "reason", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws a missing-property error naming it, rather than leaving
        // the field null.
        return ChangeMembership(
            action = action ?: throw Util.missingProperty(
                "action", "action", reader
            ),
            reason = reason ?: throw Util.missingProperty(
                "reason", "reason", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeMembership?) {
        // Null is rejected before anything is written, so the writer is left untouched.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("action")
        changeMembershipActionAdapter.toJson(writer, value!!.action)
        writer.name("reason")
        putReasonDowngradeAdapter.toJson(writer, value!!.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangeMembership)"
    }
}
