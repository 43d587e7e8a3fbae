/*
 * Binds the retailer picker fragment's swipe refresh layout, recycler view and empty-list title
 * from its root view. This adds to the views that the loading-and-error base binding handles. The
 * base binds first and unbinds last, so its views cover the whole time these are bound.
 */
package com.mirarel.features.account.claims.create_new.step_1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class NewClaimStep1SelectRetailerFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private NewClaimStep1SelectRetailerFragment target;

  public NewClaimStep1SelectRetailerFragment_ViewBinding(NewClaimStep1SelectRetailerFragment target, View source) {
    // Java requires the super call first, so the base class's views are assigned before this class
    // looks up its own.
    super(target, source);

    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.selected_retailer_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_retailer_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noRetailerTitle = Utils.findRequiredViewAsType(source, R.id.no_retailers_title, "field 'noRetailerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewClaimStep1SelectRetailerFragment target = this.target;
    // After a first unbind, target is null and any repeat call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.noRetailerTitle = null;

    // Base fields are cleared only after this class's own fields, which reverses the order used in
    // the constructor.
    super.unbind();
  }
}
