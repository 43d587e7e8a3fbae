/*
 * Activity list rows; a Header holds the activity whose year it shows.
 */
package app.accounthistory

import com.mirarel.data.model.AccountActivity

sealed class ListItem {
    data class Item(val data: AccountActivity) : ListItem()
    data class Header(val data: AccountActivity) : ListItem()
}
