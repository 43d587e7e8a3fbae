/*
 * Wraps the view_premium_member_rates_notice layout, which has no referenced children. inflate
 * builds the layout detached, optionally attaches it, and passes its root to bind. bind only
 * checks for null and casts the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirarel.R;

public final class PremiumMemberRatesNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PremiumMemberRatesNoticeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumMemberRatesNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation returns the layout root, not parent; attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static PremiumMemberRatesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_premium_member_rates_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumMemberRatesNoticeBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new PremiumMemberRatesNoticeBinding((ConstraintLayout) rootView);
  }
}
