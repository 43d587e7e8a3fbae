/*
 * Gives typed references to the merchant_information_item layout. The layout's root is a
 * ConstraintLayout that is also exposed as infoLayout. inflate creates the layout and hands its
 * root to bind, which casts the root first and then looks up the logo card, logo image and title
 * in order. bind returns an instance only when all three children are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class MerchantInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root cast to ConstraintLayout
   * for both fields.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final CardView logoCardView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView title;

  private MerchantInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoLayout, @NonNull CardView logoCardView,
      @NonNull ImageView logoImageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.logoCardView = logoCardView;
    this.logoImageView = logoImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is also the object held by infoLayout.
    return rootView;
  }

  @NonNull
  public static MerchantInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false, so the layout root is returned; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.merchant_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantInformationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and reaches the throw, with id holding the failed
    // lookup's id.
    missingId: {
      // The root view itself is the info layout.
      ConstraintLayout infoLayout = (ConstraintLayout) rootView;

      // The root was cast above before any lookup ran, so a root that is not a ConstraintLayout
      // fails with a ClassCastException before any missing child can be reported.
      id = R.id.logo_card_view;
      CardView logoCardView = ViewBindings.findChildViewById(rootView, id);
      if (logoCardView == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as infoLayout, so the two fields
      // always refer to one view.
      return new MerchantInformationItemBinding((ConstraintLayout) rootView, infoLayout,
          logoCardView, logoImageView, title);
    }
    // Because lookups stop at the first null, only one id is named, for example a name ending in
    // ":id/logo_card_view" when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
