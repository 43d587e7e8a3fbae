/*
 * Changes how an AppBarLayout reacts to flings from a nested scrolling view. onNestedPreScroll
 * records whether the last scroll moved down (positive dy). onNestedFling then forces the fling's
 * vertical sign to match that direction and, for a RecyclerView flinging upward, decides the
 * consumed flag from how far down the list is. This depends on a pre-scroll coming before the
 * fling.
 */
package com.mirarel.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * Adapter position of the list's first child, compared with a strict greater-than.
     */
    private final int TOP_CHILD_FLING_THRESHOLD = 3;
    /**
     * Set only by onNestedPreScroll: true when the latest dy was above zero; zero or negative
     * gives false.
     */
    private boolean isPositive;

    public AppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, float velocityX, float velocityY, boolean consumed) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(appBarLayout, "child");
        Intrinsics.checkParameterIsNotNull(view, "target");
        // Align the fling direction with the last scroll direction
        if ((velocityY > 0.0f && !this.isPositive) || (velocityY < 0.0f && this.isPositive)) {
            // If the last dy was -12 (isPositive false) and velocityY is 800, it becomes -800. A
            // zero velocity is never flipped.
            velocityY *= -1;
        }
        if ((view instanceof RecyclerView) && velocityY < 0.0f) {
            RecyclerView recyclerView = (RecyclerView) view;
            // If the first child shown is item 5, consumed becomes true; if it is item 2, it
            // becomes false. Either way this replaces the caller's value.
            consumed = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > this.TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, appBarLayout, view, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View view, int dx, int dy, int[] consumed, int type) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(appBarLayout, "child");
        Intrinsics.checkParameterIsNotNull(view, "target");
        Intrinsics.checkParameterIsNotNull(consumed, "consumed");
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, view, dx, dy, consumed, type);
        // Recorded after the default pre-scroll handling, so it affects the next fling, not this
        // pre-scroll.
        this.isPositive = dy > 0;
    }
}
