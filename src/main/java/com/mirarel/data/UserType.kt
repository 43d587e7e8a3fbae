package com.mirarel.data

/**
 * The membership level that the API sends as the number "user_type" (1 when absent).
 */
enum class UserType(val value: Int) {
    BASIC(1),
    PREMIUM(2),
    PREMIUM_V2(3);

    companion object {
        /** An unknown number is read as BASIC. */
        fun getUserType(value: Int): UserType = values().firstOrNull { it.value == value } ?: BASIC
    }
}
