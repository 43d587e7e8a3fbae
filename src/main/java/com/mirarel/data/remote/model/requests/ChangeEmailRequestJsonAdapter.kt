/*
 * Converts ChangeEmailRequest to and from a JSON object with the keys email and password through
 * Moshi. fromJson walks the object once and matches each key against a fixed option list. It holds
 * each matched value in a local and builds the request only after the object closes, so the keys
 * may come in any order. toJson writes both keys in a fixed order through one String adapter,
 * which is taken from the Moshi instance at construction.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ChangeEmailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeEmailRequest>() {
    /**
     * Index order matters here: selectName returns 0 for email and 1 for password, and those
     * numbers are the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "email"
    )

    override fun fromJson(reader: JsonReader): ChangeEmailRequest {
        var email: String? = null
        var password: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once, while a repeated key simply overwrites the
                    // earlier value.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader
                    )
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader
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
        // An absent key is caught only here, after the whole object has been read.
        return ChangeEmailRequest(
            email = email ?: throw Util.missingProperty(
                "email", "email", reader
            ),
            password = password ?: throw Util.missingProperty(
                "password", "password", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeEmailRequest?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value!!.email)
        writer.name("password")
        stringAdapter.toJson(writer, value!!.password)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangeEmailRequest)"
    }
}
