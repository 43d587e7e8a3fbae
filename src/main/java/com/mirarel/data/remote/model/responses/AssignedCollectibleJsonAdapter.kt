/*
 * Converts between a JSON object and AssignedCollectible in both directions, using adapters
 * fetched once from Moshi in the constructor. fromJson reads each key into a nullable local, then
 * builds the object only once every required key has been seen. toJson writes all seven values
 * back under the same JSON names.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AssignedCollectibleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssignedCollectible>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering or inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "claimed_at", "collectible", "collectible_id", "user_id", "merchant_name",
            "transaction_id")

    /**
     * Shared by id, user_id and transaction_id; the string argument is the property name Moshi
     * uses in its error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(), "assignedCollectibleId")

    /**
     * This adapter's result is never null-checked, so claimed_at is the only key that may be null
     * or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "claimedAt")

    private val collectibleDataAdapter: JsonAdapter<CollectibleData> =
            moshi.adapter(CollectibleData::class.java, setOf(), "collectible")

    /**
     * collectible_id is read as an Int, so a value such as 3000000000, which id would accept as a
     * Long, fails here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            setOf(), "collectibleId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf(), "merchantName")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("AssignedCollectible").append(')') }

    override fun fromJson(reader: JsonReader): AssignedCollectible {
        var assignedCollectibleId: Long? = null
        var claimedAt: String? = null
        var collectible: CollectibleData? = null
        var collectibleId: Int? = null
        var userId: Long? = null
        var merchantName: String? = null
        var transactionId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1, and its whole value is skipped, nested objects included. A
            // repeated key is read again, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails at once with both the
                    // property and key names, instead of counting as absent.
                    assignedCollectibleId = longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("assignedCollectibleId", "id", reader)}
                1 -> claimedAt = nullableStringAdapter.fromJson(reader)
                2 -> {
                    collectible = collectibleDataAdapter.fromJson(reader) ?:
                            throw unexpectedNull("collectible", "collectible", reader)}
                3 -> {
                    collectibleId = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("collectibleId", "collectible_id", reader)}
                4 -> {
                    userId = longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("userId", "user_id", reader)}
                5 -> {
                    merchantName = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("merchantName", "merchant_name", reader)}
                6 -> {
                    transactionId = longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("transactionId", "transaction_id", reader)}
            }
        }
        // The checks below run only after the object is closed, so a missing key is reported once
        // the whole object has been consumed.
        reader.endObject()
        // For example, an object holding every key but user_id throws missingProperty for userId.
        return AssignedCollectible(
            assignedCollectibleId = assignedCollectibleId ?: throw missingProperty(
                    "assignedCollectibleId", "id", reader),
            claimedAt = claimedAt,
            collectible = collectible ?: throw missingProperty("collectible", "collectible", reader),
            collectibleId = collectibleId ?: throw missingProperty("collectibleId",
                    "collectible_id", reader),
            userId = userId ?: throw missingProperty("userId", "user_id", reader),
            merchantName = merchantName ?: throw missingProperty("merchantName", "merchant_name",
                    reader),
            transactionId = transactionId ?: throw missingProperty("transactionId", "transaction_id",
                    reader)
        )
    }

    /**
     * Null is rejected outright; callers that need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, collectible: AssignedCollectible?) {
        if (collectible == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, collectible.assignedCollectibleId)
        writer.name("claimed_at")
        nullableStringAdapter.toJson(writer, collectible.claimedAt)
        writer.name("collectible")
        collectibleDataAdapter.toJson(writer, collectible.collectible)
        writer.name("collectible_id")
        intAdapter.toJson(writer, collectible.collectibleId)
        writer.name("user_id")
        longAdapter.toJson(writer, collectible.userId)
        writer.name("merchant_name")
        stringAdapter.toJson(writer, collectible.merchantName)
        writer.name("transaction_id")
        longAdapter.toJson(writer, collectible.transactionId)
        writer.endObject()
    }
}
