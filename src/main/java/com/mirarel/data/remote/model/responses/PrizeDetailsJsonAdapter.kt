/*
 * Converts PrizeDetails to and from JSON with Moshi. fromJson matches each key against five JSON
 * names and decodes values with string, float and list adapters taken once at construction. It
 * calls the constructor only after the object closes, so all five keys are required, and toJson
 * writes them back in the same order.
 */
package com.mirarel.data.remote.model.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrizeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PrizeDetails>() {
    override fun toString() = "GeneratedJsonAdapter(${"PrizeDetails"})"
    /**
     * Position in this list is the index selectName returns, from 0 for redemption_code through 4
     * for caught_image_urls, so a renamed key must change here, in the when branches and in
     * toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redemption_code","amount","type","image_url","caught_image_urls")
    /**
     * One string adapter serves voucherCode, type and imageLogo; the last argument only names the
     * property in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(`String`::class.java, `setOf`<Nothing>() ,"voucherCode")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(`Float`::class.javaPrimitiveType!!, `setOf`<Nothing>() ,"amount")
    /**
     * The list adapter is requested for List<String> as a parameterized type, since the raw List
     * class alone would lose the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(`List`::class.java, `String`::class.java), `setOf`<Nothing>() ,"imagesVouchers")

    override fun fromJson(reader: JsonReader): PrizeDetails? {
        var voucherCode_: String? = null
        var amount_: Float? = null
        var type_: String? = null
        var imageLogo_: String? = null
        var imagesVouchers_: List<String>? = null
        run {
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // Errors name both the Kotlin property and the JSON key, such as voucherCode and
            // redemption_code, and a repeated key keeps its last value.
            0 -> voucherCode_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherCode", "redemption_code",reader)

            1 -> amount_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",reader)

            2 -> type_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",reader)

            3 -> imageLogo_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageLogo", "image_url",reader)

            4 -> imagesVouchers_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagesVouchers", "caught_image_urls",reader)

            
            -1 ->
            // Unknown name, skip it.
            run {
            reader.skipName()
            reader.skipValue()}
            }
            }
        reader.endObject()
            }


        // Missing keys are reported one at a time in constructor order, so JSON lacking both
        // amount and type fails on amount.
        var result: PrizeDetails
    result = PrizeDetails(
        voucherCode_ ?: throw Util.missingProperty("voucherCode","redemption_code",reader),amount_ ?: throw Util.missingProperty("amount","amount",reader),type_ ?: throw Util.missingProperty("type","type",reader),imageLogo_ ?: throw Util.missingProperty("imageLogo","image_url",reader),imagesVouchers_ ?: throw Util.missingProperty("imagesVouchers","caught_image_urls",reader)
    )

            return result}

    override fun toJson(writer: JsonWriter, instance: PrizeDetails?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redemption_code")
        stringAdapter.toJson(writer, instance.voucherCode)
        writer.name("amount")
        floatAdapter.toJson(writer, instance.amount)
        writer.name("type")
        stringAdapter.toJson(writer, instance.type)
        writer.name("image_url")
        stringAdapter.toJson(writer, instance.imageLogo)
        writer.name("caught_image_urls")
        listOfStringAdapter.toJson(writer, instance.imagesVouchers)
        writer.endObject()
    }}
