package app.util

import android.content.DialogInterface
import io.reactivex.rxjava3.core.Observable
import autodispose2.ObservableSubscribeProxy

/**
 * Only the three DialogInterface button constants call a handler, and any other emitted value is
 * ignored. Unused handlers default to no-ops.
 */
fun <T : Any> Observable<T>.subscribeClickListener(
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

fun <T : Any> ObservableSubscribeProxy<T>.subscribeClickListener(
        onNegative: () -> Unit = {},
        onNeutral: () -> Unit = {},
        // Before onPositive, so a trailing lambda still handles the positive button.
        dismissListener: () -> Unit = {},
        onPositive: () -> Unit = {}
) {
    subscribe {
        when (it) {
            DialogInterface.BUTTON_POSITIVE -> onPositive()
            DialogInterface.BUTTON_NEGATIVE -> onNegative()
            DialogInterface.BUTTON_NEUTRAL -> onNeutral()
        }
        // Every emission means the dialog has closed, by a button or by dismissal.
        dismissListener()
    }
}
