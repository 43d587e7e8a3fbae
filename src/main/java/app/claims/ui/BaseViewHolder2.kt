/*
 * Sealed base that makes a view binding's root the row view.
 */
package app.claims.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

sealed class BaseViewHolder2(binding : ViewBinding) : RecyclerView.ViewHolder(binding.root)
