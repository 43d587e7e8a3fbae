/*
 * Maps a JSON object with one required string key, url, to AuthLinkResponse and back. fromJson
 * skips every other key. It rejects a null url at once and reports a missing url only after the
 * object is closed. toJson writes that key alone.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AuthLinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthLinkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    /**
     * This adapter can hand back null for a JSON null; the elvis on read turns that into an error
     * rather than a null url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(), "url")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AuthLinkResponse").append(')') }

    override fun fromJson(reader: JsonReader): AuthLinkResponse {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If url appears more than once, the last value is kept; unknown keys are skipped
            // along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("url", "url", reader)}
            }
        }
        reader.endObject()
        return AuthLinkResponse(
            url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    /**
     * Null responses throw; the written object holds only url, so nothing from ApiErrorsBase is
     * serialized here.
     */
    override fun toJson(writer: JsonWriter, response: AuthLinkResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, response.url)
        writer.endObject()
    }
}
