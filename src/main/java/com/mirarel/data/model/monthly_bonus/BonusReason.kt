/*
 * Enumerates five bonus reason constants, which carry no data or behavior of their own.
 */
package com.mirarel.data.model.monthly_bonus

enum class BonusReason {
    NEW_USER,
    NEW_MONTHLY,
    IN_CHALLENGE,
    DEFAULT_REWARD,
    CHANGE_REWARD,
}
