/*
 * Holds one category's merchants and their meta, and turns them into the app's Merchants model,
 * one Merchant per CategoryMerchant.
 */
package com.mirarel.data.remote.model.responses

import app.account2.Merchant
import com.mirarel.data.model.APIErrors
import com.mirarel.data.model.CategoryMerchant
import com.mirarel.data.model.Merchants
import com.mirarel.data.model.Meta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleCategoryResponse(
    val merchants: List<CategoryMerchant>,
    val meta: Meta
) : APIErrors() {

  fun toMerchants(): Merchants {
    val merchants = this.merchants.map {
      // Only the fields named here are carried over, and name becomes merchantName.
      Merchant(
        merchantId = it.merchantId,
        merchantName = it.name,
        userRatesSummary = it.userRatesSummary,
        urlName = it.urlName,
        hasExclusiveRate = it.hasExclusiveRate,
        hasIncreasedRate = it.hasIncreasedRate,
        isCompare = it.isCompare
      )
    }
    // The mapped list keeps the response's order, and meta passes through unchanged.
    return Merchants(merchants = merchants, meta = meta)
  }
}
