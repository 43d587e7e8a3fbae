/*
 * Converts between JSON objects and MatrixUserConsentType with Moshi, accepting any subset of the
 * four keys. fromJson matches each key to an index in options and reads its value with the
 * matching nullable adapter. Keys that are absent or explicitly null both leave the field null.
 * toJson always emits all four names in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatrixUserConsentTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatrixUserConsentType>() {
    /**
     * The index of each name here is what the when branches in fromJson rely on, so reordering
     * this list would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "consent_type_id",
            "latest_version",
            "user_consent_status",
            "user_consent",
        )

    /**
     * Both string fields share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "consentTypeId",
        )
    /**
     * javaObjectType requests the boxed Integer type, so a JSON null can come back as Kotlin null
     * rather than failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "_userConsentStatus",
        )
    private val nullableMatrixUserConsentAdapter: JsonAdapter<MatrixUserConsent?> =
        moshi.adapter(
            MatrixUserConsent::class.java,
            emptySet(),
            "userConsent",
        )

    override fun fromJson(reader: JsonReader): MatrixUserConsentType {
        var consentTypeId: String? = null
        var latestVersion: String? = null
        var _userConsentStatus: Int? = null
        var userConsent: MatrixUserConsent? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> consentTypeId = nullableStringAdapter.fromJson(reader)
                1 -> latestVersion = nullableStringAdapter.fromJson(reader)
                2 -> _userConsentStatus = nullableIntAdapter.fromJson(reader)
                3 -> userConsent = nullableMatrixUserConsentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins.
        return MatrixUserConsentType(
            consentTypeId = consentTypeId,
            latestVersion = latestVersion,
            _userConsentStatus = _userConsentStatus,
            userConsent = userConsent,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MatrixUserConsentType?,
    ) {
        // Callers that need to write null must wrap this adapter with nullSafe(), which handles
        // null before reaching this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("consent_type_id")
        nullableStringAdapter.toJson(
            writer,
            value.consentTypeId,
        )
        writer.name("latest_version")
        nullableStringAdapter.toJson(
            writer,
            value.latestVersion,
        )
        // A null status is passed on to the writer, whose serializeNulls setting decides whether
        // the entry is written as null or dropped.
        writer.name("user_consent_status")
        nullableIntAdapter.toJson(
            writer,
            value._userConsentStatus,
        )
        writer.name("user_consent")
        nullableMatrixUserConsentAdapter.toJson(
            writer,
            value.userConsent,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatrixUserConsentType)"
}
