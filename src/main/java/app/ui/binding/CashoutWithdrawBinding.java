/*
 * Gives typed references to the three required views of the fragment_cashout_withdraw layout,
 * whose root must be a ConstraintLayout. inflate creates the layout and hands its root to bind.
 * bind looks up the amount field's layout, the edit text and the summary view in order, and either
 * returns a full instance or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.R;

public final class CashoutWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText amountToWithdraw;

  @NonNull
  public final TextView goToSummaryButton;

  private CashoutWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout amountLayout, @NonNull TextInputEditText amountToWithdraw,
      @NonNull TextView goToSummaryButton) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountToWithdraw = amountToWithdraw;
    this.goToSummaryButton = goToSummaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static CashoutWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment passed as false, the inflater returns the layout root, and the parent only
    // influences its layout params; the addView call below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_cashout_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break lands on the throw after this block, with id still set to the failed lookup's id.
    missingId: {
      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_to_withdraw;
      // Both this view and amountLayout are searched from the root's descendants, so the edit text
      // is found even if it sits inside the TextInputLayout.
      TextInputEditText amountToWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (amountToWithdraw == null) {
        break missingId;
      }

      id = R.id.go_to_summary_button;
      TextView goToSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSummaryButton == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a root of the wrong type fails
      // with a ClassCastException here.
      return new CashoutWithdrawBinding((ConstraintLayout) rootView, amountLayout, amountToWithdraw,
          goToSummaryButton);
    }
    // The message carries the full resource name of the first absent view, for example one ending
    // in ":id/amount_to_withdraw" if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
