/*
 * Reads and writes ClaimForm JSON with Moshi. All five properties are nullable, so, unlike
 * ClaimFieldJsonAdapter, it needs no mask or reflective constructor: a missing key and a JSON null
 * both become null. The claim_fields list and the rates map hand element conversion to adapters
 * that Moshi resolves for ClaimField and ClaimFormRate, so failures inside those elements surface
 * from this fromJson call.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClaimFormJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ClaimForm>() {

    /**
     * Positions in this list are the case numbers in fromJson, so the two must be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity_id", "amended_type",
            "claim_fields", "rates", "rates_percent")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "activityId")

    /**
     * Element adapter is whatever Moshi has registered for ClaimField; each array entry is parsed
     * through it.
     */
    private val nullableListOfClaimFieldAdapter: JsonAdapter<List<ClaimField>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClaimField::class.java), emptySet(), "claimFields")

    /**
     * JSON object keys become the String map keys; each value is parsed as a ClaimFormRate. Its
     * generated adapter rejects a missing or null id, rate_amount or rate_name, which fails the
     * whole form.
     */
    private val nullableMapOfStringClaimFormRateAdapter: JsonAdapter<Map<String, ClaimFormRate>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    ClaimFormRate::class.java), emptySet(), "rates")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "ratesPercent")

    override fun toString(): String = "GeneratedJsonAdapter(ClaimForm)"

    override fun fromJson(reader: JsonReader): ClaimForm {
        reader.beginObject()
        var activityId: String? = null
        var amendedType: String? = null
        var claimFields: List<ClaimField>? = null
        var rates: Map<String, ClaimFormRate>? = null
        var ratesPercent: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys and their values are skipped so new server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> activityId = this.nullableStringAdapter.fromJson(reader)
                1 -> amendedType = this.nullableStringAdapter.fromJson(reader)
                2 -> claimFields = this.nullableListOfClaimFieldAdapter.fromJson(reader)
                3 -> rates = this.nullableMapOfStringClaimFormRateAdapter.fromJson(reader)
                4 -> ratesPercent = this.nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every local is nullable and may still be null here, which the constructor accepts, so
        // the direct call always applies.
        return ClaimForm(
                activityId = activityId,
                amendedType = amendedType,
                claimFields = claimFields,
                rates = rates,
                ratesPercent = ratesPercent)
    }

    /**
     * Null is rejected rather than written; callers that need null output must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, claimForm: ClaimForm?) {
        if (claimForm == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_id")
        this.nullableStringAdapter.toJson(writer, claimForm.activityId)
        writer.name("amended_type")
        this.nullableStringAdapter.toJson(writer, claimForm.amendedType)
        writer.name("claim_fields")
        this.nullableListOfClaimFieldAdapter.toJson(writer, claimForm.claimFields)
        writer.name("rates")
        this.nullableMapOfStringClaimFormRateAdapter.toJson(writer, claimForm.rates)
        writer.name("rates_percent")
        this.nullableLongAdapter.toJson(writer, claimForm.ratesPercent)
        writer.endObject()
    }
}
