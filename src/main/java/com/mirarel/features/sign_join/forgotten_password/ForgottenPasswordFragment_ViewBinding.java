/*
 * Sets ForgottenPasswordFragment's button, email field, email input layout and progress bar from
 * its inflated layout, and nulls them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has another type,
 * with the quoted field name in the message.
 */
package com.mirarel.features.sign_join.forgotten_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class ForgottenPasswordFragment_ViewBinding implements Unbinder {
  private ForgottenPasswordFragment target;

  /**
   * source is the root view the fragment inflated, and all four lookups search only beneath it.
   */
  public ForgottenPasswordFragment_ViewBinding(ForgottenPasswordFragment target, View source) {
    this.target = target;

    target.mForgottenPasswordButton = Utils.findRequiredViewAsType(source, R.id.forgotten_password_button, "field 'mForgottenPasswordButton'", Button.class);
    target.mForgottenPasswordEditText = Utils.findRequiredViewAsType(source, R.id.forgotten_password_email_address, "field 'mForgottenPasswordEditText'", EditText.class);
    target.mForgottenPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.forgotten_password_email_input_layout, "field 'mForgottenPasswordInputLayout'", TextInputLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgottenPasswordFragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgottenPasswordButton = null;
    target.mForgottenPasswordEditText = null;
    target.mForgottenPasswordInputLayout = null;
    target.mProgressBar = null;
  }
}
