/*
 * Converts between JSON objects and MerchantBanner with Moshi, requiring every field to be present
 * and non-null. fromJson matches each key against options and reads its value with one shared
 * String adapter. It throws as soon as a value is JSON null. After the object closes, any field
 * still unset raises a missing-property error. toJson writes all seven keys in a fixed order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantBanner>() {
    /**
     * Each name's position is the index that fromJson's when expects, for example 3 for
     * backgroundColor, so this order and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "merchantId",
        "name",
        "urlName",
        "backgroundColor",
        "textColor",
        "content",
        "imageUrl"
    )

    /**
     * One adapter serves all seven fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "merchantId"
    )

    override fun fromJson(reader: JsonReader): MerchantBanner {
        // These locals start null so that, after the loop, null means the key never appeared; an
        // explicit JSON null is rejected inside the loop instead.
        var merchantId: String? = null
        var name: String? = null
        var urlName: String?=null
        var backgroundColor: String? = null
        var textColor: String?=null
        var content: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"merchantId": null} fails here through unexpectedNull, which
                    // reports the property, the JSON key and the reader's position.
                    merchantId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "merchantId",
                        "merchantId",
                        reader
                    )
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                2 -> {
                    urlName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "urlName",
                        "urlName",
                        reader
                    )
                }
                3 -> {
                    backgroundColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "backgroundColor",
                        "backgroundColor",
                        reader
                    )
                }
                4 -> {
                    textColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "textColor",
                        "textColor",
                        reader
                    )
                }
                5 -> {
                    content = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                }
                6 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "imageUrl",
                        "imageUrl",
                        reader
                    )
                }
                -1 -> {
                    // An unrecognized key is skipped along with its value so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so the first absent field is the one reported;
        // {"merchantId":"m1"} fails on name.
        return MerchantBanner(
            merchantId = merchantId ?: throw missingProperty(
                "merchantId",
                "merchantId",
                reader
            ),
            name = name ?: throw missingProperty("name", "name", reader),
            urlName = urlName ?: throw missingProperty("urlName", "urlName", reader),
            backgroundColor = backgroundColor ?: throw missingProperty("backgroundColor", "backgroundColor", reader),
            textColor = textColor ?: throw missingProperty("textColor", "textColor", reader),
            content = content ?: throw missingProperty("content", "content", reader),
            imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MerchantBanner?) {
        // Null input is accepted only through nullSafe(), which handles it before calling this
        // method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every value written here is non-null because the class does not allow nulls, so each of
        // the seven keys always appears in the output.
        writer.beginObject()
        writer.name("merchantId")
        stringAdapter.toJson(writer, value.merchantId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("urlName")
        stringAdapter.toJson(writer, value.urlName)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MerchantBanner)"
}
