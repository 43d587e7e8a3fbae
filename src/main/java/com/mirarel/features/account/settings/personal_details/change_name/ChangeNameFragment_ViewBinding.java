/*
 * Binds the change name fragment's first and last name input layouts and its progress bar over the
 * base loading-and-error bindings, with no click handlers, and clears them on unbind.
 */
package com.mirarel.features.account.settings.personal_details.change_name;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class ChangeNameFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private ChangeNameFragment target;

  public ChangeNameFragment_ViewBinding(ChangeNameFragment target, View source) {
    super(target, source);

    this.target = target;

    // Lookups run in order, so a missing first name layout fails before the later ones are tried.
    target.firstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.change_name_first_name_input_layout, "field 'firstNameInputLayout'", TextInputLayout.class);
    target.lastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.change_name_last_name_input_layout, "field 'lastNameInputLayout'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.change_name_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChangeNameFragment target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameInputLayout = null;
    target.lastNameInputLayout = null;
    target.progressBar = null;

    super.unbind();
  }
}
