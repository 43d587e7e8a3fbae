/*
 * Binds the change password fragment's current, new and confirm input layouts, its progress bar
 * and a contact customer support link, and sends debounced taps on the link to showContactSupport.
 * It implements Unbinder directly, so it binds no base class views and neither method calls a
 * superclass.
 */
package com.mirarel.features.account.settings.personal_details.change_password;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Stored only so unbind can take the click listener off the support link.
   */
  private View view7f0800c7;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    target.currentInputLayout = Utils.findRequiredViewAsType(source, R.id.change_password_current_input_layout, "field 'currentInputLayout'", TextInputLayout.class);
    target.newInputLayout = Utils.findRequiredViewAsType(source, R.id.change_password_new_input_layout, "field 'newInputLayout'", TextInputLayout.class);
    target.confirmInputLayout = Utils.findRequiredViewAsType(source, R.id.change_password_confirm_input_layout, "field 'confirmInputLayout'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.change_password_progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.change_password_contact_customer_support, "method 'showContactSupport'");
    view7f0800c7 = view;
    // The debouncing listener drops a tap that arrives too soon after the previous one, so a quick
    // double tap calls showContactSupport once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContactSupport();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentInputLayout = null;
    target.newInputLayout = null;
    target.confirmInputLayout = null;
    target.progressBar = null;

    // The listener lives on the view rather than on the fragment, so it must be removed explicitly
    // to stop the view referencing the fragment.
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
  }
}
