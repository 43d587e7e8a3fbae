/*
 * Binds the retailer-list fragment's swipe-refresh layout, recycler view and empty-list text view
 * to its fields by resource id, and clears them again on unbind. The super constructor runs first,
 * so the base binding's views are set before these three.
 */
package com.mirarel.features.account.claims.create_new.step_1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class NewClaimStep1Fragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
    private NewClaimStep1Fragment target;

    public NewClaimStep1Fragment_ViewBinding(NewClaimStep1Fragment newClaimStep1Fragment, View view) {
        super(newClaimStep1Fragment, view);
        this.target = newClaimStep1Fragment;
        // Each lookup throws with the quoted field name if the id is absent from the view or the
        // view has another type, so a layout without one of these ids fails at construction.
        newClaimStep1Fragment.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout_retailers, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        newClaimStep1Fragment.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        newClaimStep1Fragment.noRetailers = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.no_retailers, "field 'noRetailers'", TextView.class);
    }

    @Override // com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding, butterknife.Unbinder
    public void unbind() {
        NewClaimStep1Fragment newClaimStep1Fragment = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of passing
        // silently.
        if (newClaimStep1Fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newClaimStep1Fragment.mSwipeRefreshLayout = null;
        newClaimStep1Fragment.mRecyclerView = null;
        newClaimStep1Fragment.noRetailers = null;
        // Own fields are cleared before the base binding clears its own, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
