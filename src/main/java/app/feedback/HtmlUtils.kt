/*
 * Parses HTML into styled text in legacy mode; tag stripping renders it and keeps only the plain
 * characters.
 */
package app.feedback

import android.text.Html
import android.text.Spanned

object HtmlUtils {
    fun fromHtml(html: String, imageGetter: Html.ImageGetter? = null, tagHandler: Html.TagHandler? = null): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
    }

    fun removeHtmlTags(string: String): String {
        // Blank input skips parsing.
        if (string.isNotBlank()) {
            return fromHtml(string).toString()
        }
        return string
    }
}
