/*
 * Binds the layout_claim_details_fields layout, a LinearLayout holding six TextViews for claim and
 * purchase details. Callers either inflate it or give an existing view to bind. bind checks each
 * child in order, takes the root itself for topLayOut, and throws NullPointerException naming the
 * first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutClaimDetailsFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCashback;

  @NonNull
  public final TextView textViewClaimCreated;

  @NonNull
  public final TextView textViewClaimStatus;

  @NonNull
  public final TextView textViewClaimType;

  @NonNull
  public final TextView textViewPurchaseAmount;

  @NonNull
  public final TextView textViewPurchaseId;

  /**
   * Refers to the same object as rootView, because the root LinearLayout carries this field's
   * view; it is available both here and through getRoot.
   */
  @NonNull
  public final LinearLayout topLayOut;

  private LayoutClaimDetailsFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCashback, @NonNull TextView textViewClaimCreated,
      @NonNull TextView textViewClaimStatus, @NonNull TextView textViewClaimType,
      @NonNull TextView textViewPurchaseAmount, @NonNull TextView textViewPurchaseId,
      @NonNull LinearLayout topLayOut) {
    this.rootView = rootView;
    this.textViewCashback = textViewCashback;
    this.textViewClaimCreated = textViewClaimCreated;
    this.textViewClaimStatus = textViewClaimStatus;
    this.textViewClaimType = textViewClaimType;
    this.textViewPurchaseAmount = textViewPurchaseAmount;
    this.textViewPurchaseId = textViewPurchaseId;
    this.topLayOut = topLayOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimDetailsFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no container layout params until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimDetailsFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the new view rather than the parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_claim_details_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimDetailsFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a null result breaks out of the block, the message
    // below reports that id. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      // text_view_cashback is also an id in the activity details layout; the search is limited to
      // rootView's subtree, so it finds this layout's view.
      id = R.id.text_view_cashback;
      TextView textViewCashback = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashback == null) {
        break missingId;
      }

      id = R.id.text_view_claim_created;
      TextView textViewClaimCreated = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimCreated == null) {
        break missingId;
      }

      id = R.id.text_view_claim_status;
      TextView textViewClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimStatus == null) {
        break missingId;
      }

      id = R.id.text_view_claim_type;
      TextView textViewClaimType = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimType == null) {
        break missingId;
      }

      id = R.id.text_view_purchase_amount;
      TextView textViewPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.text_view_purchase_id;
      TextView textViewPurchaseId = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseId == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since this view is the root and not a child. The
      // cast throws ClassCastException if bind is handed a different view type.
      LinearLayout topLayOut = (LinearLayout) rootView;

      return new LayoutClaimDetailsFieldsBinding((LinearLayout) rootView, textViewCashback,
          textViewClaimCreated, textViewClaimStatus, textViewClaimType, textViewPurchaseAmount,
          textViewPurchaseId, topLayOut);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
