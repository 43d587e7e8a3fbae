/*
 * Prefixes "https:" to strings not starting with http, replaces non-word symbols with underscores,
 * and capitalizes after trimming leading whitespace.
 */
package app.util

fun String.addHttps(): String {
    return when {
        this.isBlank() -> ""
        (this.lowercase().trim()).startsWith("http") -> this.trim()
        else -> "https:${this.trim()}"
    }
}

fun String.replaceSymbolsWithUnderscore() = this.replace("[^a-zA-Z0-9_\\w]".toRegex(), "_")

fun String.trimAndCapitalize() = trimStart().capitalize()
