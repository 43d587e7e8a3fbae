/*
 * Binds the user_cashback_promotions_fragment layout: a ConstraintLayout root holding a
 * RecyclerView and a TextView. inflate builds the tree and then calls bind, which finds both
 * children by ID and throws a NullPointerException naming the first one missing. Only references
 * are held; no adapter, layout manager or visibility is set here.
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

public final class UserCashbackPromotionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as-is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cashBackPromotionsList;

  @NonNull
  public final TextView emptyPromotions;

  private UserCashbackPromotionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cashBackPromotionsList, @NonNull TextView emptyPromotions) {
    this.rootView = rootView;
    this.cashBackPromotionsList = cashBackPromotionsList;
    this.emptyPromotions = emptyPromotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCashbackPromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCashbackPromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout params for that parent without adding
    // it; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.user_cashback_promotions_fragment, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCashbackPromotionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cashBackPromotionsList;
      RecyclerView cashBackPromotionsList = ViewBindings.findChildViewById(rootView, id);
      if (cashBackPromotionsList == null) {
        break missingId;
      }

      id = R.id.emptyPromotions;
      TextView emptyPromotions = ViewBindings.findChildViewById(rootView, id);
      if (emptyPromotions == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with a different root type throws
      // ClassCastException here.
      return new UserCashbackPromotionsFragmentBinding((ConstraintLayout) rootView,
          cashBackPromotionsList, emptyPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
