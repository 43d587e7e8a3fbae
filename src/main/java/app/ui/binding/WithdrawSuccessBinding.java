/*
 * Binds fragment_withdraw_success, a ConstraintLayout screen with an amount, two congratulation
 * texts, a description, a confirmation icon, and continue and cancel-withdrawal buttons. inflate
 * builds the tree, and bind resolves seven children by id, while the eighth field,
 * withdrawSuccessTopLayout, is the root itself. If any lookup fails, bind throws a
 * NullPointerException naming that id instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final Button cancelWithdrawal;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final TextView congratsTextView;

  @NonNull
  public final TextView congratsTextView2;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView successDescription;

  /**
   * Holds the same object as rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout withdrawSuccessTopLayout;

  private WithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull Button cancelWithdrawal,
      @NonNull ImageView confirmIcon, @NonNull TextView congratsTextView,
      @NonNull TextView congratsTextView2, @NonNull Button continueButton,
      @NonNull TextView successDescription,
      @NonNull ConstraintLayout withdrawSuccessTopLayout) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cancelWithdrawal = cancelWithdrawal;
    this.confirmIcon = confirmIcon;
    this.congratsTextView = congratsTextView;
    this.congratsTextView2 = congratsTextView2;
    this.continueButton = continueButton;
    this.successDescription = successDescription;
    this.withdrawSuccessTopLayout = withdrawSuccessTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The constant names keep the layout's mixed case, such as amount_text_View, and the lookup
      // only finds a child whose id is exactly this constant.
      id = R.id.amount_text_View;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cancel_withdrawal;
      Button cancelWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (cancelWithdrawal == null) {
        break missingId;
      }

      id = R.id.confirm_icon;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.congrats_text_View;
      TextView congratsTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratsTextView == null) {
        break missingId;
      }

      id = R.id.congrats_text_View2;
      TextView congratsTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (congratsTextView2 == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The id success__description has a double underscore, while the field is named
      // successDescription; lookups go by the constant, not by the field name.
      id = R.id.success__description;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, because findChildViewById searches only the root's
      // descendants and would return null for an id placed on the root; the cast assumes the root
      // is a ConstraintLayout.
      ConstraintLayout withdrawSuccessTopLayout = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as withdrawSuccessTopLayout, and both
      // casts act on the same object.
      return new WithdrawSuccessBinding((ConstraintLayout) rootView, amountTextView,
          cancelWithdrawal, confirmIcon, congratsTextView, congratsTextView2, continueButton,
          successDescription, withdrawSuccessTopLayout);
    }
    // Reached only through a break inside the block, so id names a child that was searched for and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
