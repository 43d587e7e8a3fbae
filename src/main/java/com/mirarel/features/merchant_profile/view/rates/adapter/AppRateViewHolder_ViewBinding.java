/*
 * Binds the rate and description TextViews of an AppRateViewHolder from its item view by id, and
 * clears both on unbind. A missing id or wrong class fails construction.
 */
package com.mirarel.features.merchant_profile.view.rates.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class AppRateViewHolder_ViewBinding implements Unbinder {
  private AppRateViewHolder target;

  public AppRateViewHolder_ViewBinding(AppRateViewHolder target, View source) {
    this.target = target;

    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.rate_text_view, "field 'rateTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AppRateViewHolder target = this.target;
    // Unbind can run once; the target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateTextView = null;
    target.descriptionTextView = null;
  }
}
