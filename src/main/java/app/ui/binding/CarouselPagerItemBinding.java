/*
 * Binds one carousel pager item layout, holding typed references to its card, its image, an
 * optional ratio view and the nested binding of an included text block. Both inflate overloads
 * inflate the layout and hand its root to bind, or a caller can run bind on a root inflated
 * elsewhere. bind looks up the required ids in a fixed order and throws on the first one that is
 * absent, so a returned binding has every non-null field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class CarouselPagerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPagerItem;

  /**
   * Null when the inflated layout variant has no ratio_constraint view, so callers must check it
   * before use; its absence never produces the missing-view error.
   */
  @Nullable
  public final View ratioConstraint;

  /**
   * Holds the nested binding of the included layout rather than the View found under top_text.
   */
  @NonNull
  public final CarouselItemBinding topText;

  private CarouselPagerItemBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull ImageView imgPagerItem, @Nullable View ratioConstraint,
      @NonNull CarouselItemBinding topText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPagerItem = imgPagerItem;
    this.ratioConstraint = ratioConstraint;
    this.topText = topText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root view, which bind needs, while a
    // given parent still supplies layout params; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.carousel_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPagerItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_pager_item;
      ImageView imgPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerItem == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      View ratioConstraint = ViewBindings.findChildViewById(rootView, R.id.ratio_constraint);

      id = R.id.top_text;
      View topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }
      // top_text is an included layout. CarouselItemBinding.bind may throw for its own missing children
      // after every earlier id here has been found.
      CarouselItemBinding binding_topText = CarouselItemBinding.bind(topText);

      return new CarouselPagerItemBinding(rootView, cardView, imgPagerItem, ratioConstraint,
          binding_topText);
    }
    // If top_text is absent, id still holds top_text because the optional lookup never changes it,
    // so the message names top_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
