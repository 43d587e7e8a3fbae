/*
 * Sort orders, each carrying a string key in value, such as "a-z".
 */
package com.mirarel.data.model

enum class SortOption(val value: String) {
    MOST_POPULAR("most-popular"),
    ALPHABETICAL_ASCENDING("a-z"),
    HIGHEST_RATES_PERCENT("highest-rates-percent"),
    HIGHEST_RATES_CURRENCY("highest-rates-currency"),
    NEWEST("newest"),
}
