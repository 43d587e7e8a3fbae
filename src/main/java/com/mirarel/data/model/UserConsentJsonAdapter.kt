/*
 * Converts a UserConsent to and from a JSON object with the keys user_id, consent_type_version_id
 * and consent_given, and hands each value to a Moshi adapter for Long, String or Boolean. When
 * reading, each key is matched against a prebuilt options table and the last value seen for each
 * key is kept. The object is built only after the closing brace, so a JSON null fails at once
 * while a missing key fails at the end. Writing emits the three keys in a fixed order and rejects
 * a null UserConsent.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UserConsentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserConsent>() {
    /**
     * selectName returns an index into this table, so the cases 0, 1 and 2 in fromJson must stay
     * in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "consent_type_version_id", "consent_given")

    /**
     * The string argument is the property name that Moshi puts in its error messages for this
     * adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "consentTypeVersionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "consentGiven")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserConsent").append(')') }

    override fun fromJson(reader: JsonReader): UserConsent {
        reader.beginObject()
        var userId: Long? = null
        var consentTypeVersionId: String? = null
        var consentGiven: Boolean? = null
        while (reader.hasNext()) {
            // An unlisted key gives -1, and a repeated key overwrites the earlier value:
            // {"user_id":1,"user_id":2} yields userId 2.
            when (reader.selectName(options)) {
                0 -> userId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "user_id", reader)
                1 -> consentTypeVersionId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consentTypeVersionId", "consent_type_version_id", reader)
                2 -> consentGiven = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consentGiven", "consent_given", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, so an object without consent_given is read to the end
        // before it is rejected.
        return UserConsent(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            consentTypeVersionId = consentTypeVersionId ?: throw
                    Util.missingProperty("consentTypeVersionId", "consent_type_version_id", reader),
            consentGiven = consentGiven ?: throw Util.missingProperty("consentGiven", "consent_given",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserConsent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, while fromJson accepts them in any order.
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("consent_type_version_id")
        stringAdapter.toJson(writer, value.consentTypeVersionId)
        writer.name("consent_given")
        booleanAdapter.toJson(writer, value.consentGiven)
        writer.endObject()
    }
}
