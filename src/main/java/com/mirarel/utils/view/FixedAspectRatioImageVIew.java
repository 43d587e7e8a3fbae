/*
 * Image view that sets its height from its measured width using a width-to-height ratio, which
 * defaults to 1.54:1. The ratio comes from XML attributes in the two- and three-argument
 * constructors, or from setAspectRatio. onMeasure then passes both sizes on as exact, so the given
 * height is replaced by the computed one.
 */
package com.mirarel.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mirarel.R;

public final class FixedAspectRatioImageVIew extends ImageView {
    private float aspectRatioHeight = 1.0f;
    private float aspectRatioWidth = 1.54f;

    /**
     * Skips init, so the defaults stay in place.
     */
    public FixedAspectRatioImageVIew(Context context) {
        super(context);
    }

    public FixedAspectRatioImageVIew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public FixedAspectRatioImageVIew(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    private final void init(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FixedAspectRatioImageVIew);
        // Index 1 holds the width value and index 0 the height value in the styleable array; each
        // falls back to the field's default when the attribute is absent.
        this.aspectRatioWidth = obtainStyledAttributes.getFloat(1, 1.54f);
        this.aspectRatioHeight = obtainStyledAttributes.getFloat(0, 1.0f);
        // The TypedArray must be recycled once it has been read.
        obtainStyledAttributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        // At ratio 1.54:1, a 308 by 500 spec gives scaledHeight 200. That fits, so the height
        // becomes 200 and the width stays 308. A 308 by 100 spec gives 308 by 200. Both sizes are
        // passed as exact.
        int scaledHeight = (int) ((this.aspectRatioHeight * ((float) size)) / this.aspectRatioWidth);
        if (scaledHeight <= size2) {
            size2 = scaledHeight;
        } else {
            size2 = scaledHeight;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, 1073741824), MeasureSpec.makeMeasureSpec(size2, 1073741824));
    }

    /**
     * Takes height over width: with width 1.54 and f 0.5, the height becomes 0.77, so a
     * 308-pixel-wide view is measured 154 high.
     */
    public final void setAspectRatio(float f) {
        this.aspectRatioHeight = this.aspectRatioWidth * f;
        requestLayout();
    }
}
