/*
 * Binds the payment fragment's swipe-refresh container and recycler list by id, on top of the
 * views bound by the loading-and-error base binding. unbind nulls both fields and then calls the
 * base unbind. One bind and one unbind are expected per instance.
 */
package com.mirarel.features.account.withdraw_balance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class PaymentFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private PaymentFragment target;

  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    super(target, source);

    this.target = target;

    // This is the same id name the account summary binding uses, but the lookup only searches this
    // fragment's source view.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.account_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.partnesrsRecylerView = Utils.findRequiredViewAsType(source, R.id.cashout_recycler_view, "field 'partnesrsRecylerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.partnesrsRecylerView = null;

    super.unbind();
  }
}
