/*
 * Binds the views of card_merchant_banner_layout, whose root is a CardView, to typed fields.
 * inflate builds the tree and passes it to bind, which finds each child by id in a fixed order.
 * bind throws, naming the first absent id, or returns an instance in which the root also serves as
 * newMerchantCard.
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

public final class MerchantBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icCloseMerchantBanner;

  @NonNull
  public final ConstraintLayout merchantBannerBackground;

  @NonNull
  public final TextView merchantBannerContent;

  @NonNull
  public final ImageView merchantBannerIcon;

  @NonNull
  public final CardView newMerchantCard;

  /**
   * rootView and newMerchantCard receive the same CardView object, so getRoot and newMerchantCard
   * refer to one view.
   */
  private MerchantBannerBinding(@NonNull CardView rootView,
      @NonNull ImageView icCloseMerchantBanner,
      @NonNull ConstraintLayout merchantBannerBackground,
      @NonNull TextView merchantBannerContent, @NonNull ImageView merchantBannerIcon,
      @NonNull CardView newMerchantCard) {
    this.rootView = rootView;
    this.icCloseMerchantBanner = icCloseMerchantBanner;
    this.merchantBannerBackground = merchantBannerBackground;
    this.merchantBannerContent = merchantBannerContent;
    this.merchantBannerIcon = merchantBannerIcon;
    this.newMerchantCard = newMerchantCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_merchant_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantBannerBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so a break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.ic_close_merchant_banner;
      ImageView icCloseMerchantBanner = ViewBindings.findChildViewById(rootView, id);
      if (icCloseMerchantBanner == null) {
        break missingId;
      }

      id = R.id.merchant_banner_background;
      ConstraintLayout merchantBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (merchantBannerBackground == null) {
        break missingId;
      }

      id = R.id.merchant_banner_content;
      TextView merchantBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (merchantBannerContent == null) {
        break missingId;
      }

      id = R.id.merchant_banner_icon;
      ImageView merchantBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantBannerIcon == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so it cannot find the card's own id. The root
      // is reused instead, with no lookup, which means this view is never reported as missing.
      CardView newMerchantCard = (CardView) rootView;

      // The cast throws ClassCastException if the root is not a CardView.
      return new MerchantBannerBinding((CardView) rootView, icCloseMerchantBanner,
          merchantBannerBackground, merchantBannerContent, merchantBannerIcon, newMerchantCard);
    }
    // For example, a missing merchant_banner_icon yields a message ending in
    // "<package>:id/merchant_banner_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
