/*
 * Pairs each home tab with the fixed string key held in value.
 */
package com.mirarel.features.home

enum class HomeTab(val value: String) {
    HOME_TAB("groupHome"),
    COMPARE_TAB("compare"),
    RAF_TAB("groupRaf"),
    ACCOUNT_TAB("groupAccount"),
    SUPPORT_TAB("support")
}
