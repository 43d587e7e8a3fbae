/*
 * Binds the rate list of step 4 the same way step 3 binds its transactions. super binds the base
 * loading and error views first, then recycler_view, no_rates and rate_title fill the fragment's
 * fields. unbind nulls those three before calling super.unbind.
 */
package com.mirarel.features.account.claims.create_new.step_4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class NewClaimStep4Fragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private NewClaimStep4Fragment target;
  
  public NewClaimStep4Fragment_ViewBinding(NewClaimStep4Fragment paramNewClaimStep4Fragment, View paramView) {
    super(paramNewClaimStep4Fragment, paramView);
    target = paramNewClaimStep4Fragment;
    // A missing id or a view of another class makes this throw, with the quoted field name in the
    // message.
    paramNewClaimStep4Fragment.mRecyclerView = Utils.findRequiredViewAsType(paramView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    paramNewClaimStep4Fragment.noRates = Utils.findRequiredViewAsType(paramView, R.id.no_rates, "field 'noRates'", TextView.class);
    paramNewClaimStep4Fragment.rateTitle = Utils.findRequiredViewAsType(paramView, R.id.rate_title, "field 'rateTitle'", TextView.class);
  }
  
  public void unbind() {
    NewClaimStep4Fragment newClaimStep4Fragment = target;
    if (newClaimStep4Fragment != null) {
      // Nulling target first is what lets the else path detect a second unbind.
      target = null;
      newClaimStep4Fragment.mRecyclerView = null;
      newClaimStep4Fragment.noRates = null;
      newClaimStep4Fragment.rateTitle = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
