/*
 * Converts ChangePasswordRequest to and from JSON, mapping the property currentPassword to the key
 * current_password and newPassword to the key password. One String adapter from Moshi serves both
 * fields. fromJson gathers the two values in any order, skips unknown keys, and builds the request
 * after the object ends. toJson writes current_password first, then password.
 */
package com.mirarel.data.remote.model.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ChangePasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current_password", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "currentPassword"
    )

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var currentPassword: String? = null
        var newPassword: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error helpers take the Kotlin property name and then the JSON key, so a
                    // null current_password reports both currentPassword and current_password.
                    currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentPassword", "current_password", reader
                    )
                }
                1 -> {
                    newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "newPassword", "password", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key,
                    // even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePasswordRequest(
            currentPassword = currentPassword ?: throw Util.missingProperty(
                "currentPassword", "current_password", reader
            ),
            newPassword = newPassword ?: throw Util.missingProperty(
                "newPassword", "password", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("current_password")
        stringAdapter.toJson(writer, value!!.currentPassword)
        writer.name("password")
        stringAdapter.toJson(writer, value!!.newPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangePasswordRequest)"
    }
}
