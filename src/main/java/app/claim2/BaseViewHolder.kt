package app.claim2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding as a_2

/**
 * Sealed, so the adapter's `when` over holders covers a known, fixed set of subclasses.
 */
sealed class BaseViewHolder(binding: a_2) : RecyclerView.ViewHolder(binding.root)
