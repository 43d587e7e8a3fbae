/*
 * Shrinks, moves and fades a balance header as the AppBarLayout it depends on collapses, as a
 * CoordinatorLayout behavior for a FrameLayout. The coordinator links the header to the app bar
 * through layoutDependsOn and then calls onDependentViewChanged on each app bar move. That method
 * reloads its size and margin limits and turns the app bar position into a 0-to-1 collapse
 * fraction. From that fraction it sets the balance text size and margin, the label's position and
 * alpha, and the header's visibility.
 */
package com.mirarel.features.account.withdraw_balance.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.mirarel.R
import com.mirarel.utils.a.Utils

class WithdrawBalanceHeaderBehavior : CoordinatorLayout.Behavior<FrameLayout> {

    private var labelMarginTopStart: Int = 0
    private var titleStartSize: Float = 0f
    /**
     * Records whether the header was last made INVISIBLE, so visibility is only set when the
     * header enters or leaves full collapse.
     */
    private var isHide: Boolean = false
    private lateinit var context: Context
    private var titleEndSize: Float = 0.toFloat()
    private var marginTopStart: Int = 0
    private var marginTopEnd: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    /**
     * This constructor keeps mContext, not context, for resource lookups and unit conversion.
     */
    constructor(context: Context, attrs: AttributeSet, mContext: Context) : super(context, attrs) {
        this.context = mContext
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FrameLayout, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, header: FrameLayout, appBarLayout: View): Boolean {
        initProperties()
        // App bar y runs from 0 down to minus totalScrollRange, so a 200px range at y = -50 gives
        // an offset of 0.25.
        val offset = Math.abs((appBarLayout as AppBarLayout).y) / appBarLayout.totalScrollRange  // 0..1

        // text size
        val titleSize = ((1 - offset) * titleStartSize).coerceAtLeast(titleEndSize)
        // The size above shrinks from 48sp but is clamped at 30sp, which it reaches at offset
        // 0.375 (1 - 30/48) and keeps after that.
        val textViewBalance = header.findViewById<TextView>(R.id.text_view_account_balance)
        textViewBalance?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)

        // text top margin
        val marginTopDouble = ((1 - offset) * marginTopStart).coerceAtLeast(marginTopEnd.toFloat())
        // The header must contain both TextViews with FrameLayout params, or this cast fails. The
        // margin falls from grid_9x to a floor of grid_6x.
        val layoutParamsAccountBalance = textViewBalance?.getLayoutParams() as FrameLayout.LayoutParams
        layoutParamsAccountBalance.topMargin = marginTopDouble.toInt()
        val visiblePartTopMargin = layoutParamsAccountBalance.topMargin
        textViewBalance?.setLayoutParams(layoutParamsAccountBalance)

        // move and fade the label when we collapse
        val textViewLabel = header.findViewById<TextView>(R.id.text_view_account_balance_label)
        val layoutParamsAccountLabel = textViewLabel?.getLayoutParams() as FrameLayout.LayoutParams
        // The label is kept 60dp below the balance text, so it moves up as the balance margin
        // shrinks.
        layoutParamsAccountLabel.topMargin =
                visiblePartTopMargin + Utils.dipToPixels(context, 60)
        textViewLabel?.setLayoutParams(layoutParamsAccountLabel)
        // The alpha reaches 0 at offset 0.5, so the label has faded out by halfway through the
        // collapse.
        textViewLabel?.setAlpha(1 - offset * 2)    // fades label

        // hide header when we collapse
        if (isHide && offset < 1) {
            header.setVisibility(View.VISIBLE)
            isHide = false
        } else if (!isHide && offset.toDouble() == 1.0) {
            // Only an offset of exactly 1.0, a fully collapsed app bar, hides the header.
            header.setVisibility(View.INVISIBLE)
            isHide = true
        }

        return true
    }

    /**
     * Init values
     */
    private fun initProperties() {
        // This runs on every dependent change, so the limits always come from the current
        // context's resources.
        titleEndSize = Utils.spToPixels(context, 30).toFloat()
        titleStartSize = Utils.spToPixels(context, 48).toFloat()
        labelMarginTopStart = context.resources?.getDimensionPixelSize(R.dimen.grid_16x) ?: 0
        marginTopStart = context.resources?.getDimensionPixelSize(R.dimen.grid_9x) ?: 0
        marginTopEnd = context.resources?.getDimensionPixelSize(R.dimen.grid_6x) ?: 0
    }
}
