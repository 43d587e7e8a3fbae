/*
 * Binds the responsive_carousel_template_pager_item layout, rooted in a LinearLayoutCompat, to a
 * card, a cashback text, a fixed-aspect-ratio image, an overlay and a nested binding for an
 * included description block. inflate creates the tree and delegates to bind, which looks up five
 * children in order. For the included block, bind hands the found view to
 * PromotionDescriptionItemBinding.bind, so callers reach its views through a typed binding instead
 * of a raw View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;
import com.mirarel.utils.view.FixedAspectRatioImageView;

public final class ResponsiveCarouselTemplatePagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final FixedAspectRatioImageView imgPagerItem;

  /**
   * Holds a nested binding rather than the view, built from the child with id
   * itemDescriptionContainer.
   */
  @NonNull
  public final PromotionDescriptionItemBinding itemDescriptionContainer;

  @NonNull
  public final LinearLayout overlay;

  private ResponsiveCarouselTemplatePagerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull TextView cashback,
      @NonNull FixedAspectRatioImageView imgPagerItem,
      @NonNull PromotionDescriptionItemBinding itemDescriptionContainer,
      @NonNull LinearLayout overlay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cashback = cashback;
    this.imgPagerItem = imgPagerItem;
    this.itemDescriptionContainer = itemDescriptionContainer;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsiveCarouselTemplatePagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponsiveCarouselTemplatePagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attachToParent true then adds the root to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.responsive_carousel_template_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponsiveCarouselTemplatePagerItemBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup so the exception names the first missing child.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cashback;
      TextView cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.img_pager_item;
      FixedAspectRatioImageView imgPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerItem == null) {
        break missingId;
      }

      // The included block is first found as a plain View so a missing id is reported like any
      // other; only then is it bound.
      id = R.id.itemDescriptionContainer;
      View itemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionContainer == null) {
        break missingId;
      }
      // The nested bind runs before the overlay lookup, so it happens even if overlay later turns
      // out to be missing.
      PromotionDescriptionItemBinding binditemDescriptionContainer = PromotionDescriptionItemBinding.bind(itemDescriptionContainer);

      id = R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat.
      return new ResponsiveCarouselTemplatePagerItemBinding((LinearLayoutCompat) rootView, cardView,
          cashback, imgPagerItem, binditemDescriptionContainer, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
