/*
 * Supplies RetailerViewHolder instances to the shared BaseAdapter for a list of Merchant items.
 */
package retailer.ui

import app.account2.Merchant
import app.list.layoutInflater
import app.recycler.BaseAdapter
import io.reactivex.rxjava3.subjects.PublishSubject
import android.view.ViewGroup
import com.mirarel.R

class RetailerAdapter : BaseAdapter<Merchant, RetailerViewHolder>() {
  /**
   * Inflates view_retailer_item with attachToRoot false so the view comes back unattached; only
   * itemClickedSubject reaches the holder, and onItemClick is not used.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickedSubject: PublishSubject<Merchant>, onItemClick: ((Merchant) -> Unit)?): RetailerViewHolder {
    val view = parent.layoutInflater.inflate(R.layout.view_retailer_item, parent, false)
    return RetailerViewHolder(view, itemClickedSubject)
  }
}
