/*
 * Defines the two row kinds the adapter's list holds: a month header or a wrapped statement.
 */
package app.statements

import com.mirarel.data.model.AccountStatement
import java.time.YearMonth

sealed class ListItem {
    data class Header(val yearMonth: YearMonth) : ListItem()
    data class Item(val data: AccountStatement) : ListItem()
}
