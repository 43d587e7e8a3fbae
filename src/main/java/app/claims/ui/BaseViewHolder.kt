/*
 * Sealed common parent for the claim list's row holders, each wrapping its view binding's root.
 */
package app.claims.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

sealed class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
