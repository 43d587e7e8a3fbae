/*
 * Holds typed references to the change-email screen's views from fragment_change_email. inflate
 * creates the tree, and bind looks up nine children by id in a fixed order and passes them with
 * the FrameLayout root to the private constructor. Callers read the public final fields to reach
 * three input layouts, three edit texts, the submit button, the progress bar and the support link.
 * Because the constructor is private and is reached only after every lookup succeeds, no instance
 * exists with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangeEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout changeEmailConfirmInputLayout;

  @NonNull
  public final TextInputLayout changeEmailConfirmPasswordInputLayout;

  @NonNull
  public final LinearLayout changeEmailContactCustomerSupport;

  @NonNull
  public final TextInputLayout changeEmailNewInputLayout;

  @NonNull
  public final ProgressBar changeEmailProgressBar;

  @NonNull
  public final Button changeEmailSubmit;

  @NonNull
  public final TextInputEditText confirmEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * Only bind calls this, after each argument has been checked against null, which is what makes
   * the NonNull marks on the fields hold.
   */
  private ChangeEmailBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout changeEmailConfirmInputLayout,
      @NonNull TextInputLayout changeEmailConfirmPasswordInputLayout,
      @NonNull LinearLayout changeEmailContactCustomerSupport,
      @NonNull TextInputLayout changeEmailNewInputLayout,
      @NonNull ProgressBar changeEmailProgressBar, @NonNull Button changeEmailSubmit,
      @NonNull TextInputEditText confirmEditText, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputEditText passwordEditText) {
    this.rootView = rootView;
    this.changeEmailConfirmInputLayout = changeEmailConfirmInputLayout;
    this.changeEmailConfirmPasswordInputLayout = changeEmailConfirmPasswordInputLayout;
    this.changeEmailContactCustomerSupport = changeEmailContactCustomerSupport;
    this.changeEmailNewInputLayout = changeEmailNewInputLayout;
    this.changeEmailProgressBar = changeEmailProgressBar;
    this.changeEmailSubmit = changeEmailSubmit;
    this.confirmEditText = confirmEditText;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached; attaching is done by addView below, so it only happens when asked. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup so that, when a lookup fails and control leaves the block, it
    // still names the view that was not found, and the views after it are never looked up. For
    // example, if change_email_submit is absent, the five earlier lookups succeed, id holds
    // R.id.change_email_submit, and the message carries that resource name.
    missingId: {
      id = R.id.change_email_confirm_input_layout;
      // findChildViewById searches the views under rootView, and the assignment to TextInputLayout
      // relies on the found view being of that class; a view of another class under this id fails
      // with a ClassCastException.
      TextInputLayout changeEmailConfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailConfirmInputLayout == null) {
        break missingId;
      }

      id = R.id.change_email_confirm_password_input_layout;
      TextInputLayout changeEmailConfirmPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailConfirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.change_email_contact_customer_support;
      LinearLayout changeEmailContactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailContactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.change_email_new_input_layout;
      TextInputLayout changeEmailNewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailNewInputLayout == null) {
        break missingId;
      }

      id = R.id.change_email_progress_bar;
      ProgressBar changeEmailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailProgressBar == null) {
        break missingId;
      }

      id = R.id.change_email_submit;
      Button changeEmailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailSubmit == null) {
        break missingId;
      }

      id = R.id.confirm_edit_text;
      TextInputEditText confirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmEditText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      return new ChangeEmailBinding((FrameLayout) rootView, changeEmailConfirmInputLayout,
          changeEmailConfirmPasswordInputLayout, changeEmailContactCustomerSupport,
          changeEmailNewInputLayout, changeEmailProgressBar, changeEmailSubmit, confirmEditText,
          emailEditText, passwordEditText);
    }
    // getResourceName returns the full name in package:type/entry form, so the exception text
    // shows the id's name rather than its number; for an id the resources lack, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
