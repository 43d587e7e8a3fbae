/*
 * Binds the layout_premium_benefits layout, a ConstraintLayout holding two TextViews and a
 * RecyclerView, to typed fields. bind finds all three by id under the root and builds the binding
 * only if every lookup succeeded; both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class LayoutPremiumBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicColumn;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final TextView premiumColumn;

  private LayoutPremiumBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicColumn, @NonNull RecyclerView benefitsList,
      @NonNull TextView premiumColumn) {
    this.rootView = rootView;
    this.basicColumn = basicColumn;
    this.benefitsList = benefitsList;
    this.premiumColumn = premiumColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation; callers add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attachToParent branch below does, and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_premium_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the break below leaves id on the missing view;
    // basicColumn is checked before benefitsList and premiumColumn.
    missingId: {
      id = R.id.basicColumn;
      TextView basicColumn = ViewBindings.findChildViewById(rootView, id);
      if (basicColumn == null) {
        break missingId;
      }

      id = R.id.benefitsList;
      RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.premiumColumn;
      TextView premiumColumn = ViewBindings.findChildViewById(rootView, id);
      if (premiumColumn == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout for the cast.
      return new LayoutPremiumBenefitsBinding((ConstraintLayout) rootView, basicColumn,
          benefitsList, premiumColumn);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
