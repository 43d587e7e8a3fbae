/*
 * Looks up the single product-name TextView in a row view for ClaimProgramEnqProductViewHolder and
 * clears it on unbind; the constructor throws if the id is missing or not a TextView.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class ClaimProgramEnqProductViewHolder_ViewBinding implements Unbinder {
  private ClaimProgramEnqProductViewHolder target;

  public ClaimProgramEnqProductViewHolder_ViewBinding(ClaimProgramEnqProductViewHolder target,
      View source) {
    this.target = target;

    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_view_product_name, "field 'productNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimProgramEnqProductViewHolder target = this.target;
    // Throws on a second unbind(), since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameView = null;
  }
}
