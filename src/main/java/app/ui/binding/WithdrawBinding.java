/*
 * Gives typed references to the ten required views of the fragment_withdraw layout, whose root
 * must be a FrameLayout. inflate creates the layout and hands its root to bind. bind resolves each
 * id in a fixed order and returns an instance only when every lookup succeeds. Otherwise it throws
 * a NullPointerException naming the first id it could not find, and no later lookups run. Fields
 * are final, so a binding reflects only the view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class WithdrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText accountBalance;

  /**
   * Bound here as a ConstraintLayout, even though a view with the same amount_layout id name is
   * bound as a TextInputLayout in CashoutWithdrawBinding; each binding casts to whatever its own
   * layout declares.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView editAmount;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final ImageView paymentTypeLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textAmount;

  @NonNull
  public final TextView userAccount;

  /**
   * Arguments are positional, and five of them are TextViews, so reordering the TextViews compiles
   * but puts views in the wrong fields; the order must match the new call in bind.
   */
  private WithdrawBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText accountBalance, @NonNull ConstraintLayout amountLayout,
      @NonNull TextView confirmButton, @NonNull TextView editAmount, @NonNull TextView info,
      @NonNull TextView paymentType, @NonNull ImageView paymentTypeLogo,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout textAmount,
      @NonNull TextView userAccount) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.amountLayout = amountLayout;
    this.confirmButton = confirmButton;
    this.editAmount = editAmount;
    this.info = info;
    this.paymentType = paymentType;
    this.paymentTypeLogo = paymentTypeLogo;
    this.progressBar = progressBar;
    this.textAmount = textAmount;
    this.userAccount = userAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received.
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; the addView call
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break skips the return and reaches the throw, with id holding the value of the lookup
    // that failed.
    missingId: {
      id = R.id.account_balance;
      // The search covers only the root's descendants. A view of another class under this id
      // throws a ClassCastException at the assignment before the null check.
      TextInputEditText accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      TextView editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // These constants follow the layout's ids as written, so camelCase and snake_case ids sit
      // side by side in this method.
      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeLogo;
      ImageView paymentTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLogo == null) {
        break missingId;
      }

      // The ProgressBar is required like every other view here, so a layout variant without it
      // makes bind throw rather than leave the field null.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextInputLayout textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.userAccount;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a FrameLayout
      // fails here with a ClassCastException.
      return new WithdrawBinding((FrameLayout) rootView, accountBalance, amountLayout, confirmButton,
          editAmount, info, paymentType, paymentTypeLogo, progressBar, textAmount, userAccount);
    }
    // getResourceName returns "package:id/entry". For example, if info is the first absent view,
    // the message names info even when later views such as paymentType are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
