/*
 * Binds the home screen's list, pull-to-refresh container, carousel frame and shimmer skeleton
 * into HomeFragment. Before that, super binds the loading and error views of
 * LoadingAndErrorBaseFragment_ViewBinding. unbind clears these four fields and then calls the base
 * unbind, so every field is cleared in reverse order of binding.
 */
package com.mirarel.features.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class HomeFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {

    private HomeFragment target;

    public HomeFragment_ViewBinding(final HomeFragment target, final View source) {
        // Must run first so the base fields are set before this class adds its own.
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // carousel is bound only as a FrameLayout container.
        target.carousel = Utils.findRequiredViewAsType(source, R.id.carousel,
                "field 'carousel'", FrameLayout.class);
        target.skeleton = Utils.findRequiredViewAsType(source, R.id.homeSkeleton,
                "field 'skeleton'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        final HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.carousel = null;
        target.skeleton = null;

        // Runs after this class's fields are cleared, and the base class applies its own
        // already-cleared check.
        super.unbind();
    }
}
