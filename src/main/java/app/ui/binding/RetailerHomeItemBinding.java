/*
 * Binds the view_retailer_home_item layout, an item showing a logo, a title, a cashback rate and
 * offer texts inside a rounded card. inflate creates the tree and delegates to bind. bind resolves
 * seven children by ID and reuses the root itself for one more field, so the root is reachable
 * both through getRoot and through retailerOfferLayout. The binding is built only if every lookup
 * succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class RetailerHomeItemBinding implements ViewBinding {
  /**
   * Root of the item; the same object is also stored in retailerOfferLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat info;

  @NonNull
  public final TextView offerTypeEnds;

  @NonNull
  public final TextView offerTypeLabel;

  @NonNull
  public final TextView retailerCashbackRate;

  @NonNull
  public final ImageView retailerLogo;

  /**
   * Never looked up by ID; bind assigns the cast root here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout retailerOfferLayout;

  @NonNull
  public final TextView retailerTitle;

  /**
   * CardView child found by the rounded_bg ID, separate from the root.
   */
  @NonNull
  public final CardView roundedBg;

  private RetailerHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat info, @NonNull TextView offerTypeEnds,
      @NonNull TextView offerTypeLabel, @NonNull TextView retailerCashbackRate,
      @NonNull ImageView retailerLogo, @NonNull ConstraintLayout retailerOfferLayout,
      @NonNull TextView retailerTitle, @NonNull CardView roundedBg) {
    this.rootView = rootView;
    this.info = info;
    this.offerTypeEnds = offerTypeEnds;
    this.offerTypeLabel = offerTypeLabel;
    this.retailerCashbackRate = retailerCashbackRate;
    this.retailerLogo = retailerLogo;
    this.retailerOfferLayout = retailerOfferLayout;
    this.retailerTitle = retailerTitle;
    this.roundedBg = roundedBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.view_retailer_home_item, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.mirarel.R.id.info;
      LinearLayoutCompat info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.mirarel.R.id.offer_type_ends;
      TextView offerTypeEnds = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeEnds == null) {
        break missingId;
      }

      id = com.mirarel.R.id.offer_type_label;
      TextView offerTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeLabel == null) {
        break missingId;
      }

      id = com.mirarel.R.id.retailer_cashback_rate;
      TextView retailerCashbackRate = ViewBindings.findChildViewById(rootView, id);
      if (retailerCashbackRate == null) {
        break missingId;
      }

      id = com.mirarel.R.id.retailer_logo;
      ImageView retailerLogo = ViewBindings.findChildViewById(rootView, id);
      if (retailerLogo == null) {
        break missingId;
      }

      // The root view itself is the retailer offer layout.
      ConstraintLayout retailerOfferLayout = (ConstraintLayout) rootView;

      // Because retailerOfferLayout needs no lookup, it can never cause the exception, and id
      // moves on from retailer_logo straight to retailer_title.
      id = com.mirarel.R.id.retailer_title;
      TextView retailerTitle = ViewBindings.findChildViewById(rootView, id);
      if (retailerTitle == null) {
        break missingId;
      }

      id = com.mirarel.R.id.rounded_bg;
      CardView roundedBg = ViewBindings.findChildViewById(rootView, id);
      if (roundedBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here, so a wrong root type would
      // already have failed at the earlier cast.
      return new RetailerHomeItemBinding((ConstraintLayout) rootView, info, offerTypeEnds,
          offerTypeLabel, retailerCashbackRate, retailerLogo, retailerOfferLayout, retailerTitle,
          roundedBg);
    }
    // Names only the first ID that failed; for example, a missing rounded_bg is reported only when
    // every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
