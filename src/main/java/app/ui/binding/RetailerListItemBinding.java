/*
 * Binds the retailer list item layout, rooted in a ConstraintLayout, to its logo image, two text
 * views and two AppCompatImageView icons. Both inflate methods inflate the layout without
 * attaching it, optionally add it to the parent, and end in bind. bind finds the five children by
 * id in a fixed order and builds the holder only if all are present. Otherwise it throws with the
 * resource name of the first missing id, so a layout missing both the logo and the radio icon
 * reports only claim_retailer_logo.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class RetailerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView claimRetailerLogo;

  @NonNull
  public final TextView retailerNameClaim;

  @NonNull
  public final TextView retailerNotAcceptDescription;

  @NonNull
  public final AppCompatImageView retailerNotificationNoClaim;

  @NonNull
  public final AppCompatImageView retailerRadio;

  /**
   * Only bind calls this constructor, after every view has been found, so none of the stored
   * references is null.
   */
  private RetailerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView claimRetailerLogo, @NonNull TextView retailerNameClaim,
      @NonNull TextView retailerNotAcceptDescription,
      @NonNull AppCompatImageView retailerNotificationNoClaim,
      @NonNull AppCompatImageView retailerRadio) {
    this.rootView = rootView;
    this.claimRetailerLogo = claimRetailerLogo;
    this.retailerNameClaim = retailerNameClaim;
    this.retailerNotAcceptDescription = retailerNotAcceptDescription;
    this.retailerNotificationNoClaim = retailerNotificationNoClaim;
    this.retailerRadio = retailerRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root rather than the parent, which
    // is what bind expects; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.retailer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup exits the labelled block with id set to the missing id; the code after
    // the block runs only on that failure path.
    missingId: {
      id = R.id.claim_retailer_logo;
      ImageView claimRetailerLogo = ViewBindings.findChildViewById(rootView, id);
      if (claimRetailerLogo == null) {
        break missingId;
      }

      id = R.id.retailer_name_claim;
      TextView retailerNameClaim = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameClaim == null) {
        break missingId;
      }

      id = R.id.retailer_not_accept_description;
      TextView retailerNotAcceptDescription = ViewBindings.findChildViewById(rootView, id);
      if (retailerNotAcceptDescription == null) {
        break missingId;
      }

      id = R.id.retailer_notification_no_claim;
      // Declaring this as AppCompatImageView makes the generic lookup cast to that type, so a
      // plain view class under this id throws ClassCastException here.
      AppCompatImageView retailerNotificationNoClaim = ViewBindings.findChildViewById(rootView, id);
      if (retailerNotificationNoClaim == null) {
        break missingId;
      }

      id = R.id.retailer_radio;
      AppCompatImageView retailerRadio = ViewBindings.findChildViewById(rootView, id);
      if (retailerRadio == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new RetailerListItemBinding((ConstraintLayout) rootView, claimRetailerLogo,
          retailerNameClaim, retailerNotAcceptDescription, retailerNotificationNoClaim,
          retailerRadio);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
