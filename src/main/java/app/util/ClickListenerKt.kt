package app.util

import android.content.DialogInterface
import bk.e0_2
import k2.a0_2

/**
 * Only the three DialogInterface button constants call a handler, and any other emitted value is
 * ignored. Unused handlers default to no-ops.
 */
fun <T> e0_2<T>.subscribeClickListener(
        onNegative: () -> Unit = {},
        onNeutral: () -> Unit = {},
        onPositive: () -> Unit = {}
) {
    subscribe {
        when (it) {
            DialogInterface.BUTTON_POSITIVE -> onPositive()
            DialogInterface.BUTTON_NEGATIVE -> onNegative()
            DialogInterface.BUTTON_NEUTRAL -> onNeutral()
        }
    }
}

fun <T> a0_2<T>.subscribeClickListener(
        onNegative: () -> Unit = {},
        onNeutral: () -> Unit = {},
        onPositive: () -> Unit = {}
) {
    subscribe {
        when (it) {
            DialogInterface.BUTTON_POSITIVE -> onPositive()
            DialogInterface.BUTTON_NEGATIVE -> onNegative()
            DialogInterface.BUTTON_NEUTRAL -> onNeutral()
        }
    }
}
