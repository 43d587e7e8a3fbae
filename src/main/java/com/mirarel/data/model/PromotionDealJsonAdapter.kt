/*
 * Converts between JSON objects and PromotionDeal values with Moshi, reading keys in any order and
 * writing them back under the same snake_case names. fromJson matches each key against a fixed
 * option table and decodes its value with one of five delegate adapters fetched once from the
 * Moshi instance. It holds the results in local nullable variables until the object ends. Only
 * then does it check the four required fields, build the deal and copy hideLogoImage onto it.
 * toJson writes every field in the option-table order.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionDealJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionDeal>() {
  /**
   * selectName returns a key's position in this list, so each index here must match the branch
   * number in fromJson; for example "cta_link" sits at position 9 and lands in the ctaLink branch.
   */
  private val options = JsonReader.Options.of(
      "merchant_name", 
      "offer_title", 
      "url_name",
      "merchant_id",
      "cashback_rate",
      "display_amount",
      "amount",
      "promotions_offers_category_name",
      "images",
      "cta_link",
      "secondary_cta_link",
      "terms",
      "is_compare",
      "hideLogoImage")

  /**
   * The third argument only names the property in error messages; this one adapter is shared by
   * every optional string field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "merchantName")
  /**
   * Used for the strings that may not be null, and the branches that use it reject a JSON null
   * themselves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "urlName")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "merchantId")
  private val nullablePromotionDealImageAdapter: JsonAdapter<PromotionDealImage?> = moshi.adapter(PromotionDealImage::class.java, emptySet(), "images")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCompare")

  override fun toString(): String = "GeneratedJsonAdapter(PromotionDeal)"

  override fun fromJson(reader: JsonReader): PromotionDeal {
    reader.beginObject()
    var merchantName: String? = null
    var offerTitle: String? = null
    var urlName: String? = null
    var merchantId: Long? = null
    var cashbackRate: String? = null
    var displayAmount: String? = null
    var amount: String? = null
    var categoryName: String? = null
    var images: PromotionDealImage? = null
    var ctaLink: String? = null
    var secondaryCtaLink: String? = null
    var terms: String? = null
    // The flags are nullable here only so that an absent key can be told apart from false.
    var isCompare: Boolean? = null
    var hideLogoImage: Boolean? = null
    // A repeated key overwrites its earlier value, since each branch simply reassigns its
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantName = nullableStringAdapter.fromJson(reader)
        1 -> offerTitle = nullableStringAdapter.fromJson(reader)
        // A present but null url_name fails at once with an error naming both urlName and
        // url_name, while an absent one is caught after the loop.
        2 -> urlName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlName", "url_name", reader)
        3 -> merchantId = nullableLongAdapter.fromJson(reader)
        4 -> cashbackRate = nullableStringAdapter.fromJson(reader)
        5 -> displayAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayAmount", "display_amount", reader)
        6 -> amount = nullableStringAdapter.fromJson(reader)
        7 -> categoryName = nullableStringAdapter.fromJson(reader)
        8 -> images = nullablePromotionDealImageAdapter.fromJson(reader)
        9 -> ctaLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaLink", "cta_link", reader)
        10 -> secondaryCtaLink = nullableStringAdapter.fromJson(reader)
        11 -> terms = nullableStringAdapter.fromJson(reader)
        12 -> isCompare = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompare", "is_compare", reader)
        // hideLogoImage is optional, yet an explicit null for it is still rejected here.
        13 -> hideLogoImage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideLogoImage", "hideLogoImage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is consumed, and the first missing
    // one in this order is the one reported.
    if (urlName == null) {
      throw Util.missingProperty("urlName", "url_name", reader)
    }
    if (displayAmount == null) {
      throw Util.missingProperty("displayAmount", "display_amount", reader)
    }
    if (ctaLink == null) {
      throw Util.missingProperty("ctaLink", "cta_link", reader)
    }
    if (isCompare == null) {
      throw Util.missingProperty("isCompare", "is_compare", reader)
    }
    // hideLogoImage is not a constructor argument, so it is set afterwards; when the key was
    // absent, the object keeps the value it was built with.
    return PromotionDeal(merchantName = merchantName, offerTitle = offerTitle, urlName = urlName, merchantId = merchantId, cashbackRate = cashbackRate, displayAmount = displayAmount, amount = amount, categoryName = categoryName, images = images, ctaLink = ctaLink, secondaryCtaLink = secondaryCtaLink, terms = terms, isCompare = isCompare).apply {
      this.hideLogoImage = hideLogoImage ?: this.hideLogoImage
    }
  }

  override fun toJson(writer: JsonWriter, value: PromotionDeal?) {
    // Null values are refused instead of being written as JSON null; wrapping this adapter with
    // nullSafe() handles them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including optional ones that are null, and whether such a name
    // reaches the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value.merchantName)
    writer.name("offer_title")
    nullableStringAdapter.toJson(writer, value.offerTitle)
    writer.name("url_name")
    stringAdapter.toJson(writer, value.urlName)
    writer.name("merchant_id")
    nullableLongAdapter.toJson(writer, value.merchantId)
    writer.name("cashback_rate")
    nullableStringAdapter.toJson(writer, value.cashbackRate)
    writer.name("display_amount")
    stringAdapter.toJson(writer, value.displayAmount)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("promotions_offers_category_name")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.name("images")
    nullablePromotionDealImageAdapter.toJson(writer, value.images)
    writer.name("cta_link")
    stringAdapter.toJson(writer, value.ctaLink)
    writer.name("secondary_cta_link")
    nullableStringAdapter.toJson(writer, value.secondaryCtaLink)
    writer.name("terms")
    nullableStringAdapter.toJson(writer, value.terms)
    writer.name("is_compare")
    booleanAdapter.toJson(writer, value.isCompare)
    writer.name("hideLogoImage")
    booleanAdapter.toJson(writer, value.hideLogoImage)
    writer.endObject()
  }
}
