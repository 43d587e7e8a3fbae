/*
 * Connects twelve JoinFragment fields to views in its layout. These are four text input layouts
 * for first name, last name, email and password, the terms error text, two consent checkboxes with
 * their label text views, an enabled and a disabled join button, and a progress bar. Every view is
 * required, so a layout that lacks any of these ids, or holds a view of another type there, makes
 * the constructor throw. unbind nulls the same twelve fields and can run only once per binding.
 */
package com.mirarel.features.sign_join.join_in;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class JoinFragment_ViewBinding implements Unbinder {
  private JoinFragment target;

  public JoinFragment_ViewBinding(JoinFragment target, View source) {
    this.target = target;

    // The quoted field names appear only in the exception message when a lookup fails.
    target.mFirstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.join_first_name_input_layout, "field 'mFirstNameInputLayout'", TextInputLayout.class);
    target.mLastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.join_last_name_input_layout, "field 'mLastNameInputLayout'", TextInputLayout.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.join_email_address_input_layout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.join_password_input_layout, "field 'mPasswordInputLayout'", TextInputLayout.class);
    target.termsAndConditionsError = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_error, "field 'termsAndConditionsError'", TextView.class);
    target.termsAndConditionsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_check_box, "field 'termsAndConditionsCheckBox'", CheckBox.class);
    target.marketingConsentsCheckBox = Utils.findRequiredViewAsType(source, R.id.marketing_consent_check_box, "field 'marketingConsentsCheckBox'", CheckBox.class);
    target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_text_view, "field 'termsAndConditionsTextView'", TextView.class);
    target.marketingConsentTextView = Utils.findRequiredViewAsType(source, R.id.marketing_consent_text_view, "field 'marketingConsentTextView'", TextView.class);
    // The enabled and disabled join buttons are separate views with their own ids, and the layout
    // must contain both.
    target.mJoinButton = Utils.findRequiredViewAsType(source, R.id.join_button_enabled, "field 'mJoinButton'", Button.class);
    target.mJoinButtonDisabled = Utils.findRequiredViewAsType(source, R.id.join_button_disabled, "field 'mJoinButtonDisabled'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    JoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than run again.
    this.target = null;

    target.mFirstNameInputLayout = null;
    target.mLastNameInputLayout = null;
    target.mEmailInputLayout = null;
    target.mPasswordInputLayout = null;
    target.termsAndConditionsError = null;
    target.termsAndConditionsCheckBox = null;
    target.marketingConsentsCheckBox = null;
    target.termsAndConditionsTextView = null;
    target.marketingConsentTextView = null;
    target.mJoinButton = null;
    target.mJoinButtonDisabled = null;
    target.mProgressBar = null;
  }
}
