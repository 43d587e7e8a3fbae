/*
 * Reads and writes UserUpdateDetails as a two-key JSON object. fromJson reads first_name and
 * last_name through one shared String adapter, skips any other key, and constructs the object
 * after endObject. toJson writes both keys in the same order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserUpdateDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserUpdateDetails>() {
    /**
     * Index 0 is first_name and index 1 is last_name, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "last_name"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserUpdateDetails)"
    }

    override fun fromJson(reader: JsonReader): UserUpdateDetails {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws unexpectedNull at once, which keeps both properties non-null
                // in the data class.
                0 -> firstName = stringAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "firstName",
                            "first_name",
                            reader
                        )
                    }
                }
                1 -> lastName = stringAdapter.fromJson(reader).also {
                    if (it == null) {
                        throw Util.unexpectedNull(
                            "lastName",
                            "last_name",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here. For example, {"first_name":"A"}
        // fails on last_name. If a key repeats, the last value wins.
        return UserUpdateDetails(
            firstName = firstName ?: throw Util.missingProperty(
                "firstName",
                "first_name",
                reader
            ),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserUpdateDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }
}
