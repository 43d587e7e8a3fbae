/*
 * Binds a SingleCategoryFragment's list and pull-to-refresh views on top of what the base
 * loading-and-error binding sets up, and undoes both on unbind.
 */
package com.mirarel.features.categories.single_category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class SingleCategoryFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
    private SingleCategoryFragment target;

    public SingleCategoryFragment_ViewBinding(SingleCategoryFragment target, View source) {
        // The base binding runs first, so the fragment's inherited views are set before its own
        // two.
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SingleCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Base bindings are released last, after this class's own target is cleared, so a repeated
        // unbind throws at the check above before reaching the base.
        super.unbind();
    }
}
