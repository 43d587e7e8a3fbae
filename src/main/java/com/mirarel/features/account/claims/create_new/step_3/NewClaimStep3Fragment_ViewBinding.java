/*
 * Binds the recycler view and the two text views of step 3 of a new claim onto the fragment, on
 * top of the base LoadingAndErrorBaseFragment binding. The constructor calls super before its own
 * lookups. unbind clears this class's three fields first and then hands off to super.unbind,
 * mirroring the binding order.
 */
package com.mirarel.features.account.claims.create_new.step_3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class NewClaimStep3Fragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private NewClaimStep3Fragment target;
  
  public NewClaimStep3Fragment_ViewBinding(NewClaimStep3Fragment paramNewClaimStep3Fragment, View paramView) {
    super(paramNewClaimStep3Fragment, paramView);
    target = paramNewClaimStep3Fragment;
    paramNewClaimStep3Fragment.mRecyclerView = Utils.findRequiredViewAsType(paramView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    paramNewClaimStep3Fragment.noTransactions = Utils.findRequiredViewAsType(paramView, R.id.no_transactions, "field 'noTransactions'", TextView.class);
    paramNewClaimStep3Fragment.titleTransaction = Utils.findRequiredViewAsType(paramView, R.id.transactiton_title, "field 'titleTransaction'", TextView.class);
  }
  
  public void unbind() {
    NewClaimStep3Fragment newClaimStep3Fragment = target;
    if (newClaimStep3Fragment != null) {
      target = null;
      newClaimStep3Fragment.mRecyclerView = null;
      newClaimStep3Fragment.noTransactions = null;
      newClaimStep3Fragment.titleTransaction = null;
      // This is reached only after target has been nulled, so a repeated unbind throws below and
      // never calls into the base class twice.
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
