/*
 * Builds, styles and shows an AlertDialog, and reports the user's response as an Observable of
 * Int. Button callbacks push the matching DialogInterface button constant into one PublishSubject,
 * while any dismissal pushes DISMISS_ALERT into another. The returned stream follows whichever
 * subject emits first, is throttled and is observed on the main thread. The title, message, each
 * button and each button colour are applied only when their argument is non-null.
 */
package app.injection

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.widget.TextView
import com.mirarel.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AlertDialogs {
    companion object {
        /**
         * Dismissal code, kept apart from the DialogInterface button constants, which are
         * negative.
         */
        const val DISMISS_ALERT = 0
        fun show(
            context: Context,
            title: String? = null,
            message: String? = null,
            neutralText: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            neutralColor: Int? = null,
            positiveColor: Int? = null,
            negativeColor: Int? = null,
            cancelable:Boolean = true
        ): Observable<Int> {

            // Carries button clicks only; a separate subject for dismissal lets amb tell the two
            // apart.
            val actionSubject: PublishSubject<Int> = PublishSubject.create()
            val dismissSubject: PublishSubject<Int> = PublishSubject.create()
            val dialogBuilder = AlertDialog.Builder(context, R.style.DefaultAlertDialogsStyle)

            if (title != null) {
                dialogBuilder.setCustomTitle(createCustomTitleView(context, title))
            }

            if (message != null) {
                dialogBuilder.setMessage(message)
            }

            // Also fires after a button click, because a click dismisses the dialog, and after a
            // cancel; amb below keeps only the first source that emits.
            dialogBuilder.setOnDismissListener {
                dismissSubject.onNext(DISMISS_ALERT)
            }

            if (neutralText != null) {
                dialogBuilder.setNeutralButton(neutralText) { _, _ ->
                    actionSubject.onNext(DialogInterface.BUTTON_NEUTRAL)
                }
            }

            if (positiveText != null) {
                dialogBuilder.setPositiveButton(positiveText) { _, _ ->
                    actionSubject.onNext(DialogInterface.BUTTON_POSITIVE)
                }
            }

            if (negativeText != null) {
                dialogBuilder.setNegativeButton(negativeText) { _, _ ->
                    actionSubject.onNext(DialogInterface.BUTTON_NEGATIVE)
                }
            }

            val dialog = dialogBuilder.create()

            // One flag governs both back-press and outside-touch cancellation; a cancel still
            // dismisses, so it ends up on the dismissal subject.
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setCancelable(cancelable)

            // Button views are fetched only once the dialog is shown, so bold type and optional
            // colours are applied in the show listener.
            dialog.setOnShowListener {
                val neutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

                neutral.setTypeface(null, Typeface.BOLD)
                positive.setTypeface(null, Typeface.BOLD)
                negative.setTypeface(null, Typeface.BOLD)

                if (neutralColor != null) {
                    neutral.setTextColor(neutralColor)
                }

                if (positiveColor != null) {
                    positive.setTextColor(positiveColor)
                }

                if (negativeColor != null) {
                    negative.setTextColor(negativeColor)
                }
            }

            // The returned stream passes only the first source to emit; throttleFirst then drops
            // emissions within 300 ms of one it let through, such as a rapid double tap.
            dialog.show()

            // Whichever source emits first (button click or dismissal) wins
            return Observable
                    .ambArray(actionSubject, dismissSubject)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                }

        /**
         * Title view using the Text_Title_Primary style, padded grid_3x on left and right, grid_2x
         * on top and zero at the bottom.
         */
        private fun createCustomTitleView(context: Context, title: String): TextView {
            val textView = TextView(context,null,0, R.style.Text_Title_Primary)

            textView.text = title

            // getDimension yields pixels as a float; toInt truncates it.
            textView.setPadding(context.resources.getDimension(R.dimen.grid_3x).toInt(),
                    context.resources.getDimension(R.dimen.grid_2x).toInt(),
                    context.resources.getDimension(R.dimen.grid_3x).toInt(),
                    0)

            return textView
        }
    }
}
