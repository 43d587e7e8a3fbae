/*
 * Reads and writes Merchants as a JSON object with required "merchants" and "meta" keys. fromJson
 * fills one nullable local per key as selectName matches it by its index in options, and skips
 * unknown keys. Only after endObject does it build the object, failing if either key was absent;
 * an explicit JSON null fails at once. toJson writes both keys in a fixed order through the same
 * delegate adapters.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.account2.Merchant

class MerchantsJsonAdapter(moshi: Moshi) : JsonAdapter<Merchants>() {

    /**
     * The indexes 0 and 1 here are the cases matched in fromJson, so this order must stay in step
     * with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchants", "meta")

    private val listOfMerchantAdapter: JsonAdapter<List<Merchant>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Merchant::class.java),
        emptySet(),
        "merchants"
    )

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(
        Meta::class.java,
        emptySet(),
        "meta"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Merchants)"

    override fun fromJson(reader: JsonReader): Merchants {
        var merchants: List<Merchant>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> merchants = listOfMerchantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchants", "merchants", reader)
                1 -> meta = metaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Keys may arrive in any order. A repeated key keeps the last value read.
        return Merchants(
            merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Merchants?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchants")
        listOfMerchantAdapter.toJson(writer, value.merchants)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
