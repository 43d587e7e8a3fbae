/*
 * Keeps typed text in the shape NN-NN-NN, using digits and hyphens only. Each constructor installs
 * the same three pieces: a digits-and-hyphen key listener, an input filter that rejects any
 * insertion whose result breaks the pattern, and a text watcher that edits the text afterwards.
 * The watcher notes in beforeTextChanged whether a hyphen is being deleted and in onTextChanged
 * whether the text grew. In afterTextChanged it either appends a hyphen after a completed pair or,
 * for a deleted hyphen, reworks the digit before it. Appended hyphens still pass through the
 * filter, so one after the third pair is discarded.
 */
package com.mirarel.features.account.withdraw_balance.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SortCodeEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Hyphens can also be typed by hand; the filter still decides whether each one fits.
        keyListener = DigitsKeyListener.getInstance("0123456789-")
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            validateSortCodeInput(source, start, end, dest, dstart, dend)
        })
        // Each watcher keeps its own flags. The three callbacks run in order for each edit, so the
        // flags set in the first two are read in afterTextChanged.
        addTextChangedListener(object : TextWatcher {
            var adding: Boolean = false
            // Set when a hyphen is being deleted, and cleared only after afterTextChanged has
            // handled it.
            var removedDash: Boolean = false
            // The index the deleted hyphen occupied; it has meaning only while removedDash is
            // true.
            var dashIndex: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // True for a deletion or a shrinking replacement whose first removed character is
                // a hyphen. For example, backspace on the hyphen in "12-3" gives start 2.
                if (count > after && s.isNotEmpty() && s[start] == '-') {
                    removedDash = true
                    dashIndex = start
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Deletions and shrinking replacements set this to false, so afterTextChanged then
                // only considers the hyphen case.
                adding = count > before
            }

            override fun afterTextChanged(s: Editable) {
                if (adding) {
                    val splitAtHyphen = "-".toRegex().split(s.toString())
                    // Drops trailing empty groups so the last element is the last group that holds
                    // digits. "12-" splits to ["12", ""] and yields ["12"], while "12-34" stays
                    // ["12", "34"].
                    val reverseSplitAtHyphen = splitAtHyphen.run {
                        // get reverse listIterator
                        val iterator = listIterator(size)
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().isNotEmpty()) {
                                // previous knows where this listIterator has stopped,
                                // take until where the cursor is after the previous call (because of that +1),
                                // traverse from right to left from that index
                                return@run take(iterator.nextIndex() + 1)
                            }
                        }
                        return@run emptyList()
                    }

                    // if last 2 character then add hyphen
                    val lastSubString: String = reverseSplitAtHyphen
                        .toTypedArray()[reverseSplitAtHyphen.size - 1]
                    // A full last pair gets a hyphen unless one already ends the text. "12-3" plus
                    // "4" becomes "12-34-", while "12-" is left alone. The append runs this
                    // watcher again, which now sees a trailing hyphen and stops. For "12-34-56"
                    // the appended hyphen fails the filter and is dropped.
                    if (lastSubString.length == 2 && s[s.length - 1] != '-') {
                        s.append('-')
                    }
                } else if (removedDash) {
                    // Detached during the replace so that edit does not run these callbacks again
                    // on the same flags; it is reattached below.
                    removeTextChangedListener(this)
                    // Removes the digit before the removed hyphen, so "12-" becomes "1" rather than
                    // "12", where a typed third digit would fail the filter. When digits follow, a
                    // hyphen takes that digit's place.
                    s.replace(dashIndex - 1, dashIndex, if (dashIndex < s.length && s[dashIndex] != '-') "-" else "")
                    // Reset so later edits are not treated as hyphen deletions.
                    removedDash = false
                    addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * Same setup as the single-argument constructor; this is the one used when the view is
     * inflated from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("0123456789-")
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            validateSortCodeInput(source, start, end, dest, dstart, dend)
        })
        addTextChangedListener(object : TextWatcher {
            var adding: Boolean = false
            var removedDash: Boolean = false
            var dashIndex: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (count > after && s.isNotEmpty() && s[start] == '-') {
                    removedDash = true
                    dashIndex = start
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adding = count > before
            }

            override fun afterTextChanged(s: Editable) {
                if (adding) {
                    val splitAtHyphen = "-".toRegex().split(s.toString())
                    val reverseSplitAtHyphen = splitAtHyphen.run {
                        // get reverse listIterator
                        val iterator = listIterator(size)
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().isNotEmpty()) {
                                // previous knows where this listIterator has stopped,
                                // take until where the cursor is after the previous call (because of that +1),
                                // traverse from right to left from that index
                                return@run take(iterator.nextIndex() + 1)
                            }
                        }
                        return@run emptyList()
                    }

                    // if last 2 character then add hyphen
                    val lastSubString: String = reverseSplitAtHyphen
                        .toTypedArray()[reverseSplitAtHyphen.size - 1]
                    if (lastSubString.length == 2 && s[s.length - 1] != '-') {
                        s.append('-')
                    }
                } else if (removedDash) {
                    removeTextChangedListener(this)
                    // Worked case: deleting the hyphen in "12-34" leaves "1234" with dashIndex 2.
                    // Since s[2] is '3', index 1 becomes a hyphen and the text reads "1-34".
                    s.replace(dashIndex - 1, dashIndex, if (dashIndex < s.length && s[dashIndex] != '-') "-" else "")
                    removedDash = false
                    addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * Same setup again, for callers that pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("0123456789-")
        filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            validateSortCodeInput(source, start, end, dest, dstart, dend)
        })
        addTextChangedListener(object : TextWatcher {
            var adding: Boolean = false
            var removedDash: Boolean = false
            var dashIndex: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (count > after && s.isNotEmpty() && s[start] == '-') {
                    removedDash = true
                    dashIndex = start
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adding = count > before
            }

            override fun afterTextChanged(s: Editable) {
                if (adding) {
                    val splitAtHyphen = "-".toRegex().split(s.toString())
                    val reverseSplitAtHyphen = splitAtHyphen.run {
                        // get reverse listIterator
                        val iterator = listIterator(size)
                        while (iterator.hasPrevious()) {
                            if (iterator.previous().isNotEmpty()) {
                                // previous knows where this listIterator has stopped,
                                // take until where the cursor is after the previous call (because of that +1),
                                // traverse from right to left from that index
                                return@run take(iterator.nextIndex() + 1)
                            }
                        }
                        return@run emptyList()
                    }

                    // if last 2 character then add hyphen
                    val lastSubString: String = reverseSplitAtHyphen
                        .toTypedArray()[reverseSplitAtHyphen.size - 1]
                    if (lastSubString.length == 2 && s[s.length - 1] != '-') {
                        s.append('-')
                    }
                } else if (removedDash) {
                    removeTextChangedListener(this)
                    s.replace(dashIndex - 1, dashIndex, if (dashIndex < s.length && s[dashIndex] != '-') "-" else "")
                    removedDash = false
                    addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * Input filter callback: returning "" cancels the whole insertion, and null keeps it
     * unchanged. It rebuilds the text the edit would produce and tests that text against the
     * pattern.
     */
    private fun validateSortCodeInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        /**
         * Rejects any insertion whose result would not fit the form NN-NN-NN
         * (one or two digits per group, at most two hyphens).
         */
        if (end > start) {
            // Deletions have an empty source range, skip the check and are always accepted.
            val destTxt = dest.toString()
            val resultingTxt = (destTxt.substring(0, dstart)
                    + source.subSequence(start, end).toString()
                    + destTxt.substring(dend))
            // The pattern matches "1", "12-", "12-3" and "12-34-56" but not "123" or "12-34-56-".
            // A third digit in a group or a third hyphen is therefore refused.
            if (!resultingTxt.matches("^(\\d{1,2})(-\\d{0,2}|-\\d{2}-\\d{0,2})?$".toRegex())) {
                return ""
            }
        }
        return null
    }
}
