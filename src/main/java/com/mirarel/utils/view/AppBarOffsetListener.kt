/*
 * Maps an AppBarLayout's scroll offset to three states and restyles a toolbar and an optional
 * SwipeRefreshLayout when that state changes. onOffsetChanged classifies each offset, calls
 * onStateChanged only on a transition, then records the result in currentState. The toolbar is
 * transparent and pull-to-refresh is enabled only while the bar is fully expanded.
 */
package com.mirarel.utils.view

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.mirarel.R
import kotlin.math.abs

open class AppBarOffsetListener(
    private val toolbar: Toolbar,
    context: Context,
    private val swipeLayout: SwipeRefreshLayout? = null
) : AppBarLayout.OnOffsetChangedListener {
    enum class AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset between the extremes applies no styling until the state
     * reaches one of the ends.
     */
    private var currentState = AppBarState.IDLE
    private val blueColor = ContextCompat.getColor(context, R.color.primary_blue)
    private val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        when {
            offset == 0 -> {
                if (currentState != AppBarState.EXPANDED) {
                    onStateChanged(AppBarState.EXPANDED)
                }
                currentState = AppBarState.EXPANDED
            }
            // Offsets are zero or negative as the bar collapses: with a scroll range of 300, -300
            // is COLLAPSED and -120 falls through to IDLE.
            abs(offset) >= appBarLayout.totalScrollRange -> {
                if (currentState != AppBarState.COLLAPSED) {
                    onStateChanged(AppBarState.COLLAPSED)
                }
                currentState = AppBarState.COLLAPSED
            }
            else -> {
                if (currentState != AppBarState.IDLE) {
                    onStateChanged(AppBarState.IDLE)
                }
                currentState = AppBarState.IDLE
            }
        }
    }

    private fun onStateChanged(state: AppBarState) {
        when (state) {
            AppBarState.EXPANDED -> {
                toolbar.setBackgroundColor(transparentColor)
                swipeLayout?.isEnabled = true
            }
            AppBarState.COLLAPSED -> {
                toolbar.setBackgroundColor(blueColor)
                swipeLayout?.isEnabled = false
            }
            // IDLE is styled like COLLAPSED, so refresh gestures stay off until the bar is back at
            // offset 0.
            AppBarState.IDLE -> {
                toolbar.setBackgroundColor(blueColor)
                swipeLayout?.isEnabled = false
            }
        }
    }
}
