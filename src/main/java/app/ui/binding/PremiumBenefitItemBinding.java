/*
 * Binds the ConstraintLayout root of premium_account_benefit_item to a body text view and two
 * image views, basicCheck and premiumCheck. inflate builds the tree and bind looks up each child,
 * creating the binding only when all three are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class PremiumBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basicCheck;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView premiumCheck;

  /**
   * Private, so instances exist only after bind has found all three views; the fields are final.
   */
  private PremiumBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basicCheck, @NonNull TextView body, @NonNull ImageView premiumCheck) {
    this.rootView = rootView;
    this.basicCheck = basicCheck;
    this.body = body;
    this.premiumCheck = premiumCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_account_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBenefitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ids are looked up as basicCheck, body, premiumCheck; if both image views are missing, the
    // message names basicCheck because it is checked first.
    missingId: {
      id = R.id.basicCheck;
      ImageView basicCheck = ViewBindings.findChildViewById(rootView, id);
      if (basicCheck == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.premiumCheck;
      ImageView premiumCheck = ViewBindings.findChildViewById(rootView, id);
      if (premiumCheck == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PremiumBenefitItemBinding((ConstraintLayout) rootView, basicCheck, body,
          premiumCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
