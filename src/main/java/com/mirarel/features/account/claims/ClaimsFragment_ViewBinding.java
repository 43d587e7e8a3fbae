/*
 * Fills ClaimsFragment's six bound view fields from the inflated layout and clears them again on
 * unbind, wrapping the base fragment's own binding.
 */
package com.mirarel.features.account.claims;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class ClaimsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private ClaimsFragment target;

  public ClaimsFragment_ViewBinding(ClaimsFragment target, View source) {
    // The base binding runs first, so the base fragment's views are bound before these.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.claims_toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noActivitiesMessage = Utils.findRequiredViewAsType(source, R.id.no_activities_message, "field 'noActivitiesMessage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.claims_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
    target.claimsFab = Utils.findRequiredViewAsType(source, R.id.claims_fab, "field 'claimsFab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ClaimsFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.noActivitiesMessage = null;
    target.recyclerView = null;
    target.backArrow = null;
    target.claimsFab = null;

    // The fragment's own fields are cleared before the base class clears its own.
    super.unbind();
  }
}
