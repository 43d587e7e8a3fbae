/*
 * A row for the history list: a month header or one participation.
 */
package app.promotions

import com.mirarel.data.model.incentives.Participation
import java.time.YearMonth

sealed class ListItem {
    data class Header(val yearMonth: YearMonth) : ListItem()
    data class Item(val data: Participation) : ListItem()
}
