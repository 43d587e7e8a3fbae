/*
 * Binds the name, account, sort and password input layouts, the submit button and the progress bar
 * of an AddBACSFragment, and clears them on unbind. Unlike the fragment bindings that extend
 * LoadingAndErrorBaseFragment_ViewBinding, it implements Unbinder directly, so no base-class views
 * are bound or released.
 */
package com.mirarel.features.account.settings.manage_accounts.add_bacs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class AddBACSFragment_ViewBinding implements Unbinder {
  private AddBACSFragment target;

  public AddBACSFragment_ViewBinding(AddBACSFragment target, View source) {
    this.target = target;

    // Each of these four ids must resolve to a TextInputLayout, the wrapper around a text field;
    // otherwise construction throws IllegalStateException.
    target.mName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_add_bacs_name, "field 'mName'", TextInputLayout.class);
    target.mAccount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_add_bacs_account, "field 'mAccount'", TextInputLayout.class);
    target.mSort = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_add_bacs_sort, "field 'mSort'", TextInputLayout.class);
    target.mPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_add_bacs_password, "field 'mPassword'", TextInputLayout.class);
    target.mSubmit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_add_bacs_submit, "field 'mSubmit'", Button.class);
    target.mProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment_add_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddBACSFragment target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mAccount = null;
    target.mSort = null;
    target.mPassword = null;
    target.mSubmit = null;
    target.mProgressBar = null;
  }
}
