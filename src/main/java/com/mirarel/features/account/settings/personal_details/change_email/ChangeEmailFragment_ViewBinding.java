/*
 * Connects the change email fragment to its three text input layouts and its progress bar, plus a
 * contact customer support link whose debounced taps call showContactSupport. The superclass binds
 * the base loading-and-error views first, and unbind clears this class's views before handing back
 * to it.
 */
package com.mirarel.features.account.settings.personal_details.change_email;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;
import com.mirarel.base.LoadingAndErrorBaseFragment_ViewBinding;

public final class ChangeEmailFragment_ViewBinding extends LoadingAndErrorBaseFragment_ViewBinding {
  private ChangeEmailFragment target;

  /**
   * Holds the support link so unbind can remove its listener, which captures the fragment.
   */
  private View view7f0800be;

  public ChangeEmailFragment_ViewBinding(final ChangeEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.newInputLayout = Utils.findRequiredViewAsType(source, R.id.change_email_new_input_layout, "field 'newInputLayout'", TextInputLayout.class);
    target.confirmInputLayout = Utils.findRequiredViewAsType(source, R.id.change_email_confirm_input_layout, "field 'confirmInputLayout'", TextInputLayout.class);
    target.confirmPasswordInputLayout = Utils.findRequiredViewAsType(source, R.id.change_email_confirm_password_input_layout, "field 'confirmPasswordInputLayout'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.change_email_progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    // This view has no field on the fragment and is looked up only to attach the click handler,
    // but it is still required in the layout.
    view = Utils.findRequiredView(source, R.id.change_email_contact_customer_support, "method 'showContactSupport'");
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContactSupport();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newInputLayout = null;
    target.confirmInputLayout = null;
    target.confirmPasswordInputLayout = null;
    target.progressBar = null;

    // Detaching the listener drops the link's reference to the fragment, so the view no longer
    // keeps the fragment reachable.
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;

    super.unbind();
  }
}
