package com.mirarel.features.account.claims.create_new.step_1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.a.c_2;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class NewClaimStep1SelectRetailerFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private NewClaimStep1SelectRetailerFragment target;

  public NewClaimStep1SelectRetailerFragment_ViewBinding(NewClaimStep1SelectRetailerFragment target, View source) {
    // The superclass binds the base fields before this class binds the retailer list views.
    super(target, source);

    this.target = target;

    target.mSwipeRefreshLayout = c_2.findRequiredViewAsType(source, R.id.selected_retailer_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = c_2.findRequiredViewAsType(source, R.id.select_retailer_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noRetailerTitle = c_2.findRequiredViewAsType(source, R.id.no_retailers_title, "field 'noRetailerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewClaimStep1SelectRetailerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call throw instead of clearing fields twice.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.noRetailerTitle = null;

    // The subclass fields are cleared before the base unbind runs, the reverse of the constructor
    // order.
    super.unbind();
  }
}
