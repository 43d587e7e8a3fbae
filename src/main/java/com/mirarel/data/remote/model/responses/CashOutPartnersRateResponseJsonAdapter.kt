/*
 * Reads and writes the response as a JSON object with one key, "cashout_rates". The list itself is
 * handed to a Moshi adapter for List<CashOutPartnerRate>, fetched once when this adapter is built.
 * fromJson matches each name against a prebuilt options table and skips unknown keys. It requires
 * the list key to be present and non-null. toJson writes only that key and nothing inherited from
 * ApiErrorsBase.
 */
package com.mirarel.data.remote.model.responses

import com.mirarel.data.remote.model.responses.CashOutPartnersRateResponse.CashOutPartnerRate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class CashOutPartnersRateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashOutPartnersRateResponse>() {

    /**
     * selectName returns 0 for "cashout_rates" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cashout_rates")

    private val listOfCashOutPartnerRateAdapter: JsonAdapter<List<CashOutPartnerRate>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CashOutPartnerRate::class.java
            ),
            emptySet(),
            "cashOutPartnersRateList"
        )

    override fun fromJson(reader: JsonReader): CashOutPartnersRateResponse {
        var cashoutRates: List<CashOutPartnerRate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the list throws here at once, not later as a missing
                // property.
                0 ->
                    cashoutRates = listOfCashOutPartnerRateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "cashOutPartnersRateList",
                            "cashout_rates",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws with both the Kotlin and JSON names.
        return CashOutPartnersRateResponse(
            cashoutRates ?: throw Util.missingProperty(
                "cashOutPartnersRateList",
                "cashout_rates",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CashOutPartnersRateResponse?) {
        // A null value is rejected here; callers that must write nulls wrap this adapter with
        // nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cashout_rates")
        listOfCashOutPartnerRateAdapter.toJson(writer, value!!.cashOutPartnersRateList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CashOutPartnersRateResponse)"
}
