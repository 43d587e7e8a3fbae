/*
 * Holds one TextView text change with its start, before and count values.
 */
package app.view.bindings

import android.widget.TextView

data class TextViewTextChangeEvent(
    val view: TextView,
    val text: CharSequence,
    val start: Int,
    val before: Int,
    val count: Int
)
