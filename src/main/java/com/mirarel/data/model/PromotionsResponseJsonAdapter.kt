/*
 * Turns a promotions response object into a PromotionsResponse. It hands the promoPage value to
 * the page adapter and the promoDeals array to a list adapter built over the deal adapter. Both
 * keys must be present and non-null, unknown keys are skipped, and the order of keys in the input
 * does not matter.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PromotionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionsResponse>() {
  private val options = JsonReader.Options.of("promoPage", "promoDeals")

  private val promotionPageAdapter: JsonAdapter<PromotionPage> = moshi.adapter(PromotionPage::class.java, emptySet(), "promotionPage")
  /**
   * Types.newParameterizedType builds the List<PromotionDeal> type, so Moshi can combine its
   * collection adapter with the PromotionDeal adapter; an empty array gives an empty list.
   */
  private val listOfPromotionDealAdapter: JsonAdapter<List<PromotionDeal>> = moshi.adapter(Types.newParameterizedType(List::class.java, PromotionDeal::class.java), emptySet(), "promotionDeals")

  override fun toString(): String = "GeneratedJsonAdapter(PromotionsResponse)"

  override fun fromJson(reader: JsonReader): PromotionsResponse {
    reader.beginObject()
    var promotionPage: PromotionPage? = null
    var promotionDeals: List<PromotionDeal>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> promotionPage = promotionPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionPage", "promoPage", reader)
        1 -> promotionDeals = listOfPromotionDealAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionDeals", "promoDeals", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so when both keys are absent only promoPage is reported. A
    // deal that fails its own checks aborts the whole response earlier, inside the list adapter.
    if (promotionPage == null) {
      throw Util.missingProperty("promotionPage", "promoPage", reader)
    }
    if (promotionDeals == null) {
      throw Util.missingProperty("promotionDeals", "promoDeals", reader)
    }
    return PromotionsResponse(promotionPage = promotionPage, promotionDeals = promotionDeals)
  }

  override fun toJson(writer: JsonWriter, value: PromotionsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoPage")
    promotionPageAdapter.toJson(writer, value.promotionPage)
    writer.name("promoDeals")
    listOfPromotionDealAdapter.toJson(writer, value.promotionDeals)
    writer.endObject()
  }
}
