/*
 * Binds the CardView root of promotions_carousel_pager_item to its single AppCompatImageView;
 * inflate creates the tree and bind checks for the image before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class PromotionsCarouselPagerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPagerItem;

  private PromotionsCarouselPagerItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgPagerItem) {
    this.rootView = rootView;
    this.imgPagerItem = imgPagerItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsCarouselPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsCarouselPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.promotions_carousel_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsCarouselPagerItemBinding bind(@NonNull View rootView) {
    // With one required view there is no chain of lookups, so a plain if/else replaces the labeled
    // break block and id never changes.
    int id = R.id.img_pager_item;

    AppCompatImageView imgPagerItem = ViewBindings.findChildViewById(rootView, id);
    if (imgPagerItem == null) {
      // A missing image view reports a name ending in id/img_pager_item.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // The root must be a CardView, or the cast throws ClassCastException.
      return new PromotionsCarouselPagerItemBinding((CardView) rootView, imgPagerItem);
    }
  }
}
