/*
 * Binds the ConstraintLayout root of view_retailer_item to nine child views plus the root itself,
 * kept again as retailerOfferLayout. inflate creates the tree and bind walks the child ids in
 * alphabetical order of the field names, stopping at the first missing one and throwing with its
 * resource name. When all are present, the private constructor stores them in final fields that
 * never hold null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class RetailerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView offerTypeEnds;

  @NonNull
  public final TextView retailerCashbackRate;

  @NonNull
  public final TextView retailerExclusiveFlag;

  @NonNull
  public final TextView retailerIncreasedFlag;

  @NonNull
  public final ImageView retailerLogo;

  @NonNull
  public final TextView retailerName;

  /**
   * Same object as getRoot returns; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout retailerOfferLayout;

  @NonNull
  public final TextView retailerTitle;

  /**
   * A CardView below the root, found by the rounded_bg id.
   */
  @NonNull
  public final CardView roundedBg;

  @NonNull
  public final TextView shareButton;

  /**
   * Several parameters are TextView, so two swapped arguments still compile; bind passes them in
   * the order of this list.
   */
  private RetailerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView offerTypeEnds, @NonNull TextView retailerCashbackRate,
      @NonNull TextView retailerExclusiveFlag, @NonNull TextView retailerIncreasedFlag,
      @NonNull ImageView retailerLogo, @NonNull TextView retailerName,
      @NonNull ConstraintLayout retailerOfferLayout, @NonNull TextView retailerTitle,
      @NonNull CardView roundedBg, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.offerTypeEnds = offerTypeEnds;
    this.retailerCashbackRate = retailerCashbackRate;
    this.retailerExclusiveFlag = retailerExclusiveFlag;
    this.retailerIncreasedFlag = retailerIncreasedFlag;
    this.retailerLogo = retailerLogo;
    this.retailerName = retailerName;
    this.retailerOfferLayout = retailerOfferLayout;
    this.retailerTitle = retailerTitle;
    this.roundedBg = roundedBg;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and the root itself is returned, not the parent;
    // attachToParent true then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_retailer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The first null lookup breaks out with id on that view; views after it are never searched.
    missingId: {
      id = R.id.offer_type_ends;
      TextView offerTypeEnds = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeEnds == null) {
        break missingId;
      }

      id = R.id.retailer_cashback_rate;
      TextView retailerCashbackRate = ViewBindings.findChildViewById(rootView, id);
      if (retailerCashbackRate == null) {
        break missingId;
      }

      id = R.id.retailer_exclusive_flag;
      TextView retailerExclusiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (retailerExclusiveFlag == null) {
        break missingId;
      }

      id = R.id.retailer_increased_flag;
      TextView retailerIncreasedFlag = ViewBindings.findChildViewById(rootView, id);
      if (retailerIncreasedFlag == null) {
        break missingId;
      }

      id = R.id.retailer_logo;
      ImageView retailerLogo = ViewBindings.findChildViewById(rootView, id);
      if (retailerLogo == null) {
        break missingId;
      }

      id = R.id.retailer_name;
      TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so the root is cast instead; id is left on
      // retailer_name, which does no harm because no break can happen before the next id is set. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout retailerOfferLayout = (ConstraintLayout) rootView;

      id = R.id.retailer_title;
      TextView retailerTitle = ViewBindings.findChildViewById(rootView, id);
      if (retailerTitle == null) {
        break missingId;
      }

      id = R.id.rounded_bg;
      CardView roundedBg = ViewBindings.findChildViewById(rootView, id);
      if (roundedBg == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new RetailerItemBinding((ConstraintLayout) rootView, offerTypeEnds,
          retailerCashbackRate, retailerExclusiveFlag, retailerIncreasedFlag, retailerLogo,
          retailerName, retailerOfferLayout, retailerTitle, roundedBg, shareButton);
    }
    // For example, a layout lacking only share_button reaches here after eight successful lookups,
    // with a message ending in id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
