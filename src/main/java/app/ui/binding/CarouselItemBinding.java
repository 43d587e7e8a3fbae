/*
 * Binds the base_carousel_pager_item layout, a ConstraintLayout holding a merchant name, a
 * cashback text and a title, into one object. inflate inflates that layout and hands its root to
 * bind; bind checks the three text views in order and throws a NullPointerException naming the
 * first one it can't find. The infoContainer field is the root itself rather than a separate
 * child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView promotionCashback;

  @NonNull
  public final TextView promotionTitle;

  private CarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoContainer, @NonNull TextView merchantName,
      @NonNull TextView promotionCashback, @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.merchantName = merchantName;
    this.promotionCashback = promotionCashback;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the item root, not the parent; a true
    // attachToParent then appends it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_carousel_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // infoContainer is not looked up: it is the root cast to ConstraintLayout, so infoContainer
      // and getRoot() return the same object, and a root of another class throws
      // ClassCastException before any child is checked.
      ConstraintLayout infoContainer = (ConstraintLayout) rootView;

      // If promotionCashback is absent, merchantName is found first, id then holds
      // R.id.promotionCashback when the break runs, and promotionTitle is never looked up.
      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.promotionCashback;
      TextView promotionCashback = ViewBindings.findChildViewById(rootView, id);
      if (promotionCashback == null) {
        break missingId;
      }

      id = R.id.promotionTitle;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // Reached only when all three text views were found, so every field is non-null.
      return new CarouselItemBinding((ConstraintLayout) rootView, infoContainer, merchantName,
          promotionCashback, promotionTitle);
    }
    // The name is resolved only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
