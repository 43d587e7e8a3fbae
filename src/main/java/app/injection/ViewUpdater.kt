/*
 * Contract for code that updates the views of a RecyclerView view holder.
 */
package app.injection

import androidx.recyclerview.widget.RecyclerView

interface ViewUpdater {
    fun updateView(holder: RecyclerView.ViewHolder)
}
