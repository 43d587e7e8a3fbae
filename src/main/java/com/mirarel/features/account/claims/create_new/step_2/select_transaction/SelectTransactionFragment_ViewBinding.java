/*
 * Binds four views of a layout to fields of SelectTransactionFragment through Butter Knife, using
 * the same ids as the cashback-rate binding; the empty-state views are the activity title and
 * message here.
 */
package com.mirarel.features.account.claims.create_new.step_2.select_transaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class SelectTransactionFragment_ViewBinding implements Unbinder {
  private SelectTransactionFragment target;

  public SelectTransactionFragment_ViewBinding(SelectTransactionFragment target, View source) {
    this.target = target;

    // All four views are required: a missing id or a wrong view type makes the lookup throw,
    // leaving the fields assigned before it set and the rest unset.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.dialotTitleView = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'dialotTitleView'", TextView.class);
    target.noActivitiesTitle = Utils.findRequiredViewAsType(source, R.id.text_view_no_items_title, "field 'noActivitiesTitle'", TextView.class);
    target.noActivitiesMessage = Utils.findRequiredViewAsType(source, R.id.text_view_no_items_message, "field 'noActivitiesMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTransactionFragment target = this.target;
    // A second unbind throws, since the first one sets target to null before clearing the four
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.dialotTitleView = null;
    target.noActivitiesTitle = null;
    target.noActivitiesMessage = null;
  }
}
