/*
 * Binds the FrameLayout root of fragment_payment_add_bacs to ten child views: four TextInputLayout
 * fields, three TextInputEditText fields, a SortCodeEditText, a submit button and a progress bar.
 * The two inflate overloads build the tree and hand it to bind, which checks each required id in
 * turn and throws naming the first one missing. Only a fully checked set of views reaches the
 * private constructor, so each public field is non-null for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;
import com.mirarel.features.account.withdraw_balance.views.SortCodeEditText;

public final class PaymentAddBacsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText accountNumberEditText;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout paymentAddBacsAccount;

  @NonNull
  public final TextInputLayout paymentAddBacsName;

  @NonNull
  public final TextInputLayout paymentAddBacsPassword;

  @NonNull
  public final TextInputLayout paymentAddBacsSort;

  @NonNull
  public final Button paymentAddBacsSubmit;

  @NonNull
  public final ProgressBar paymentAddProgress;

  /**
   * SortCodeEditText is the app's own edit text type; bind only succeeds if the view with the
   * sort_code_edit_text id is that class or a subclass.
   */
  @NonNull
  public final SortCodeEditText sortCodeEditText;

  /**
   * Several parameters share a type, so swapping two of them in a call still compiles; bind passes
   * them in the same alphabetical order as this parameter list.
   */
  private PaymentAddBacsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText accountNumberEditText, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout paymentAddBacsAccount, @NonNull TextInputLayout paymentAddBacsName,
      @NonNull TextInputLayout paymentAddBacsPassword, @NonNull TextInputLayout paymentAddBacsSort,
      @NonNull Button paymentAddBacsSubmit, @NonNull ProgressBar paymentAddProgress,
      @NonNull SortCodeEditText sortCodeEditText) {
    this.rootView = rootView;
    this.accountNumberEditText = accountNumberEditText;
    this.nameEditText = nameEditText;
    this.passwordEditText = passwordEditText;
    this.paymentAddBacsAccount = paymentAddBacsAccount;
    this.paymentAddBacsName = paymentAddBacsName;
    this.paymentAddBacsPassword = paymentAddBacsPassword;
    this.paymentAddBacsSort = paymentAddBacsSort;
    this.paymentAddBacsSubmit = paymentAddBacsSubmit;
    this.paymentAddProgress = paymentAddProgress;
    this.sortCodeEditText = sortCodeEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static PaymentAddBacsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddBacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot false lets the inflater build layout
    // parameters for that parent yet still return the root itself, which bind needs; addView then
    // attaches it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_payment_add_bacs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAddBacsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before the call, so a break always leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.account_number_edit_text;
      TextInputEditText accountNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.payment_add_bacs_account;
      TextInputLayout paymentAddBacsAccount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddBacsAccount == null) {
        break missingId;
      }

      id = R.id.payment_add_bacs_name;
      TextInputLayout paymentAddBacsName = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddBacsName == null) {
        break missingId;
      }

      id = R.id.payment_add_bacs_password;
      TextInputLayout paymentAddBacsPassword = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddBacsPassword == null) {
        break missingId;
      }

      id = R.id.payment_add_bacs_sort;
      TextInputLayout paymentAddBacsSort = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddBacsSort == null) {
        break missingId;
      }

      id = R.id.payment_add_bacs_submit;
      Button paymentAddBacsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddBacsSubmit == null) {
        break missingId;
      }

      id = R.id.payment_add_progress;
      ProgressBar paymentAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddProgress == null) {
        break missingId;
      }

      id = R.id.sort_code_edit_text;
      // findChildViewById is generic, so a view with this id of another class throws
      // ClassCastException on assignment instead of breaking out.
      SortCodeEditText sortCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (sortCodeEditText == null) {
        break missingId;
      }

      return new PaymentAddBacsBinding((FrameLayout) rootView, accountNumberEditText, nameEditText,
          passwordEditText, paymentAddBacsAccount, paymentAddBacsName, paymentAddBacsPassword,
          paymentAddBacsSort, paymentAddBacsSubmit, paymentAddProgress, sortCodeEditText);
    }
    // For example, a layout without the submit button fails with a message whose name ends in
    // id/payment_add_bacs_submit; an id unknown to the resources would make getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
