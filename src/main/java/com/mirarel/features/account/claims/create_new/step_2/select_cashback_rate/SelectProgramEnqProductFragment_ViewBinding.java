/*
 * Wires the four views of the product-selection dialog layout into
 * SelectProgramEnqProductFragment's fields and clears them again. The constructor looks each view
 * up by id in the given root and casts it to the requested class. unbind nulls exactly the same
 * fields, so a field added to one side must be added to the other.
 */
package com.mirarel.features.account.claims.create_new.step_2.select_cashback_rate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class SelectProgramEnqProductFragment_ViewBinding implements Unbinder {
  private SelectProgramEnqProductFragment target;
  
  public SelectProgramEnqProductFragment_ViewBinding(SelectProgramEnqProductFragment paramSelectProgramEnqProductFragment, View paramView) {
    target = paramSelectProgramEnqProductFragment;
    // Each lookup throws if the layout lacks the id or the view is of another class, so a layout
    // change fails at bind time. The field-name string is used only in that error message.
    paramSelectProgramEnqProductFragment.recyclerView = Utils.findRequiredViewAsType(paramView, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    paramSelectProgramEnqProductFragment.dialotTitleView = Utils.findRequiredViewAsType(paramView, R.id.text_view_title, "field 'dialotTitleView'", TextView.class);
    paramSelectProgramEnqProductFragment.noProductsTitle = Utils.findRequiredViewAsType(paramView, R.id.text_view_no_items_title, "field 'noProductsTitle'", TextView.class);
    paramSelectProgramEnqProductFragment.noProductsMessage = Utils.findRequiredViewAsType(paramView, R.id.text_view_no_items_message, "field 'noProductsMessage'", TextView.class);
  }
  
  public void unbind() {
    SelectProgramEnqProductFragment selectProgramEnqProductFragment = target;
    if (selectProgramEnqProductFragment != null) {
      // Clearing target first means a second unbind call reaches the throw below instead of
      // nulling the fields twice.
      target = null;
      selectProgramEnqProductFragment.recyclerView = null;
      selectProgramEnqProductFragment.dialotTitleView = null;
      selectProgramEnqProductFragment.noProductsTitle = null;
      selectProgramEnqProductFragment.noProductsMessage = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
