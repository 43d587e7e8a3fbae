package app.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.IBinder
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R
import com.mirarel.features.share.ShareBroadcastReceiver
import com.mirarel.features.share.SharePageType

object ActivityUtils {
    @SuppressLint("UnspecifiedImmutableFlag")
    fun getShareIntentChooser(context: Context, extraText: String, pageType: SharePageType): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND

        intent.putExtra(Intent.EXTRA_TEXT, extraText)

        intent.type = "text/plain"

        val br = Intent(context, ShareBroadcastReceiver::class.java)
        br.putExtra("pageType", pageType.name)

        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so every call reuses one
        // PendingIntent and replaces its extras. The last pageType set is the one delivered.
        val runtimeIntent = PendingIntent.getBroadcast(
            context, PENDING_INTENT_REQUEST_CODE, br, PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The IntentSender broadcasts to ShareBroadcastReceiver, with pageType, after the user
        // picks a share target. A null title gives the system default.
        return Intent.createChooser(intent, null, runtimeIntent.intentSender)
    }

    fun getSquareLogoUrl(urlName: String): String {
        // urlName is inserted into the path verbatim, without encoding, and ".png" is appended.
        return String.format(
            "https://cdn.example/p/static/uploads/a/img/merchant-150/%s.png", urlName
        )
    }

    /**
     * Hides keyboard from any [Activity].
     * <p>
     * Gets the currently focused widget (view) and asks
     * [InputMethodManager] to hide the keyboard.
     * <p>
     * Use this function in all activities
     */
    fun hideKeyboard(context: Activity) {
        // Does nothing when no view has focus.
        if (context.currentFocus != null) {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus is read again here, so a null token is possible if focus changed after
            // the check.
            inputManager.hideSoftInputFromWindow(context.currentFocus?.windowToken, 0)
        }
    }

    /**
     * Locks the activity to portrait when the
     * R.bool.portrait_only XML resource is true.
     */
    fun lockOrientationOnPhones(context: Activity) {
        if (context.resources.getBoolean(R.bool.portrait_only)) {
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun shakeFieldWhenHasError(activity: Activity, inputLayout: TextInputLayout) {
        val shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
        inputLayout.startAnimation(shake)
    }

    fun showInputLayoutError(layout: TextInputLayout, errorText: String) {
        layout.error = errorText
    }

    /**
     * Requests to show the keyboard for the view provided as parameter
     */
    fun showKeyboard(context: Context, focusedView: View) {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        inputManager.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Hides the keyboard for the given window token. Works with any [Context],
     * e.g. from a fragment using the window token of one of its views.
     */
    fun hideKeyboard(context: Context, windowToken: IBinder) {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private const val PENDING_INTENT_REQUEST_CODE = 5001
}
