/*
 * Converts campaigns to and from JSON one key at a time. fromJson matches each key against a fixed
 * name table, and the key's position in that table decides which local variable gets the value.
 * After the object ends, it builds a JsonCampaign and fails if a required field was null or never
 * appeared. toJson writes every property under the same keys and in the same order. The adapter
 * for each value type is fetched from the Moshi instance once, when this adapter is built.
 */
package com.mirarel.data.remote.model.dtos.incentives

import com.mirarel.data.model.incentives.Promotion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonCampaignJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonCampaign>() {
    /**
     * selectName returns an index into this list, so the branches in fromJson (0 for "id" through
     * 11 for "promotion") must stay in step with it; inserting a name here shifts every later
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "promotion_id",
        "merchant_id", "headline", "description", "terms_and_conditions", "banner_url", "cta_text",
        "cta_url", "domain_id", "promotion")

    /**
     * One nullable String adapter is shared by all eight optional string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "merchantId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "termsAndConditions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "domainId")

    private val nullablePromotionAdapter: JsonAdapter<Promotion?> = moshi.adapter(Promotion::class.java,
        emptySet(), "promotion")

    override fun toString(): String = "GeneratedJsonAdapter(JsonCampaign)"

    override fun fromJson(reader: JsonReader): JsonCampaign {
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared in the object.
        var id: String? = null
        var name: String? = null
        var promotionId: String? = null
        var merchantId: Long? = null
        var headline: String? = null
        var description: String? = null
        var termsAndConditions: String? = null
        var bannerUrl: String? = null
        var ctaText: String? = null
        var ctaUrl: String? = null
        var domainId: Int? = null
        var promotion: Promotion? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key that is not in the table yields -1 and falls to the skipping branch.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> promotionId = this.nullableStringAdapter.fromJson(reader)
                // A JSON null for merchant_id fails here with unexpectedNull; it is not left for
                // the missing-property check.
                3 -> merchantId = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchantId", "merchant_id", reader)
                4 -> headline = this.nullableStringAdapter.fromJson(reader)
                5 -> description = this.nullableStringAdapter.fromJson(reader)
                // A null terms_and_conditions is rejected at once, even though an empty string
                // would pass.
                6 -> termsAndConditions = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("termsAndConditions", "terms_and_conditions", reader)
                7 -> bannerUrl = this.nullableStringAdapter.fromJson(reader)
                8 -> ctaText = this.nullableStringAdapter.fromJson(reader)
                9 -> ctaUrl = this.nullableStringAdapter.fromJson(reader)
                10 -> domainId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("domainId", "domain_id", reader)
                11 -> promotion = this.nullablePromotionAdapter.fromJson(reader)
                -1 -> {
                    // The name and the value of an unknown key are both consumed, which keeps the
                    // reader on the next key. A key repeated in the input simply overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A present null has already thrown, so a required field that is still null here was
        // absent, and missingProperty reports it by property and JSON name. For example, an object
        // holding only merchant_id and domain_id fails on termsAndConditions.
        return JsonCampaign(
            id = id,
            name = name,
            promotionId = promotionId,
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
            headline = headline,
            description = description,
            termsAndConditions = termsAndConditions ?: throw Util.missingProperty("termsAndConditions", "terms_and_conditions", reader),
            bannerUrl = bannerUrl,
            ctaText = ctaText,
            ctaUrl = ctaUrl,
            domainId = domainId ?: throw Util.missingProperty("domainId", "domain_id", reader),
            promotion = promotion
        )
    }

    /**
     * A null campaign throws; callers who need null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, campaign: JsonCampaign?) {
        if (campaign == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The optional properties are handed to the nullable adapters even when they are null, not
        // skipped.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, campaign.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, campaign.name)
        writer.name("promotion_id")
        this.nullableStringAdapter.toJson(writer, campaign.promotionId)
        writer.name("merchant_id")
        this.longAdapter.toJson(writer, campaign.merchantId)
        writer.name("headline")
        this.nullableStringAdapter.toJson(writer, campaign.headline)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, campaign.description)
        writer.name("terms_and_conditions")
        this.stringAdapter.toJson(writer, campaign.termsAndConditions)
        writer.name("banner_url")
        this.nullableStringAdapter.toJson(writer, campaign.bannerUrl)
        writer.name("cta_text")
        this.nullableStringAdapter.toJson(writer, campaign.ctaText)
        writer.name("cta_url")
        this.nullableStringAdapter.toJson(writer, campaign.ctaUrl)
        writer.name("domain_id")
        this.intAdapter.toJson(writer, campaign.domainId)
        writer.name("promotion")
        this.nullablePromotionAdapter.toJson(writer, campaign.promotion)
        writer.endObject()
    }
}
