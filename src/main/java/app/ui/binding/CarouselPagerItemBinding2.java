/*
 * Gives typed access to the views of the carousel_pager_item_single layout. Either inflate method
 * builds the layout and hands its root to bind. bind finds each required child by id and wraps the
 * top_text child in a nested CarouselItemBinding. If any child is absent, bind throws instead of
 * returning a partial object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class CarouselPagerItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgPagerItem;

  /**
   * Holds a nested binding made from the top_text view, not the view itself, so that layout's
   * children are reached through it.
   */
  @NonNull
  public final CarouselItemBinding topText;

  private CarouselPagerItemBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imgPagerItem,
      @NonNull CarouselItemBinding topText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPagerItem = imgPagerItem;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPagerItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root rather than
   * parent, which bind needs for its cast; parent still supplies layout parameters. Passing
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CarouselPagerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_pager_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPagerItemBinding2 bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_pager_item;
      AppCompatImageView imgPagerItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPagerItem == null) {
        break missingId;
      }

      id = R.id.top_text;
      View topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before this object is built.
      CarouselItemBinding binding_topText = CarouselItemBinding.bind(topText);

      return new CarouselPagerItemBinding2((LinearLayoutCompat) rootView, cardView, imgPagerItem,
          binding_topText);
    }
    // Lookups run in order, so the first absent id is reported: with card_view and top_text both
    // missing, the message names card_view, in the form package:id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
