/*
 * Maps status strings from responses onto fixed claim states.
 */
package com.mirarel.data.remote.model.responses

enum class ClaimableStatus(val value: String) {
    BEFORE_CLAIMABLE("before_claimable"),
    AFTER_CLAIMABLE("after_claimable"),
    ALREADY_CLAIMED("already_claimed"),
    TRACKED("tracked");
    
    companion object {
        /**
         * Exact, case-sensitive match; null or unknown input returns null.
         */
        fun from(s: String?): ClaimableStatus? = values().firstOrNull{ it.value == s }
    }
}
