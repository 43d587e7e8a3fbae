/*
 * Truncates strings to n characters plus an ellipsis, and upper-cases the first character.
 */
package app.util

import java.util.Locale

fun String.ellipsizeAfterNChars(n:Int = 14) : String {
    val ellipsis = "..."
    return if (length > n) substring(0, n) + ellipsis
    else this
}

fun String.firstCap() = if (isNotEmpty()) this[0].toString().uppercase(Locale.ROOT) + substring(1) else this
