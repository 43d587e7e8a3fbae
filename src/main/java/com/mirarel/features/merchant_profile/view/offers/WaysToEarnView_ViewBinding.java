/*
 * Binds the list and its empty-state label of a WaysToEarnView to its fields by id, and nulls them
 * on unbind. With the one-argument constructor the view searches its own children.
 */
package com.mirarel.features.merchant_profile.view.offers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class WaysToEarnView_ViewBinding implements Unbinder {
  private WaysToEarnView target;

  public WaysToEarnView_ViewBinding(WaysToEarnView target) {
    this(target, target);
  }

  public WaysToEarnView_ViewBinding(WaysToEarnView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.offersEmptyList = Utils.findRequiredViewAsType(source, R.id.offers_empty_list, "field 'offersEmptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    WaysToEarnView target = this.target;
    // A second unbind finds the target already cleared and throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.offersEmptyList = null;
  }
}
