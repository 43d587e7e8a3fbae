/*
 * Binds the logged-out home fragment's list, pull-to-refresh layout and shimmer skeleton after the
 * base-fragment binding has bound its own views. unbind clears these three fields first and then
 * hands over to the base unbind, so both levels are released.
 */
package com.mirarel.features.home.logged_out;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class LoggedOutHomeFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
    private LoggedOutHomeFragment target;

    public LoggedOutHomeFragment_ViewBinding(LoggedOutHomeFragment target, View source) {
        // The base binding runs first and binds its views before this class binds its own.
        super(target, source);
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, and the quoted
        // text names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'",
                SwipeRefreshLayout.class);
        target.skeleton = Utils.findRequiredViewAsType(source, R.id.homeSkeleton,
                "field 'skeleton'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        LoggedOutHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.skeleton = null;

        // Called after this class's null check, so a repeated unbind throws here before the base
        // class is reached.
        super.unbind();
    }
}
