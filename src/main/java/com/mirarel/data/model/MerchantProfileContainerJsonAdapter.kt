/*
 * Converts a JSON object holding one "merchants" array to and from MerchantProfileContainer.
 * Reading walks the object's keys, passes the "merchants" value to a list adapter built once from
 * the Moshi instance, and skips every other key. Writing emits only that key through the same list
 * adapter. The field is required and non-null in both directions.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantProfileContainerJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantProfileContainer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("merchants")

    private val listOfMerchantProfileAdapter: JsonAdapter<List<MerchantProfile>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MerchantProfile::class.java),
        emptySet(),
        "merchants"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MerchantProfileContainer)"

    override fun fromJson(reader: JsonReader): MerchantProfileContainer {
        var merchants: List<MerchantProfile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here. An absent key is caught after the loop
                // instead.
                0 -> merchants = listOfMerchantProfileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchants", "merchants", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Reaching this point with merchants still null means the key never appeared, so a
        // missing-property error is thrown.
        return MerchantProfileContainer(
            merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MerchantProfileContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchants")
        listOfMerchantProfileAdapter.toJson(writer, value.merchants)
        writer.endObject()
    }
}
