/*
 * Wraps each deal as either a category header row or a deal row.
 */
package app.promotions3

import com.mirarel.data.model.PromotionDeal

sealed class PromotionListItem {
    data class Header(val data: PromotionDeal) : PromotionListItem()
    data class Item(val data: PromotionDeal) : PromotionListItem()
}
