/*
 * Extension helpers for Android views, contexts and drawables: visibility toggles and fades,
 * blocking text selection, throttled clicks, inflater access, a suspending wait on a MotionLayout
 * transition, an ancestor search, coloring part of a text, recoloring gradient backgrounds and a
 * time formatter built from device settings. Most helpers stand alone; the fades build on the
 * visibility helpers, and the RotateDrawable and RippleDrawable recolorers unwrap to
 * GradientDrawable.setGradientColor.
 */
package app.list

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.RotateDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import com.jakewharton.rxbinding4.view.clicks

fun View.gone() { visibility = View.GONE }

fun View.hide() { visibility = View.INVISIBLE }

fun View.visible() { visibility = View.VISIBLE }

fun View.fadeIn(duration: Long = 300, listener: Animator.AnimatorListener? = null) {
    // Alpha is reset first so the fade always starts fully transparent. Because setListener
    // replaces the view animator's listener, passing null here also clears the listener left by
    // fadeOut, which would otherwise hide the view at the end.
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration).setListener(listener)
}

fun View.fadeOut(duration: Long = 300) {
    // The view becomes GONE only when the animation ends, so it keeps its layout space while
    // fading; alpha is left at 0, which fadeIn resets.
    animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) { gone() }
    })
}

fun EditText.disableCopyPaste() {
    // Returning false from onCreateActionMode stops the cut, copy and paste action bar from
    // appearing.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean { return false }
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean { return false }
        override fun onDestroyActionMode(mode: ActionMode?) = Unit
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean { return false }
    }
    // Turning off long click and selection also removes the gestures that would start a selection.
    isLongClickable = false
    setTextIsSelectable(false)
}

fun View.clickWithThrottle(duration: Long = 300L, unit: TimeUnit = TimeUnit.MILLISECONDS, onNext: () -> Unit) {
    // clicks() installs the view's click listener. throttleFirst passes the first click and drops
    // others for the window: with 300 ms, taps at 0, 100 and 350 ms run onNext at 0 and 350.
    clicks().throttleFirst(duration, unit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { onNext() }
}

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

val View.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

// Suspends until the layout completes the transition to the given state, failing after the timeout.
suspend fun MotionLayout.awaitTransitionComplete(@IdRes transitionId: Int, timeoutMillis: Long = 10_000L) {
    // Declared outside the timeout block so the catch can still unregister the listener.
    var transitionListener: MotionLayout.TransitionListener? = null

    try {
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = object : TransitionAdapter() {
                    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                        // Completions at other states are ignored and the listener stays
                        // registered.
                        if (currentId == transitionId) {
                            removeTransitionListener(this)
                            continuation.resume(Unit)
                        }
                    }
                }

                // Any cancellation, including the one raised by withTimeout, unregisters the
                // listener.
                continuation.invokeOnCancellation { removeTransitionListener(listener) }
                addTransitionListener(listener)
                transitionListener = listener
            }
        }
    } catch (e: TimeoutCancellationException) {
        transitionListener?.let { removeTransitionListener(it) }
        // The timeout leaves as a plain CancellationException naming the target state, with the
        // original as cause.
        throw CancellationException("Transition to state with id: $transitionId " + "did not complete in timeout.", e)
    }
}

// Returns a CoordinatorLayout or the content FrameLayout up the hierarchy, else the last FrameLayout passed.
fun View?.findSuitableParent(): ViewGroup? {
    // The walk includes the receiver itself; a null receiver yields null.
    var currentView: View? = this
    var fallback: ViewGroup? = null
    do {
        if (currentView is CoordinatorLayout) { return currentView }
        if (currentView is FrameLayout && currentView.id == android.R.id.content) { return currentView
        } else if (currentView is FrameLayout) {
            fallback = currentView
        }
        // The loop ends when the parent is not a View, such as at the view root.
        currentView = (currentView?.parent as? View)
    } while (currentView != null)

    return fallback
}

fun TextView.setBicolor(fulltext: String, subtext: String, color: Int) {
    val spannable = SpannableString(fulltext)
    // Only the first occurrence is colored: fulltext "ab ab" with subtext "ab" colors characters 0
    // to 2.
    val start = fulltext.indexOf(subtext)
    spannable.setSpan(ForegroundColorSpan(color), start, start + subtext.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spannable)
}

fun GradientDrawable.setGradientColor(@ColorInt color: Int) { setColor(color) }

/**
 * The wrapped drawable, or layer 0 for the ripple, must be a GradientDrawable, otherwise the cast
 * throws ClassCastException.
 */
fun RotateDrawable.setGradientColor(@ColorInt color: Int) { (this.drawable as GradientDrawable).setGradientColor(color) }

fun RippleDrawable.setGradientColor(@ColorInt color: Int) { (this.getDrawable(0) as GradientDrawable).setGradientColor(color) }

fun TextView.setStartDrawable(@DrawableRes src: Int = 0) {
    // The default 0 means no resource, so a call without arguments clears the start drawable; the
    // other three sides are always cleared.
    setCompoundDrawablesWithIntrinsicBounds(src, 0, 0, 0)
}

fun Context.getDeviceDateTimeFormatter(): DateTimeFormatter {
    // The pattern follows the device's 12 or 24 hour setting and requires DateFormat to return a
    // SimpleDateFormat.
    val pattern = (DateFormat.getTimeFormat(this) as SimpleDateFormat).toPattern()
    return DateTimeFormatter.ofPattern(pattern)
}

fun Context.getDeviceHeight(): Int { return resources.displayMetrics.heightPixels }
