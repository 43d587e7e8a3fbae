/*
 * Converts a cash-out merchant JSON object to CashOutPartnersRateResponse.CashOutMerchant and
 * back. fromJson walks the object key by key, matches each name against the options table by
 * index, decodes the value into a local, and builds the merchant once the object closes. toJson
 * writes the same eleven keys back in the same order. Ten keys are required, while
 * type_of_denominations may be absent or null. The per-type adapters are fetched from Moshi once,
 * at construction, and each one is shared by every field of its type.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CashOutPartnersRateResponse_CashOutMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<CashOutPartnersRateResponse.CashOutMerchant>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. For example, a key of "maximum" yields 8 and lands in the
     * maximum branch. Reordering or inserting names here means renumbering those branches.
     */
    private val options: Options = Options.of("mobile_logo_image_url", "name", "endpoint", "id", "active", "provider", "terms_and_conditions", "minimum", "maximum", "denominations", "type_of_denominations")

    /**
     * One string adapter serves all five required string properties, not only logoUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "logoUrl")
    /**
     * Used for both id and active. A fractional number such as 2.5 fails to read as an Int rather
     * than being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "minimum")
    /**
     * A generic type argument must be the boxed Double class, so javaObjectType is used here,
     * while doubleAdapter above uses the primitive class.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter<List<Double>>(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "denominations")
    /**
     * This is the same String lookup as stringAdapter. The separate nullable-typed field lets the
     * typeDenomination branch keep a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "typeDenomination")

    override fun toString(): String = "GeneratedJsonAdapter(CashOutPartnersRateResponse.CashOutMerchant)"

    override fun fromJson(reader: JsonReader): CashOutPartnersRateResponse.CashOutMerchant {
        // Each local stays null until its key is seen. A null after the loop therefore means the
        // key was absent, which is how the checks at the end tell a missing key from a present
        // one.
        var logoUrl: String? = null
        var name: String? = null
        var endPoint: String? = null
        var id: Int? = null
        var _isActive: Int? = null
        var provider: String? = null
        var termsAndConditions: String? = null
        var minimum: Double? = null
        var maximum: Double? = null
        var denominations: List<Double>? = null
        var typeDenomination: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply reassigns its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once through
                // unexpectedNull, which names both the property and the JSON key. An absent key
                // fails later, through missingProperty.
                0 -> logoUrl = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("logoUrl", "mobile_logo_image_url", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name", "name", reader)
                2 -> endPoint = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "endPoint", "endpoint", reader)
                3 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader)
                4 -> _isActive = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "_isActive", "active", reader)
                5 -> provider = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "provider", "provider", reader)
                6 -> termsAndConditions = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "termsAndConditions", "terms_and_conditions", reader)
                7 -> minimum = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "minimum", "minimum", reader)
                8 -> maximum = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "maximum", "maximum", reader)
                9 -> denominations = listOfDoubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("denominations", "denominations", reader)
                // There is no null check here, so both a JSON null and an absent key leave
                // typeDenomination null.
                10 -> typeDenomination = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next selectName would start on this
                    // unknown value instead of the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in constructor-argument order. If a body lacks both name and
        // id, the error reports name.
        return CashOutPartnersRateResponse.CashOutMerchant(
            logoUrl = logoUrl ?: throw missingProperty(
                "logoUrl", "mobile_logo_image_url", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            endPoint = endPoint ?: throw missingProperty("endPoint", "endpoint", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            _isActive = _isActive ?: throw missingProperty("_isActive", "active", reader),
            provider = provider ?: throw missingProperty("provider", "provider", reader),
            termsAndConditions = termsAndConditions ?: throw
                missingProperty("termsAndConditions", "terms_and_conditions", reader),
            minimum = minimum ?: throw missingProperty("minimum", "minimum", reader),
            maximum = maximum ?: throw missingProperty("maximum", "maximum", reader),
            denominations = denominations
                ?: throw missingProperty("denominations", "denominations", reader),
            typeDenomination = typeDenomination
        )
    }

    override fun toJson(writer: JsonWriter, value_: CashOutPartnersRateResponse.CashOutMerchant?) {
        // This adapter rejects a null merchant outright, so callers needing null support must wrap
        // it with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written through the same adapter that reads it, so output from toJson parses
        // back through fromJson.
        writer.beginObject()
        writer.name("mobile_logo_image_url")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("endpoint")
        stringAdapter.toJson(writer, value_.endPoint)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("active")
        intAdapter.toJson(writer, value_._isActive)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("terms_and_conditions")
        stringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("minimum")
        doubleAdapter.toJson(writer, value_.minimum)
        writer.name("maximum")
        doubleAdapter.toJson(writer, value_.maximum)
        writer.name("denominations")
        listOfDoubleAdapter.toJson(writer, value_.denominations)
        // A null typeDenomination is written as a null value, which JsonWriter drops together with
        // this name unless serializeNulls is enabled.
        writer.name("type_of_denominations")
        nullableStringAdapter.toJson(writer, value_.typeDenomination)
        writer.endObject()
    }
}
