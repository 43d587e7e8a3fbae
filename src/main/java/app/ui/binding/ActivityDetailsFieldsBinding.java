/*
 * Wraps the layout_activity_details_fields layout: it inflates the layout or accepts an already
 * inflated view, finds six TextViews under its LinearLayout root and exposes them as public final
 * fields for callers to fill in. Both inflate overloads end in bind, which is the only place where
 * a missing view is detected. An instance is built only after every lookup succeeds, so no field
 * of a live binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class ActivityDetailsFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCashback;

  @NonNull
  public final TextView textViewEstimatePaymentDate;

  @NonNull
  public final TextView textViewPurchaseAmount;

  @NonNull
  public final TextView textViewPurchaseDate;

  @NonNull
  public final TextView textViewPurchaseId;

  @NonNull
  public final TextView textViewPurchaseStatus;

  private ActivityDetailsFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCashback, @NonNull TextView textViewEstimatePaymentDate,
      @NonNull TextView textViewPurchaseAmount, @NonNull TextView textViewPurchaseDate,
      @NonNull TextView textViewPurchaseId, @NonNull TextView textViewPurchaseStatus) {
    this.rootView = rootView;
    this.textViewCashback = textViewCashback;
    this.textViewEstimatePaymentDate = textViewEstimatePaymentDate;
    this.textViewPurchaseAmount = textViewPurchaseAmount;
    this.textViewPurchaseDate = textViewPurchaseDate;
    this.textViewPurchaseId = textViewPurchaseId;
    this.textViewPurchaseStatus = textViewPurchaseStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its own layout_
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because in that case it returns the parent instead
    // of the new view; adding by hand keeps root as the layout's own top view. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_details_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsFieldsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. If
    // several views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.text_view_cashback;
      TextView textViewCashback = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashback == null) {
        break missingId;
      }

      id = R.id.text_view_estimate_payment_date;
      TextView textViewEstimatePaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstimatePaymentDate == null) {
        break missingId;
      }

      id = R.id.text_view_purchase_amount;
      TextView textViewPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.text_view_purchase_date;
      TextView textViewPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseDate == null) {
        break missingId;
      }

      id = R.id.text_view_purchase_id;
      TextView textViewPurchaseId = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseId == null) {
        break missingId;
      }

      id = R.id.text_view_purchase_status;
      TextView textViewPurchaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityDetailsFieldsBinding((LinearLayout) rootView, textViewCashback,
          textViewEstimatePaymentDate, textViewPurchaseAmount, textViewPurchaseDate, textViewPurchaseId,
          textViewPurchaseStatus);
    }
    // getResourceName gives the full package, type and entry name, so the message says which view
    // is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
