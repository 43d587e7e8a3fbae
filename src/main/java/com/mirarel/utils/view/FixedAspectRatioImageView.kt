package com.mirarel.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mirarel.R

class FixedAspectRatioImageView : AppCompatImageView {
    /**
     * Width-to-height ratio used when no attributes are given, including by the single-argument
     * constructor.
     */
    private var aspectRatioWidth = 1.54f
    private var aspectRatioHeight = 1.0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioImageView)
        aspectRatioWidth = typedArray.getFloat(1, aspectRatioWidth)
        aspectRatioHeight = typedArray.getFloat(0, aspectRatioHeight)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        // Keep aspect ratio constant to calculate second dimension
        val aspectRatio = (width * aspectRatioHeight / aspectRatioWidth).toInt()
        // Example at 1.54:1: 308x100 gives a derived height of 200, which exceeds 100, so the view
        // becomes 308x200. At 154x300 the derived 100 does not exceed 300, so the height becomes
        // 100.
        if (aspectRatio > height) {
            height = aspectRatio
        } else {
            height = aspectRatio
        }

        // Both dimensions are forced EXACTLY so the parent cannot override the ratio.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
