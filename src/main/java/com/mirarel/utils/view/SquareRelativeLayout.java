/*
 * RelativeLayout that is measured with its width spec in both directions, so its height follows
 * its width rule.
 */
package com.mirarel.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class SquareRelativeLayout extends RelativeLayout {
    /**
     * All four constructors only forward to RelativeLayout; the squaring in onMeasure applies
     * whichever one inflation uses.
     */
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    // Height follows the width spec to keep the layout square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored entirely. An exact width of 400 pixels is also given
        // as the height limit, so the layout is measured 400 by 400.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
