/*
 * Sealed root for the rate list's row holders, each built on a view binding.
 */
package app.claim2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

sealed class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
