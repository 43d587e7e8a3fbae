/*
 * Adds the cashback-promotions list and its empty-state text to the bindings that the
 * LoadingAndErrorBaseFragment binding already makes from the same source view. Unbind runs in
 * reverse order: it clears these two fields first and then lets the base class clear its own.
 */
package com.mirarel.features.incentives;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class UserCashbackPromotionsFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private UserCashbackPromotionsFragment target;

  public UserCashbackPromotionsFragment_ViewBinding(UserCashbackPromotionsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.cashBackPromotionsList = Utils.findRequiredViewAsType(source, R.id.cashBackPromotionsList, "field 'cashBackPromotionsList'", RecyclerView.class);
    target.emptyPromotions = Utils.findRequiredViewAsType(source, R.id.emptyPromotions, "field 'emptyPromotions'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCashbackPromotionsFragment target = this.target;
    // The local copy and the null check make a repeated unbind throw here, before super.unbind is
    // reached a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashBackPromotionsList = null;
    target.emptyPromotions = null;

    super.unbind();
  }
}
