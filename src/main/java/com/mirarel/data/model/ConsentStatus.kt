/*
 * Maps a status integer by ordinal to a consent state, else UNKNOWN.
 */
package com.mirarel.data.model

enum class ConsentStatus {
    UNKNOWN, GIVEN, DENIED, OUTDATED, EXPIRED;

    companion object {
        fun from(status: Int?) =
            status?.let { values().getOrNull(it) } ?: UNKNOWN
    }
}
