/*
 * Wraps an inflated circular progress bar and text label, configured once from XML attributes in
 * init and later through setters that forward to the binding. setIndicatorSize also resizes
 * rootLayout to the indicator plus twice the bar's current track thickness, then requests a new
 * layout.
 */
package com.mirarel.widget

import android.content.Context
import android.annotation.SuppressLint
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.mirarel.R
import app.list.layoutInflater
import app.ui.binding.CircularProgressTextViewBinding

class CircularProgressTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CircularProgressTextViewBinding

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressTextView)
        // Sizes default to 0, and text size defaults to 15 px because setTextSize(Int) applies the
        // value in pixels. Text color defaults to black.
        val indicatorSize = typedArray.getDimensionPixelSize(2, 0)
        val thickness = typedArray.getDimensionPixelSize(3, 0)
        val textSize = typedArray.getDimensionPixelSize(0, 15)
        val textColor = typedArray.getColor(1, Color.BLACK)
        typedArray.recycle()

        binding = CircularProgressTextViewBinding.inflate(layoutInflater, this)

        binding.progressText.apply {
            setTextSize(textSize)
            setTextColor(textColor)
        }

        // setIndicatorSize runs before trackThickness is assigned here, so the root size it
        // computes uses the bar's thickness from before this assignment.
        binding.circularProgressBar.apply {
            setIndicatorSize(indicatorSize)
            trackThickness = thickness
        }
    }

    fun setTextSize(size: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setTextSize(unit: Int, size: Float) {
        binding.progressText.setTextSize(unit, size)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.progressText.setTextColor(color)
    }

    fun setIndicatorSize(indicatorSize: Int) {
        // Example: an indicator of 100 px and a track thickness of 8 px give a 116 x 116 root
        // layout.
        val totalTrackThickness = binding.circularProgressBar.trackThickness * 2
        binding.circularProgressBar.indicatorSize = indicatorSize

        binding.rootLayout.apply {
            layoutParams.width = indicatorSize + totalTrackThickness
            layoutParams.height = indicatorSize + totalTrackThickness
        }
        binding.root.apply {
            requestLayout()
            invalidate()
        }
    }

    fun setProgress(progress: Int) {
        binding.circularProgressBar.setProgress(progress, true)
    }

    /**
     * Formats the counts as plain numbers with a slash, so 3 and 5 give "3/5".
     */
    @SuppressLint("SetTextI18n")
    fun setText(start: Int, end: Int) {
        binding.progressText.text = "$start/$end"
    }
}
