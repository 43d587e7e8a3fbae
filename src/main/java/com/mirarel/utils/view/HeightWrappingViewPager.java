/*
 * ViewPager whose height is that of its tallest page, not of the spec it is given. During
 * measurement the adapter is asked for every page through ItemProvider, and each page is measured
 * at the pager's width with unlimited height. The maximum then becomes the pager's exact height.
 */
package com.mirarel.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class HeightWrappingViewPager extends ViewPager {

    /**
     * The adapter must implement this interface whenever it has pages, or the cast in onMeasure
     * throws a ClassCastException.
     */
    public interface ItemProvider {
        View getItemAtPosition(int position);
    }

    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    public HeightWrappingViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        androidx.viewpager.widget.PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            Intrinsics.checkExpressionValueIsNotNull(adapter, "it");
            int count = adapter.getCount();
            int maxHeight = 0;
            // Use the tallest page as the pager's height
            for (int i = 0; i < count; i++) {
                View itemAtPosition = ((ItemProvider) adapter).getItemAtPosition(i);
                if (itemAtPosition != null) {
                    // An unspecified height spec lets each page report its natural height.
                    itemAtPosition.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int measuredHeight = itemAtPosition.getMeasuredHeight();
                    if (measuredHeight > maxHeight) {
                        maxHeight = measuredHeight;
                    }
                }
            }
            // Pages of 120, 300 and 180 pixels give an exact height of 300. Null pages are
            // skipped, and an adapter with no pages gives 0.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, 1073741824));
            return;
        }
        // With no adapter, measurement falls back to the normal ViewPager behavior.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
