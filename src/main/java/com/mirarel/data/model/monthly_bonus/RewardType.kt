/*
 * Maps each reward type constant to its JSON string and resolves incoming strings back to a
 * constant, with UNKNOWN as the fallback.
 */
package com.mirarel.data.model.monthly_bonus

enum class RewardType(val value: String) {
    CURRENCY("currency"),
    BOOST("boost"),
    COMMISSION_INCREASE("commission_increase"),
    CASHBACK("cashback"),
    PERCENTAGE("percentage"),
    UNKNOWN("");

    companion object {
        /**
         * Linear scan with an exact, case-sensitive match, so a string matching no constant yields
         * UNKNOWN.
         */
        fun from(type: String): RewardType {
            for (e in values()) {
                if (e.value == type) {
                    return e
                }
            }
            return UNKNOWN
        }
    }
}
