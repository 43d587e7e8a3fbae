/*
 * Binds the single RecyclerView of a RatesView by id and nulls it on unbind. The one-argument
 * constructor searches the view's own children.
 */
package com.mirarel.features.merchant_profile.view.rates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class RatesView_ViewBinding implements Unbinder {
  private RatesView target;

  public RatesView_ViewBinding(RatesView target) {
    this(target, target);
  }

  public RatesView_ViewBinding(RatesView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RatesView target = this.target;
    // Throws on a second call, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
