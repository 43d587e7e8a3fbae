/*
 * Binds the item_view_offer layout to a ConstraintLayout root and seven children: an arrow image
 * and six text views. inflate builds the tree and finishes in bind, which can also wrap a tree
 * inflated elsewhere. bind resolves the children in a fixed order and stops at the first missing
 * one, throwing a NullPointerException that names it, so a returned binding has every field set.
 * merchantShop is not a separate child but the root itself.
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

public final class ItemViewOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView cashbackRateTextView;

  /**
   * Same object that getRoot() returns; bind assigns it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout merchantShop;

  @NonNull
  public final TextView numUses;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView voucherFlag;

  /**
   * Private, so construction goes through bind, which has already checked each argument for null.
   */
  private ItemViewOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView cashbackRateTextView, @NonNull ConstraintLayout merchantShop,
      @NonNull TextView numUses, @NonNull TextView shareButton,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView titleTextView,
      @NonNull TextView voucherFlag) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cashbackRateTextView = cashbackRateTextView;
    this.merchantShop = merchantShop;
    this.numUses = numUses;
    this.shareButton = shareButton;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.titleTextView = titleTextView;
    this.voucherFlag = voucherFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the inflater from
    // attaching it. Attaching, if wanted, happens in the next step and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_view_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewOfferBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.cashback_rate_text_view;
      TextView cashbackRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackRateTextView == null) {
        break missingId;
      }

      // merchantShop is the root itself, so no lookup or null check is needed here. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast, before the remaining five
      // lookups run.
      ConstraintLayout merchantShop = (ConstraintLayout) rootView;

      id = R.id.num_uses;
      TextView numUses = ViewBindings.findChildViewById(rootView, id);
      if (numUses == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Example: if every view but voucher_flag exists, the six earlier lookups succeed, id is set
      // to R.id.voucher_flag, the break skips the constructor and the message names that ID.
      id = R.id.voucher_flag;
      TextView voucherFlag = ViewBindings.findChildViewById(rootView, id);
      if (voucherFlag == null) {
        break missingId;
      }

      return new ItemViewOfferBinding((ConstraintLayout) rootView, arrowIcon, cashbackRateTextView,
          merchantShop, numUses, shareButton, termsAndConditionsTextView, titleTextView,
          voucherFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
