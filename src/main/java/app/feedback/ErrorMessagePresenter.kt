/*
 * Turns API errors and plain messages into user feedback on the View passed in, as either a dialog
 * from AlertDialogs.show or a Snackbar. showError picks a case from the error's response code and
 * type, and most cases end in showErrorMessage, which hides the soft keyboard and then uses
 * showAlert to choose between a dialog and a red Snackbar. Dialog button results come back through
 * a subscription, and some of them open a link in a custom tab using the Activity found at
 * construction. showPositiveMessage shows a short green Snackbar.
 */
package app.feedback

import app.account2.ApiError
import app.account2.DefaultApiError
import app.account2.ServerApiError
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.mirarel.R
import app.injection.AlertDialogs
import java.util.Calendar

class ErrorMessagePresenter(private val view: View) {
    companion object {
        /**
         * isValidTimeZone compares the device's default zone ID to these six IDs by exact string
         * match, so only a listed zone counts as valid.
         */
        val timeZonesValidList = listOf("Europe/London", "Europe/Guernsey", "Europe/Gibraltar", "Europe/Isle_of_Man", "Europe/Jersey", "Europe/Dublin")
        private const val RESET_PASSWORD_ERROR = 429

        /**
         * Gets the button code from the update dialog and acts only on -1, which is
         * DialogInterface.BUTTON_POSITIVE. It first tries the store app URI, and if no activity
         * can handle it, it opens the web listing instead. Nothing opens when currentActivity is
         * null.
         */
        private fun handleAppNotSupportedResult(presenter: ErrorMessagePresenter, it: Int?) {
            if (it == -1) {
                try {
                    presenter.currentActivity?.let {
                        presenter.getChromeTabDisplayer()
                                .launchUrl("market://details?id=com.mirarel", it)
                    }
                } catch (marketError: ActivityNotFoundException) {
                    presenter.currentActivity?.let {
                        presenter.getChromeTabDisplayer()
                                .launchUrl("https://play.google.com/store/apps/details?id=com.mirarel", it)
                    }
                }
            }
        }
    }

    /**
     * This is resolved once, when the presenter is built. If the context contains no Activity,
     * every link launch is skipped without any error.
     */
    private val currentActivity = getActivity(view.context)

    /**
     * Unwraps ContextWrapper layers through baseContext until it finds an Activity. For example, a
     * theme wrapper around an Activity returns that Activity.
     */
    private fun getActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    private fun getChromeTabDisplayer() = CustomTabsLauncher(view.context)

    private fun hideInputFromWindow() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isValidTimeZone(): Boolean {
        val timeZone = Calendar.getInstance().timeZone
        return timeZonesValidList.contains(timeZone.id)
    }

    fun showAppNotSupportedDialog() {
        AlertDialogs.show(
                view.context,
                view.context.getString(R.string.app_update__alert_error_title),
                view.context.getString(R.string.app_update__alert_error_description),
                positiveText = view.context.getString(R.string.app_update__alert_error_positive_btn),
                negativeText = view.context.getString(R.string.app_update__alert_error_negative_btn))
                .subscribe { handleAppNotSupportedResult(this, it) }
    }

    /**
     * The first matching case wins, so the order matters. A ServerApiError carrying code 429 goes
     * to the server case, not the reset-password case. With a null error, every ?. comparison and
     * is check fails, so the default message is shown.
     */
    fun showError(error: ApiError?, showAlertIfPossible: Boolean = false) {
        when {
            // Closed account
            error?.responseCode == 2009 -> {
                // If errorMessage is null, this case shows nothing at all.
                error.errorMessage?.let { errorMessage ->
                    val title = view.context.getString(R.string.Sign__account_closed_title)
                    val positive = view.context.getString(R.string.settings__deactivate_error_positive_btn)
                    val negative = view.context.getString(R.string.settings__deactivate_error_negative_btn)
                    // Passed by position: a dialog with two buttons, where the negative button
                    // opens the support page and the positive one only closes the dialog.
                    showErrorMessage(errorMessage, true, title, true, positive, negative, false, true)
                }
            }
            error is DefaultApiError -> showAppNotSupportedDialog()
            error is ServerApiError -> showErrorMessage(R.string.retry_error__title, showAlertIfPossible)
            // This case always shows a dialog, and its default positive button opens the support
            // page.
            error?.responseCode == RESET_PASSWORD_ERROR -> {
                val description = view.context.getString(R.string.reset_password__unavailable_body)
                val title = view.context.getString(R.string.reset_password__unavailable_title)
                showErrorMessage(description, true, title, true)
            }
            // A 403 from a listed time zone does not match here and falls through to the later
            // cases.
            error?.responseCode == 403 && !isValidTimeZone() -> {
                showErrorMessage(R.string.ml_error__blacklisted_country, true)
            }
            // When hasErrorMessage is true but errorMessage is null, nothing is shown.
            error?.hasErrorMessage() == true -> error.errorMessage?.let { showErrorMessage(it, showAlertIfPossible) }
            else -> showErrorMessage(R.string.general_error__default_description, showAlertIfPossible)
        }
    }

    fun showErrorMessage(messageId: Int, showAlert: Boolean = false) {
        showErrorMessage(view.context.getString(messageId), showAlert)
    }

    fun showPositiveMessage(messageId: Int) {
        showPositiveMessage(view.context.getString(messageId))
    }

    /**
     * Default values are read from the view's context at each call. Dialogs show the message after
     * parsing it as HTML and turning it back into plain text, while the Snackbar shows the raw
     * string.
     */
    fun showErrorMessage(
            message: String = view.context.getString(R.string.general_error__default_description), showAlert: Boolean = false,
            title: String = view.context.getString(R.string.general_error__default_title),
            showNegativeButton: Boolean = false,
            positiveButtonStr: String = view.context.getString(R.string.general__contact_support_btn),
            negativeButtonStr: String = view.context.getString(R.string.general__alert_negative_dismiss_caps_btn),
            onPositiveClickStartDeeplink: Boolean = true,
            onNegativeClickStartDeeplink: Boolean = false
    ) {
        hideInputFromWindow()
        if (showAlert) {
            if (showNegativeButton) {
                AlertDialogs.show(view.context, title, HtmlUtils.fromHtml(message).toString(),
                        positiveText = positiveButtonStr, negativeText = negativeButtonStr)
                        .subscribe {
                            when {
                                // Inside let, it means the Activity, which hides the outer button
                                // code.
                                it == DialogInterface.BUTTON_POSITIVE && onPositiveClickStartDeeplink -> currentActivity?.let {
                                    getChromeTabDisplayer()
                                            .launchUrl("https://support.mirarel.com/", it)
                                }
                                it == DialogInterface.BUTTON_NEGATIVE && onNegativeClickStartDeeplink -> currentActivity?.let {
                                    getChromeTabDisplayer()
                                            .launchUrl("https://support.mirarel.com/", it)
                                }
                            }
                        }
            } else {
                // The dialog has a single dismiss button, and its result is not observed.
                AlertDialogs.show(view.context, title, HtmlUtils.fromHtml(message).toString(),
                        positiveText = view.context.getString(R.string.button_text_dismiss))
            }
        } else {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            snackbarView.setBackgroundColor(Color.RED)
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            // If the text view is not found, the Snackbar keeps its default line limit.
            textView?.maxLines = 3
            snackbar.show()
        }
    }

    fun showPositiveMessage(message: String) {
        hideInputFromWindow()
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).apply {
            // Inside apply, view means the Snackbar's view, so the presenter's own view has to be
            // named through this@ErrorMessagePresenter to get its resources and theme.
            view.setBackgroundColor(ResourcesCompat.getColor(this@ErrorMessagePresenter.view.resources, R.color.success_green, this@ErrorMessagePresenter.view.context.theme))
            show()
        }
    }
}
