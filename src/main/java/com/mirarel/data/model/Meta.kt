/*
 * Paging metadata. hasMorePages is true only when pagination exists and currentPage is below
 * totalPages, e.g. 2 of 5.
 */
package com.mirarel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(val pagination: Pagination? = null) {

    fun hasMorePages(): Boolean =
        pagination?.let { it.currentPage < it.totalPages } ?: false
}
