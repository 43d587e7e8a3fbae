/*
 * Binds the FrameLayout root of fragment_change_password to nine child views: three
 * TextInputLayout and TextInputEditText pairs, a LinearLayout, a progress bar and a submit button.
 * Callers get an instance only through inflate or bind; inflate builds the view tree and passes it
 * to bind, which looks up every child and fails on the first one missing. After that the fields
 * are fixed, so code using the binding never sees a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three TextInputLayout fields and the three TextInputEditText fields are separate views: in
   * the Material library the layout carries the hint and error display, while the edit text holds
   * what is typed.
   */
  @NonNull
  public final TextInputLayout changePasswordConfirmInputLayout;

  @NonNull
  public final LinearLayout changePasswordContactCustomerSupport;

  @NonNull
  public final TextInputLayout changePasswordCurrentInputLayout;

  @NonNull
  public final TextInputLayout changePasswordNewInputLayout;

  @NonNull
  public final ProgressBar changePasswordProgressBar;

  @NonNull
  public final Button changePasswordSubmit;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  /**
   * Private, so only bind can call it, and only with views it has already checked for null.
   */
  private ChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout changePasswordConfirmInputLayout,
      @NonNull LinearLayout changePasswordContactCustomerSupport,
      @NonNull TextInputLayout changePasswordCurrentInputLayout,
      @NonNull TextInputLayout changePasswordNewInputLayout,
      @NonNull ProgressBar changePasswordProgressBar, @NonNull Button changePasswordSubmit,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputEditText newPasswordEditText) {
    this.rootView = rootView;
    this.changePasswordConfirmInputLayout = changePasswordConfirmInputLayout;
    this.changePasswordContactCustomerSupport = changePasswordContactCustomerSupport;
    this.changePasswordCurrentInputLayout = changePasswordCurrentInputLayout;
    this.changePasswordNewInputLayout = changePasswordNewInputLayout;
    this.changePasswordProgressBar = changePasswordProgressBar;
    this.changePasswordSubmit = changePasswordSubmit;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.currentPasswordEditText = currentPasswordEditText;
    this.newPasswordEditText = newPasswordEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root is inflated without a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; the parent only supplies layout parameters. Adding
    // the root by hand when attachToParent is true means a null parent with true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the checks are the same for both
    // paths.
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow the alphabetical order of the ids, so when several views are absent the
    // message names the first in that order, for example change_password_confirm_input_layout
    // before change_password_submit.
    missingId: {
      id = R.id.change_password_confirm_input_layout;
      TextInputLayout changePasswordConfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmInputLayout == null) {
        break missingId;
      }

      id = R.id.change_password_contact_customer_support;
      LinearLayout changePasswordContactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.change_password_current_input_layout;
      TextInputLayout changePasswordCurrentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCurrentInputLayout == null) {
        break missingId;
      }

      id = R.id.change_password_new_input_layout;
      TextInputLayout changePasswordNewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewInputLayout == null) {
        break missingId;
      }

      id = R.id.change_password_progress_bar;
      ProgressBar changePasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.change_password_submit;
      Button changePasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSubmit == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit_text;
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.current_password_edit_text;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; this is
      // reached only after all nine lookups succeed.
      return new ChangePasswordBinding((FrameLayout) rootView, changePasswordConfirmInputLayout,
          changePasswordContactCustomerSupport, changePasswordCurrentInputLayout,
          changePasswordNewInputLayout, changePasswordProgressBar, changePasswordSubmit,
          confirmPasswordEditText, currentPasswordEditText, newPasswordEditText);
    }
    // getResourceName turns the stored id into a package:type/entry string, so a missing submit
    // button reports a name ending in id/change_password_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
