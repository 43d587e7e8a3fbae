/*
 * Binds the account statement fragment's transaction list, swipe-to-refresh layout and empty-list
 * message on top of the base loading-and-error bindings. It nulls them on unbind so the fragment
 * holds no views afterwards.
 */
package com.mirarel.features.account.statement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class AccountStatementFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private AccountStatementFragment target;

  public AccountStatementFragment_ViewBinding(AccountStatementFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type fails here, naming the quoted field, before the
    // fragment can use any of these views.
    target.paymentsHistoryList = Utils.findRequiredViewAsType(source, R.id.account_statement_transaction_history_list, "field 'paymentsHistoryList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyListMessage = Utils.findRequiredViewAsType(source, R.id.account_statement_empty_list, "field 'emptyListMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountStatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentsHistoryList = null;
    target.swipeRefreshLayout = null;
    target.emptyListMessage = null;

    // The base bindings are cleared after this class's own fields, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
