/*
 * Binds the four views of AccountActivityListFragment by id into its public fields, after the base
 * binding has handled the inherited views. unbind clears those fields and then lets the base class
 * clear its own, and the binding can be cleared once only.
 */
package com.mirarel.features.account.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class AccountActivityListFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private AccountActivityListFragment target;

  public AccountActivityListFragment_ViewBinding(AccountActivityListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name is used in that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noActivitiesTitle = Utils.findRequiredViewAsType(source, R.id.text_view_no_activities_title, "field 'noActivitiesTitle'", TextView.class);
    target.noActivitiesMessage = Utils.findRequiredViewAsType(source, R.id.text_view_no_activities_message, "field 'noActivitiesMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountActivityListFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.noActivitiesTitle = null;
    target.noActivitiesMessage = null;

    // The subclass fields are nulled before the base binding clears the fields it manages.
    super.unbind();
  }
}
