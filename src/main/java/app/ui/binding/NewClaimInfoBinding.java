/*
 * Binds the new claim info view: a NestedScrollView root with retailer and transaction details, a
 * claim type label, a ViewSwitcher, and two included layouts bound through their own
 * ClaimFormBinding and LoadingViewBinding classes. inflate creates the root unattached and passes
 * it to bind. bind walks the ids in a fixed order, binds each included layout as soon as its view
 * is found, and returns only when all nine children resolve; otherwise it reports the first absent
 * id in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class NewClaimInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the nested binding for the included claim form, not the included View; the form's child
   * views are reached through this object.
   */
  @NonNull
  public final ClaimFormBinding claimFormLayout;

  @NonNull
  public final ViewSwitcher claimFormViewSwitcher;

  @NonNull
  public final TextView claimType;

  /**
   * Likewise, holds the nested binding for the included view under form_loading rather than the
   * View itself.
   */
  @NonNull
  public final LoadingViewBinding formLoading;

  @NonNull
  public final AppCompatImageView retailerLogo;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final TextView transactionAmountTv;

  @NonNull
  public final CardView transactionCardView;

  @NonNull
  public final TextView transactionDateTv;

  private NewClaimInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ClaimFormBinding claimFormLayout,
      @NonNull ViewSwitcher claimFormViewSwitcher, @NonNull TextView claimType,
      @NonNull LoadingViewBinding formLoading, @NonNull AppCompatImageView retailerLogo,
      @NonNull TextView retailerName, @NonNull TextView transactionAmountTv,
      @NonNull CardView transactionCardView, @NonNull TextView transactionDateTv) {
    this.rootView = rootView;
    this.claimFormLayout = claimFormLayout;
    this.claimFormViewSwitcher = claimFormViewSwitcher;
    this.claimType = claimType;
    this.formLoading = formLoading;
    this.retailerLogo = retailerLogo;
    this.retailerName = retailerName;
    this.transactionAmountTv = transactionAmountTv;
    this.transactionCardView = transactionCardView;
    this.transactionDateTv = transactionDateTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClaimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is always detached so root is the NestedScrollView that bind casts; attaching is
    // then done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_new_claim_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClaimInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.claim_form_layout;
      View claimFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimFormLayout == null) {
        break missingId;
      }
      // Any exception from ClaimFormBinding.bind propagates as it is, before
      // claim_form_view_switcher is checked and without passing through the missing-view message
      // built below.
      ClaimFormBinding binding_claimFormLayout = ClaimFormBinding.bind(claimFormLayout);

      id = R.id.claim_form_view_switcher;
      ViewSwitcher claimFormViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (claimFormViewSwitcher == null) {
        break missingId;
      }

      id = R.id.claim_type;
      TextView claimType = ViewBindings.findChildViewById(rootView, id);
      if (claimType == null) {
        break missingId;
      }

      id = R.id.form_loading;
      // As with claim_form_layout, LoadingViewBinding.bind below runs before the remaining ids are
      // checked and may throw first.
      View formLoading = ViewBindings.findChildViewById(rootView, id);
      if (formLoading == null) {
        break missingId;
      }
      LoadingViewBinding binding_formLoading = LoadingViewBinding.bind(formLoading);

      id = R.id.retailer_logo;
      AppCompatImageView retailerLogo = ViewBindings.findChildViewById(rootView, id);
      if (retailerLogo == null) {
        break missingId;
      }

      id = R.id.retailer_name;
      TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.transaction_amount_tv;
      TextView transactionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTv == null) {
        break missingId;
      }

      id = R.id.transaction_card_view;
      CardView transactionCardView = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardView == null) {
        break missingId;
      }

      id = R.id.transaction_date_tv;
      TextView transactionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTv == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go into the claimFormLayout and
      // formLoading positions; the root cast here throws ClassCastException if the root is not a
      // NestedScrollView.
      return new NewClaimInfoBinding((NestedScrollView) rootView, binding_claimFormLayout,
          claimFormViewSwitcher, claimType, binding_formLoading, retailerLogo, retailerName,
          transactionAmountTv, transactionCardView, transactionDateTv);
    }
    // For example, with retailer_logo absent, id was last set to retailer_logo before the break,
    // so the message names it even though both included layouts had already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
